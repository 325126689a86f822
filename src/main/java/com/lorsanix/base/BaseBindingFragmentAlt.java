/*
 * Base fragment that inflates a data-binding layout named by getLayoutId, stores the binding, and
 * runs the subclass hook onViewReady once per view, at the first start of that view's lifecycle.
 * The hook is wired by a LifecycleCallbackProvider added in onViewCreated and removed in
 * onDestroyView, with the field between them holding the current observer. Loading messages,
 * preferences and analytics calls go to the host activity when it is a BaseActivity and do nothing
 * otherwise. The static $default methods substitute default arguments chosen by a bit mask before
 * delegating.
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
public abstract class BaseBindingFragmentAlt<T extends ViewDataBinding> extends Fragment {
	/**
	 * Holds the inflated binding from onCreateView onward; getBinding throws while it is still
	 * null.
	 */
	protected T binding;
	/**
	 * Layout inflated in onCreateView; it must be a data-binding layout generating T, because the
	 * result is cast to T.
	 */
	protected abstract int getLayoutId();

	/**
	 * Evaluated on the first getPreferences call and then cached, null included, so a call before
	 * attach or under a non-BaseActivity host keeps returning null.
	 */
	private final Lazy preferencesDelegate = LazyKt.lazy(new Function0<SharedPreferences>() {
		@Override
		public final SharedPreferences invoke() {
			FragmentActivity activity = BaseBindingFragmentAlt.this.getActivity();

			BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

			if (baseActivity != null) {
				return baseActivity.getSharedPreferences();
			}

			return null;
		}
	});

	// Applies the default arguments selected by the bit mask.
	public static void addAnalyticalEvent$default(BaseBindingFragmentAlt baseBindingFragment, AnalyticsEventEnum analyticsEventEnum, boolean isSilent, HashMap params, int mask, Object superCallMarker) {
		// Rejects any non-null marker; callers pass null.
		if (superCallMarker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addAnalyticalEvent");
		}
		// Bit 2 resets isSilent to false and bit 4 resets params to null; the event argument is
		// always used as given.
		if ((mask & 2) != 0) {
			isSilent = false;
		}
		if ((mask & 4) != 0) {
			params = null;
		}
		baseBindingFragment.addAnalyticalEvent(analyticsEventEnum, isSilent, params);
	}

	// Applies the default loading message when the mask selects it.
	public static void showProgressDialog$default(BaseBindingFragmentAlt baseBindingFragment, String message, int mask, Object superCallMarker) {
		if (superCallMarker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgressDialog");
		}
		// getString is called only when bit 1 is set, and it needs an attached fragment.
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
		// Passing false for attachToParent leaves adding the root to container to the fragment
		// manager.
		ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater, layoutId, container, false)");
		setBinding((T) inflatedBinding);
		return getBinding().getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Read into a local so the removal and the clearing below act on the same observer.
		LifecycleCallbackProvider lifecycleCallbackProvider = this.lifecycleCallbackProvider;
		if (lifecycleCallbackProvider != null) {
			getViewLifecycleOwner().getLifecycle().removeObserver(lifecycleCallbackProvider);
		}
		this.lifecycleCallbackProvider = null;
	}

	/**
	 * Created per view in onViewCreated and dropped in onDestroyView.
	 */
	private LifecycleCallbackProvider lifecycleCallbackProvider;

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

		// Observing the view lifecycle means onViewReady runs again for each view the fragment
		// recreates.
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
			// The registered observer triggers onViewReady, with the view and state captured
			// above, at the first ON_START.
			getViewLifecycleOwner().getLifecycle().addObserver(lifecycleCallbackProvider);
		}
	}

	// Called once the view lifecycle has started; subclasses set up their views here.
	public void onViewReady(View view, Bundle savedInstanceState) {
		// Empty by default, so overrides may skip the super call.
		Intrinsics.checkNotNullParameter(view, "view");
	}

	protected final T getBinding() {
		T binding = this.binding;
		if (binding != null) {
			return binding;
		}
		// Reached only when no binding has been set; the call always throws, so throw null never
		// runs.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	protected final void setBinding(T binding) {
		Intrinsics.checkNotNullParameter(binding, "<set-?>");
		this.binding = binding;
	}

	public final void inflateLayout(int toolbarId, int layoutID, boolean isToLoad, Function1<? super View, Unit> callBack) {
		// Uses the host activity, which is null if detached, and passes the resulting view to
		// callBack if it is non-null.
		View view = ToolbarViewHelper.companion.inflateFromId(getActivity(), layoutID, isToLoad, toolbarId);
		if (callBack != null) {
			callBack.invoke(view);
		}
	}

	public final void showProgressDialog(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		FragmentActivity activity = getActivity();
		BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
		if (baseActivity != null) {
			// Shows the message through showLoadingMessage on the host; nothing happens if the
			// host is not a BaseActivity or the fragment is detached.
			baseActivity.showLoadingMessage(message);
		}
	}

	public final void hideProgressDialog() {
		FragmentActivity activity = getActivity();
		BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
		if (baseActivity != null) {
			// Skipped under a non-BaseActivity host or while detached.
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
			// Forwarded through BaseActivity.trackEvent$default; with a non-BaseActivity host the
			// event is dropped.
			BaseActivity.trackEvent$default(baseActivity, analyticsEventEnum, isSilent, params, false, false, 24, null);
		}
	}


}
