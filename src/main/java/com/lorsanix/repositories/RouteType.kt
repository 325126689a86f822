/*
 * Gson type token so a JSON array parses into a List of RouteMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.RouteMaster

class RouteType : TypeToken<List<RouteMaster>>()
