/*
 * Gson type token so a JSON array parses into a List of ApiUsageMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.ApiUsageMaster

class ApiUsageType : TypeToken<List<ApiUsageMaster>>()
