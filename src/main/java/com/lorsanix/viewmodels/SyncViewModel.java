package com.lorsanix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.lorsanix.base.ApiResult;
import com.lorsanix.repository.SessionStore;

import f.b.u;
import f.b.x.b.a;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds its session store lazily, so the store is not looked up until the first fetch or sync.
 */
public final class SyncViewModel extends ViewModel {
	
	/**
	 * Kotlin's default lazy runs ServiceFactory at most once per view model and reuses the result.
	 */
	private final Lazy lazyService;
	
	/**
	 * Retrieves instance of session store
	 * @return instance of session store
	 */
	private SessionStore getService() {
		return (SessionStore) this.lazyService.getValue();
	}

	/**
	 * Fetches current results
	 * @param onResultCallback callback
	 */
	public final void fetchResult(Function1<? super Boolean, Unit> onResultCallback) {
		this.getService().fetch(onResultCallback);
	}

	/**
	 * Runs the sync asynchronously
	 * @param doForeground flag passed to the sync
	 * @param onResultCallback callback
	 */
	public final void syncInBackground(boolean doForeground, Function1<? super ApiResult<Boolean>, Unit> onResultCallback) {
		// This method returns nothing and keeps no handle to the work it starts, so results reach
		// the caller only through onResultCallback.
		u.d(() -> {
			this.getService().sync(doForeground, onResultCallback);
			return Unit.INSTANCE;
		})
				.j(f.b.f0.a.b())
				.f(a.a())
				.g();
	}

	/**
	 * Calls syncInBackground, using false for doForeground when bit 0 of mask is set
	 * @param viewModel the view model
	 * @param doForeground flag passed to the sync
	 * @param onResultCallback callback
	 * @param mask bits of the defaulted arguments
	 * @param marker unused
	 */
	public static void syncInBackground$default(SyncViewModel viewModel, boolean doForeground, Function1 onResultCallback, int mask, Object marker) {
		// Only bit 0 is read. For example, mask 1 or 3 forces doForeground to false, while mask 0
		// or 2 passes it through unchanged.
		viewModel.syncInBackground((mask & 1) != 0 ? false : doForeground, onResultCallback);
	}
	
	/**
	 * Default constructor
	 */
	public SyncViewModel() {
		this.lazyService = LazyKt.lazy(ServiceFactory.INSTANCE);
	}

}
