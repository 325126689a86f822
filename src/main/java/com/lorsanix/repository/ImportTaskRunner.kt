/*
 * Turns user-mapped import columns into address rows, geocodes them concurrently and converts the
 * resolved rows into route stops for the given route. runImport builds one ImportAddressDTO per
 * row and passes the list to fetchImportedResults. That method launches a coroutine that calls
 * geoCodeAddresses, which sends one geocodeAddress request per row on the IO dispatcher and then
 * parses each response into a RouteStopAddressMaster. Resolved stops collect in the shared
 * geocodedStops list, while unresolved rows are returned and retried until none remain or their
 * count stops changing. The single shared instance keeps importedCount and geocodedStops between
 * these calls, so runImport resets both before each import.
 */
package com.lorsanix.repository

import android.util.Log
import com.lorsanix.RoutePlanner
import com.lorsanix.analytics.Analytics
import com.lorsanix.base.ApiResult
import com.lorsanix.db.AppDatabase
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.enums.APIUsageEnum
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.model.address.ImportAddressDTO
import com.lorsanix.model.mapQuest.directionresult.geocode.GeoCodeResult
import com.lorsanix.model.report.ImportSelectionDTO
import com.lorsanix.network.RetrofitClient
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.DateTimeHelper
import com.lorsanix.utils.buildAnalyticsParams
import com.lorsanix.utils.currentTimeMillis
import com.lorsanix.utils.encryptBase64
import com.lorsanix.utils.getLoginData
import com.lorsanix.utils.getSharedPreferences
import com.lorsanix.utils.toJsonString
import com.lorsanix.utils.trackEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance is reached through instance, so its mutable fields are shared by every import run.
 */
class ImportTaskRunner private constructor() {

    /**
     * Holds the number of addresses still unresolved after the last pass. The next pass compares
     * against it to decide whether to retry, and the final value is reported as the failed stops.
     */
    private var importedCount = 0
    /**
     * Resolved stops so far. It grows across retry passes because geoCodeAddresses only appends to
     * it.
     */
    private var geocodedStops = mutableListOf<RouteStopAddressMaster>()
    private val geocodeType = "GEOCODE"

    companion object {
        val instance: ImportTaskRunner
            get() = InstanceHolder.singleton
    }

    /**
     * The holder object is initialized on first access to instance, so the singleton is created
     * lazily.
     */
    object InstanceHolder {
        val singleton = ImportTaskRunner()
    }

    private val database by lazy { AppDatabase.getInstance(RoutePlanner.getAppContext()) }
    private val apiServices by lazy { RetrofitClient.provideApiService() }
    private val preferences by lazy { RoutePlanner.getAppContext().getSharedPreferences() }

    /**
     * Builds the import addresses from the selected columns and starts the
     * geocoding pass as a coroutine.
     */
    fun runImport(
        routeId: String,
        list: ArrayList<ImportSelectionDTO>?,
        onResultCallback: (ApiResult<List<RouteStopAddressMaster>>) -> Unit
    ) {
        val importAddressList = mutableListOf<ImportAddressDTO>()
        // Reset here because later passes only append, never clear.
        geocodedStops = mutableListOf()

        // With a null or empty selection nothing is launched and the callback is never invoked.
        if (!list.isNullOrEmpty()) {
            // The row count comes from the first column's values, and every other column is read
            // at the same indexes.
            val rowCount = list.firstOrNull()?.selectedValues?.size ?: 0

            for (i in 0 until rowCount) {
                val dto = ImportAddressDTO()
                dto.addressName = columnValue(list, "import_street_address_title", i).orEmpty()
                dto.address = columnValue(list, "import_street_address_secondary", i).orEmpty()
                dto.region = columnValue(list, "import_region", i).orEmpty()
                dto.city = columnValue(list, "import_city", i).orEmpty()
                dto.zipCode = columnValue(list, "import_zipcode", i).orEmpty()
                dto.v_country = columnValue(list, "import_country", i).orEmpty()
                dto.fullName = columnValue(list, "import_fullname", i).orEmpty()
                dto.companyName = columnValue(list, "import_business", i).orEmpty()
                dto.phone = columnValue(list, "import_phone", i).orEmpty()
                dto.email = columnValue(list, "import_email", i).orEmpty()
                dto.note = columnValue(list, "import_notes", i).orEmpty()
                // Missing or non-numeric coordinates become 0.0.
                dto.latitude = columnValue(list, "import_latitude", i)?.toDoubleOrNull() ?: 0.0
                dto.longitude = columnValue(list, "import_longitude", i)?.toDoubleOrNull() ?: 0.0
                importAddressList.add(dto)
            }

            val userId = preferences?.getLoginData()?.v_user_id.toString()
            // Starting at zero means a first pass that leaves any rows unresolved is always
            // retried at least once.
            importedCount = 0
            Log.d(
                "Alex Import Start",
                DateTimeHelper.formatMillis(currentTimeMillis(), "dd MMM yyyy HH:mm:ss a")
            )
            fetchImportedResults(routeId, userId, importAddressList, onResultCallback)
        }
    }

    // Value of the given row in the first column whose predefined name matches
    private fun columnValue(list: List<ImportSelectionDTO>, name: String, index: Int): String? =
        list.firstOrNull { it.predefineColumnName?.contains(name) == true }?.selectedValues?.get(index)

    /**
     * Geocodes the addresses and retries the unresolved ones while their count
     * keeps changing, then reports the resolved stops.
     */
    private fun fetchImportedResults(
        routeId: String,
        userId: String,
        addresses: List<ImportAddressDTO>,
        onResult: (ApiResult<List<RouteStopAddressMaster>>) -> Unit
    ) {
        // No dispatcher is given, so the pass runs on Dispatchers.Default and the callback is
        // invoked from that thread. Each retry launches another coroutine of its own.
        CoroutineScope(SupervisorJob()).launch {
            try {
                val resultList = geoCodeAddresses(routeId, userId, addresses)
                // Example: 10 rows with 3 unresolved gives 3 != 0, so the 3 are retried. If 3 fail
                // again, 3 == 3 and the loop stops. If 1 fails, that row is retried once more.
                if (resultList.isNotEmpty() && importedCount != resultList.size) {
                    importedCount = resultList.size
                    fetchImportedResults(routeId, userId, resultList, onResult)
                } else {
                    // At this point the value is the number of rows that never resolved.
                    importedCount = resultList.size
                    Log.d(
                        "Alex Import End",
                        DateTimeHelper.formatMillis(currentTimeMillis(), "dd MMM yyyy HH:mm:ss a")
                    )
                    val currentRoute = database.routeDao().findByRowId(routeId)
                    RoutePlanner.getAppContext().applicationContext?.let { context ->
                        val params = currentRoute.buildAnalyticsParams().apply {
                            // Example: 7 resolved and 3 unresolved report 10 total, 7 success and
                            // 3 fail.
                            put("total_stops", geocodedStops.size + importedCount)
                            put("success_stops", geocodedStops.size)
                            put("fail_stops", importedCount)
                        }
                        context.trackEvent(AnalyticsEventEnum.IMPORT_SUCCESSFULLY, params)
                    }
                    onResult(ApiResult.Success(geocodedStops))
                }
            } catch (e: Exception) {
                AppLog.logException(e)
                // Any exception, such as from the route lookup, ends the import with an error
                // result instead of the stop list.
                onResult(ApiResult.Error())
            }
        }
    }

    /**
     * Returns only the unresolved rows. Resolved rows are added to geocodedStops as a side effect.
     */
    private suspend fun geoCodeAddresses(
        routeId: String,
        userId: String,
        addresses: List<ImportAddressDTO>?
    ): List<ImportAddressDTO> {
        val resultList = mutableListOf<ImportAddressDTO>()
        if (!addresses.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                // All requests start together, and awaitAll waits for every one while keeping
                // input order.
                val importAddressDto = addresses.mapIndexed { index, dto ->
                    async { geocodeAddress(dto, index) }
                }.awaitAll()

                // Usage is recorded once per address per pass, so retried addresses are counted
                // again.
                Analytics.recordApiUsage(APIUsageEnum.GEOCODE_GOOGLE, importAddressDto.size)
                AppLog.logDebug(importAddressDto.toJsonString().toString())

                importAddressDto.forEach { dto ->
                    var addressMaster: RouteStopAddressMaster? = null
                    // Holds the latitude text. "0.0" in either coordinate marks the row as
                    // unresolved.
                    var streetAddress = "0.0"
                    var longitude = "0.0"

                    // The geocoder response is used only when its status is OK and builtInAddress
                    // is null. A non-null builtInAddress always takes the second branch instead.
                    if (dto.geoResponse?.status?.equals("OK") == true && dto.builtInAddress == null) {
                        val result: GeoCodeResult? = dto.geoResponse?.results?.firstOrNull()
                        streetAddress = result?.geometry?.location?.lat?.toString() ?: streetAddress
                        longitude = result?.geometry?.location?.lng?.toString() ?: longitude
                        var formattedAddressList: MutableList<String>? =
                            result?.formatedAddress?.split(",")?.toMutableList()
                        // When a comma split yields fewer than two parts, the address is split on
                        // "-" instead.
                        if (formattedAddressList.isNullOrEmpty() || formattedAddressList.size < 2) {
                            formattedAddressList = result?.formatedAddress?.split("-")?.toMutableList()
                        }

                        if (!formattedAddressList.isNullOrEmpty() && formattedAddressList.size >= 2) {
                            // Example: "12 High St, Springfield" gives name "12 High St" and
                            // address "12 High St, Springfield". With "12 High St, Springfield,
                            // USA", the name is "12 High St" and the address is the remainder
                            // joined as "Springfield, USA".
                            if (formattedAddressList.size == 2) {
                                dto.addressName = formattedAddressList[0].trim()
                                dto.address = (formattedAddressList[0] + "," + formattedAddressList[1]).trim()
                                formattedAddressList.clear()
                            } else {
                                dto.addressName = formattedAddressList[0].trim()
                                formattedAddressList.removeAt(0)
                            }
                            if (formattedAddressList.isNotEmpty()) {
                                dto.address = formattedAddressList.joinToString(",").trim()
                            }
                        } else {
                            Log.d("GeoCode", "Erorr")
                        }
                    } else if (dto.builtInAddress != null) {
                        val builtInAddress = dto.builtInAddress?.getAddressLine(0)
                            ?.split(",")
                            ?.toMutableList()
                        // Example: "5 Main Rd, Unit 2, Leeds, UK" gives name "5 Main Rd, Unit 2"
                        // and address "Leeds, UK". Lines with two or fewer parts leave the
                        // coordinates at "0.0", so the row stays unresolved.
                        if (!builtInAddress.isNullOrEmpty() && builtInAddress.size > 2) {
                            dto.addressName = "${builtInAddress[0]},${builtInAddress[1]}".trim()
                            builtInAddress.removeAt(0)
                            builtInAddress.removeAt(0)
                            dto.address = if (builtInAddress.isEmpty()) dto.addressName
                            else builtInAddress.joinToString(",").trim()
                            streetAddress = dto.builtInAddress?.latitude.toString()
                            longitude = dto.builtInAddress?.longitude.toString()
                        }
                    }

                    // A row becomes a stop only with a non-empty name, a non-empty address and
                    // both coordinates set. A real coordinate of exactly 0.0 is treated as
                    // unresolved.
                    if (!dto.address.isNullOrEmpty() &&
                        !dto.addressName.isNullOrEmpty() &&
                        streetAddress != "0.0" && longitude != "0.0"
                    ) {
                        // Leading and trailing commas and whitespace are removed before the text
                        // is stored in encoded form.
                        val secondaryName = dto.address!!
                            .removePrefix(",")
                            .removeSuffix(",")
                            .trim()
                            .encryptBase64()
                        val name = dto.addressName!!
                            .removePrefix(",")
                            .removeSuffix(",")
                            .trim()
                            .encryptBase64()

                        addressMaster = RouteStopAddressMaster(0, null, routeId, userId, "1", "0", "0", null, null, null, secondaryName, name, null, streetAddress, longitude, null, dto.fullName, dto.v_country, dto.iCountryId, dto.phone, dto.email, dto.note, dto.companyName, null, null, 0L, 0, null, null, "1", "2", null, "1", 0, null, null, null, 0, null, null, -1618963584, 252, null)
                    } else {
                        // Cleared so the retry pass reads the geocoder response rather than the
                        // built-in address.
                        dto.builtInAddress = null
                    }

                    if (addressMaster != null) {
                        geocodedStops.add(addressMaster)
                    } else {
                        // Unresolved rows go back to fetchImportedResults for the retry check.
                        resultList.add(dto)
                    }
                }
            }
        }
        return resultList
    }

    private suspend fun geocodeAddress(
        dto: ImportAddressDTO,
        index: Int
    ): ImportAddressDTO {
        return try {
            // execute() blocks until the response arrives, which is why callers run this on
            // Dispatchers.IO. The index is the row's position in the current pass, so on a retry
            // it counts only the unresolved rows.
            val response = apiServices?.geoCoderAPI(
                dto.searchAddress,
                dto.latLngString,
                AppSettings.resolveCountryCode(index)
            )?.execute()
            dto.geoResponse = response?.body()
            dto
        } catch (e: Exception) {
            dto
        }
    }
}
