/*
 * Adapts a callback taking a success flag and a message to the raw Kotlin Function2 that
 * addTeamMember receives when saveTeamMember finds a raw id of 0.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SaveCallback extends Lambda implements Function2 {
	
	final Function2<Boolean, String, Unit> callback;

	public final void onResult(boolean isSuccess, String message) {
		this.callback.invoke(Boolean.valueOf(isSuccess), message);
	}

	@Override 
	public Object invoke(Object object, Object object2) {
		// The flag must be a non-null Boolean, while the message is only cast to String and is
		// passed on as is, even when null.
		this.onResult(((Boolean) object).booleanValue(), (String) object2);
		return Unit.INSTANCE;
	}

	/**
	 * Wraps the given callback
	 * @param onResultCallback  callback
	 */
	SaveCallback(Function2<? super Boolean, ? super String, Unit> onResultCallback) {
		super(2);
		this.callback = (Function2<Boolean, String, Unit>) onResultCallback;
	}

}
