/*
 * Supplies the TeamMemberRepository singleton to LazyKt.lazy in MembersViewModel, so the lookup
 * waits until getTeamRepository is first called.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.TeamMemberRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TeamRepositoryFactory extends Lambda<TeamMemberRepository> implements Function0<TeamMemberRepository> {
	
	public static final TeamRepositoryFactory INSTANCE;
	
	/**
	 * Creates the device repository
	 * @return instance of device repository.
	 */
	@Override
	public final TeamMemberRepository invoke() {
		return TeamMemberRepository.factory.getInstance();
	}

	static {
		// The factory holds no fields of its own, so this one shared instance is reused by each
		// view model's lazy holder.
		INSTANCE = new TeamRepositoryFactory();
	}
	
	TeamRepositoryFactory() {
		super(0);
	}
	
}
