/*
 * Undo action that puts the removed member, even a null one, back into the adapter at the position
 * it was swiped from.
 */
package com.lorsanix.ui.activities.team_member

import android.view.View
import com.lorsanix.base.adapter.BindingAdapter
import com.lorsanix.db.databasemodel.TeamMemberMaster

internal class UndoClickListener(
    private val adapter: BindingAdapter,
    private val member: TeamMemberMaster?,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.addItem(member, position)
    }
}
