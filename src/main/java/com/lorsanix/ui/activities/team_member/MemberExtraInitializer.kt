/*
 * Puts the member, possibly null, into an intent under the same key the picker result uses.
 */
package com.lorsanix.ui.activities.team_member

import android.content.Intent
import com.lorsanix.db.databasemodel.TeamMemberMaster

internal class MemberExtraInitializer(private val member: TeamMemberMaster?) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("team_member_data", member)
    }
}
