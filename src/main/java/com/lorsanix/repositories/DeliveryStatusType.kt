/*
 * Gson type token so a JSON array parses into a List of DeliveryStatusMaster.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.DeliveryStatusMaster

class DeliveryStatusType : TypeToken<List<DeliveryStatusMaster>>()
