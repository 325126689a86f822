/*
 * Gson type token capturing List<? extends TeamMemberMaster>, so fromJson yields typed team-member
 * lists.
 */
package com.lorsanix.repository;

import com.google.gson.reflect.TypeToken;
import com.lorsanix.db.databasemodel.TeamMemberMaster;

import java.util.List;

public final class TeamMemberListType extends TypeToken<List<? extends TeamMemberMaster>> {
    TeamMemberListType() {
    }
}
