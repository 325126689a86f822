/*
 * Picks a row layout per position: the guest layout when the item is not a member or its secondary
 * text is null or empty, else the new-member layout.
 */
package com.lorsanix.ui.activities.team_member

import com.lorsanix.base.adapter.BindingAdapter
import com.lorsanix.db.databasemodel.TeamMemberMaster
import upper.route.planner.navigation.routing.app.R

internal object MemberLayoutSelector : (Int, BindingAdapter) -> Int {
    override fun invoke(position: Int, adapter: BindingAdapter): Int {
        val member = adapter.items[position] as? TeamMemberMaster
        return if (member?.secondaryText().isNullOrEmpty())
            R.layout.item_team_member_guest
        else
            R.layout.item_team_member_new
    }
}
