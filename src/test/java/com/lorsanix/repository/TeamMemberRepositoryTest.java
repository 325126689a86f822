/*
 * Checks the team member repository against the app's database: a member is added, then
 * `checkDuplicate` is run against rows that share only the phone, only the e-mail, neither, or the
 * same row id, and last the stored row is deleted. Every callback result is read straight after
 * its call, so the test relies on each callback having run before the call returns.
 */
package com.lorsanix.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.databasemodel.TeamMemberMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Job 39: a team member is saved, a second one with the same phone or e-mail is refused, and a delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class TeamMemberRepositoryTest {
    /**
     * Builds a member whose only varying parts are row id, name, phone and e-mail; the user id
     * "user-7" and the remaining fixed values are the same for every row built here.
     */
    private static TeamMemberMaster member(String rowId, String name, String phone, String email) {
        return new TeamMemberMaster(0, rowId, "0", "user-7", name, phone, email, "0", "0", "", "1", 1,
                "1700000000000", "1700000000000");
    }

    /**
     * Reads the names of all members in the database as they are at the time of the call, so each
     * assertion sees the effect of the steps before it.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        // The list comes straight from the DAO rather than from the repository, so a member counts
        // here only once it is really stored.
        for (TeamMemberMaster m : RoutePlanner.Companion.getDatabase().teamMemberDao().getAllMembers()) {
            names.add(m.getV_name());
        }
        return names;
    }

    @Test
    public void memberIsSavedDuplicatesAreRefusedAndDeleteRemovesIt() {
        // The repository is the holder's single instance, the same one the app would use, so it
        // works on the same database the helpers read.
        TeamMemberRepository repository = TeamMemberRepository.TeamMemberRepositoryHolder.INSTANCE.getInstance();
        // The callback adds only the success flag, so the first element is the result of this one
        // add.
        List<Object> results = new ArrayList<>();
        repository.addTeamMember(member("tm-job39", "Jo Courier", "5550199", "jo@example.com"),
                (ok, message) -> { results.add(ok); return Unit.INSTANCE; });
        assertEquals(true, results.get(0));
        assertTrue(names().contains("Jo Courier"));

        // Element 0 takes the duplicate flag and element 1 the by-phone flag; the array is reused,
        // so every check overwrites both.
        Object[] check = new Object[2];
        // Only the phone matches the stored member, so the row is a duplicate and reported as one
        // by phone.
        repository.checkDuplicate(member("tm-other1", "Other", "5550199", "new@example.com"),
                (duplicate, byPhone) -> { check[0] = duplicate; check[1] = byPhone; return Unit.INSTANCE; });
        assertEquals(true, check[0]);
        assertEquals(true, check[1]);
        // Only the e-mail matches here, so it is still a duplicate but `byPhone` comes back false.
        repository.checkDuplicate(member("tm-other2", "Other", "5550222", "jo@example.com"),
                (duplicate, byPhone) -> { check[0] = duplicate; check[1] = byPhone; return Unit.INSTANCE; });
        assertEquals(true, check[0]);
        assertEquals(false, check[1]);
        // Neither phone nor e-mail matches, and the second callback argument is then null rather
        // than false.
        repository.checkDuplicate(member("tm-other3", "Other", "5550333", "other@example.com"),
                (duplicate, byPhone) -> { check[0] = duplicate; check[1] = byPhone; return Unit.INSTANCE; });
        assertEquals(false, check[0]);
        assertNull(check[1]);
        // Same row id, phone and e-mail as the stored member: the row is not counted against
        // itself, so saving an unchanged member is not refused.
        repository.checkDuplicate(member("tm-job39", "Jo Courier", "5550199", "jo@example.com"),
                (duplicate, byPhone) -> { check[0] = duplicate; check[1] = byPhone; return Unit.INSTANCE; });
        assertFalse((Boolean) check[0]);

        // The row to delete is the one read back from the database by its row id, not a freshly
        // built instance.
        TeamMemberMaster stored = null;
        for (TeamMemberMaster m : RoutePlanner.Companion.getDatabase().teamMemberDao().getAllMembers()) {
            if ("tm-job39".equals(m.getV_row_id())) stored = m;
        }
        repository.deleteTeamMember(stored);
        assertFalse(names().contains("Jo Courier"));
    }
}
