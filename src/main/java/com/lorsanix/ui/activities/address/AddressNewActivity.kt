/*
 * Lets the user pick an address for a route's start, end or stop, and either hands it back to the
 * caller or adds it to the route's stop list. Typing runs a search in AddressViewModel, whose
 * recent, saved, device and web lists each feed their own adapter through an observer. Tapping a
 * result goes through applySelectedAddress, which fills in the country, checks it against the
 * route's country and for duplicates, and then calls submitAddress. In stop list management mode,
 * routeStops is the screen's working copy: adds, edits, drags and deletes change it in memory, and
 * the check icon saves it. The import path fills the same list from routeStopsResult instead of a
 * search.
 */
package com.lorsanix.ui.activities.address

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.lorsanix.RoutePlanner
import com.lorsanix.apiusage.ApiUsageTracker
import com.lorsanix.apiusage.AppSessionManager
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.base.adapter.DragReorderCallback
import com.lorsanix.databinding.ActivityAddressNewBinding
import com.lorsanix.databinding.RouteStopAddressItemBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.enums.APIUsageEnum
import com.lorsanix.enums.AddressTypeEnum
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.enums.PlanTypeEnum
import com.lorsanix.enums.RoundTripEnum
import com.lorsanix.enums.StatusSwitchEnum
import com.lorsanix.model.address.AddressSearchCriteriaDTO
import com.lorsanix.model.address.AddressSelectionDTO
import com.lorsanix.model.report.ImportSelectionDTO
import com.lorsanix.repository.CountryRepository
import com.lorsanix.ui.activities.ScanImageActivity
import com.lorsanix.ui.activities.route.AddAddressBottomActivity
import com.lorsanix.ui.activities.route.EditStopActivity
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.BottomSheetDialogs
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.buildRouteBasicMap
import com.lorsanix.utils.buildRouteStopAnalyticsMap
import com.lorsanix.utils.buildSourceValueMap
import com.lorsanix.utils.buildStatusValueMap
import com.lorsanix.utils.buildStopAnalyticsMap
import com.lorsanix.utils.decryptBase64
import com.lorsanix.utils.encryptBase64
import com.lorsanix.utils.getSearchCriteria
import com.lorsanix.utils.getSubscriptionModel
import com.lorsanix.utils.hide
import com.lorsanix.utils.isSubscriptionActive
import com.lorsanix.utils.launchSubscriptionScreen
import com.lorsanix.utils.openFaq
import com.lorsanix.utils.putPreferenceValue
import com.lorsanix.utils.saveSearchCriteria
import com.lorsanix.utils.setDebouncedClickListener
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.show
import com.lorsanix.utils.showErrorToast
import com.lorsanix.utils.toJsonString
import com.lorsanix.utils.trackDifferentCountryDialog
import com.lorsanix.utils.unboxIntOrDefault
import com.lorsanix.viewmodels.AddressViewModel
import com.lorsanix.viewmodels.RouteMapViewModel

import upper.route.planner.navigation.routing.app.R

class AddressNewActivity : BaseActivity() {

    /**
     * Set in onCreate. Every view access goes through it, so nothing that touches views can run
     * before onCreate has assigned it.
     */
    private lateinit var binding: ActivityAddressNewBinding
    /**
     * Looked up by id in onCreate. Whether it is shown decides which branch onBackPressed takes:
     * the stop list view or the search view.
     */
    private lateinit var constraintRouteStops: ConstraintLayout
    /**
     * The stop passed in for editing, or null when adding. Its type seeds addressTypeLiveData, it
     * picks the "edit" titles, and checkDuplicateStop uses it so an edited stop can keep its own
     * name without a duplicate prompt.
     */
    private var editedStop: RouteStopAddressMaster? = null
    private var prefilledAddress: String = ""
    /**
     * Read from the "address_showcaseview" preference in initViews. setupListeners focuses the
     * search box when it is true and hides the keyboard otherwise.
     */
    private var showcaseShown = false
    /**
     * Compared against the request code in onActivityResult; a RESULT_OK for it goes straight to
     * submitAddress.
     */
    private val requestCode = 104
    private var stopsAdapter: BindingRecyclerAdapter? = null
    private var savedAdapter: BindingRecyclerAdapter? = null
    private var favoriteAdapter: BindingRecyclerAdapter? = null
    private var deviceAdapter: BindingRecyclerAdapter? = null
    private var recentAdapter: BindingRecyclerAdapter? = null
    private var titleView: TextView? = null
    /**
     * True while an import is loading. onSearchFocusChanged ignores focus while it is set, and a
     * successful import result clears it.
     */
    private var resultsPending = false
    /**
     * Replaced in readIntentExtras by the "selection_for_import" extra, which can make it null
     * when that key is absent.
     */
    private var importSelection: ArrayList<ImportSelectionDTO>? = ArrayList()
    private var settingsIcon: AppCompatImageView? = null
    private var checkIcon: AppCompatImageView? = null
    private var helpIcon: AppCompatImageView? = null
    /**
     * When true and a route id exists, submitAddress appends the selection to routeStops instead
     * of returning it. It comes from an extra and is forced true after a successful import.
     */
    private var stopListManagement = false
    private var fromImport = false
    private var searchAdapter: BindingRecyclerAdapter? = null
    /**
     * Working copy of the route's stops. A delete marks an entry with status "3" rather than
     * removing it, so every count or filter over this list has to check e_row_status.
     */
    private var routeStops: MutableList<RouteStopAddressMaster>? = null
    private var route: RouteMaster? = null
    private var routeId: String? = null
    private var roundTrip: Boolean = false
    private var contactSwitch: SwitchMaterial? = null
    private var searchBundle: Bundle? = null
    /**
     * Set by any add, edit, drag, delete or import. Together with stopListManagement it decides
     * whether back returns RESULT_OK and whether the discard prompt appears.
     */
    private var hasChanges = false

    /**
     * Both view models are created lazily through ViewModelProvider, so they are scoped to this
     * activity and survive configuration changes.
     */
    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProvider(this).get(AddressViewModel::class.java)
    }
    private val routeStopViewModel: RouteMapViewModel by lazy {
        ViewModelProvider(this).get(RouteMapViewModel::class.java)
    }

    // ============ LAYOUT RESOURCE ============
    override fun getLayoutResId(): Int = R.layout.activity_address_new

    // ============ INIT VIEWS ============
    override fun initViews(bundle: Bundle?) {
        // Both content areas start hidden; initImportState and the import observer decide which
        // one appears.
        binding.constraintResults.hide()
        constraintRouteStops.hide()

        showcaseShown = getSharedPreferences()?.getBoolean("address_showcaseview", false) ?: false

        // The order matters. The extras must be read before setupToolbar and showEmptyHint, which
        // read routeId, the address type and editedStop. The adapters must exist before the
        // observers and refreshStopLists write into them, because their null-safe calls would
        // otherwise drop the data.
        readIntentExtras()
        initImportState()
        setupToolbar()
        hideAllSections()
        showEmptyHint()
        loadDeviceContacts()
        setupAdapters()
        setupViewModelObservers()

        // The stops are loaded only after setupAdapters, so refreshStopLists can fill stopsAdapter
        // and bind the start and end rows.
        routeStops = routeStopViewModel.getStopsForRoute(routeId).toMutableList()
        refreshStopLists()

        // The TextWatcher is attached later in setupListeners, so this setText does not trigger a
        // search. That is why searchAddresses is called directly with the prefilled text.
        if (!fromImport) {
            binding.etSearch.setText(prefilledAddress)
            binding.etSearch.setSelection(prefilledAddress.length)
            if (prefilledAddress.isNotEmpty()) binding.ivClearSearch.show()
            searchAddresses(prefilledAddress.trim())
        } else {
            // During an import, the search box and the add button stay disabled until a successful
            // result in observeImportResults enables them again.
            binding.etSearch.isEnabled = false
            binding.ivIconFour.isEnabled = false
            InputUtils.hideKeyboardFromView(this@AddressNewActivity, binding.etSearch)
        }

        // The listeners are attached last, so the programmatic text and focus changes above do not
        // fire the watcher or the focus handler.
        setupListeners()
    }

    private fun readIntentExtras() {
        // With no extras, every field keeps its default. A missing "route_id" key gives an empty
        // string, not null.
        val extras = intent.extras ?: return
        routeId = extras.getString("route_id", "")
        roundTrip = extras.getBoolean("round_trip", false)
        // The route is only cast when the extra exists, so a missing key leaves route null instead
        // of failing the cast.
        if (extras.getSerializable("route_master") != null) {
            route = extras.getSerializable("route_master") as RouteMaster
        }
        prefilledAddress = extras.getString("prefilled_address", "")
        stopListManagement = extras.getBoolean("stop_list_management", false)
        fromImport = extras.getBoolean("is_from_import", false)
        editedStop = extras.getSerializable("route_stop_address_master") as? RouteStopAddressMaster
        // When editing, the edited stop's own type wins over the "address_type" extra.
        addressViewModel.addressTypeLiveData.setValue(
            if (editedStop != null) editedStop?.e_stop_address_type
            else extras.getString("address_type", "")
        )
        importSelection = extras.getParcelableArrayList("selection_for_import")
    }

    // Imported stops are loaded at once, otherwise the search results are shown
    private fun initImportState() {
        // Outside import, the search results area is shown. With an import, resultsPending is set
        // and the stops load asynchronously; routeId!! means the "route_id" extra must be present
        // in import mode.
        if (!fromImport) {
            binding.constraintResults.show()
            constraintRouteStops.hide()
        } else {
            resultsPending = true
            routeStopViewModel.importStopsAsync(routeId!!, importSelection)
        }
    }

    // ============ VIEWMODEL OBSERVERS ============
    private fun setupViewModelObservers() {
        // Each observer is bound to this activity's lifecycle; the four address observers each
        // call updateEmptyState before updating their section.
        observeRecentAddresses()
        observeSavedAddresses()
        observeDeviceAddresses()
        observeWebResults()
        observeDeleteToggle()
        observeImportResults()
    }

    // ============ SEARCH ============
    private fun searchAddresses(q: String) {
        // The saved search criteria, which may be null, go along with the query, so the view model
        // can decide which sources to search.
        addressViewModel.searchAddresses(getSharedPreferences()?.getSearchCriteria(), q)
    }

    private fun saveChanges(view: View) {
        // isShown is false while the check icon is hidden, so both the debounced click and the
        // performClick from showDiscardPrompt do nothing on the search view. Otherwise the
        // distinct stops are saved, and only the save callback sets RESULT_OK and finishes.
        if (view.isShown) {
            addAnalyticalEvent(AnalyticsEventEnum.ADDRESS_CHANGES_SAVED, false, route.buildRouteBasicMap(), false, false)
            routeStopViewModel.saveDistinctStops(routeStops) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The edit screen answers with request code 103, which onActivityResult handles by swapping
     * the returned stop into routeStops at the same position.
     */
    private fun openEditStop(routeStopAddress: RouteStopAddressMaster?) {
        val intent = Intent(this, EditStopActivity::class.java)
        intent.putExtra("route_master", route)
        intent.putExtra("route_stop_address_master", routeStopAddress)
        startActivityForResult(intent, 103)

        val eventEnum = AnalyticsEventEnum.EDIT_ADDRESS_CLICKED
        val map = route.buildRouteStopAnalyticsMap(
            type = routeStopAddress?.e_stop_address_type,
            vRowId = routeStopAddress?.v_row_id,
            stopType = routeStopAddress?.e_stop_type
        )

        // The coordinates are added to the map that buildRouteStopAnalyticsMap returns, if it
        // returns one, before the event is sent.
        map?.put("latitude", routeStopAddress?.d_latitude)
        map?.put("longitude", routeStopAddress?.d_longitude)

        addAnalyticalEvent(eventEnum, false, map, false, false)
    }

    private fun applySelectedAddress(addressSelected: AddressSelectionDTO?) {
        // Country fill rule: when iCountryId is null or non-zero, the country is only looked up
        // when v_country is empty. When iCountryId is exactly 0, the country is always resolved
        // again from latLng. Example: an id of 0 with v_country "X" is resolved again; an id of 5
        // with an empty name is resolved; an id of 5 with a name is left as is.
        InputUtils.hideKeyboard(this@AddressNewActivity)
        addressSelected?.let { address ->
            if (address.iCountryId == null || address.iCountryId != 0) {
                if (address.v_country.isNullOrEmpty()) {
                    address.v_country = CountryResolver.resolveCountry(address.latLng)
                    val country =
                        CountryRepository.SingletonHolder.INSTANCE.getInstance().findCountryByName(address.v_country)
                    address.iCountryId = country?.iCountryMasterId
                }
            } else {
                address.v_country = CountryResolver.resolveCountry(address.latLng)
                val country = CountryRepository.SingletonHolder.INSTANCE.getInstance().findCountryByName(address.v_country)
                address.iCountryId = country?.iCountryMasterId
            }
        }

        // Bundle: key for return to previous activity
        searchBundle = Bundle().apply {
            putParcelable("search_criteria", addressSelected)
            putString("route_id", routeId)
            putString("address_type", addressViewModel.addressTypeLiveData.value)
        }

        // With no route id there is no route country and no stop list to compare against, so both
        // checks are skipped.
        if (routeId.isNullOrEmpty()) {
            // Route creation - direct return, no check
            submitAddress()
            return
        }

        // Route edit - check country
        val routeCountryId = route?.iCountryId ?: 0
        // Only compared when both ids are positive. Example: route 4 and address 7 shows the
        // warning, and only a confirm goes on to the duplicate check. Route 4 and address 0 skips
        // straight to the duplicate check.
        if (routeCountryId > 0 && (addressSelected?.iCountryId ?: 0) > 0) {
            if (addressSelected?.iCountryId != routeCountryId) {
                // Different country - show warning
                DialogUtils.showConfirmation(
                    this,
                    messageRes = R.string.different_country_stop_message
                ) { confirmed ->
                    trackDifferentCountryDialog(
                        routeId = routeId,
                        routeName = route?.v_name,
                        confirmed = confirmed
                    )
                    if (confirmed) {
                        checkDuplicateStop(addressSelected)
                    }
                }
                return
            }
        }

        // Continue with existing duplicate check
        checkDuplicateStop(addressSelected)
    }

    private fun showStopOptions(routeStop: RouteStopAddressMaster?) {
        // The branches are checked in order, so edit wins if more than one flag is set. Delete
        // comes before the country update, and the country update alone asks the view model to
        // update the route address.
        BottomSheetDialogs.showStopOptionsDialog(
            activity = this,
            routeStopAddressMaster = routeStop
        ) { isEditClicked, isEditCountryClicked, isDeleteClicked ->
            when {
                isEditClicked == true -> {
                    openEditStop(routeStop)
                }

                isDeleteClicked -> {
                    deleteStop(routeStop)
                }

                isEditCountryClicked -> {
                    routeStopViewModel.updateRouteAddress(routeStop)
                }
            }
        }
    }

    // ============ DUPLICATE CHECK ============
    private fun checkDuplicateStop(address: AddressSelectionDTO?) {
        // Only type "2" selections are checked. A duplicate is an active stop (status "1") whose
        // coordinate strings match the selection's latitude/longitude toString, or whose stored
        // title equals the encoded name. Example: latitude 12.5 matches only a d_latitude of
        // exactly "12.5".
        if (addressViewModel.addressTypeLiveData.value == "2") {
            val duplicateCount = routeStops?.filter { it.e_row_status == "1" }?.count {
                (it.d_latitude == address?.latitude?.toString() && it.d_longitude == address?.longitude?.toString()) ||
                        it.v_address_title == address?.addressName.encryptBase64()
            } ?: 0
            if (duplicateCount > 0) {
                val stop = editedStop
                // When editing, the prompt is skipped if the edited stop's decoded title equals
                // the selected name, so re-saving a stop does not flag itself; any other match
                // asks for confirmation first.
                if (stop == null || stop.v_address_title.decryptBase64() != address?.addressName) {
                    DialogUtils.showConfirmation(
                        this,
                        titleRes = R.string.duplicate_stop_title,
                        message = resources.getString(R.string.duplicate_stop_message, address?.addressName)
                    ) { result -> if (result) submitAddress() }
                    return
                }
            }
        }
        submitAddress()
    }

    // ============ DEVICE ADDRESSES ============
    private fun observeDeviceAddresses() {
        // The device section is shown only when the list is non-empty and the saved criteria have
        // deviceAddress on; a null criteria object hides it.
        addressViewModel.deviceAddresses.observe(this) { addresses ->
            updateEmptyState()
            if (!addresses.isNullOrEmpty() && getSharedPreferences()?.getSearchCriteria()?.deviceAddress == true) {
                deviceAdapter?.replaceItems(addresses)
                binding.tvDeviceLbl.show()
                binding.rvDevice.show()
            } else {
                binding.tvDeviceLbl.hide()
                binding.rvDevice.hide()
            }
        }
    }

    // ============ SAVED ADDRESSES ============
    private fun observeSavedAddresses() {
        // Both saved sections are hidden first, because the branches below only ever show them. An
        // address that is both saved and favorite appears in both lists.
        addressViewModel.savedAddresses.observe(this) { result ->
            updateEmptyState()
            hideSavedSections()
            if (!result.isNullOrEmpty()) {
                val saved = result.filter { addr -> addr?.addressType == AddressTypeEnum.SAVED_ADDRESS.type }
                if (saved.isNotEmpty() && getSharedPreferences()?.getSearchCriteria()?.savedAddress == true) {
                    savedAdapter?.replaceItems(saved.toMutableList())
                    binding.tvSavedLbl.show()
                    binding.rvSaved.show()
                }
                // Favorites are taken from the whole result, not from the saved-only subset, and
                // each list needs its own criteria flag to be shown.
                val favs = result.filter { addr -> addr?.isFavorite == true }
                if (favs.isNotEmpty() && getSharedPreferences()?.getSearchCriteria()?.favoriteAddress == true) {
                    favoriteAdapter?.replaceItems(result.filter { addr -> addr?.isFavorite == true }.toMutableList())
                    binding.tvFavoriteLbl.show()
                    binding.rvFavorite.show()
                }
            }
        }
    }

    // ============ RECENT ADDRESSES ============
    private fun observeRecentAddresses() {
        // Unlike the other sections, recent addresses are shown whenever the list has items; no
        // search criteria flag is checked.
        addressViewModel.recentAddresses.observe(this) { addresses ->
            updateEmptyState()
            if (!addresses.isNullOrEmpty()) {
                recentAdapter?.replaceItems(addresses)
                binding.tvRecentLbl.show()
                binding.rvRecent.show()
            } else {
                binding.tvRecentLbl.hide()
                binding.rvRecent.hide()
            }
        }
    }

    // ============ WEB RESULTS ============
    private fun observeWebResults() {
        // Web results need the webSearch criteria flag as well as a non-empty list.
        addressViewModel.webSearchAddresses.observe(this) { addresses ->
            updateEmptyState()
            if (!addresses.isNullOrEmpty() && getSharedPreferences()?.getSearchCriteria()?.webSearch == true) {
                searchAdapter?.replaceItems(addresses)
                binding.tvSearchLbl.show()
                binding.rvSearch.show()
            } else {
                binding.tvSearchLbl.hide()
                binding.rvSearch.hide()
            }
        }
    }

    /**
     * Parcel image delete
     */
    private fun deleteParcelImages(parcelImageList: ArrayList<StopsParcelImages>?) {
        // Each image is handed to the view model one by one; a null or empty list does nothing.
        if (!parcelImageList.isNullOrEmpty()) {
            for (parcelImage in parcelImageList) {
                routeStopViewModel.deleteStopImage(parcelImage)
            }
        }
    }

    /**
     * Parcel Image Save
     */
    private fun saveParcelImages(parcelImageList: ArrayList<StopsParcelImages>?) {
        // The whole list is logged as JSON before each image is handed to the view model to save.
        AppLog.logError("parcelImageList " + Gson().toJson(parcelImageList))
        if (!parcelImageList.isNullOrEmpty()) {
            for (parcelImage in parcelImageList) {
                routeStopViewModel.saveStopImage(parcelImage)
            }
        }
    }

    private fun observeImportResults() {
        // On success, the screen switches to the stop list view even when no stops came back, and
        // it then only shows the no-data text. stopListManagement becomes true, so later
        // selections append to the list. The scroll is posted so it runs after layout has placed
        // the card.
        routeStopViewModel.routeStopsResult.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.progress.hide()
                    if (!result.data.isNullOrEmpty()) {
                        binding.tvImportNoData.hide()
                        hasChanges = true
                        stopsAdapter?.replaceItems(result.data)
                        val scrollView = binding.nestedScrollView
                        scrollView.post { scrollToRouteStops(scrollView) }
                    } else {
                        binding.tvImportNoData.show()
                    }
                    stopListManagement = true
                    resultsPending = false
                    binding.etSearch.isEnabled = true
                    binding.ivIconFour.isEnabled = true
                    binding.constraintResults.hide()
                    constraintRouteStops.show()
                    titleView?.setText(R.string.add_stops_list)
                }

                is ApiResult.Error -> {
                    // On error, the no-data text is shown and the message is toasted;
                    // resultsPending and the disabled search box keep the values they had while
                    // loading.
                    binding.tvImportNoData.show()
                    binding.progress.hide()
                    showErrorToast(result.message)
                }

                is ApiResult.Loading -> {
                    // The loading flag is nullable, so only an explicit true shows the spinner.
                    if (result.loading == true) binding.progress.show()
                    else binding.progress.hide()
                }

                else -> Unit
            }
        }
    }

    // ============ ALL SECTIONS ============
    private fun hideAllSections() {
        // Runs before any data arrives, so no section label shows until its observer decides.
        binding.tvRecentLbl.hide()
        binding.rvRecent.hide()
        binding.tvSavedLbl.hide()
        binding.rvSaved.hide()
        binding.tvFavoriteLbl.hide()
        binding.rvFavorite.hide()
        binding.tvDeviceLbl.hide()
        binding.rvDevice.hide()
        binding.tvSearchLbl.hide()
    }

    /**
     * Clears both saved sections so a new result that no longer qualifies leaves nothing stale on
     * screen.
     */
    private fun hideSavedSections() {
        binding.tvSavedLbl.hide()
        binding.tvFavoriteLbl.hide()
        binding.rvSaved.hide()
        binding.rvFavorite.hide()
    }

    // ============ AUTOCOMPLETE SESSION ============
    private fun releaseAutocompleteSession() {
        // Only an active session is closed. It is recorded as an autocomplete session that ended
        // without a place, then destroyed, and the Places SDK is deinitialized. The back paths
        // call this so an abandoned search session is not left open.
        if (AppSessionManager.isSessionActive()) {
            ApiUsageTracker.trackApiUsage(APIUsageEnum.AUTOCOMPLETE_SESSION_WITHOUT_PLACE)
            AppLog.logDebug("AppSession Token Destroyed")
            AppSessionManager.destroySession()
            Places.deinitialize()
        }
    }

    // ============ DELETE TOGGLE ============
    private fun observeDeleteToggle() {
        // When true, the import card hides and the delete button appears disabled until a row is
        // checked. In both cases every selection is cleared and the list is rebound, so no stale
        // checkbox survives the toggle.
        addressViewModel.isDeleteClicked.observe(this) { clicked ->
            if (clicked) {
                binding.includeRouteStop.cardView?.hide()
                setDeleteButtonEnabled(false)
                binding.btnDelete.show()
            } else {
                binding.includeRouteStop.cardView?.show()
                binding.btnDelete.hide()
            }
            val items = stopsAdapter?.items as? MutableList<RouteStopAddressMaster?>
            items?.forEach { it?.isSelected = false }
            stopsAdapter?.notifyDataSetChanged()
        }
    }

    // ============ SEARCH UI ============
    private fun updateEmptyState() {
        // The empty state appears only when all four source lists are null or empty and the
        // results area is on screen. The first branch runs only while the "address_showcaseview"
        // preference is unset and a route id exists, and it writes that preference, so the pin
        // hint shows at most once.
        if (addressViewModel.recentAddresses.value.isNullOrEmpty() &&
            addressViewModel.savedAddresses.value.isNullOrEmpty() &&
            addressViewModel.deviceAddresses.value.isNullOrEmpty() &&
            addressViewModel.webSearchAddresses.value.isNullOrEmpty() &&
            binding.constraintResults.isShown
        ) {
            val preferences = getSharedPreferences()
            if (preferences != null && !preferences.getBoolean("address_showcaseview", false) &&
                !routeId.isNullOrEmpty()
            ) {
                // First visit: point the user to the pin point search hint
                binding.tvTitle.hide()
                binding.ivPinPoint.show()
                binding.tvPinPointMsg.show()
                binding.txtLabelTwo.setText(R.string.lbl_search_address_msg)
                // ConstraintSet is cloned from the live layout and applied back, so only the
                // image's vertical bias changes; the rest of the constraints are kept.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintNoData)
                constraintSet.setVerticalBias(R.id.ivAddressNoData, 0.25f)
                constraintSet.applyTo(binding.constraintNoData)
                ImageViewCompat.setImageTintMode(binding.ivAddressNoData, PorterDuff.Mode.SRC_ATOP)
                ImageViewCompat.setImageTintList(
                    binding.ivAddressNoData,
                    ColorStateList.valueOf(Color.parseColor("#000000"))
                )
                getSharedPreferences()?.putPreferenceValue("address_showcaseview", true)
            } else {
                // The fallback hint also resets the title and pin views, in case the first-visit
                // branch had changed them on an earlier call.
                showEmptyHint()
                binding.tvTitle.show()
                binding.ivPinPoint.hide()
                binding.tvPinPointMsg.hide()
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintNoData)
                constraintSet.setVerticalBias(R.id.ivAddressNoData, 0.4f)
                constraintSet.applyTo(binding.constraintNoData)
                ImageViewCompat.setImageTintMode(binding.ivAddressNoData, PorterDuff.Mode.SRC_ATOP)
                ImageViewCompat.setImageTintList(
                    binding.ivAddressNoData,
                    ColorStateList.valueOf(Color.parseColor("#1C72EB"))
                )
            }
            binding.constraintNoData.show()
        } else {
            binding.constraintNoData.hide()
        }
    }

    private fun showEmptyHint() {
        // The message follows the address type: "3" is the end, "1" is the start, and any other
        // value, null included, gets the generic text.
        binding.txtLabelTwo.text = when (addressViewModel.addressTypeLiveData.value) {
            "3" -> resources.getString(R.string.no_end_address)
            "1" -> resources.getString(R.string.no_start_address)
            else -> resources.getString(R.string.no_address)
        }
    }

    // ============ STOP LIST ============
    private fun checkStopLimitAndAdd() {
        // Plan rule: a subscription status of 0, or an inactive subscription, counts as TRAIL.
        // Otherwise the stored plan type is used, or GROWTH when it is null.
        InputUtils.hideKeyboard(this@AddressNewActivity)
        val sharedPreference = getSharedPreferences()

        val currentPlanType: String? =
            if (sharedPreference?.getSubscriptionModel()?.subscription_status == 0) {
                PlanTypeEnum.TRAIL.value
            } else if (sharedPreference != null && !sharedPreference.isSubscriptionActive()) {
                PlanTypeEnum.TRAIL.value
            } else {
                getSharedPreferences()?.getSubscriptionModel()?.e_subscription_plan_type
                    ?: PlanTypeEnum.GROWTH.value
            }

        // The limit starts at 500. Remote values override the defaults 15, 25 and 150, and the
        // other named plans keep 500 when remote is null. An unknown plan gets 0, so any stop
        // count reaches the limit. If toInt throws, the limit stays 500. Example: GROWTH with no
        // remote value gives 25, and 25 active stops hits it.
        var maxAddStopRouteCount = 500
        try {
            maxAddStopRouteCount = when (currentPlanType) {
                PlanTypeEnum.TRAIL.value -> {
                    RoutePlanner.getRemoteConfig()?.freeRouteStopLimit?.toInt() ?: 15
                }

                PlanTypeEnum.GROWTH.value -> {
                    RoutePlanner.getRemoteConfig()?.growthProductStopsLimit?.toInt() ?: 25
                }

                PlanTypeEnum.LEADER.value -> {
                    RoutePlanner.getRemoteConfig()?.leaderProductStopsLimit?.toInt() ?: 150
                }

                PlanTypeEnum.CHAMPION.value -> {
                    RoutePlanner.getRemoteConfig()?.championProductStopsLimit?.toInt() ?: maxAddStopRouteCount
                }

                PlanTypeEnum.DAILY_PASS.value -> {
                    RoutePlanner.getRemoteConfig()?.dailyPassProductStopsLimit?.toInt() ?: maxAddStopRouteCount
                }

                PlanTypeEnum.GIFT_TRAIL.value -> {
                    RoutePlanner.getRemoteConfig()?.dailyPassProductStopsLimit?.toInt() ?: maxAddStopRouteCount
                }

                else -> 0
            }
        } catch (ex: Exception) {
            AppLog.logError("maxAddStopRoute Exception $ex")
        }

        // Only active stops (type "2", status "1") count toward the limit; deleted entries and the
        // start and end do not.
        val stopCount = routeStops?.count {
            it.e_stop_address_type == "2" && it.e_row_status == "1"
        } ?: 0
        // At the limit, trial users go straight to the subscription screen, while paid plans get
        // the limit dialog with an upgrade option.
        if (stopCount >= maxAddStopRouteCount && currentPlanType == PlanTypeEnum.TRAIL.value) {
            launchSubscriptionScreen(entryPoint = "Free User Create Stop")
        } else if (stopCount >= maxAddStopRouteCount && currentPlanType != PlanTypeEnum.TRAIL.value) {
            DialogUtils.checkRouteCreationLimit(
                context = this,
                route,
                maxAddStopRouteCount,
                planType = currentPlanType,
                onUpgradeClick = {
                    launchSubscriptionScreen(entryPoint = "Plan Limit Exceed")
                })
        } else {
            addAnalyticalEvent(AnalyticsEventEnum.ADD_STOP_CURRENT_LOCATION_CLICKED, false, null, false, false)
            // AddAddressBottomActivity answers with 1007, and onActivityResult passes its
            // selection into applySelectedAddress.
            val intent = Intent(this, AddAddressBottomActivity::class.java)
            startActivityForResult(intent, 1007)
        }
    }

    // ============ DELETE STOP ============
    private fun deleteStop(routeStop: RouteStopAddressMaster?) {
        // In a round trip, deleting the start marks both the start and end entries as status "3".
        // refreshStopLists(true) then rebinds only those two rows and leaves the stop list as it
        // is.
        if (route?.is_roundtrip == RoundTripEnum.ROUND_TRIP_ROUTE.value && routeStop?.e_stop_address_type == "1") {
            // A round trip shares its home location between start and end
            routeStops?.find { it.e_stop_address_type == "1" }?.apply {
                e_row_status = "3"
            }

            routeStops?.find { it.e_stop_address_type == "3" }?.apply {
                e_row_status = "3"
            }
            refreshStopLists(true)
        } else {
            // Both the passed object and the list entry with the same v_row_id are marked, since
            // they can be different instances after an edit result has replaced the entry. The
            // adapter row is removed by its index, and nothing happens if it is absent.
            routeStop?.e_row_status = "3"

            routeStops?.find { it.v_row_id == routeStop?.v_row_id }?.let {
                it.e_row_status = "3"
            }
            routeStop?.let { stop -> stopsAdapter?.let { adapter -> adapter.items.indexOf(stop).takeIf { it >= 0 }?.let { adapter.removeItem(it) } } }
            refreshStopLists()
        }

        // The view model delete runs in both branches, with the same stop that was passed in.
        routeStopViewModel.deleteStop(routeStop)

        val eventEnum = AnalyticsEventEnum.DELETE_ADDRESS_CLICKED
        val map = route.buildRouteStopAnalyticsMap(
            type = routeStop?.e_stop_address_type,
            vRowId = routeStop?.v_row_id,
            stopType = routeStop?.e_stop_type
        )

        map?.put("latitude", routeStop?.d_latitude)
        map?.put("longitude", routeStop?.d_longitude)

        addAnalyticalEvent(eventEnum, false, map, false, false)

        hasChanges = true
    }

    // ============ BACK ============
    private fun handleBack() {
        // RESULT_OK is only reported in management mode with changes, so the caller knows to
        // reload; any other case falls back to the default back behaviour.
        if (stopListManagement && hasChanges) {
            setResult(RESULT_OK, intent)
            finish()
        } else super.onBackPressed()
    }

    private fun loadDeviceContacts() {
        // Device results load only when the criteria allow them and READ_CONTACTS is granted (0
        // being PackageManager.PERMISSION_GRANTED); the loading itself goes through
        // loadRecentAddresses.
        getSharedPreferences()?.getSearchCriteria()?.let {
            if (it.deviceAddress && ContextCompat.checkSelfPermission(
                    this, "android.permission.READ_CONTACTS"
                ) == 0
            ) addressViewModel.loadRecentAddresses()
        }
    }

    // ============ LISTENERS ============
    private fun setupListeners() {
        // The delete button asks for confirmation first; the actual removal happens in
        // confirmDeleteSelected's callback.
        binding.btnDelete.setOnClickListener { confirmDeleteSelected() }

        checkIcon?.setDebouncedClickListener { view -> saveChanges(view) }

        binding.includeRouteStop.cardView.setOnClickListener { onImportClicked() }

        binding.etSearch.setOnFocusChangeListener { _, hasFocus -> onSearchFocusChanged(hasFocus) }

        // Every text change runs a new search, including the setText("") calls elsewhere, which
        // search with an empty query.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val q = s.toString()
                searchAddresses(q.trim())
                if (q.isNotEmpty()) binding.ivClearSearch.show() else binding.ivClearSearch.hide()
            }
        })

        // Clearing the text already triggers a search through the watcher; the view model lists
        // are then emptied explicitly as well.
        binding.ivClearSearch.setOnClickListener {
            binding.etSearch.setText("")
            addressViewModel.clearSearchLists()
        }

        binding.ivIconFour.setOnClickListener { checkStopLimitAndAdd() }

        binding.ivIconTwo.setOnClickListener { onScanImageClicked() }

        // After the first visit, the search box gets focus at once; on the first visit, the
        // keyboard stays hidden so the empty-state hint can be seen.
        if (showcaseShown) binding.etSearch.requestFocus()
        else InputUtils.hideKeyboard(this@AddressNewActivity)
    }

    private fun onScanImageClicked() {
        // Only trial or inactive users are limited here, against the remote free-stop limit, with
        // unboxIntOrDefault covering a null value. Paid plans go straight to scanning.
        val stopCount = routeStops?.count {
            it.e_stop_address_type == "2" && it.e_row_status == "1"
        } ?: 0
        val sharedPreference = getSharedPreferences()
        if (sharedPreference?.getSubscriptionModel()?.subscription_status == 0 ||
            (getSharedPreferences()?.let { !it.isSubscriptionActive() } == true)
        ) {
            val limit = RoutePlanner.getRemoteConfig()?.freeRouteStopLimit?.toInt()
            if (stopCount >= limit.unboxIntOrDefault()) {
                launchSubscriptionScreen(entryPoint = "Free User Create Stop")
                return
            }
        }
        val intent = Intent(this, ScanImageActivity::class.java)
        intent.putExtra("route_id", route?.v_row_id)
        intent.putExtra("routeStopDuration", route?.i_stop_duration)
        // The scan screen answers with 102, and its stop is turned into a selection by
        // applyStopFromResult.
        startActivityForResult(intent, 102)
    }

    private fun submitAddress() {
        InputUtils.hideKeyboard(this@AddressNewActivity)
        // Management mode needs both a route id and stopListManagement; otherwise the selection is
        // returned to the caller and this screen finishes.
        if (!routeId.isNullOrEmpty() && stopListManagement) {
            val search = searchBundle?.getParcelable<AddressSelectionDTO>("search_criteria")
            if (search != null) {
                // addressTypeLiveData must hold a value here, since !! throws on null.
                val type = addressViewModel.addressTypeLiveData.value!!
                val duration = route?.i_stop_duration
                routeStopViewModel.addStopFromSelection(routeId!!, search, type, duration) { routeStop ->
                    val stopCount = routeStops?.count { it.e_stop_address_type == "2" }
                    routeStop.i_optimised_order_Index =
                        if (routeStop.e_stop_address_type != "2") -1 else stopCount
                    // The search is cleared and focus moves to layoutFocusHolder, so
                    // onSearchFocusChanged does not immediately switch back to the search view.
                    binding.etSearch.setText("")
                    addressViewModel.clearSearchLists()
                    binding.etSearch.clearFocus()
                    InputUtils.hideKeyboardFromView(this@AddressNewActivity, binding.etSearch)
                    binding.layoutFocusHolder.requestFocus()
                    // The stop goes into both the working list and the adapter, keeping the two in
                    // the same order for refreshes and drags.
                    routeStops?.add(routeStop)
                    stopsAdapter?.addItem(routeStop)
                    binding.constraintResults.hide()
                    constraintRouteStops.show()
                    titleView?.setText(R.string.add_stops_list)
                    checkIcon?.show()
                    val scrollView = binding.nestedScrollView
                    scrollView.post { scrollToRouteStops(scrollView) }
                    hasChanges = true

                    // A route without a country takes the country of the added stop
                    if (route?.iCountryId == 0) {
                        val lastStop = routeStops?.lastOrNull()
                        if (route?.iCountryId == 0) {
                            if (!lastStop?.v_country.isNullOrEmpty()) {
                                if ((lastStop?.iCountryId ?: 0) > 0) {
                                    route?.v_country = lastStop?.v_country
                                    route?.iCountryId = lastStop?.iCountryId!!
                                }
                            }
                        }
                    }

                    val eventEnum = AnalyticsEventEnum.ROUTE_STOP_LOCATION_ADDED
                    val addressType = addressViewModel.addressTypeLiveData.value
                    // The event records the current address type and the selection's own type
                    // name, plus its coordinates as strings.
                    val map = route.buildStopAnalyticsMap(
                        routeAddress = addressType,
                        routeStopId = routeStop.v_row_id,
                        stopType = routeStop.e_stop_type,
                        routeAddressName = AddressTypeEnum.getNameByType(search.addressType)
                    )
                    map?.put("latitude", search.latitude.toString())
                    map?.put("longitude", search.longitude.toString())
                    addAnalyticalEvent(eventEnum, false, map, false, false)
                    AppLog.logDebug("New Stop Added. ${search.addressName}")
                }
            }
        } else {
            // With no route or no management mode, the caller gets the bundle under "addressData"
            // with RESULT_OK.
            val resultIntent = Intent()
            resultIntent.putExtra("addressData", searchBundle)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    // ============ TOOLBAR ============
    private fun setupToolbar() {
        // The three image views are reused as help (iv_second), settings (iv_first) and the save
        // check (iv_help). The check starts hidden and only appears once the stop list view is
        // shown.
        setupToolbar(
            binding.viewDivider as? Toolbar,
            true,
            R.layout.toolbar_with_three_imageview
        ) { customView ->

            titleView = customView?.findViewById(R.id.txt_title)
            helpIcon = customView?.findViewById(R.id.iv_second)
            helpIcon?.setImageResourceSafe(R.drawable.ic_help_menu)

            helpIcon?.setOnClickListener {
                this@AddressNewActivity.openFaq(HelpLinkKeyEnum.ADD_ADDRESS)
            }
            // The title is set inside the callback because titleView only exists once the custom
            // view has been found.
            updateTitleText()

            settingsIcon = customView?.findViewById(R.id.iv_first)
            settingsIcon?.setImageResourceSafe(R.drawable.ic_settings_plain)
            settingsIcon?.setOnClickListener { showSearchSettings() }

            checkIcon = customView?.findViewById(R.id.iv_help)
            checkIcon?.setImageResourceSafe(R.drawable.ic_check_tick)
            checkIcon?.hide()
        }
    }

    private fun updateTitleText() {
        // The order of checks matters: no route id always means "add address", and a round trip
        // labels any non-stop type as home. Example: a round trip with type "3" and no edited stop
        // gets the add-home title, not the end title.
        val type = addressViewModel.addressTypeLiveData.value
        titleView?.text = resources.getString(
            when {
                routeId.isNullOrEmpty() -> R.string.add_address
                roundTrip && type != "2" -> if (editedStop == null) R.string.add_home_location else R.string.edit_home_location
                type == "3" -> if (editedStop == null) R.string.add_end_location else R.string.edit_end_location
                type == "1" -> if (editedStop == null) R.string.add_start_location else R.string.edit_start_location
                else -> if (editedStop == null) R.string.add_stop else R.string.edit_stop
            }
        )
    }

    private fun onImportClicked() {
        // Uses the same plan and limit rules as checkStopLimitAndAdd, with a different upgrade
        // entry point. Under the limit, it switches back to the search view with empty text, focus
        // and the keyboard shown. It runs from the card click and from focus on an empty search
        // box.
        val sharedPreference = getSharedPreferences()

        val currentPlanType: String? =
            if (sharedPreference?.getSubscriptionModel()?.subscription_status == 0) {
                PlanTypeEnum.TRAIL.value
            } else if (sharedPreference != null && !sharedPreference.isSubscriptionActive()) {
                PlanTypeEnum.TRAIL.value
            } else {
                getSharedPreferences()?.getSubscriptionModel()?.e_subscription_plan_type
                    ?: PlanTypeEnum.GROWTH.value
            }

        var maxAddStopRouteCount = 500
        try {
            maxAddStopRouteCount = when (currentPlanType) {
                PlanTypeEnum.TRAIL.value -> RoutePlanner.getRemoteConfig()?.freeRouteStopLimit?.toInt()
                    ?: 15

                PlanTypeEnum.GROWTH.value -> RoutePlanner.getRemoteConfig()?.growthProductStopsLimit?.toInt()
                    ?: 25

                PlanTypeEnum.LEADER.value -> RoutePlanner.getRemoteConfig()?.leaderProductStopsLimit?.toInt()
                    ?: 150

                PlanTypeEnum.CHAMPION.value -> RoutePlanner.getRemoteConfig()?.championProductStopsLimit?.toInt()
                    ?: maxAddStopRouteCount

                PlanTypeEnum.DAILY_PASS.value ->
                    RoutePlanner.getRemoteConfig()?.dailyPassProductStopsLimit?.toInt()
                        ?: maxAddStopRouteCount

                PlanTypeEnum.GIFT_TRAIL.value ->
                    RoutePlanner.getRemoteConfig()?.dailyPassProductStopsLimit?.toInt()
                        ?: maxAddStopRouteCount

                else -> 0
            }
        } catch (ex: Exception) {
            AppLog.logError("maxAddStopRoute Exception $ex")
        }

        val stopCount = routeStops?.count {
            it.e_stop_address_type == "2" && it.e_row_status == "1"
        } ?: 0
        if (stopCount >= maxAddStopRouteCount && currentPlanType == PlanTypeEnum.TRAIL.value) {
            launchSubscriptionScreen(entryPoint = "Free User Create Stop")
        } else if (stopCount >= maxAddStopRouteCount && currentPlanType != PlanTypeEnum.TRAIL.value) {
            DialogUtils.checkRouteCreationLimit(
                context = this,
                route,
                maxAddStopRouteCount,
                planType = currentPlanType,
                onUpgradeClick = {
                    launchSubscriptionScreen(entryPoint = "Export Address")
                })
        } else {
            checkIcon?.hide()
            binding.constraintResults.show()
            constraintRouteStops.hide()
            updateTitleText()
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            InputUtils.showKeyboard(this@AddressNewActivity, binding.etSearch)
            addressViewModel.clearSearchLists()
        }
    }

    // ============ SETTINGS ============
    private fun showSearchSettings() {
        addAnalyticalEvent(AnalyticsEventEnum.ADD_STOP_SEARCH_SETTINGS_CLICKED, false, null, false, false)
        // The switches start from the saved criteria; nothing is stored until Done is pressed.
        // Each listener checks isPressed, so programmatic isChecked changes do not send events.
        val view = layoutInflater.inflate(R.layout.dialog_setting_address_search, null)

        val switchWeb = view.findViewById<SwitchMaterial>(R.id.switchWebSearch)
        val switchFav = view.findViewById<SwitchMaterial>(R.id.switchFavSearch)
        val switchSaved = view.findViewById<SwitchMaterial>(R.id.switchSavedSearch)
        contactSwitch = view.findViewById(R.id.switchContactSearch)

        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(view)

        getSharedPreferences()?.getSearchCriteria()?.let { s ->
            switchWeb.isChecked = s.webSearch
            switchFav.isChecked = s.favoriteAddress
            switchSaved.isChecked = s.savedAddress
            contactSwitch?.isChecked = s.deviceAddress
        }

        // Turning web search off asks first. A confirm leaves it off and a cancel sets it back on;
        // both send the event with the "off" status.
        switchWeb.setOnCheckedChangeListener { buttonView, checked ->
            if (buttonView.isPressed) {
                if (!checked) {
                    DialogUtils.showConfirmation(
                        this,
                        messageRes = R.string.dialog_msg_web_search
                    ) { confirm ->
                        switchWeb.isChecked = !confirm
                        addAnalyticalEvent(
                            AnalyticsEventEnum.SEARCH_WEB_SETTINGS_CHANGED,
                            false, buildStatusValueMap(status = StatusSwitchEnum.getStatusNameByValue(false)), false, false
                        )
                    }
                } else {
                    addAnalyticalEvent(
                        AnalyticsEventEnum.SEARCH_WEB_SETTINGS_CHANGED,
                        false, buildStatusValueMap(status = StatusSwitchEnum.getStatusNameByValue(checked)), false, false
                    )
                }
            }
        }
        switchFav.setOnCheckedChangeListener { buttonView, checked ->
            if (buttonView.isPressed) {
                addAnalyticalEvent(
                    AnalyticsEventEnum.SEARCH_FAVORITE_SETTINGS_CHANGED,
                    false, buildStatusValueMap(status = StatusSwitchEnum.getStatusNameByValue(checked)), false, false
                )
            }
        }
        switchSaved.setOnCheckedChangeListener { buttonView, checked ->
            if (buttonView.isPressed) {
                addAnalyticalEvent(
                    AnalyticsEventEnum.SEARCH_ADDRESS_SETTINGS_CHANGED,
                    false, buildStatusValueMap(status = StatusSwitchEnum.getStatusNameByValue(checked)), false, false
                )
            }
        }

        // Turning contacts on starts the permission flow, and the result handler or
        // requestContactPermission sets the final state and sends the event.
        contactSwitch?.setOnCheckedChangeListener { buttonView, checked ->
            if (buttonView.isPressed) {
                if (checked) {
                    requestContactPermission()
                } else {
                    addAnalyticalEvent(
                        AnalyticsEventEnum.SEARCH_CONTACTS_SETTINGS_CHANGED,
                        false, buildStatusValueMap(status = StatusSwitchEnum.getStatusNameByValue(checked)), false, false
                    )
                }
            }
        }

        // Done saves the switches as new criteria, reloads the device contacts if allowed, and
        // re-runs the search with the current text; getTrimmedText must not return null here.
        view.findViewById<TextView>(R.id.txtDone)?.setOnClickListener {
            val criteria = AddressSearchCriteriaDTO()
            criteria.webSearch = switchWeb.isChecked
            criteria.favoriteAddress = switchFav.isChecked
            criteria.savedAddress = switchSaved.isChecked
            criteria.deviceAddress = contactSwitch?.isChecked ?: false
            getSharedPreferences()?.saveSearchCriteria(criteria)
            loadDeviceContacts()
            addressViewModel.clearSearchLists()
            searchAddresses(InputUtils.getTrimmedText(binding.etSearch)!!)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    // ============ PERMISSIONS ============
    private fun requestContactPermission() {
        // Already granted: the switch is kept on, the change is tracked and the contacts load at
        // once. Otherwise the request result arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.READ_CONTACTS"), 101)
        } else {
            contactSwitch?.isChecked = true
            trackContactSearchChange()
            addressViewModel.loadRecentAddresses()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestCode is not checked, so any permission result takes this path; only the first
        // grant result is read.
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            contactSwitch?.isChecked = true
            trackContactSearchChange()
            addressViewModel.loadRecentAddresses()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, "android.permission.READ_CONTACTS"
            )
        ) {
            contactSwitch?.isChecked = false
        } else {
            // Otherwise the user is offered the app's settings page, whose return arrives as 211
            // and is checked again in onActivityResult.
            DialogUtils.showConfirmation(
                this,
                messageRes = R.string.dialog_msg_device_desc
            ) { openSettings ->
                if (openSettings) {
                    startActivityForResult(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:upper.route.planner.navigation.routing.app")
                        ), 211
                    )
                } else {
                    contactSwitch?.isChecked = false
                }
            }
        }
    }

    /**
     * The event reports the switch's current state, so it must be called after isChecked has been
     * set.
     */
    private fun trackContactSearchChange() {
        addAnalyticalEvent(
            AnalyticsEventEnum.SEARCH_CONTACTS_SETTINGS_CHANGED,
            false, buildStatusValueMap(status = StatusSwitchEnum.getStatusNameByValue(contactSwitch?.isChecked)), false, false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == this.requestCode && resultCode == RESULT_OK -> submitAddress()
            // For 211 the result code is ignored, and the permission itself is checked again on
            // return from settings.
            requestCode == 211 -> {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0) {
                    contactSwitch?.isChecked = true
                    addressViewModel.loadRecentAddresses()
                } else {
                    contactSwitch?.isChecked = false
                }
                trackContactSearchChange()
            }

            requestCode == 1007 && resultCode == RESULT_OK -> {
                val bundle = data?.getBundleExtra("addressData")
                applySelectedAddress(bundle?.getParcelable<AddressSelectionDTO>("search_criteria"))
            }

            requestCode == 103 && resultCode == RESULT_OK -> {
                val routeStop = data?.extras?.getSerializable("route_stop_address_master")
                        as? RouteStopAddressMaster
                if (routeStop != null) {
                    // In a round trip the start and end share one place, so an edited start copies
                    // its location onto the end stop and marks it not excluded.
                    if (routeStop.e_stop_address_type == "1" &&
                        route?.is_roundtrip == RoundTripEnum.ROUND_TRIP_ROUTE.value
                    ) {
                        routeStops?.find { r -> r.e_stop_address_type == "3" }
                            ?.let { endStop ->
                                endStop.l_address = routeStop.l_address
                                endStop.v_address_title = routeStop.v_address_title
                                endStop.d_latitude = routeStop.d_latitude
                                endStop.d_longitude = routeStop.d_longitude
                                endStop.e_exclude_stop = "0"
                            }
                    }
                    // The returned stop replaces the entry with the same v_row_id at the same
                    // index, so its position in the order is kept.
                    val index = routeStops?.let { stops ->
                        stops.indexOf(stops.find { it.v_row_id == routeStop.v_row_id })
                    }
                    if (index != null && index >= 0) {
                        routeStops?.removeAt(index)
                        routeStops?.add(index, routeStop)
                        refreshStopLists()
                    }
                    // Image deletes run before saves, both from lists carried on the returned
                    // stop.
                    deleteParcelImages(routeStop.deleteParcelImageList)
                    saveParcelImages(routeStop.parcelImageList)
                } else {
                    showErrorToast(resources.getString(R.string.msg_went_wrong))
                }
                // hasChanges is set even when the returned stop is null and only an error is
                // toasted.
                hasChanges = true
            }

            requestCode == 109 && resultCode == RESULT_OK -> refreshStopLists()
            requestCode == 102 && resultCode == RESULT_OK -> {
                val routeStop = data?.extras?.getSerializable("route_stop_address_master")
                        as RouteStopAddressMaster?
                AppLog.logError("list selected fetched " + routeStop.toJsonString())
                applyStopFromResult(routeStop)
            }
        }
    }

    private fun applyStopFromResult(routeStop: RouteStopAddressMaster?) {
        if (routeStop != null) {
            val selection = AddressSelectionDTO()
            selection.latitude = routeStop.d_latitude.toDouble()
            selection.longitude = routeStop.d_longitude.toDouble()
            selection.address = routeStop.l_address.decryptBase64()
            selection.addressName = routeStop.v_address_title.decryptBase64()
            applySelectedAddress(selection)
        }
    }

    // ============ ADAPTERS ============
    private fun setupAdapters() {
        // Recent, saved and favorite rows apply their selection directly. The adapterPosition
        // guard skips clicks when the position is -1 (RecyclerView.NO_POSITION) during a layout
        // change.
        recentAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_search_address)
            .setCreateCallback { holder, adapter ->
                holder.binding.root.setDebouncedClickListener {
                    if (holder.adapterPosition >= 0) {
                        applySelectedAddress(adapter.items[holder.adapterPosition] as? AddressSelectionDTO)
                    }
                }
            }.setBindCallback { holder, position, adapter ->
                holder.binding.setVariable(1, adapter.items[position])
            }.build()

        binding.rvRecent.adapter = recentAdapter
        binding.rvRecent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        savedAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_search_address)
            .setCreateCallback { holder, adapter ->
                holder.binding.root.setDebouncedClickListener {
                    if (holder.adapterPosition >= 0) {
                        applySelectedAddress(adapter.items[holder.adapterPosition] as? AddressSelectionDTO)
                    }
                }
            }.setBindCallback { holder, position, adapter ->
                holder.binding.setVariable(1, adapter.items[position])
            }.build()

        binding.rvSaved.adapter = savedAdapter
        binding.rvSaved.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        favoriteAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_search_address)
            .setCreateCallback { holder, adapter ->
                holder.binding.root.setDebouncedClickListener {
                    if (holder.adapterPosition >= 0) {
                        applySelectedAddress(adapter.items[holder.adapterPosition] as? AddressSelectionDTO)
                    }
                }
            }.setBindCallback { holder, position, adapter ->
                holder.binding.setVariable(1, adapter.items[position])
            }.build()

        binding.rvFavorite.adapter = favoriteAdapter
        binding.rvFavorite.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        deviceAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_search_address)
            .setCreateCallback { holder, adapter ->
                holder.binding.root.setDebouncedClickListener {
                    if (holder.adapterPosition >= 0) {
                        val address = adapter.items[holder.adapterPosition] as? AddressSelectionDTO
                        if (address != null) {
                            // Device entries are resolved first; a null result shows an error
                            // instead of being applied.
                            addressViewModel.resolveAddress(address) { selected ->
                                if (selected != null) {
                                    applySelectedAddress(selected)
                                } else {
                                    showErrorToast("Selected Address is invalid.")
                                }
                            }
                        }
                    }
                }
            }.setBindCallback { holder, position, adapter ->
                holder.binding.setVariable(1, adapter.items[position])
            }.build()

        binding.rvDevice.adapter = deviceAdapter
        binding.rvDevice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        searchAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_search_address)
            .setCreateCallback { holder, adapter ->
                holder.binding.root.setDebouncedClickListener {
                    if (holder.adapterPosition >= 0) {
                        val address = adapter.items[holder.adapterPosition] as? AddressSelectionDTO
                        if (address != null) {
                            // Web results are resolved first and recorded as a session that ended
                            // with a place. A null result is passed on, and applySelectedAddress's
                            // null-safe steps carry it through.
                            addressViewModel.resolveAddress(address) { selected ->
                                ApiUsageTracker.trackApiUsage(APIUsageEnum.AUTOCOMPLETE_SESSION_WITH_PLACE)
                                applySelectedAddress(selected)
                            }
                        }
                    }
                }
            }.setBindCallback { holder, position, adapter ->
                holder.binding.setVariable(1, adapter.items[position])
            }.build()

        binding.rvSearch.adapter = searchAdapter
        binding.rvSearch.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // On drop, routeStops is rebuilt as the starts, then the stops in their dragged order,
        // then every other entry. Example: [S, A, B, E] dragged to [B, A] becomes [S, B, A, E].
        val touchCallback = object : DragReorderCallback() {
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                hasChanges = true
                // The stops take the dragged order in the screen's list too, which the save and
                // later refreshes read: the start first, then the stops, then the rest.
                val dragged = stopsAdapter?.items?.filterIsInstance<RouteStopAddressMaster>().orEmpty()
                routeStops = routeStops?.let { all ->
                    (all.filter { it.e_stop_address_type == "1" } + dragged +
                            all.filter { it.e_stop_address_type != "1" && it !in dragged }).toMutableList()
                }
                stopsAdapter?.notifyDataSetChanged()
            }
        }
        val touchHelper = ItemTouchHelper(touchCallback)

        // Each row wires its checkbox, options icon and body click; the bind step passes the stop,
        // its position and the view model into the item layout.
        stopsAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_address_stop)
            .setCreateCallback { holder, adapter ->
                val itemBinding = holder.binding as? RouteStopAddressItemBinding
                itemBinding?.checkBox?.setOnCheckedChangeListener { _, checked ->
                    onStopChecked(adapter, holder, checked)
                }
                itemBinding?.iconPrimary?.setOnClickListener { onStopOptionsClicked(holder, adapter) }
                itemBinding?.root?.setDebouncedClickListener { onStopRowClicked(holder, adapter) }
            }.setBindCallback { holder, _, adapter ->
                if (holder.adapterPosition >= 0) {
                    val routeStop = adapter.items[holder.adapterPosition] as? RouteStopAddressMaster
                    holder.binding.setVariable(24, routeStop)
                    holder.binding.setVariable(19, holder.adapterPosition)
                    holder.binding.setVariable(2, addressViewModel)
                }
            }.build()

        binding.includeRouteStop.rvRouteStops.adapter = stopsAdapter
        binding.includeRouteStop.rvRouteStops.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The drag helper works on the stop list only; the start and end rows sit outside it and
        // cannot be dragged.
        touchHelper.attachToRecyclerView(binding.includeRouteStop.rvRouteStops)
    }

    private fun onStopChecked(
        adapter: BindingRecyclerAdapter,
        holder: BindingRecyclerAdapter.ViewHolder,
        isChecked: Boolean
    ) {
        // Stores the checked state on the stop itself, then enables the delete button when at
        // least one row is selected.
        val items = adapter.items as? MutableList<RouteStopAddressMaster?>
        if (items != null) {
            items[holder.adapterPosition]?.isSelected = isChecked
            val anyChecked = items.count {
                it?.isSelected == true
            } > 0
            setDeleteButtonEnabled(anyChecked)
        }
    }

    private fun onStopOptionsClicked(holder: BindingRecyclerAdapter.ViewHolder, adapter: BindingRecyclerAdapter) {
        if (holder.adapterPosition >= 0) {
            showStopOptions(adapter.items[holder.adapterPosition] as? RouteStopAddressMaster)
        }
    }

    private fun onStopRowClicked(holder: BindingRecyclerAdapter.ViewHolder, adapter: BindingRecyclerAdapter) {
        if (holder.adapterPosition >= 0) {
            openEditStop(adapter.items[holder.adapterPosition] as? RouteStopAddressMaster)
        }
    }

    // ============ REFRESH STOP LISTS ============
    private fun refreshStopLists(isSwapSequence: Boolean = false) {
        // Deleted entries (status "3") are skipped when picking the start and end rows. With
        // isSwapSequence the stop list is not rebuilt, which deleteStop relies on for round-trip
        // starts.
        bindStopRow(routeStops?.firstOrNull { it.e_stop_address_type == "1" && it.e_row_status != "3" }, "1")
        bindStopRow(routeStops?.firstOrNull { it.e_stop_address_type == "3" && it.e_row_status != "3" }, "3")
        if (!isSwapSequence) {
            stopsAdapter?.replaceItems(
                routeStops?.filter { it.e_stop_address_type == "2" && it.e_row_status != "3" }?.toMutableList()
            )
            // An empty stop list hides the delete button, so it never stays on screen with nothing
            // to delete.
            if (stopsAdapter?.itemCount == 0) binding.btnDelete?.hide()
        }
    }

    private fun setDeleteButtonEnabled(isEnabled: Boolean) {
        // The enabled state and the background colour change together, so the button's look
        // matches whether it can be pressed.
        if (isEnabled) {
            binding.btnDelete.isEnabled = true
            binding.btnDelete.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.enabled_delete_button
                )
            )
        } else {
            binding.btnDelete.isEnabled = false
            binding.btnDelete.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.disabled_delete_button
                )
            )
        }
    }

    // ============ FOCUS ============
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        // Focusing an empty search box acts like tapping the import card, which runs the limit
        // check in onImportClicked. It is skipped while an import is pending.
        if (hasFocus && !resultsPending) {
            if (InputUtils.getTrimmedText(binding.etSearch).isNullOrEmpty()) {
                binding.includeRouteStop.cardView.performClick()
                if (stopListManagement && hasChanges) {
                    addAnalyticalEvent(
                        AnalyticsEventEnum.ADD_STOP_LOCATION_CLICKED,
                        false, route.buildSourceValueMap("Stop Address Screen"), false, false
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here and the stop list container is found by id; everything in
        // initViews depends on both.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        constraintRouteStops = findViewById(R.id.constraintRouteStops)
    }

    override fun onBackPressed() {
        // Writing this flag on every back press means the first-visit pin hint is never shown
        // after leaving the screen once.
        getSharedPreferences()?.putPreferenceValue("address_showcaseview", true)

        // From the stop list view, the session is released, and unsaved changes get the discard
        // prompt.
        if (constraintRouteStops.isShown) {
            releaseAutocompleteSession()
            if (hasChanges) {
                showDiscardPrompt()
            } else handleBack()
        } else if ((stopsAdapter?.itemCount ?: 0) > 0 && stopListManagement) {
            binding.etSearch.setText("")
            addressViewModel.clearSearchLists()
            binding.etSearch.clearFocus()
            binding.constraintResults.hide()
            constraintRouteStops.show()
            titleView?.setText(R.string.add_stops_list)
            checkIcon?.show()
        } else {
            releaseAutocompleteSession()
            super.onBackPressed()
        }
    }

    private fun showDiscardPrompt() {
        // Save clicks the check icon, which saves only if the icon is shown, and then deletes
        // every selected stop through the view model. Discard still goes through handleBack, which
        // reports RESULT_OK whenever management mode and hasChanges hold.
        DialogUtils.showBackExitPrompt(this, R.string.msg_back_addresses) { save ->
            if (save) {
                checkIcon?.performClick()
                (stopsAdapter?.items as MutableList<RouteStopAddressMaster>?)
                    ?.filter { it.isSelected }?.forEach { routeStopViewModel.deleteStop(it) }
            } else {
                addAnalyticalEvent(AnalyticsEventEnum.ADDRESS_CHANGES_DISCARDED, false, route.buildRouteBasicMap(), false, false)
                handleBack()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's home button follows the same path as the system back.
            android.R.id.home -> {
                onBackPressed(); true
            }

            else -> super.onOptionsItemSelected(item)
        }

    // ============ CONFIRM DELETE ============
    private fun confirmDeleteSelected() {
        // Two or more selected stops get the count message; one or none gets the single-stop text.
        val selected = (stopsAdapter?.items as? MutableList<RouteStopAddressMaster?>)
            ?.filter { it?.isSelected == true }
        val count = selected?.size ?: 0
        val message = if (count > 1) {
            resources.getString(R.string.msg_stop_remove_count, selected?.size ?: 1)
        } else {
            resources.getString(R.string.msg_stop_remove)
        }
        DialogUtils.showConfirmation(
            this,
            message = message
        ) { delete ->
            if (delete) {
                // Each selected stop is marked status "3", together with its matching working-list
                // entry by v_row_id, and deleted in the view model. The refresh then rebuilds the
                // list without them.
                selected?.forEach { stop ->
                    stop?.e_row_status = "3"
                    routeStops?.find { it.v_row_id == stop?.v_row_id }?.e_row_status = "3"
                    routeStopViewModel.deleteStop(stop)
                }
                refreshStopLists()
            }
        }
    }

    /**
     * Scrolls to the route stops card
     */
    private fun scrollToRouteStops(scrollView: NestedScrollView) {
        // The card's y is taken relative to its parent, so the scroll only reaches the card while
        // the card sits directly in the scrolled content.
        scrollView.scrollTo(0, binding.includeRouteStop.cardView.y.toInt())
    }

    // ============ HELPERS: BIND ROW ============
    private fun bindStopRow(stop: RouteStopAddressMaster?, type: String) {
        // A missing start or end hides its row. In a round trip, the start shows a home icon and
        // the end row stays hidden on both paths, so only one home row appears.
        if (stop == null) {
            val view = if (type == "1") binding.includeRouteStop.constraintHome else binding.includeRouteStop.constraintEnd
            view.hide()
            return
        }
        if (type == "1") {
            binding.includeRouteStop.txtStart.text = stop.v_address_title.decryptBase64()
            binding.includeRouteStop.txtStartAddress.text = stop.l_address.decryptBase64()
            val isRt = route?.is_roundtrip == RoundTripEnum.ROUND_TRIP_ROUTE.value
            if (isRt) {
                binding.includeRouteStop.ivStart.setImageResourceSafe(R.drawable.ic_home_blue)
                binding.includeRouteStop.constraintEnd.hide()
            } else binding.includeRouteStop.ivStart.setImageResourceSafe(R.drawable.ic_start_location)
            binding.includeRouteStop.constraintHome.show()
            binding.includeRouteStop.homeClickArea.setOnClickListener { onStartStopClicked(stop) }
        } else {
            binding.includeRouteStop.txtEnd.text = stop.v_address_title.decryptBase64()
            binding.includeRouteStop.txtEndAddress.text = stop.l_address.decryptBase64()
            val isRt = route?.is_roundtrip == RoundTripEnum.ROUND_TRIP_ROUTE.value
            if (isRt) binding.includeRouteStop.constraintEnd.hide() else binding.includeRouteStop.constraintEnd.show()
            binding.includeRouteStop.ivEnd.setImageResourceSafe(R.drawable.ic_end_location)
            binding.includeRouteStop.endClickArea.setOnClickListener { onEndStopClicked(stop) }
        }
    }

    /**
     * Start and end rows open the same options sheet as stop rows, so editing, deleting and
     * country updates go through the same path.
     */
    private fun onStartStopClicked(routeStop: RouteStopAddressMaster?) {
        showStopOptions(routeStop)
    }

    private fun onEndStopClicked(routeStop: RouteStopAddressMaster?) {
        showStopOptions(routeStop)
    }
}
