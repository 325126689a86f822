/*
 * Gson type token so a JSON array parses into a List of RouteStopLogMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.RouteStopLogMaster

class StopLogType : TypeToken<List<RouteStopLogMaster>>()
