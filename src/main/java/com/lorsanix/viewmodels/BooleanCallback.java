/*
 * Adapts a typed Boolean callback to the raw Kotlin Function1 that insertTeamMembers receives from
 * MembersViewModel.saveMembers.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanCallback extends Lambda implements Function1 {
	
	final Function1<Boolean, Unit> callback;

	public final void onResult(boolean it) {
		this.callback.invoke(Boolean.valueOf(it));
	}

	@Override 
	public Object invoke(Object object) {
		// The cast and unboxing fail on a null or non-Boolean argument; otherwise the value is
		// boxed again for the wrapped callback.
		this.onResult(((Boolean) object).booleanValue());
		return Unit.INSTANCE;
	}
	
	/**
	 * Wraps the given callback
	 * @param onResultCallback  callback
	 */
	BooleanCallback(Function1<? super Boolean, Unit> onResultCallback) {
		super(1);
		this.callback = (Function1<Boolean, Unit>) onResultCallback;
	}

}
