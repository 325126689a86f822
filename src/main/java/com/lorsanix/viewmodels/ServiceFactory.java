package com.lorsanix.viewmodels;

import com.lorsanix.repository.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless factory shared by every SyncViewModel through INSTANCE.
 */
final class ServiceFactory extends Lambda<UserSession> implements Function0<UserSession> {
	
	public static final ServiceFactory INSTANCE;
	
	/**
	 * Creates the session store
	 * @return instance of session store
	 */
	@Override 
	public final UserSession invoke() {
		return UserSession.Companion.getInstance();
	}

	static {
		INSTANCE = new ServiceFactory();
	}
	
	/**
	 * Default constructor
	 */
	ServiceFactory() {
		// The arity is 0 to match Function0.
		super(0);
	}

}
