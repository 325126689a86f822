/*
 * Adapts a callback that takes a LiveData of team member lists to the raw Kotlin Function1 that
 * observeTeamMembers receives from MembersViewModel.observeMembers.
 */
package com.lorsanix.viewmodels;

import androidx.lifecycle.LiveData;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class LiveDataCallback extends Lambda implements Function1 {
	
	final Function1<LiveData<List<TeamMemberMaster>>, Unit> callback;

	public final void onResult(LiveData<List<TeamMemberMaster>> it) {
		this.callback.invoke(it);
	}

	@Override 
	public Object invoke(Object object) {
		// The cast to the raw LiveData type checks only the outer type and not the list's element
		// type, and a null argument passes through unchanged.
		this.onResult((LiveData) object);
		return Unit.INSTANCE;
	}
	
	/**
	 * Wraps the given callback
	 * @param onResultCallback  callback
	 */
	LiveDataCallback(Function1<? super LiveData<List<TeamMemberMaster>>, Unit> onResultCallback) {
		super(1);
		this.callback = (Function1<LiveData<List<TeamMemberMaster>>, Unit>) (Function1) onResultCallback;
	}

}
