/*
 * Gson type token so a JSON array parses into a List of RecentAddressMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.RecentAddressMaster

class RecentAddressType : TypeToken<List<RecentAddressMaster>>()
