/*
 * Adapts a typed Boolean callback to the raw Kotlin Function1 that refreshTeamMembers receives
 * from MembersViewModel.observeLoad.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultCallback extends Lambda implements Function1 {
	
	final Function1<Boolean, Unit> callback;

	public final void onResult(boolean it) {
		this.callback.invoke(Boolean.valueOf(it));
	}

	@Override 
	public Object invoke(Object object) {
		// A null or non-Boolean argument fails the cast or unboxing before the wrapped callback
		// runs.
		this.onResult(((Boolean) object).booleanValue());
		return Unit.INSTANCE;
	}
	
	/**
	 * Wraps the given callback
	 * @param onResultCallback  callback
	 */
	ResultCallback(Function1<? super Boolean, Unit> onResultCallback) {
		super(1);
		this.callback = (Function1<Boolean, Unit>) onResultCallback;
	}

}
