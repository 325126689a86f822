/*
 * Adapts a callback taking a success flag and a message to the raw Kotlin Function2 that
 * updateTeamMember receives when saveTeamMember finds a nonzero raw id.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class UpdateCallback extends Lambda implements Function2 {

	final Function2<Boolean, String, Unit> callback;

	public final void onResult(boolean isSuccess, String message) {
		this.callback.invoke(Boolean.valueOf(isSuccess), message);
	}

	@Override 
	public Object invoke(Object object, Object object2) {
		// Unboxing requires a non-null Boolean flag, while the message is only cast to String and
		// may be null.
		this.onResult(((Boolean) object).booleanValue(), (String) object2);
		return Unit.INSTANCE;
	}

	/**
	 * Wraps the given callback
	 * @param onResultCallback  callback
	 */
	UpdateCallback(Function2<? super Boolean, ? super String, Unit> onResultCallback) {
		super(2);
		this.callback = (Function2<Boolean, String, Unit>) onResultCallback;
	}

}
