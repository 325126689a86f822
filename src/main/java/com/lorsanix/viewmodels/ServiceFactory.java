package com.lorsanix.viewmodels;

import com.lorsanix.repository.SessionStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless factory shared by every SyncViewModel through INSTANCE.
 */
final class ServiceFactory extends Lambda<SessionStore> implements Function0<SessionStore> {
	
	public static final ServiceFactory INSTANCE;
	
	/**
	 * Creates the session store
	 * @return instance of session store
	 */
	@Override 
	public final SessionStore invoke() {
		return SessionStore.Companion.getInstance();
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
