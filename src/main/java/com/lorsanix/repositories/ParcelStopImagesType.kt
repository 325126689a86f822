/*
 * Gson type token so a JSON array parses into a List of StopsParcelImages.
 */
package com.lorsanix.repositories

import com.google.gson.reflect.TypeToken
import com.lorsanix.db.databasemodel.StopsParcelImages

class ParcelStopImagesType : TypeToken<List<StopsParcelImages>>()
