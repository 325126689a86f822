/*
 * Handles the answer that MembersViewModel.checkMemberExists gives for one member: whether a clash
 * exists and, if so, whether it is the phone. With no clash, it packs the member into a result
 * intent and asks the view model to save, giving FinishResultCallback the activity and intent.
 * Otherwise it passes the flag to the activity's duplicate error display.
 */
package com.lorsanix.ui.activities.team_member;

import android.content.Intent;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SaveMemberCallback extends Lambda implements Function2 {

    final TeamMemberMaster master;
    final AddUpdateTeamMemberActivity activity;

    SaveMemberCallback(TeamMemberMaster master, AddUpdateTeamMemberActivity activity) {
        super(2);
        this.master = master;
        this.activity = activity;
    }

    // Saves only when no duplicate was found; otherwise shows which field is taken
    public final void onSaveResult(boolean exists, Boolean isPhone) {
        if (!exists) {
            Intent intent = new Intent();
            TeamMemberMaster teamMemberMaster = master;
            AddUpdateTeamMemberActivity addUpdateTeamMemberActivity = activity;
            // This is the key loadMasterFromIntent reads, so the caller gets the member back in
            // the form this activity accepts.
            intent.putExtra("team_member_data", teamMemberMaster);
            AddUpdateTeamMemberActivity.access$getViewModel(addUpdateTeamMemberActivity).saveTeamMember(new FinishResultCallback(activity, intent));
            return;
        }
        AddUpdateTeamMemberActivity.handleSaveResult(activity, isPhone);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the first argument into exists. isPhone stays boxed because null marks a failed
        // check.
        onSaveResult((Boolean) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
