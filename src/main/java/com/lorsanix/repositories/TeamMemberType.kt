/*
 * Gson type token so a JSON array parses into a List of TeamMemberMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.TeamMemberMaster

class TeamMemberType : TypeToken<List<TeamMemberMaster>>()
