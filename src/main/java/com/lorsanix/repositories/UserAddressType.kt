/*
 * Gson type token so a JSON array parses into a List of UserAddressMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.UserAddressMaster

class UserAddressType : TypeToken<List<UserAddressMaster>>()
