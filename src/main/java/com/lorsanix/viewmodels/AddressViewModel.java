package com.lorsanix.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.enums.AddressTypeEnum;
import com.lorsanix.model.address.AddressSearchCriteriaDTO;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.repository.AddressRepository;
import com.lorsanix.repository.AddressSearch;
import com.lorsanix.repository.ContactRepository;
import com.lorsanix.repository.RouteRepository;
import com.lorsanix.repository.RouteStopManager;
import com.lorsanix.repository.UserAddressRepository;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for address search, selection and saving.
 *
 * Holds the address lists shown by the UI and forwards data access to the
 * repositories.
 */
public final class AddressViewModel extends ViewModel {
    /**
     * loading starts at false, and nothing in this class changes it; only the getter exposes it.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private MutableLiveData<List<AddressSelectionDTO>> recentAddresses = new MutableLiveData<>();
    private MutableLiveData<List<AddressSelectionDTO>> savedAddresses = new MutableLiveData<>();
    private MutableLiveData<List<AddressSelectionDTO>> deviceAddresses = new MutableLiveData<>();
    private MutableLiveData<List<AddressSelectionDTO>> webSearchAddresses = new MutableLiveData<>();
    /**
     * cachedAddresses is filled by loadRecentAddresses and is the list that filterCachedAddresses
     * searches. Until it has a value, that filter returns null.
     */
    private MutableLiveData<List<AddressSelectionDTO>> cachedAddresses = new MutableLiveData<>();
    /**
     * queryDeviceAddresses reads searchString and passes it along with the explicit term.
     * searchAddresses never updates it.
     */
    private MutableLiveData<String> searchString = new MutableLiveData<>();
    private final MutableLiveData<LatLng> currentLocation = new MutableLiveData<>();
    /**
     * searchResult carries the current-location lookup as Loading(true), then Loading(false)
     * followed by Success or Error. When offline it carries a lone NoInternet.
     */
    private final MutableLiveData<ApiResult<AddressSelectionDTO>> searchResult = new MutableLiveData<>();
    /**
     * The address type the add-stop screen is adding ("1" start, "2" stop, "3" end).
     */
    private final MutableLiveData<String> addressTypeLiveData = new MutableLiveData<>();
    /**
     * Whether the add-stop screen's stop list is in delete mode.
     */
    private final MutableLiveData<Boolean> isDeleteClicked = new MutableLiveData<>();

    /**
     * The provider passed in decides each field's type: routeRepo comes from RouteServiceProvider
     * and geocodeRepo from DeviceRepoProvider, whatever the field names suggest.
     */
    private final Lazy<RouteRepository> routeRepo =
            kotlin.LazyKt.lazy(RouteServiceProvider.INSTANCE);

    private final Lazy<UserAddressRepository> groupRepo =
            kotlin.LazyKt.lazy(UserAddressRepositoryProvider.INSTANCE);
    private final Lazy<AddressRepository> deviceRepo =
            kotlin.LazyKt.lazy(RecentAddressRepositoryProvider.INSTANCE);
    private final Lazy<ContactRepository> recentRepo =
            kotlin.LazyKt.lazy(RecentRepoProvider.INSTANCE);
    private final Lazy<AddressSearch> geocodeRepo =
            kotlin.LazyKt.lazy(DeviceRepoProvider.INSTANCE);

    private final Lazy<RouteStopManager> routeStopRepo =
            kotlin.LazyKt.lazy(RouteStopRepoProvider.INSTANCE);

    public AddressViewModel() {
        super();
    }

    /**
     * Clears the displayed address lists.
     */
    public final void clearSearchLists() {
        // Only savedAddresses, deviceAddresses and webSearchAddresses are emptied, each with its
        // own new list. recentAddresses and cachedAddresses keep their values.
        MutableLiveData<List<AddressSelectionDTO>> saved = null;
        Object value = savedAddresses;
        if (!(value instanceof MutableLiveData)) {value = null;}
        saved = (MutableLiveData)value;
        if (saved != null) {
            saved.setValue(new ArrayList<>());
        }
        MutableLiveData <List<AddressSelectionDTO>> device = null;
        value = deviceAddresses;
        if (!(value instanceof MutableLiveData)) {value = null;}
        device = (MutableLiveData)value;
        if (device != null) {
            device.setValue(new ArrayList<>());
        }
        MutableLiveData <List<AddressSelectionDTO>> web = null;
        value = webSearchAddresses;
        if (!(value instanceof MutableLiveData)) {value = null;}
        web = (MutableLiveData)value;
        if (web != null) {
            web.setValue(new ArrayList<>());
        }
    }

    /**
     * Passes a route stop to the route stop manager.
     *
     * @param address route stop address model
     * @param onResultCallback callback invoked with the result
     */
    public final void saveRouteStop(
            RouteStopAddressMaster address,
            Function1<? super Boolean, Unit> onResultCallback
    ) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // BooleanResultCallback unboxes the result, so the manager must never report null.
        getRouteStopRepo().toggleSelected(address,
                new BooleanResultCallback(onResultCallback));
    }

    /**
     * Saves an address selection through the route repository.
     *
     * @param placeId placeId for the selection
     * @param address resolved `AddressSelectionDTO` to persist
     * @param onResultCallback callback invoked with success boolean
     */
    public final void saveAddress(
            String placeId,
            AddressSelectionDTO address,
            Function1<? super Boolean, Unit> onResultCallback
    ) {

        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // The callback goes to the repository as is, and none of this view model's fields are
        // updated.
        getRouteRepo().isDifferentCountry(placeId, address, onResultCallback);
    }

    /**
     * Saves an address with an attached user note through the route repository.
     *
     * @param placeId placeId for the selection
     * @param address structured address DTO
     * @param txt optional user note to attach to the address
     * @param onResultCallback callback invoked with save result
     */
    public final void saveAddressWithNote(
            String placeId,
            AddressSelectionDTO address,
            String txt,
            Function1<? super Boolean, Unit> onResultCallback
    ) {

        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        getRouteRepo().isNewAddress(
                placeId,
                address,
                txt,
                onResultCallback);
    }

    /**
     * Loads the current location and maps it to an address DTO.
     */
    public final void loadCurrentLocation() {
        // When offline, no Loading state is emitted at all, so observers never see loading start
        // or end.
        if (!RoutePlanner.Companion.isConnected()) {
            searchResult.setValue(new ApiResult.NoInternet<>(null, 1, null));
            return;
        }
        // currentLocation may have no value. That null then reaches both the cached lookup and
        // reverseGeocode.
        LatLng location = currentLocation.getValue();
        searchResult.postValue(new ApiResult.Loading<>(true));
        // A cached DTO skips the reverse geocode. Loading(false) still comes before Success, so
        // the loading state always closes.
        AddressSelectionDTO cached = AppSettings.INSTANCE
                .getCurrentLocationDto(location, AddressTypeEnum.CURRENT_LOCATION);
        if (cached != null) {
            searchResult.postValue(new ApiResult.Loading<>(false));
            searchResult.postValue(new ApiResult.Success<>(cached));
            return;
        }
        getGeocodeRepo().reverseGeocode(location == null ? null : location.latitude,
                location == null ? null : location.longitude,
                AddressTypeEnum.CURRENT_LOCATION,
                new CurrentLocationCallback());
    }

    /**
     * Maps the reverse-geocode result onto searchResult: Loading(false) and then Success, or Error
     * when the result is null.
     */
    private final class CurrentLocationCallback extends Lambda<Unit> implements Function1<AddressSelectionDTO, Unit> {
        public CurrentLocationCallback() {
            super(1);
        }


        @Override
        public Unit invoke(AddressSelectionDTO addressSelectionDTO) {
            onResult(addressSelectionDTO);
            return Unit.INSTANCE;
        }


        protected void onResult(AddressSelectionDTO result) {
            if (result != null) {
                searchResult.postValue(new ApiResult.Loading<>(false));
                searchResult.postValue(new ApiResult.Success<>(result));
            } else {
                searchResult.postValue(new ApiResult.Loading<>(false));
                searchResult.postValue(new ApiResult.Error<>(null, null, null,
                        null, 15, null));
            }
        }
    }

    /**
     * Loads device contact addresses into `cachedAddresses`.
     */
    public final void loadRecentAddresses() {
        // The loaded list replaces cachedAddresses. Searches run before it arrives get null from
        // filterCachedAddresses.
        getRecentRepo().loadDeviceContactAddresses(new RecentLoadCallback());
    }

    /**
     * Stores the loaded device contact addresses in `cachedAddresses`.
     */
    private final class RecentLoadCallback extends Lambda<Unit> implements Function1<List<AddressSelectionDTO>, Unit> {
        public RecentLoadCallback() {
            super(1);
        }

        @Override
        public Unit invoke(List<AddressSelectionDTO> finalResults) {
            onResult(finalResults);
            return Unit.INSTANCE;
        }

        protected void onResult(List<AddressSelectionDTO> addresses) {
            Intrinsics.checkNotNullParameter(addresses, "it");
            Object value = cachedAddresses;
            MutableLiveData<List<AddressSelectionDTO>> cached = null;
            if(value instanceof MutableLiveData){cached = ((MutableLiveData<List<AddressSelectionDTO>>) value);}
            if(cached != null) cached.setValue(addresses);
        }
    }

    /**
     * Loads recent, saved and cached addresses for the supplied search term.
     *
     * @param criteria address sources to search, may be null
     * @param searchTerm search text
     */
    public final void searchAddresses(AddressSearchCriteriaDTO criteria, String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchString");
        // The device query runs first. The saved, cached and web sources are handled only when its
        // recent results arrive.
        queryDeviceAddresses(searchTerm, new SearchResultCallback(criteria, searchTerm));
    }

    /**
     * Publishes the recent results, then the saved and cached matches, and
     * starts a web search when no source found anything.
     */
    private final class SearchResultCallback extends Lambda<Unit> implements Function1<List<AddressSelectionDTO>, Unit> {
        private final String searchTerm;
        private final AddressSearchCriteriaDTO criteria;

        public SearchResultCallback(AddressSearchCriteriaDTO criteria, String searchTerm) {
            super(1);
            this.criteria = criteria;
            this.searchTerm = searchTerm;
        }


        @Override
        public Unit invoke(List<AddressSelectionDTO> addressSelectionDTOS) {
            onResult(addressSelectionDTOS);
            return Unit.INSTANCE;
        }


        protected void onResult(List<AddressSelectionDTO> recentList) {
            Intrinsics.checkNotNullParameter(recentList, "recentList");
            // Recent results are published before the term is checked, so even an empty term
            // leaves them in recentAddresses.
            AddressViewModel.this.getRecentAddresses().postValue(recentList);
            if (searchTerm.length() > 0) {
                List<AddressSelectionDTO> loadedSaved = null;
                List<AddressSelectionDTO> cachedDevice = null;
                // With null criteria only the recent list is published, and the saved and device
                // lists keep their previous values.
                if (criteria != null) {
                    // When a source's flag is off, its local result stays null, and the web check
                    // below counts that as empty.
                    if(criteria.getSavedAddress() || criteria.getFavoriteAddress()) {
                        loadedSaved = loadSavedAddresses(searchTerm);
                    }
                    if(criteria.getDeviceAddress()){
                        cachedDevice = filterCachedAddresses(searchTerm);
                    }
                    // Web search is only a fallback: the criteria must allow it and recent, saved
                    // and cached results must all be empty. Its results arrive later through
                    // WebResultsForwarder.
                    if(criteria.getWebSearch() && recentList.isEmpty() && (loadedSaved == null || loadedSaved.isEmpty()) && (cachedDevice == null || cachedDevice.isEmpty())){
                        searchWebAddresses(searchTerm, new WebResultsForwarder(AddressViewModel.this));
                    }
                    // These two lists are filled whenever criteria is non-null, regardless of the
                    // source flags.
                    savedAddresses.postValue(loadSavedAddresses(searchTerm));
                    deviceAddresses.postValue(filterCachedAddresses(searchTerm));
                }
            } else {
                // An empty term empties the saved, device and web lists.
                clearSearchLists();
            }
        }
    }

    /**
     * Resolves a selected address using the shared geocode repository.
     *
     * @param addressSelectionDTO DTO to resolve
     * @param onResultCallback callback invoked with resolved DTO or null
     */
    public final void resolveAddress(
            AddressSelectionDTO addressSelectionDTO,
            Function1<? super AddressSelectionDTO, Unit> onResultCallback
    ) {
        Intrinsics.checkNotNullParameter(addressSelectionDTO, "addressSelectionDTO");
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        getGeocodeRepo().resolveSelection(addressSelectionDTO,
                new AddressResultCallback(onResultCallback));
    }

    /**
     * Fetches geocoding results and maps them to route stops.
     *
     * @param query search text stored on each entry
     * @param durationMinutes value stored on each entry, 60 when null
     * @param onResultCallback callback invoked with parsed
     *                         `RouteStopAddressMaster` list or null
     */
    public final void fetchGeocodeResults(
            String query,
            Long durationMinutes,
            String region,
            String strictpv,
            Function1<? super List<RouteStopAddressMaster>, Unit> onResultCallback
    ) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        // query and durationMinutes are not sent to geocode. GeocodeResponseHandler stores them on
        // every mapped entry.
        getGeocodeRepo().geocode(region, strictpv, new GeocodeResponseHandler(onResultCallback, query, durationMinutes));
    }

    /**
     * Calls `fetchGeocodeResults`, passing null for region and strictpv
     * where the mask marks them as defaulted.
     */
    public static void fetchGeocodeResults$default(AddressViewModel viewModel, String query, Long durationMinutes,
            String region, String strictpv, Function1 onResultCallback, int mask, Object marker) {
        // Mask bit 4 covers region and bit 8 covers strictpv, the third and fourth parameters. For
        // example, mask 12 nulls both and mask 4 nulls only region. query, durationMinutes and the
        // callback always pass through.
        viewModel.fetchGeocodeResults(query, durationMinutes, (mask & 4) != 0 ? null : region,
                (mask & 8) != 0 ? null : strictpv, onResultCallback);
    }

    /**
     * Cached addresses whose address text contains the search term, ignoring case.
     */
    private final List<AddressSelectionDTO> filterCachedAddresses(String searchTerm) {
        // Returns null, not an empty list, when cachedAddresses has no value yet. The web-search
        // check treats both the same.
        List<AddressSelectionDTO> cached = cachedAddresses.getValue();
        if (cached == null) {
            return null;
        }
        List<AddressSelectionDTO> matches = new ArrayList<>();
        for (AddressSelectionDTO address : cached) {
            String text;
            // Null entries and entries without address text are skipped.
            if (address != null && (text = address.getAddress()) != null
                    && kotlin.text.StringsKt.contains(text, searchTerm, true)) {
                matches.add(address);
            }
        }
        return kotlin.collections.CollectionsKt.toMutableList(matches);
    }

    private final void searchWebAddresses(String searchTerm, Function1<? super List<AddressSelectionDTO>, Unit> callback) {
        getGeocodeRepo().searchAddresses(searchTerm, new RecentListCallback(callback));
    }

    private final void queryDeviceAddresses(String searchTerm, Function1<? super List<AddressSelectionDTO>, Unit> callback) {
        // A fresh list for each query keeps results from an earlier search out of this one.
        ArrayList<AddressSelectionDTO> results = new ArrayList<>();
        getDeviceRepo().searchRecentAddresses(searchTerm, searchString.getValue(), new DeviceListCallback(callback, results));
    }

    /**
     * Saved user addresses matching the search term that have valid coordinates.
     */
    private final List<AddressSelectionDTO> loadSavedAddresses(String searchTerm) {
        List<AddressSelectionDTO> results = new ArrayList<>();
        // An address is kept only when both coordinate strings are non-empty and pass
        // isValidLatLng. Any other address is dropped without notice.
        for (UserAddressMaster master : getGroupRepo().filterAddresses(searchTerm)) {
            if (master.getD_latitude().length() > 0 && master.getD_longitude().length() > 0
                    && ExtensionsKt.isValidLatLng(master.getD_latitude(), master.getD_longitude())) {
                AddressSelectionDTO dto = new AddressSelectionDTO();
                dto.setPlaceId(master.getV_place_Id());
                dto.setFullName(master.getV_fullname());
                dto.setEmail(master.getV_email_address());
                dto.setPhone(master.getV_phone());
                dto.setNote(master.getL_notes());
                dto.setCompanyName(master.getV_company_name());
                // Address text and title go through decryptBase64. The other fields are copied as
                // stored.
                dto.setAddress(ExtensionsKt.decryptBase64(master.getL_address()));
                dto.setAddressName(ExtensionsKt.decryptBase64(master.getV_address_title()));
                dto.setFavorite(master.isFavorite());
                dto.setLatitude(kotlin.text.StringsKt.toDoubleOrNull(master.getD_latitude()));
                dto.setLongitude(kotlin.text.StringsKt.toDoubleOrNull(master.getD_longitude()));
                // Every entry is tagged SAVED_ADDRESS, whether or not it is a favourite.
                dto.setAddressType(AddressTypeEnum.SAVED_ADDRESS.getType());
                results.add(dto);
            }
        }
        return results;
    }

    private final RouteRepository getRouteRepo() {
        return (RouteRepository) routeRepo.getValue();
    }

    private final UserAddressRepository getGroupRepo() {
        return (UserAddressRepository) groupRepo.getValue();
    }

    private final AddressRepository getDeviceRepo() {
        return (AddressRepository) deviceRepo.getValue();
    }

    private final AddressSearch getGeocodeRepo() {
        return (AddressSearch) geocodeRepo.getValue();
    }

    private final ContactRepository getRecentRepo() {
        return (ContactRepository) recentRepo.getValue();
    }

    private final RouteStopManager getRouteStopRepo() {
        return (RouteStopManager) routeStopRepo.getValue();
    }

    /**
     * Loading flag, initially false.
     */
    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Most recently loaded recent-address DTO list.
     */
    public final MutableLiveData<List<AddressSelectionDTO>> getRecentAddresses() {
        return recentAddresses;
    }

    /**
     * LiveData backing saved and favourite address lookups.
     */
    public final MutableLiveData<List<AddressSelectionDTO>> getSavedAddresses() {
        return savedAddresses;
    }

    /**
     * Cached device addresses matching the current search term.
     */
    public final MutableLiveData<List<AddressSelectionDTO>> getDeviceAddresses() {
        return deviceAddresses;
    }

    /**
     * Web search results.
     */
    public final MutableLiveData<List<AddressSelectionDTO>> getWebSearchAddresses() {
        return webSearchAddresses;
    }

    /**
     * Search string passed along with recent address queries.
     */
    public final MutableLiveData<String> getSearchString() {
        return searchString;
    }

    /**
     * Current location used by `loadCurrentLocation`.
     */
    public final MutableLiveData<LatLng> getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Result of resolving the current location to an address.
     */
    public final MutableLiveData<ApiResult<AddressSelectionDTO>> getSearchResult() {
        return searchResult;
    }

    public final MutableLiveData<String> getAddressTypeLiveData() {
        return addressTypeLiveData;
    }

    public final MutableLiveData<Boolean> getIsDeleteClicked() {
        return isDeleteClicked;
    }
}
