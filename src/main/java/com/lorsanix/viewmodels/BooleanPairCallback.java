/*
 * Adapts a two-argument Boolean callback to the raw Kotlin Function2 that checkDuplicate receives
 * from MembersViewModel.checkMemberExists.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BooleanPairCallback extends Lambda implements Function2 {
	
	final Function2<Boolean, Boolean, Unit> callback;
	
	public final void onResult(boolean isSuccess, Boolean option) {
		this.callback.invoke(Boolean.valueOf(isSuccess), option);
	}

	@Override 
	public Object invoke(Object object, Object object2) {
		// Only the first argument is unboxed, so it must be a non-null Boolean, while the second
		// is only cast to Boolean and is passed on even when null.
		this.onResult(((Boolean) object).booleanValue(), (Boolean) object2);
		return Unit.INSTANCE;
	}

	/**
	 * Wraps the given callback
	 * @param onResultCallback  callback
	 */
	BooleanPairCallback(Function2<? super Boolean, ? super Boolean, Unit> onResultCallback) {
		super(2);
		this.callback = (Function2<Boolean, Boolean, Unit>) onResultCallback;
	}

}
