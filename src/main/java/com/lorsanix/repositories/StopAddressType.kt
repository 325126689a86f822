/*
 * Gson type token so a JSON array parses into a List of RouteStopAddressMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.RouteStopAddressMaster

class StopAddressType : TypeToken<List<RouteStopAddressMaster>>()
