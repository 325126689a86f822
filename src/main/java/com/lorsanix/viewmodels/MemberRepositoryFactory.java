/*
 * Supplies the ContactRepository singleton to LazyKt.lazy in MembersViewModel, so the repository
 * is fetched on the first getMemberRepository call rather than when the view model is built.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.ContactRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberRepositoryFactory extends Lambda<ContactRepository> implements Function0<ContactRepository> {
	
	public static final MemberRepositoryFactory INSTANCE;

	
	/**
	 * Creates the member repository
	 * @return instance of member repository
	 */
	@Override
	public final ContactRepository invoke() {
		return ContactRepository.Companion.getInstance();
	}
	
	static {
		// The factory holds no fields of its own, so this one shared instance serves every
		// MembersViewModel.
		INSTANCE = new MemberRepositoryFactory();
	}
	
	MemberRepositoryFactory() {
		super(0);
	}

}
