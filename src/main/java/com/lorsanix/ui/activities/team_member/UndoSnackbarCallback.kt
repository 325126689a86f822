/*
 * Deletes the swiped member through the view model when its snackbar closes for any reason other
 * than the undo tap.
 */
package com.lorsanix.ui.activities.team_member

import com.google.android.material.snackbar.Snackbar
import com.lorsanix.db.databasemodel.TeamMemberMaster

internal class UndoSnackbarCallback(
    private val activity: TeamMemberListActivity,
    private val member: TeamMemberMaster?
) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
            activity.listViewModel.deleteSelectedMember(member)
        }
    }
}
