/*
 * Holds the route-map screen's state in LiveData and forwards screen actions to repository
 * singletons that are fetched lazily. refreshStopsAsync loads a route's stops and splits them by
 * address type into startAddress, endAddress and secondaryStops. optimizeRoute, validateRouteAsync
 * and markCurrentStopArrived then read those endpoints, and the first two post error text instead
 * of proceeding while either endpoint is null. Route calculation results reach the screen through
 * directionResult, and the outcome of applying them comes through directionState. Work wrapped in
 * RxJava Completables runs on the io scheduler and so updates LiveData with postValue, while
 * callbacks that assign .value directly must arrive on the main thread.
 */
package com.lorsanix.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsanix.base.ApiResult
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.RouteStopLogMaster
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.model.CommonBean
import com.lorsanix.model.address.AddressSelectionDTO
import com.lorsanix.model.report.ImportSelectionDTO
import com.lorsanix.model.route.RouteDirectionOutput
import com.lorsanix.model.route.RouteShareResponse
import com.lorsanix.repository.AddressRepository
import com.lorsanix.repository.CacheRepository
import com.lorsanix.repository.DepotRepository
import com.lorsanix.repository.ImportTaskRunner
import com.lorsanix.repository.ParcelImageRepository
import com.lorsanix.repository.RouteOptimizer
import com.lorsanix.repository.RouteRepository
import com.lorsanix.repository.RouteStopManager
import com.lorsanix.repository.UserSettingsRepository
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.checkSubscriptionAndRoute
import com.lorsanix.utils.currentTimeMillis
import com.lorsanix.utils.generateRandomId
import com.lorsanix.utils.toJsonString
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class RouteMapViewModel : ViewModel() {

    /**
     * Each repository is resolved only on first use, so creating the ViewModel touches none of
     * them.
     */
    private val routeService by lazy { RouteStopManager.getInstance() }

    private val routeOptimizer by lazy { DepotRepository.SingletonHolder.INSTANCE.getInstance() }

    private val stopService by lazy { RouteRepository.instance }

    private val parcelStatusService by lazy { UserSettingsRepository.Holder.INSTANCE.getRepository() }

    private val addressRepository by lazy { AddressRepository.SingletonHolder.INSTANCE.getInstance() }

    private val cacheRepository by lazy { CacheRepository.getInstance() }

    private val routeRepository by lazy { RouteOptimizer.getInstance() }

    private val stopImageRepository by lazy { ParcelImageRepository.Holder.INSTANCE.getInstance() }

    val optimizeEnabled = MutableLiveData(false)
    val canEditStops = MutableLiveData<Boolean>(true)
    val routeMaster = MutableLiveData<RouteMaster>()
    val loadingDialogVisible = MutableLiveData(false)

    private val canAddStops = MutableLiveData(true)

    /**
     * startAddress and endAddress are set here only by refreshStopsAsync; the route checks,
     * markCurrentStopArrived and deleteRoute read their current values.
     */
    val startAddress = MutableLiveData<RouteStopAddressMaster>()
    val endAddress = MutableLiveData<RouteStopAddressMaster>()
    val stopsList = MutableLiveData<List<RouteStopAddressMaster>>()
    val secondaryStops = MutableLiveData<List<RouteStopAddressMaster>>()
    val directionResult = MutableLiveData<ApiResult<RouteDirectionOutput>>()
    val directionState = MutableLiveData<ApiResult<Boolean>>()
    val progressVisible = MutableLiveData<Boolean>()
    val refreshRequested = MutableLiveData(false)
    val errorMessage = MutableLiveData<ApiResult<String>>()

    /**
     * These error strings start empty, and refreshStopsAsync resets them to empty once the
     * matching endpoint exists.
     */
    val startAddressError = MutableLiveData("")
    val routeError = MutableLiveData("")
    val optimizeInProgress = MutableLiveData(false)
    val endAddressError = MutableLiveData("")
    val routeStopsResult = MutableLiveData<ApiResult<List<RouteStopAddressMaster>>>()

    /**
     * This is the same count that optimizeRoute hands to checkSubscriptionAndRoute.
     */
    fun getStopCount() = routeService.routeCount

    fun optimizeRoute(
        activity: Activity?,
        routeId: String,
        profileType: String?,
        optimize: Boolean,
        stopsList: MutableList<RouteStopAddressMaster>,
        routeInfo: String?
    ) {
        // The start is checked before the end, so one call posts at most one field-specific error,
        // always together with the combined route error, and returns before any subscription
        // check.
        if (startAddress.value == null) {
            startAddressError.postValue("Please select start address")

            routeError.postValue("Please select start and end address")

            // directionResult is assigned with .value here and in the callbacks below, so
            // optimizeRoute and those callbacks must run on the main thread.
            directionResult.value = ApiResult.Loading(false)
            progressVisible.postValue(false)
            optimizeInProgress.postValue(true)
            return
        }

        if (endAddress.value == null) {
            endAddressError.postValue("Please select end address")
            routeError.postValue("Please select start and end address")

            directionResult.value = ApiResult.Loading(false)
            progressVisible.postValue(false)
            optimizeInProgress.postValue(true)
            return
        }

        // The route work happens only inside this block, whose label depends on optimize and which
        // is given the current stop count.
        checkSubscriptionAndRoute(
            activity,
            if (optimize) "Optimize Route Limit Exceed" else "Skip Optimize Route",
            routeService.routeCount
        ) {
            optimizeInProgress.postValue(false)
            directionResult.value = ApiResult.Loading(true)

            // Without optimization the cache repository computes the route and a null profileType
            // becomes an empty string; with optimization the RouteOptimizer instance receives
            // profileType unchanged.
            if (!optimize) {
                cacheRepository.calculateRoute(
                    routeId,
                    profileType ?: "",
                    optimize,
                    routeInfo
                ) { result ->
                    directionResult.value = ApiResult.Loading(false)
                    // Loading is cleared first, then any error is replaced by one generic Error
                    // carrying "errorDialogShow", so the original error's details never reach the
                    // observer.
                    if (result is ApiResult.Error) {
                        directionResult.postValue(ApiResult.Error("errorDialogShow", null, "", null))
                    } else {
                        directionResult.value = result as ApiResult<RouteDirectionOutput>
                    }
                }
            } else {
                routeRepository.calculateRoute(
                    routeId,
                    profileType,
                    optimize,
                    routeInfo
                ) { result ->
                    directionResult.value = ApiResult.Loading(false)
                    if (result is ApiResult.Error) {
                        directionResult.postValue(ApiResult.Error("errorDialogShow", null, "", null))
                    } else {
                        directionResult.value = result
                    }
                }
            }
        }
    }

    /**
     * The body runs on the io scheduler, so every update goes through postValue.
     * routeService.startStop is called with the start address only when both endpoints are set.
     * Its boolean drives both loadingDialogVisible and refreshRequested, and progressVisible is
     * posted false on every path.
     */
    fun validateRouteAsync() {
        Completable.fromCallable {
            if (startAddress.value == null) {
                errorMessage.postValue(ApiResult.Error("Please add start location.", null, "", null))
            } else if (endAddress.value == null) {
                errorMessage.postValue(ApiResult.Error("Please add end location.", null, "", null))
            } else {
                // Call the service
                routeService.startStop(startAddress.value) { b ->
                    loadingDialogVisible.postValue(b)
                    refreshRequested.postValue(b)
                }
            }
            progressVisible.postValue(false)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun resetRouteStops(routeId: String) {
        routeService.removeRouteEndpoints(routeId)
    }

    /**
     * The stop is changed in place before being handed to reorderAfterStop, the same call
     * persistStop makes; for a null stop the assignment is skipped and null is passed on.
     */
    fun deleteStop(stop: RouteStopAddressMaster?) {
        stop?.e_row_status = "3"
        routeService.reorderAfterStop(stop)
    }

    fun updateDepotAddresses(
        stop1: RouteStopAddressMaster?,
        stop2: RouteStopAddressMaster?,
        optimize: Boolean,
        onResultCallback: (ApiResult<CommonBean>) -> Unit
    ) = routeOptimizer.updateAddresses(stop1, stop2, optimize, onResultCallback)

    fun renameRoute(routeId: String, routeName: String) {
        routeService.renameRoute(routeId, routeName)
    }

    /** A photo picked on the stop screen is stored when no row holds it yet. */
    fun saveStopImage(stopsParcelImages: StopsParcelImages) {
        // The lookup is keyed by the image's v_row_id, and the insert happens inside the lookup
        // callback, so it cannot run before the check finishes.
        stopImageRepository.getImage(stopsParcelImages.v_row_id) { existing ->
            if (existing == null) {
                stopImageRepository.insertImage(stopsParcelImages)
            }
        }
    }

    /**
     * Loading(true) is posted before the import starts. The import result is then passed to
     * routeService.importStops and posted to routeStopsResult only from inside that call's
     * callback.
     */
    fun importStopsAsync(routeId: String, imports: ArrayList<ImportSelectionDTO>?) {
        Completable.fromCallable {
            routeStopsResult.postValue(ApiResult.Loading(true))

            ImportTaskRunner.instance.runImport(routeId, imports) { result ->
                routeService.importStops(routeId, result) {
                    routeStopsResult.postValue(result)
                }
            }

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /** A removed photo is kept, marked and queued for the sync. */
    fun deleteStopImage(stopsParcelImages: StopsParcelImages) {
        stopImageRepository.updateImage(stopsParcelImages)
    }

    fun updateStopStatus(stop: RouteStopAddressMaster?) = routeService.syncLinkedAddress(stop)

    fun shareRoute(
        v_route_id: String?,
        onResultCallback: (ApiResult<RouteShareResponse>) -> Unit
    ) = stopService.shareRoute(v_route_id, onResultCallback)

    fun updateRouteAddress(address: RouteStopAddressMaster?) {
        // The update is launched in viewModelScope, so it is tied to this ViewModel's lifetime
        // rather than to the caller's.
        viewModelScope.launch {
            stopService.updateStop(address)
        }
    }

    fun updateRouteAddresses(
        routeId: String?,
        start: RouteStopAddressMaster?,
        end: RouteStopAddressMaster?,
        saveInAddresses: Boolean
    ) {
        routeService.saveRouteEndpoints(routeId, start, end, saveInAddresses)
    }

    fun updateRoute(route: RouteMaster?) = routeService.saveRoute(route)

    fun countRouteStops(routeId: String): Int = routeService.getStopCount(routeId)

    fun updateDirections(routeId: String, directionResult: RouteDirectionOutput) {
        // Loading(true), then Loading(false), then the final result are all set with .value, so
        // both this method and the applyDirectionResult callback must run on the main thread.
        directionState.value = ApiResult.Loading(true)

        // Call the service
        routeService.applyDirectionResult(routeId, directionResult) { apiResult ->
            directionState.value = ApiResult.Loading(false)
            directionState.value = apiResult
        }
    }

    fun persistStop(stop: RouteStopAddressMaster?) = routeService.reorderAfterStop(stop)

    fun saveStops(stops: List<RouteStopAddressMaster>?) {
        stopService.recalculateStopStatus(stops)
    }

    fun findRoute(routeId: String?) = stopService.getRoute(routeId)

    fun observeRouteData(
        routeId: String,
        onResultCallback: (LiveData<RouteMaster>) -> Unit
    ) {
        routeService.observeRoute(routeId) { routeMaster ->
            onResultCallback(routeMaster)
        }
    }

    /**
     * loadRouteStops receives the inverse of canEditStops, which is null if it was never set, and
     * the current loadingDialogVisible value. In the callback the first stop of type "1" becomes
     * startAddress, the first of type "3" becomes endAddress and every type "2" stop goes to
     * secondaryStops. For example, types [1, 2, 2, 3] give one start, one end and two secondary
     * stops, while a null list posts null to all of them.
     */
    fun refreshStopsAsync(routeId: String) {
        Completable.fromCallable {
            routeService.loadRouteStops(
                routeId,
                canEditStops.value?.not(),
                loadingDialogVisible.value
            ) { stops ->
                stopsList.postValue(stops?.toMutableList())

                val startStop = stops?.find { it.e_stop_address_type == "1" }
                val endStop = stops?.find { it.e_stop_address_type == "3" }

                startAddress.postValue(startStop)
                endAddress.postValue(endStop)

                secondaryStops.postValue(stops?.filter { it.e_stop_address_type == "2" }?.toMutableList())

                // The combined route error clears when either endpoint exists. Each field error
                // clears only for its own endpoint, and only while it holds text.
                if (startStop != null || endStop != null) {
                    routeError.postValue("")
                }

                if (startStop != null && startAddressError.value.isNullOrEmpty().not()) {
                    startAddressError.postValue("")
                }

                if (endStop != null && endAddressError.value.isNullOrEmpty().not()) {
                    endAddressError.postValue("")
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun findStop(routeId: String?, stopType: String): RouteStopAddressMaster? =
        stopService.getRouteStop(routeId, stopType)

    fun getStopsForRoute(v_route_id: String?): List<RouteStopAddressMaster> =
        routeService.getStopsCopy(v_route_id)

    /**
     * A null image list is turned into an empty list, so the callback never receives null.
     */
    fun loadStopImages(v_row_id: String?, onResultCallback: (List<StopsParcelImages>) -> Unit) =
        stopImageRepository.getImages(v_row_id) { result ->
            onResultCallback(result ?: emptyList())
        }

    fun addStopFromSelection(
        routeId: String,
        addressSelectionDTO: AddressSelectionDTO,
        addressType: String,
        deviceId: Long?,
        onResultCallback: (RouteStopAddressMaster) -> Unit
    ) {
        AppLog.logDebug("Stop Being Added Selection => ${addressSelectionDTO.toJsonString()}")
        // The new stop is saved as a recent address before the caller's callback receives it.
        routeService.createStopFromSelection(routeId, addressSelectionDTO, addressType, deviceId) { newStop ->
            AppLog.logDebug("Stop Being Added Stop => ${newStop.toJsonString()}")
            addressRepository.saveRouteStopAsRecent(addressSelectionDTO, newStop)
            onResultCallback(newStop)
        }
    }

    fun deleteRoute(routeId: String) {
        routeService.setRouteStartTime(routeId, startAddress.value)
    }

    fun flushParcelStatus() = parcelStatusService.disableBubbleNavigation()

    fun clearStops(routeId: String) = routeService.assignTeamMember(routeId)

    fun saveDistinctStops(
        stops: List<RouteStopAddressMaster>?,
        onResultCallback: (Boolean) -> Unit
    ) {
        // Stops that share a v_row_id keep only their first occurrence, so rows A, B, A become A,
        // B; a null list stays null and is passed on unchanged.
        val distinctStops = stops?.distinctBy { it.v_row_id }?.toMutableList()
        routeService.saveStops(distinctStops, onResultCallback)
    }

    fun markCurrentStopArrived(onResultCallback: (Boolean) -> Unit) {
        // This acts on endAddress, and when that is null the method returns without ever invoking
        // the callback.
        val stop = endAddress.value ?: return
        // A log entry is written unless the stop already has arrival status "3" and isArrived is
        // true. The log result is only written to the debug log, and markRouteInProgress runs
        // without waiting for it.
        if (stop.e_stop_arrival_status != "3" || !stop.isArrived) {
            logStopEvent(stop, true) { logged, _ ->
                AppLog.logDebug(if (logged) "Logged Successfully." else "Something Went Wrong")
            }
        }
        routeService.markRouteInProgress(stop.v_route_id, onResultCallback)
    }

    fun createStop(
        routeId: String?,
        address: AddressSelectionDTO?,
        addressType: String
    ) = routeService.buildStop(routeId, address, addressType)

    fun completeStops(
        stops: List<RouteStopAddressMaster>?,
        onResultCallback: (Boolean) -> Unit
    ) {
        routeService.markStopsCompleted(stops, onResultCallback)
    }

    fun updateStop(stop: RouteStopAddressMaster?) = routeService.updateFavourite(stop)

    fun saveAddressSelection(
        addressSelectionDTO: AddressSelectionDTO,
        purchasedAddress: RouteStopAddressMaster?
    ) {
        addressRepository.saveRouteStopAsRecentCopy(addressSelectionDTO, purchasedAddress)
    }

    fun logStopEvent(
        stop: RouteStopAddressMaster?,
        markDevice: Boolean = false,
        onResultCallback: (Boolean, RouteStopAddressMaster?) -> Unit
    ) {
        // Precondition: stop and its v_row_id must be non-null, or the !! throws before anything
        // is saved. Each entry gets a fresh random id and reads the current time three times, once
        // as a number and twice as strings.
        val log = RouteStopLogMaster(
            0, generateRandomId(),
            stop?.v_row_id!!,
            stop.v_route_id,
            stop.v_user_id,
            "", "", currentTimeMillis(), "", "", "", "", "", "",
            "1",
            "", "", "1", "1", "0", "0", "0", "0", 1,
            currentTimeMillis().toString(), currentTimeMillis().toString()
        )
        // markDevice defaults to false; markCurrentStopArrived is the caller here that passes
        // true.
        stopService.saveStopLog(log, stop, markDevice, onResultCallback)
    }

    fun clearImages(routeId: String?) = stopImageRepository.deleteImages(routeId)
}
