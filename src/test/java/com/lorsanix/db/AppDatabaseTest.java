/*
 * Uses the Robolectric Application and RoutePlanner's companion database, inserts one team member
 * through the DAO and reads every member back.
 */
package com.lorsanix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.databasemodel.TeamMemberMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app starts with its own Application and its Room database keeps what a DAO writes. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void appStartsAndATeamMemberRoundTripsThroughItsDao() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RoutePlanner);
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        database.teamMemberDao().insertMember(new TeamMemberMaster(0, "row-1", "0", "user-7", "Dana Driver",
                "5550100", "dana@example.com", "0", "0", "", "1", 1, "1700000000000", "1700000000000"));
        List<TeamMemberMaster> members = database.teamMemberDao().getAllMembers();
        // Exactly one row is expected, so the member table must be empty when the test starts.
        assertEquals(1, members.size());
        // Name and e-mail are compared as written, so the DAO must store and return them
        // unchanged.
        assertEquals("Dana Driver", members.get(0).getV_name());
        assertEquals("dana@example.com", members.get(0).getV_email_address());
    }
}
