/*
 * Manages saved user addresses across the local database, a remote address source and a route stop
 * manager, each created lazily and shared through one process-wide repository instance. Search
 * methods load rows from the DAO, optionally filter them by a case-insensitive query, then list
 * rows with a full name before rows without one. addContact and updateContact save remotely first
 * and touch the database and route stop manager only on success, while deletes, favourite toggles
 * and updateAddress write locally only. New rows get an order index one past the DAO's last value.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.dao.UserAddressDao;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserAddressRepository
{
    /**
     * Holds the single repository. The JVM initializes this class once, on first access through
     * Companion.getInstance, so the instance is built lazily without explicit locking.
     */
    public static final class SingletonHolder {
        @NotNull
        public static final UserAddressRepository.SingletonHolder INSTANCE;
        @NotNull
        private static final UserAddressRepository instance;

        @NotNull
        public final UserAddressRepository getInstance() {
            return instance;
        }

        private SingletonHolder() {
        }

        static {
            UserAddressRepository.SingletonHolder holder = new UserAddressRepository.SingletonHolder();
            INSTANCE = holder;
            // Goes through the public marker overload, which only forwards to the private
            // constructor.
            UserAddressRepository repository = new UserAddressRepository((DefaultConstructorMarker)null);
            instance = repository;
        }
    }

    /**
     * Entry point for callers. It reads the holder, so the repository is built on the first call
     * rather than when this class loads.
     */
    public static final class Companion {
        @NotNull
        public final UserAddressRepository getInstance() {
            return UserAddressRepository.SingletonHolder.INSTANCE.getInstance();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final UserAddressRepository.Companion Companion = new UserAddressRepository.Companion(null);

    /**
     * Each source sits in a Kotlin Lazy. The default synchronized lazy runs its factory on the
     * first getter call and returns the cached result afterwards.
     */
    private final Lazy remoteSource$delegate;
    private final Lazy localSource$delegate;
    private final Lazy database$delegate;


    private final AddressRepository getRemoteSource() {
        Lazy delegate = this.remoteSource$delegate;
        return (AddressRepository)delegate.getValue();
    }
    private final RouteStopManager getLocalSource() {
        Lazy delegate = this.localSource$delegate;
        return (RouteStopManager)delegate.getValue();
    }
    private final AppDatabase getDatabase() {
        Lazy delegate = this.database$delegate;
        return (AppDatabase)delegate.getValue();
    }


    /**
     * Only wires up the factories. No database or source is touched until a method first reads it.
     */
    private UserAddressRepository() {
        this.remoteSource$delegate = LazyKt.lazy(RemoteSourceFactory.INSTANCE);
        this.localSource$delegate = LazyKt.lazy(LocalSourceFactory.INSTANCE);
        this.database$delegate = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    }

    /**
     * Public only so SingletonHolder can construct the instance; the marker is ignored.
     */
    public UserAddressRepository(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Builds and stores a new address from a route stop and returns the saved object. Title and
     * address are copied through toString, so a null title or address throws NullPointerException
     * before anything is inserted.
     */
    private final UserAddressMaster createAddressFromStop(RouteStopAddressMaster stop) {
        UserAddressMaster newAddress = new UserAddressMaster(0, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, null, null, 4194303, null);
        newAddress.setV_row_id(ExtensionsKt.generateRandomId());
        newAddress.setE_row_status("1");
        newAddress.setV_address_title(stop.getV_address_title().toString());
        newAddress.setL_address(stop.getL_address().toString());
        newAddress.setD_latitude(stop.getD_latitude());
        newAddress.setD_longitude(stop.getD_longitude());
        // The flag is the opposite of the stop's: a stop with "1" gives "0", while "0" or null
        // gives "1". Adding a stop this way therefore records the toggle.
        newAddress.setE_favourite(Intrinsics.areEqual(stop.getE_favourite(), "1") ? "0" : "1");
        newAddress.setV_user_id(stop.getV_user_id());
        String lastOrderIndex = this.getDatabase().getUserAddressDao().getLastOrderIndex();
        // The order index is one past the last stored value, for example "41" gives "42". With no
        // previous value, or the literal text "null", it starts at "0". Any other non-numeric value
        // makes Long.parseLong throw.
        newAddress.setI_order_index(lastOrderIndex != null && !Intrinsics.areEqual(lastOrderIndex, "null") ? String.valueOf(Long.parseLong(lastOrderIndex) + 1L) : "0");
        // Inserted only after every field, including the order index, is set.
        // toggleFavouriteForStop reads the flag from the returned object.
        this.getDatabase().getUserAddressDao().insert(newAddress);
        return newAddress;
    }

    /**
     * Wraps the Boolean callback in BooleanCallbackAdapter and hands both to the remote source.
     * Whether and when the callback runs is up to that source.
     */
    private final void saveRemote(UserAddressMaster addressMaster, Function1<? super Boolean, Unit> result) {
        this.getRemoteSource().saveUserAddress(addressMaster, new BooleanCallbackAdapter(result));
    }

    /**
     * Sets the address's flag to the opposite of the stop's flag, not of the address's own flag: a
     * stop with "1" gives "0", anything else gives "1". The row is written with markUpdated before
     * the new value is reported.
     */
    private final void toggleFavouriteFromStop(UserAddressMaster address, RouteStopAddressMaster stop, Function1<? super String, Unit> onResultCallback) {
        boolean isFavourite = Intrinsics.areEqual(stop.getE_favourite(), "1");
        UserAddressDao dao;
        String newFavourite;
        if (isFavourite) {
            dao = this.getDatabase().getUserAddressDao();
            newFavourite = "0";
        } else {
            dao = this.getDatabase().getUserAddressDao();
            newFavourite = "1";
        }

        address.setE_favourite(newFavourite);
        dao.markUpdated(address);
        onResultCallback.invoke(newFavourite);
    }

    /**
     * Reads from geUserAddresses(). Entries with a full name come first, sorted by name. Entries
     * without one follow, newest created_at first. A query narrows the list before sorting.
     */
    public final void searchUserAddresses(@Nullable String query, @NotNull Function1<? super List<UserAddressMaster>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");

        // Null and "" both count as empty. A query of spaces is not empty, so it goes through the
        // filter and matches only text containing those spaces.
        boolean isQueryEmpty = (query == null || query.length() == 0);

        // Fetch all addresses from the database once
        List<UserAddressMaster> allAddresses = getDatabase().getUserAddressDao().geUserAddresses();

        if (isQueryEmpty) {
            // If query is empty, sort all addresses based on full name and createdAt
            List<UserAddressMaster> sortedList = new ArrayList<>();
            // Named rows are added before unnamed ones, so the two groups never mix. compareValues
            // uses String.compareTo, which is case-sensitive: "Zoe" sorts before "adam".
            sortedList.addAll(allAddresses.stream()
                    .filter(it -> !(it.getV_fullname() == null || it.getV_fullname().isEmpty()))
                    .sorted(new FullNameComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            // Newest first because the comparator compares b to a. Rows with a null created_at
            // come last.
            sortedList.addAll(allAddresses.stream()
                    .filter(it -> it.getV_fullname() == null || it.getV_fullname().isEmpty())
                    .sorted(new CreatedAtComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            onResultCallback.invoke(sortedList);
        } else {
            // Otherwise, filter the list based on the query and then sort the filtered list
            List<UserAddressMaster> filteredList = allAddresses.stream()
                    .filter(it -> StringsKt.contains(ExtensionsKt.decryptBase64(it.getV_address_title()), query, true)
                            || (it.getV_fullname() != null && StringsKt.contains(it.getV_fullname(), query, true)))
                    .collect(Collectors.toList());

            List<UserAddressMaster> sortedFilteredList = new ArrayList<>();
            // The filtered rows are split and sorted exactly as in the empty-query branch.
            sortedFilteredList.addAll(filteredList.stream()
                    .filter(it -> !(it.getV_fullname() == null || it.getV_fullname().isEmpty()))
                    .sorted(new SearchFullNameComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            sortedFilteredList.addAll(filteredList.stream()
                    .filter(it -> it.getV_fullname() == null || it.getV_fullname().isEmpty())
                    .sorted(new SearchCreatedAtComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            onResultCallback.invoke(sortedFilteredList);
        }
    }

    /**
     * Same filtering and ordering as searchUserAddresses, but it starts from getPending() instead
     * of geUserAddresses(), so the callback sees only the rows that query returns.
     */
    public final void searchAllUserAddresses(@Nullable String query, @NotNull Function1<? super List<UserAddressMaster>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");

        boolean isQueryEmpty = (query == null || query.length() == 0);

        // Fetch all addresses from the database once
        List<UserAddressMaster> allAddresses = getDatabase().getUserAddressDao().getPending();

        if (isQueryEmpty) {
            // If query is empty, sort all addresses based on full name and createdAt
            List<UserAddressMaster> sortedList = new ArrayList<>();
            sortedList.addAll(allAddresses.stream()
                    .filter(it -> !(it.getV_fullname() == null || it.getV_fullname().isEmpty()))
                    .sorted(new FullNameFallbackComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            sortedList.addAll(allAddresses.stream()
                    .filter(it -> it.getV_fullname() == null || it.getV_fullname().isEmpty())
                    .sorted(new CreatedAtFallbackComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            onResultCallback.invoke(sortedList);
        } else {
            // Otherwise, filter the list based on the query and then sort the filtered list
            List<UserAddressMaster> filteredList = allAddresses.stream()
                    .filter(it -> StringsKt.contains(ExtensionsKt.decryptBase64(it.getV_address_title()), query, true)
                            || (it.getV_fullname() != null && StringsKt.contains(it.getV_fullname(), query, true)))
                    .collect(Collectors.toList());

            List<UserAddressMaster> sortedFilteredList = new ArrayList<>();
            sortedFilteredList.addAll(filteredList.stream()
                    .filter(it -> !(it.getV_fullname() == null || it.getV_fullname().isEmpty()))
                    .sorted(new SearchFullNameFallbackComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            sortedFilteredList.addAll(filteredList.stream()
                    .filter(it -> it.getV_fullname() == null || it.getV_fullname().isEmpty())
                    .sorted(new SearchCreatedAtFallbackComparator<UserAddressMaster>())
                    .collect(Collectors.toList()));
            onResultCallback.invoke(sortedFilteredList);
        }
    }

    @NotNull
    public final List<UserAddressMaster> filterAddresses(@Nullable String query) {
        // Check if the query is null or empty
        if (query == null || query.isEmpty()) {
            // Return all pending addresses if query is empty
            return getDatabase().getUserAddressDao().getPending();
        }

        // Perform search with the query and filter results
        return getDatabase().getUserAddressDao().getPending().stream()
                .filter(it -> StringsKt.contains(ExtensionsKt.decryptBase64(it.getV_address_title()), query, true) ||
                        (it.getV_fullname() != null && StringsKt.contains(it.getV_fullname(), query, true)) ||
                        (it.getV_nick_name() != null && StringsKt.contains(it.getV_nick_name(), query, true)) ||
                        (it.getV_company_name() != null && StringsKt.contains(it.getV_company_name(), query, true)))
                .collect(Collectors.toList());
    }

    /**
     * A null contact leaves storage untouched and is passed straight to the callback. Otherwise
     * the row is marked deleted first (removed outright when it was never synced), then the recent
     * addresses linked to its row id are removed.
     */
    public final void deleteAddress(@Nullable UserAddressMaster contact, @NotNull Function1<? super UserAddressMaster, Unit> result) {
        Intrinsics.checkNotNullParameter(result, "onResultCallback");
        if (contact != null) {
            this.getDatabase().getUserAddressDao().markDeleted(contact);
            // Recent addresses are removed using the contact's row id as the key.
            this.getDatabase().getRecentAddressDao().deleteByUser(contact.getV_row_id());
            RouteStopManager localSource = this.getLocalSource();
            // The flag is cleared on the object only after the row was written, so the row above
            // does not carry this "0". Only the route stop manager sees it.
            contact.setE_favourite("0");
            localSource.applyFavourite(contact);
        }

        // Runs for null too, so the caller always gets the callback with the object it passed.
        result.invoke(contact);
    }


    /**
     * Saves a new contact remotely first. Only on success does it insert the contact locally and
     * push its favourite state to the route stop manager. The callback gets ApiResult.Success with
     * a message or an ApiResult.Error.
     */
    public final void addContact(@NotNull UserAddressMaster userAddressContactDTO, @NotNull final Function1<Object, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(userAddressContactDTO, "userAddressContactDTO");
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");

        String lastOrderIndex = this.getDatabase().getUserAddressDao().getLastOrderIndex();
        String newOrderIndex = "0";
        // Same order index rule as createAddressFromStop: a stored "41" gives "42", null or "null"
        // gives "0", and non-numeric text makes Long.parseLong throw before anything is saved.
        boolean hasLastOrderIndex = (lastOrderIndex != null) && !Intrinsics.areEqual(lastOrderIndex, "null");

        if (hasLastOrderIndex) {
            newOrderIndex = String.valueOf(Long.parseLong(lastOrderIndex) + 1L);
        }

        // Set before saveRemote so the remote copy carries the new index too.
        userAddressContactDTO.setI_order_index(newOrderIndex);
        this.saveRemote(userAddressContactDTO, new Function1() {
            public Object invoke(Object value) {
                this.accept((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void accept(boolean success) {
                if (success) {
                    // Inside the anonymous class, the repository is reached through
                    // UserAddressRepository.this and the static accessors at the end of the class.
                    databaseOf(UserAddressRepository.this).getUserAddressDao().insert(userAddressContactDTO);
                    // Runs after the local insert, so the route stop manager is updated only once
                    // the row exists.
                    localSourceOf(UserAddressRepository.this).applyFavourite(userAddressContactDTO);
                    onResultCallback.invoke(new ApiResult.Success("User contact added successfully."));
                } else {
                    // No details are passed into the error.
                    onResultCallback.invoke(new ApiResult.Error(null, null, null, null, 15, null));
                }
            }
        });
    }

    /**
     * Copies only the favourite flag from contact onto the stored row found by its row id, then
     * writes that row. A null contact looks up a null row id. When no row matches, markUpdated
     * still receives null, and the callback always gets true.
     */
    public final void updateAddress(@Nullable UserAddressMaster contact, @NotNull Function1<? super Boolean, Unit> result) {
        Intrinsics.checkNotNullParameter(result, "onResultCallback");
        UserAddressMaster stored = this.getDatabase().getUserAddressDao().findByRowId(contact != null ? contact.getV_row_id() : null);
        if (stored != null) {
            stored.setE_favourite(contact != null ? contact.getE_favourite() : null);
        }

        this.getDatabase().getUserAddressDao().markUpdated(stored);
        result.invoke(true);
    }

    /**
     * Flips the favourite flag locally: "1" becomes "0", and anything else, including null,
     * becomes "1". No remote save happens.
     */
    public final void toggleFavourite(@Nullable UserAddressMaster contact, @NotNull Function1<? super String, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");

        String favourite = contact != null ? contact.getE_favourite() : null;
        UserAddressDao dao;
        String newFavourite;

        if (Intrinsics.areEqual(favourite, "1")) {
            dao = this.getDatabase().getUserAddressDao();
            newFavourite = "0";
            contact.setE_favourite(newFavourite);  // contact cannot be null here
        } else {
            dao = this.getDatabase().getUserAddressDao();
            newFavourite = "1";
            if (contact != null) {
                contact.setE_favourite(newFavourite);  // ensure contact is not null
            }
        }

        // Both the DAO and the route stop manager receive the contact even when it is null; in
        // that case the callback still reports "1".
        dao.markUpdated(contact);
        this.getLocalSource().applyFavourite(contact);
        onResultCallback.invoke(newFavourite);
    }

    /**
     * Toggles a stop's favourite through the saved address at the same coordinates, creating and
     * inserting that address when none exists. A null stop does nothing, and the callback is never
     * called.
     */
    public final void toggleFavouriteForStop(@Nullable RouteStopAddressMaster userStop, @NotNull Function1<? super String, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");

        if (userStop != null) {
            // The lookup key is the stop's latitude and longitude.
            UserAddressMaster existingAddress = this.getDatabase().getUserAddressDao().findByRowIdAndUserId(userStop.getD_latitude(), userStop.getD_longitude());

            if (existingAddress != null) {
                // Create the callback instance and pass it to the function call
                Function1<String, Unit> callback = new StringCallbackAdapter(onResultCallback);
                this.toggleFavouriteFromStop(existingAddress, userStop, callback);
            } else {
                // The new address already holds the inverted flag, so reporting it completes the
                // toggle without another write.
                UserAddressMaster newAddress = this.createAddressFromStop(userStop);
                String favouriteStatus = newAddress.getE_favourite();

                if (favouriteStatus == null) {
                    favouriteStatus = "0";
                }

                onResultCallback.invoke(favouriteStatus);
            }
        }
    }

    /**
     * Same remote-first flow as addContact, but the local row is updated with markUpdated and the
     * order index is left unchanged.
     */
    public final void updateContact(@NotNull UserAddressMaster userAddressContactDTO, @NotNull final Function1<Object, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(userAddressContactDTO, "userAddressContactDTO");
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        this.saveRemote(userAddressContactDTO, new Function1() {
            public Object invoke(Object value) {
                this.accept((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void accept(boolean success) {
                if (success) {
                    databaseOf(UserAddressRepository.this).getUserAddressDao().markUpdated(userAddressContactDTO);
                    localSourceOf(UserAddressRepository.this).applyFavourite(userAddressContactDTO);
                    onResultCallback.invoke(new ApiResult.Success("User contact updated successfully."));
                } else {
                    onResultCallback.invoke(new ApiResult.Error(null, null, null, null, 15, null));
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous callbacks reach the private lazy getters through an
     * explicit repository.
     */
    public static final AppDatabase databaseOf(@NotNull UserAddressRepository repository) {
        return repository.getDatabase();
    }

    public static final RouteStopManager localSourceOf(@NotNull UserAddressRepository repository) {
        return repository.getLocalSource();
    }
}
