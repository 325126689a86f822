/*
 * Base fragment that inflates a data-binding layout chosen by the subclass, keeps the binding, and
 * defers subclass view setup to onViewReady. onViewReady runs the first time the view lifecycle
 * reaches start. onViewCreated registers a LifecycleCallbackProvider on the view lifecycle and
 * onDestroyView removes it, so each new view gets its own one-shot callback. Progress dialogs,
 * shared preferences and analytics events are forwarded to the host activity only when it is a
 * BaseActivity and are skipped silently otherwise. The static $default helpers fill in omitted
 * arguments and then call the real methods.
 */
package com.lorsanix.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.utils.ToolbarViewHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import upper.route.planner.navigation.routing.app.R;

/**
 * @param <T> A class which extends ViewDataBinding class for holding UI components used for
 *            setting values to the UI elements and setting visibilities of UI elements as well.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

	/**
	 * Observer for the current view; onDestroyView removes it from the view lifecycle and clears
	 * it, and the next onViewCreated makes a fresh one.
	 */
	private LifecycleCallbackProvider lifecycleCallbackProvider;

	protected T binding;
	/**
	 * Must name a data-binding layout whose generated binding class is T, since onCreateView casts
	 * the inflated binding to T.
	 */
	protected abstract int getLayoutId();

	/**
	 * Kotlin's lazy caches its first result even when null, so reading preferences before attach,
	 * or from a host that is not a BaseActivity, leaves null for the fragment's lifetime.
	 */
	private final Lazy preferencesDelegate = LazyKt.lazy(new Function0<SharedPreferences>() {
		@Override
		public final SharedPreferences invoke() {
			FragmentActivity activity = BaseBindingFragment.this.getActivity();

			BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

			if (baseActivity != null) {
				return baseActivity.getSharedPreferences();
			}

			return null;
		}
	});

	// Applies the default arguments selected by the bit mask.
	public static void addAnalyticalEvent$default(BaseBindingFragment baseBindingFragment, AnalyticsEventEnum analyticsEventEnum, boolean isSilent, HashMap params, int mask, Object superCallMarker) {
		// Callers pass null here; any non-null marker is rejected.
		if (superCallMarker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addAnalyticalEvent");
		}
		// Bit 2 makes isSilent false and bit 4 makes params null; bit 1 is not tested because the
		// event has no default.
		if ((mask & 2) != 0) {
			isSilent = false;
		}
		if ((mask & 4) != 0) {
			params = null;
		}
		baseBindingFragment.addAnalyticalEvent(analyticsEventEnum, isSilent, params);
	}

	// Applies the default loading message when the mask selects it.
	public static void showProgressDialog$default(BaseBindingFragment baseBindingFragment, String message, int mask, Object superCallMarker) {
		if (superCallMarker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgressDialog");
		}
		// The default string comes from getString, which needs the fragment attached to a context.
		baseBindingFragment.showProgressDialog((mask & 1) != 0 ? baseBindingFragment.getString(R.string.default_loading_message) : message);
	}

	@Override
	public void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
	}

	/**
	 * @return A View Object. The layout for current fragment is inflated from DataBindingUtils and
	 * sets to the returning view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToParent is false because the fragment manager adds the returned root to container
		// itself.
		ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater, layoutId, container, false)");
		setBinding((T) inflatedBinding);
		return getBinding().getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LifecycleCallbackProvider lifecycleCallbackProvider = this.lifecycleCallbackProvider;
		if (lifecycleCallbackProvider != null) {
			// The view lifecycle owner is still available inside onDestroyView, so the observer is
			// removed from the same lifecycle it was added to.
			getViewLifecycleOwner().getLifecycle().removeObserver(lifecycleCallbackProvider);
		}
		this.lifecycleCallbackProvider = null;
	}

	/**
	 * Registers an observer on the view lifecycle that calls [onViewReady] once the view
	 * lifecycle has started.
	 *
	 * @param view               A view that is returned from [onCreateView] function.
	 * @param savedInstanceState If the fragment is being re-created from
	 *                           a previous saved state, this is the state.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The view lifecycle is used rather than the fragment's own, so each newly created view
		// gets its own one-shot onViewReady call, for example when the fragment returns from the
		// back stack.
		Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
		LifecycleCallbackProvider lifecycleCallbackProvider = new LifecycleCallbackProvider(lifecycle, new Function0<Unit>() {
			private final void callOnViewReady() {
				onViewReady(view, savedInstanceState);
			}

			@Override
			public Unit invoke() {
				callOnViewReady();
				return Unit.INSTANCE;
			}
		});
		this.lifecycleCallbackProvider = lifecycleCallbackProvider;
		if (lifecycleCallbackProvider != null) {
			// Once registered, the provider calls onViewReady with the captured view and saved
			// state on the first ON_START.
			getViewLifecycleOwner().getLifecycle().addObserver(lifecycleCallbackProvider);
		}
	}

	// Called once the view lifecycle has started; subclasses set up their views here.
	public void onViewReady(View view, Bundle savedInstanceState) {
		// Does nothing by default, so overrides need not call it.
		Intrinsics.checkNotNullParameter(view, "view");
	}

	protected final T getBinding() {
		// Throws if read before onCreateView has stored a binding; the throw null below is never
		// reached because the Intrinsics call always throws.
		T binding = this.binding;
		if (binding != null) {
			return binding;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	protected final void setBinding(T binding) {
		Intrinsics.checkNotNullParameter(binding, "<set-?>");
		this.binding = binding;
	}

	public final void inflateLayout(int toolbarId, int layoutID, boolean isToLoad, Function1<? super View, Unit> callBack) {
		// Passes the host activity, which is null while the fragment is detached, and hands the
		// returned view to callBack when one is given.
		View view = ToolbarViewHelper.Companion.inflateFromId(getActivity(), layoutID, isToLoad, toolbarId);
		if (callBack != null) {
			callBack.invoke(view);
		}
	}

	public final void showProgressDialog(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		// Does nothing when the fragment is detached or its host is not a BaseActivity.
		FragmentActivity activity = getActivity();
		BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
		if (baseActivity != null) {
			baseActivity.showProgressDialog(message);
		}
	}

	public final void hideProgressDialog() {
		FragmentActivity activity = getActivity();
		// Skipped under the same conditions as showProgressDialog.
		BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
		if (baseActivity != null) {
			baseActivity.hideProgressDialog();
		}
	}

	public final SharedPreferences getPreferences() {
		return (SharedPreferences) this.preferencesDelegate.getValue();
	}

	public final void addAnalyticalEvent(AnalyticsEventEnum analyticsEventEnum, boolean isSilent, HashMap<String, Object> params) {
		Intrinsics.checkNotNullParameter(analyticsEventEnum, "analyticsEventEnum");
		FragmentActivity activity = getActivity();
		BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
		if (baseActivity != null) {
			// The event is dropped without notice when the host is not a BaseActivity.
			BaseActivity.addAnalyticalEventDefaults(baseActivity, analyticsEventEnum, isSilent, params, false, false, 24, null);
		}
	}
}
