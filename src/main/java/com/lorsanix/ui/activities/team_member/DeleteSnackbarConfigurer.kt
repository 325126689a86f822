/*
 * Sets up the snackbar shown after a swipe delete: undo reinserts the member at its old position,
 * and dismissal commits the deletion.
 */
package com.lorsanix.ui.activities.team_member

import com.google.android.material.snackbar.Snackbar
import com.lorsanix.base.adapter.BindingAdapter
import com.lorsanix.db.databasemodel.TeamMemberMaster
import com.lorsanix.utils.addAction
import upper.route.planner.navigation.routing.app.R

internal class DeleteSnackbarConfigurer(
    private val adapter: BindingAdapter,
    private val member: TeamMemberMaster?,
    private val position: Int,
    private val activity: TeamMemberListActivity
) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.addAction(
            actionText = R.string.btn_undo,
            onClick = UndoClickListener(adapter, member, position)
        )
        // Tapping undo dismisses the snackbar with the action event, which this callback skips, so
        // the member is kept.
        snackbar.addCallback(UndoSnackbarCallback(activity, member))
    }
}
