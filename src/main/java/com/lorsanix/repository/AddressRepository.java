/*
 * Keeps the local store of recent addresses and saved user addresses in step. Results go to
 * Function1 callbacks, which are invoked directly before each method returns. Every method reaches
 * the DAOs through a lazily built AppDatabase, and the shared instance comes from
 * Companion.getInstance via SingletonHolder. Searches read recent rows, drop those with invalid
 * coordinates and thin them by latitude and then by longitude; getRecentAddresses also copies
 * favourite flags from pending user addresses. Saving and favouriting link a recent row to a user
 * address through its user-address row id, then pass the recent row to the DAO's softDelete.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.dao.RecentAddressDao;
import com.lorsanix.db.dao.UserAddressDao;
import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AddressRepository {

    /**
     * Shared entry point; Companion.getInstance returns the instance held by SingletonHolder.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Resolved through AppDatabaseProvider on the first getDatabase call, then reused for the life
     * of this repository.
     */
    private final Lazy databaseLazy;
    /**
     * Read by createUserAddressFromRecent to take the logged-in user id; the value may be null and
     * is checked there.
     */
    private final Lazy preferencesLazy;
    private final Lazy apiServiceLazy;

    private AddressRepository() {
        this.databaseLazy = LazyKt.lazy(AppDatabaseProvider.INSTANCE);
        this.preferencesLazy = LazyKt.lazy(PreferencesProvider.INSTANCE);
        this.apiServiceLazy = LazyKt.lazy(ApiServiceProvider.INSTANCE);
    }

    /**
     * Public constructor taking an ignored marker; SingletonHolder calls it with null to build the
     * shared instance.
     */
    public AddressRepository(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Static bridge to the private getDatabase, used by the local callback classes in
     * getRecentAddresses and toggleFavouriteForRecent.
     */
    public static final AppDatabase databaseOf(AddressRepository addressRepository) {
        return addressRepository.getDatabase();
    }

    /**
     * Creates, inserts and returns a new user address copied from a recent entry, with a fresh
     * random row id and row status "1". String.valueOf turns a null title, address or place id
     * into the text "null". The favourite flag is the opposite of the recent entry's: "1" becomes
     * "0", and any other value, null included, becomes "1".
     */
    private final UserAddressMaster createUserAddressFromRecent(RecentAddressMaster recentAddressMaster) {
        UserAddressMaster userAddressMaster = new UserAddressMaster(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 4194303, null);
        userAddressMaster.setV_row_id(ExtensionsKt.generateRandomId());
        userAddressMaster.setE_row_status("1");
        userAddressMaster.setV_address_title(String.valueOf(recentAddressMaster.getV_address_title()));
        userAddressMaster.setL_address(String.valueOf(recentAddressMaster.getV_address()));
        userAddressMaster.setD_latitude(recentAddressMaster.getD_latitude());
        userAddressMaster.setD_longitude(recentAddressMaster.getD_longitude());
        userAddressMaster.setV_place_Id(String.valueOf(recentAddressMaster.getV_place_Id()));
        userAddressMaster.setE_favourite(Intrinsics.areEqual(recentAddressMaster.getE_favourite(), "1") ? "0" : "1");
        SharedPreferences sharedPreferences = getPreferences();
        LoginResponseData loginData;
        // The user id comes from the stored login data; when preferences or login data are
        // missing, String.valueOf stores the text "null".
        userAddressMaster.setV_user_id(String.valueOf((sharedPreferences == null || (loginData = ExtensionsKt.getLoginData(sharedPreferences)) == null) ? null : loginData.getV_user_id()));
        String lastOrderIndex = getDatabase().getUserAddressDao().getLastOrderIndex();
        // Takes the value getLastOrderIndex returns and adds one: "7" gives "8", while null or the
        // text "null" gives "0". A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        userAddressMaster.setI_order_index((lastOrderIndex == null || Intrinsics.areEqual(lastOrderIndex, "null")) ? "0" : String.valueOf(Long.parseLong(lastOrderIndex) + 1));
        // The row is inserted before returning, so callers can link a recent row to its row id at
        // once.
        getDatabase().getUserAddressDao().insert(userAddressMaster);
        return userAddressMaster;
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseLazy.getValue();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    /**
     * Holds the one instance created by this class's static initializer, which the JVM runs once,
     * on first use of SingletonHolder.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        private static final AddressRepository repository = new AddressRepository(null);

        private SingletonHolder() {
        }

        public final AddressRepository getInstance() {
            return repository;
        }
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, addressType is replaced with "", so the
     * search ignores type; the other arguments pass straight through.
     */
    public static void searchRecentAddresses$default(AddressRepository addressRepository, String searchText, String addressType, Function1 onResultCallback, int mask, Object obj) {
        if ((mask & 2) != 0) {
            addressType = "";
        }
        addressRepository.searchRecentAddresses(searchText, addressType, onResultCallback);
    }

    /**
     * Flips a user address's favourite flag, writes it back with update and passes the new value
     * to the callback: "1" becomes "0", and any other value, null included, becomes "1".
     */
    private final void toggleFavourite(UserAddressMaster userAddressMaster, Function1<? super String, Unit> onResultCallback) {
        String str = "1";
        UserAddressDao userAddressDao;
        if (Intrinsics.areEqual(userAddressMaster != null ? userAddressMaster.getE_favourite() : null, "1")) {
            userAddressDao = getDatabase().getUserAddressDao();
            str = "0";
            if (userAddressMaster != null) {
                userAddressMaster.setE_favourite("0");
            }
        } else {
            userAddressDao = getDatabase().getUserAddressDao();
            if (userAddressMaster != null) {
                userAddressMaster.setE_favourite("1");
            }
        }
        userAddressDao.update(userAddressMaster);
        onResultCallback.invoke(str);
    }

    /**
     * Marks every recent row returned for the entry's place id with row status "3" and writes them
     * back, so rows are updated rather than removed. Without a usable place id (as in
     * saveUserAddress) only the entry itself is marked. The callback always receives the argument,
     * even when it is null.
     */
    public final void deleteRecentAddress(RecentAddressMaster recentAddressMaster, Function1<? super RecentAddressMaster, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        if (recentAddressMaster != null) {
            RecentAddressDao recentAddressDao = getDatabase().getRecentAddressDao();

            String placeId = recentAddressMaster.getV_place_Id();
            List<RecentAddressMaster> byUser = placeId == null || placeId.isEmpty() || placeId.equals("null") ? CollectionsKt.listOf(recentAddressMaster) : recentAddressDao.getByUser(placeId);

            List addresses = CollectionsKt.toMutableList(byUser);
            Iterator it = addresses.iterator();
            while (it.hasNext()) {
                RecentAddressMaster recentAddressMaster2 = (RecentAddressMaster) it.next();

                // Null rows from the lookup are left unmarked but stay in the list passed to
                // updateAll.
                if (recentAddressMaster2 == null) continue;

                recentAddressMaster2.setE_row_status("3");
            }
            getDatabase().getRecentAddressDao().updateAll(addresses);

        }
        onResultCallback.invoke(recentAddressMaster);
    }

    /**
     * Fetches recent addresses matching searchText with no type filter. When any user addresses
     * are pending, it copies each pending address's favourite flag onto the recent entry whose
     * user-address row id equals that address's row id, then thins the list and returns it. An
     * empty result goes to the callback unchanged.
     */
    public final void getRecentAddresses(String searchText, Function1<? super List<RecentAddressMaster>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        final class ResultListCallback extends Lambda implements Function1 {
            ResultListCallback() {
                super(1);
            }

            public final void handleResultList(List<RecentAddressMaster> list) {
                Intrinsics.checkNotNullParameter(list, "resultList");
                if (list.isEmpty()) {
                    onResultCallback.invoke(list);
                } else {
                    // Pending user addresses decide the branch; a null or empty result skips the
                    // favourite merge.
                    List<UserAddressMaster> pending = AddressRepository.databaseOf(AddressRepository.this).getUserAddressDao().getPending();
                    if (pending == null || pending.isEmpty()) {
                        Function1 callback = onResultCallback;
                        // Keeps the first entry for each latitude, then from those the first for
                        // each longitude. Example: A (1, 2), B (1, 3) and C (4, 2) leave A and C
                        // after the latitude pass and only A after the longitude pass. Null
                        // entries and entries with a null latitude share one null key, so at most
                        // one of them survives.
                        HashSet latitudes = new HashSet();
                        ArrayList uniqueByLat = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            RecentAddressMaster recent = (RecentAddressMaster) element;
                            if (latitudes.add(recent == null ? null : recent.getD_latitude())) {
                                uniqueByLat.add(element);
                            }
                        }

                        HashSet longitudeSet = new HashSet();
                        ArrayList uniqueByBoth = new ArrayList();
                        Iterator it2 = uniqueByLat.iterator();
                        while (it2.hasNext()) {
                            Object element = it2.next();
                            RecentAddressMaster recent = (RecentAddressMaster) element;
                            if (longitudeSet.add(recent == null ? null : recent.getD_longitude())) {
                                uniqueByBoth.add(element);
                            }
                        }

                        callback.invoke(uniqueByBoth);
                    } else {
                        Function1 callback2 = onResultCallback;
                        // Counts recent entries seen so far, starting at 1, so the final pass can
                        // tell when the last one is reached.
                        int recentCount = 0;
                        for (final RecentAddressMaster recent : list) {
                            recentCount++;
                            int iIndex = 0;
                            for (final Object obj : pending) {
                                int iValue = iIndex + 1;
                                // Throws through CollectionsKt.throwIndexOverflow if the running
                                // index wraps negative.
                                if (iIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                final UserAddressMaster userAddress = (UserAddressMaster) obj;
                                // Matches the recent entry's user-address row id against the
                                // pending address's row id; a later match in pending overwrites an
                                // earlier one.
                                if (Intrinsics.areEqual(recent == null ? null : recent.getV_user_address_row_Id(), userAddress.getV_row_id()) &&
                                        recent != null) {
                                    recent.setE_favourite(userAddress.getE_favourite());
                                }
                                // Deduplication and the callback run once, when the last pending
                                // address has been compared for the last recent entry.
                                if (recentCount == list.size() && iIndex == CollectionsKt.getLastIndex(pending)) {
                                    HashSet latitudes = new HashSet();
                                    ArrayList uniqueLatitudes = new ArrayList();
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        Object item = it.next();
                                        RecentAddressMaster recentItem =
                                                (RecentAddressMaster) item;
                                        String latitude = recentItem == null ? null : recentItem.getD_latitude();
                                        if (latitudes.add(latitude)) {
                                            uniqueLatitudes.add(item);
                                        }
                                    }

                                    HashSet longitudes = new HashSet();
                                    ArrayList uniqueLongitudes = new ArrayList();
                                    it = uniqueLatitudes.iterator();
                                    while (it.hasNext()) {
                                        Object item = it.next();
                                        RecentAddressMaster recentItem =
                                                (RecentAddressMaster) item;
                                        String longitude = recentItem == null ? null : recentItem.getD_longitude();
                                        if (longitudes.add(longitude)) {
                                            uniqueLongitudes.add(item);
                                        }
                                    }

                                    callback2.invoke(uniqueLongitudes);
                                }
                                iIndex = iValue;
                            }
                        }
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleResultList((List) obj);
                return Unit.INSTANCE;
            }
        }
        // Mask 2 makes searchRecentAddresses$default pass an empty type, so the search takes the
        // untyped branches.
        searchRecentAddresses$default(this, searchText, null, new ResultListCallback(), 2, null);
    }

    /**
     * Builds a recent entry from a route stop. The country id is 0 when the DTO or its country id
     * is null, and the country and place id are null when the DTO is null. If findByPlaceAndType
     * already has a row for that place id and stop type, that row goes to softDelete and the new
     * entry is not stored; otherwise the new entry is inserted. A null stop does nothing.
     */
    public final void saveRouteStopAsRecent(AddressSelectionDTO addressSelectionDTO, RouteStopAddressMaster routeStopAddressMaster) {
        if (routeStopAddressMaster != null) {
            RecentAddressMaster recentAddressMaster = new RecentAddressMaster(0, null, routeStopAddressMaster.getV_user_id(), null, routeStopAddressMaster.getE_stop_address_type(), routeStopAddressMaster.getL_address(), routeStopAddressMaster.getV_address_title(), routeStopAddressMaster.getV_route_address(), (addressSelectionDTO != null && addressSelectionDTO.getICountryId() != null) ? addressSelectionDTO.getICountryId() : 0, addressSelectionDTO != null ? addressSelectionDTO.getV_country() : null, routeStopAddressMaster.getD_latitude(), routeStopAddressMaster.getD_longitude(), addressSelectionDTO != null ? addressSelectionDTO.getPlaceId() : null, "1", 0, null, null, 114699, null);

            RecentAddressMaster byPlaceAndType = getDatabase().getRecentAddressDao().findByPlaceAndType(recentAddressMaster.getV_place_Id(), recentAddressMaster.getE_stop_address_type());
            if (byPlaceAndType == null) {
                getDatabase().getRecentAddressDao().insert(recentAddressMaster);
            } else {
                getDatabase().getRecentAddressDao().softDelete(byPlaceAndType);
            }
        }
    }

    /**
     * Performs exactly the same steps as saveRouteStopAsRecent.
     */
    public final void saveRouteStopAsRecentCopy(AddressSelectionDTO addressSelectionDTO, RouteStopAddressMaster routeStopAddressMaster) {
        if (routeStopAddressMaster != null) {
            RecentAddressMaster recentAddressMaster = new RecentAddressMaster(0, null, routeStopAddressMaster.getV_user_id(), null, routeStopAddressMaster.getE_stop_address_type(), routeStopAddressMaster.getL_address(), routeStopAddressMaster.getV_address_title(), routeStopAddressMaster.getV_route_address(), (addressSelectionDTO != null && addressSelectionDTO.getICountryId() != null) ? addressSelectionDTO.getICountryId() : 0, addressSelectionDTO != null ? addressSelectionDTO.getV_country() : null, routeStopAddressMaster.getD_latitude(), routeStopAddressMaster.getD_longitude(), addressSelectionDTO != null ? addressSelectionDTO.getPlaceId() : null, "1", 0, null, null, 114699, null);

            RecentAddressMaster byPlaceAndType = getDatabase().getRecentAddressDao().findByPlaceAndType(recentAddressMaster.getV_place_Id(), recentAddressMaster.getE_stop_address_type());
            if (byPlaceAndType == null) {
                getDatabase().getRecentAddressDao().insert(recentAddressMaster);
            } else {
                getDatabase().getRecentAddressDao().softDelete(byPlaceAndType);
            }
        }
    }

    /**
     * Records a user address as a recent entry that has no stop type and is linked by the
     * address's row id, which is empty when null. The callback gets TRUE after the insert or
     * softDelete, and FALSE if any Exception is thrown along the way.
     */
    public final void saveUserAddress(UserAddressMaster userAddressMaster, Function1<? super Boolean, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(userAddressMaster, "userAddressMaster");
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        try {
            String rowId = userAddressMaster.getV_row_id();
            RecentAddressMaster recentAddressMaster = new RecentAddressMaster(0, null, userAddressMaster.getV_user_id(), rowId == null ? "" : rowId, null, userAddressMaster.getL_address(), userAddressMaster.getV_address_title(), userAddressMaster.getV_route_address(), 0, null, userAddressMaster.getD_latitude(), userAddressMaster.getD_longitude(), userAddressMaster.getV_place_Id(), "1", 0, null, null, 115475, null);
            // A place id that is null, empty or the text "null" falls through to matching by
            // coordinates.
            if (recentAddressMaster.getV_place_Id() != null && !recentAddressMaster.getV_place_Id().isEmpty() && !Intrinsics.areEqual(recentAddressMaster.getV_place_Id(), "null")) {
                RecentAddressMaster byPlaceAndType = getDatabase().getRecentAddressDao().findByPlaceAndType(recentAddressMaster.getV_place_Id(), recentAddressMaster.getE_stop_address_type());
                if (byPlaceAndType == null) {
                    getDatabase().getRecentAddressDao().insert(recentAddressMaster);
                } else {
                    RecentAddressDao recentAddressDao = getDatabase().getRecentAddressDao();

                    // Links the existing recent row to this user address before handing it to
                    // softDelete; the freshly built entry is not stored.
                    byPlaceAndType.setV_user_address_row_Id(recentAddressMaster.getV_user_address_row_Id());
                    recentAddressDao.softDelete(byPlaceAndType);
                }
            } else {
                // without a usable place id, match the existing entry by coordinates
                RecentAddressDao recentAddressDao2 = getDatabase().getRecentAddressDao();
                RecentAddressMaster byAllKeys = recentAddressDao2.findByAllKeys(recentAddressMaster.getD_latitude(), recentAddressMaster.getD_longitude(), recentAddressMaster.getE_stop_address_type());
                if (byAllKeys == null) {
                    getDatabase().getRecentAddressDao().insert(recentAddressMaster);
                } else {
                    RecentAddressDao recentAddressDao3 = getDatabase().getRecentAddressDao();
                    byAllKeys.setV_user_address_row_Id(recentAddressMaster.getV_user_address_row_Id());
                    recentAddressDao3.softDelete(byAllKeys);
                }
            }
            onResultCallback.invoke(Boolean.TRUE);
        } catch (Exception e) {
            onResultCallback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Loads recent rows with a query chosen from searchText and addressType. It keeps the rows
     * whose coordinates pass isValidLatLng, thins them by latitude and then by longitude, and
     * hands the result to the callback. Example: the text "park" with an empty type reads every
     * non-deleted row and keeps those whose decoded title contains "park", ignoring case.
     */
    public final void searchRecentAddresses(String searchText, String addressType, Function1<? super List<RecentAddressMaster>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        List recentAddressesByType;
        if (searchText == null || searchText.length() == 0) {
            // Empty search text: with no type, every row not deleted is returned. Type "2" and any
            // other type each use their own query, limited to 20.
            recentAddressesByType = (addressType == null || addressType.length() == 0) ? getDatabase().getRecentAddressDao().getNonDeleted() : Intrinsics.areEqual(addressType, "2") ? getDatabase().getRecentAddressDao().getLatest(20) : getDatabase().getRecentAddressDao().getPageOf(20);
        } else if (addressType == null || addressType.length() == 0) {

            Iterable recentAddresses = getDatabase().getRecentAddressDao().getNonDeleted();
            recentAddressesByType = new ArrayList();
            Iterator it = recentAddresses.iterator();

            while (it.hasNext()) {
                Object element = it.next();
                RecentAddressMaster item = (RecentAddressMaster) element;
                String v_address_title = item.getV_address_title();
                // A row is dropped when its title is null or when decryptBase64 returns null for
                // it.
                if (v_address_title != null) {
                    String decoded = ExtensionsKt.decryptBase64(v_address_title);
                    if (decoded != null) {
                        if (StringsKt.contains(decoded, searchText, true)) {
                            recentAddressesByType.add(element);
                        }
                    }
                }
            }
        } else {
            // With a type, the search text first goes through encodeUrlToken; type "2" uses
            // getByUserLimit and any other type uses getPage, both limited to 20.
            recentAddressesByType = Intrinsics.areEqual(addressType, "2") ? getDatabase().getRecentAddressDao().getByUserLimit(ExtensionsKt.encodeUrlToken(searchText), 20) : getDatabase().getRecentAddressDao().getPage(ExtensionsKt.encodeUrlToken(searchText), 20);
        }
        ArrayList recentAddressList = new ArrayList();
        Iterator it2 = recentAddressesByType.iterator();

        while (it2.hasNext()) {
            Object element = it2.next();
            RecentAddressMaster item = (RecentAddressMaster) element;
            // Rows that fail isValidLatLng are dropped before thinning, so they cannot claim a
            // latitude or longitude.
            if (!ExtensionsKt.isValidLatLng(item.getD_latitude(), item.getD_longitude())) continue;
            recentAddressList.add(element);
        }

        // keep the first entry for each latitude, then for each longitude
        HashSet latitudes = new HashSet();
        ArrayList uniqueByLat = new ArrayList();
        Iterator it = recentAddressList.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            RecentAddressMaster recent = (RecentAddressMaster) element;
            if (latitudes.add(recent.getD_latitude())) {
                uniqueByLat.add(element);
            }
        }

        HashSet longitudes = new HashSet();
        ArrayList uniqueByBoth = new ArrayList();
        it2 = uniqueByLat.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            RecentAddressMaster recent = (RecentAddressMaster) element;
            if (longitudes.add(recent.getD_longitude())) {
                uniqueByBoth.add(element);
            }
        }

        ((Function1) onResultCallback).invoke(uniqueByBoth);
    }

    /**
     * Toggles the favourite flag of a recent entry through its user address. A linked entry's
     * address is looked up by row id and toggled. For an unlinked entry, an address at the same
     * coordinates is toggled if one exists, or else a new one is created from the entry. In both
     * unlinked cases the entry is then linked to that address's row id and passed to softDelete
     * before the callback gets the new flag. A null entry does nothing, and the callback is not
     * called.
     */
    public final void toggleFavouriteForRecent(RecentAddressMaster recentAddressMaster, Function1<? super String, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        if (recentAddressMaster != null) {
            if (recentAddressMaster.getV_user_address_row_Id().length() == 0) {
                // Looks up the user address by the entry's latitude and longitude.
                UserAddressMaster findByRowIdAndUserId = getDatabase().getUserAddressDao().findByRowIdAndUserId(recentAddressMaster.getD_latitude(), recentAddressMaster.getD_longitude());

                if (findByRowIdAndUserId != null) {

                    final class FavouriteToggleCallback extends Lambda implements Function1 {
                        FavouriteToggleCallback() {
                            super(1);
                        }

                        /**
                         * Runs after toggleFavourite has updated the address, so the link and
                         * softDelete happen only once the new flag is known.
                         */
                        public final void onFavouriteToggled(String str) {
                            Intrinsics.checkNotNullParameter(str, "it");
                            RecentAddressDao recentAddressDao = AddressRepository.databaseOf(AddressRepository.this).getRecentAddressDao();
                            recentAddressMaster.setV_user_address_row_Id(String.valueOf(findByRowIdAndUserId.getV_row_id()));
                            recentAddressDao.softDelete(recentAddressMaster);
                            onResultCallback.invoke(str);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onFavouriteToggled((String) obj);
                            return Unit.INSTANCE;
                        }
                    }
                    toggleFavourite(findByRowIdAndUserId, new FavouriteToggleCallback());
                } else {
                    UserAddressMaster userAddressMasterCreateUserAddressFromRecent = createUserAddressFromRecent(recentAddressMaster);
                    RecentAddressDao recentAddressDao = getDatabase().getRecentAddressDao();

                    recentAddressMaster.setV_user_address_row_Id(String.valueOf(userAddressMasterCreateUserAddressFromRecent.getV_row_id()));
                    recentAddressDao.softDelete(recentAddressMaster);
                    // The new address's flag is the inverse of the entry's, as set in
                    // createUserAddressFromRecent.
                    onResultCallback.invoke(userAddressMasterCreateUserAddressFromRecent.getE_favourite());
                }
            } else {
                // A linked entry is neither relinked nor passed to softDelete; only its user
                // address is toggled.
                toggleFavourite(getDatabase().getUserAddressDao().findByRowId(recentAddressMaster.getV_user_address_row_Id()), new StringCallbackAdapter(onResultCallback));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AddressRepository getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }
}
