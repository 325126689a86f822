/*
 * Holds the state of the address book screens: three result lists (user addresses, favourites,
 * recent addresses), the selected address, and Boolean flags for busy, error, empty, edit mode and
 * active tab. Each public action hands its input to one of three lazily obtained repositories
 * together with a callback. That callback either writes the repository's answer into a LiveData
 * field or passes it on to the caller's own callback, so repository results arrive only through
 * callbacks. groupByInitial is the one pure helper: it turns a contact list into a flat list of
 * letter headers and contacts for a sectioned view.
 */
package com.lorsanix.viewmodels;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.repository.AddressRepository;
import com.lorsanix.repository.CountryRepository;
import com.lorsanix.repository.UserAddressRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AddressListViewModel extends ViewModel {
   /**
    * Starts as an empty placeholder address rather than null, and clearSelectedAddress and
    * removeSelectedAddress act on whatever it holds.
    */
   private ObservableField<UserAddressMaster> selectedAddress;
   /**
    * Receives whatever updateContact or addContact report for the selected address, passed through
    * unchanged, which is why it is typed Object.
    */
   private MutableLiveData<Object> actionResult;
   /**
    * Starts true, while every other Boolean flag here starts false.
    */
   private ObservableField<Boolean> enabled;
   private MutableLiveData<Boolean> savedFlag;
   private MutableLiveData<Boolean> deletedFlag;
   private MutableLiveData<Boolean> updatedFlag;
   private MutableLiveData<Boolean> addedFlag;
   /**
    * Declared as LiveData but created as MutableLiveData in the constructor. The search callbacks
    * depend on that to write results, and they skip the write if the field ever holds a plain
    * LiveData. This field is the one getFavoriteAddresses exposes.
    */
   private LiveData<List<UserAddressMaster>> contactResults;
   private LiveData<List<UserAddressMaster>> userAddressResults;
   private LiveData<List<RecentAddressMaster>> recentAddressResults;
   private MutableLiveData<Boolean> busyFlag;
   private MutableLiveData<Boolean> errorFlag;
   private MutableLiveData<Boolean> emptyFlag;
   /**
    * Edit mode of each address book tab. AddressBookFragment switches it; the tab's list shows the
    * edit controls while it is true.
    */
   private final MutableLiveData<Boolean> addressesEditMode;
   private final MutableLiveData<Boolean> favoritesEditMode;
   private final MutableLiveData<Boolean> recentsEditMode;
   /**
    * Set to true when a tab is selected, so that tab reloads its list.
    */
   private final MutableLiveData<Boolean> addressesTabActive;
   private final MutableLiveData<Boolean> favoritesTabActive;
   private final MutableLiveData<Boolean> recentsTabActive;
   /**
    * Each delegate is a Kotlin lazy that calls its provider's invoke on the first getValue, so the
    * repository is looked up once per view model and not at construction.
    */
   private final Lazy userAddressRepository$delegate;
   private final Lazy recentAddressRepository$delegate;
   private final Lazy countryRepository$delegate;

   public final MutableLiveData<Boolean> getBusyFlag() {
      return this.busyFlag;
   }

   /**
    * countryId is not checked and may be null. The lookup result reaches onResultCallback through
    * CountryCallback, which passes null through.
    */
   public final void fetchCountry(Integer countryId, Function1<? super CountryMaster, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getCountryRepository().findCountryById(countryId, new CountryCallback(onResultCallback));
   }

   public final MutableLiveData<Boolean> getErrorFlag() {
      return this.errorFlag;
   }

   public final MutableLiveData<Boolean> getAddressesEditMode() {
      return this.addressesEditMode;
   }

   public final MutableLiveData<Boolean> getFavoritesEditMode() {
      return this.favoritesEditMode;
   }

   public final MutableLiveData<Boolean> getRecentsEditMode() {
      return this.recentsEditMode;
   }

   public final MutableLiveData<Boolean> getAddressesTabActive() {
      return this.addressesTabActive;
   }

   public final MutableLiveData<Boolean> getFavoritesTabActive() {
      return this.favoritesTabActive;
   }

   public final MutableLiveData<Boolean> getRecentsTabActive() {
      return this.recentsTabActive;
   }

   public final LiveData<List<RecentAddressMaster>> getRecentAddresses() {
      return this.recentAddressResults;
   }

   public final MutableLiveData<Boolean> getEmptyFlag() {
      return this.emptyFlag;
   }

   public final MutableLiveData<Object> getActionResult() {
      return this.actionResult;
   }

   public final LiveData<List<UserAddressMaster>> getFavoriteAddresses() {
      return this.contactResults;
   }

   public final ObservableField<UserAddressMaster> getSelectedAddress() {
      return this.selectedAddress;
   }

   public final LiveData<List<UserAddressMaster>> getUserAddresses() {
      return this.userAddressResults;
   }

   public final MutableLiveData<Boolean> getDeletedFlag() {
      return this.deletedFlag;
   }

   public final ObservableField<Boolean> getEnabled() {
      return this.enabled;
   }

   public final MutableLiveData<Boolean> getSavedFlag() {
      return this.savedFlag;
   }

   public final MutableLiveData<Boolean> getUpdatedFlag() {
      return this.updatedFlag;
   }

   public final MutableLiveData<Boolean> getAddedFlag() {
      return this.addedFlag;
   }

   private final UserAddressRepository getUserAddressRepository() {
      return (UserAddressRepository) this.userAddressRepository$delegate.getValue();
   }

   private final AddressRepository getRecentAddressRepository() {
      return (AddressRepository) this.recentAddressRepository$delegate.getValue();
   }

   private final CountryRepository getCountryRepository() {
      return (CountryRepository) this.countryRepository$delegate.getValue();
   }

   /**
    * Runs all three searches with an empty search string through the default-argument bridges
    * (mask 1), refreshing favourites, user addresses and recent addresses. What an empty string
    * matches is up to the repositories.
    */
   public final void clearSearchResults() {
      searchContactAddressesDefault(this, (String)null, 1, (Object)null);
      searchUserAddressesDefault(this, (String)null, 1, (Object)null);
      searchRecentAddressesDefault(this, (String)null, 1, (Object)null);
   }

   // Default-argument bridges: bit 0 of the mask means the search string was omitted.
   public static void searchContactAddressesDefault(AddressListViewModel viewModel, String searchString, int mask, Object unused) {
      // With bit 0 clear, the caller's string is kept, and it must then be non-null because the
      // search method checks it.
      if ((mask & 1) != 0) {
         searchString = "";
      }

      viewModel.searchContactAddresses(searchString);
   }

   public static void searchUserAddressesDefault(AddressListViewModel viewModel, String searchString, int mask, Object unused) {
      if ((mask & 1) != 0) {
         searchString = "";
      }

      viewModel.searchUserAddresses(searchString);
   }

   public static void searchRecentAddressesDefault(AddressListViewModel viewModel, String searchString, int mask, Object unused) {
      if ((mask & 1) != 0) {
         searchString = "";
      }

      viewModel.searchRecentAddresses(searchString);
   }

   /**
    * Passes the selected address to the repository's updateContact and publishes the reported
    * result in actionResult. It does nothing when the field or its value is null. Called before
    * any selection, it still sends the constructor's empty placeholder.
    */
   public final void clearSelectedAddress() {
      ObservableField<UserAddressMaster> address = this.selectedAddress;
      if (address != null) {
         UserAddressMaster master = address.get();
         if (master != null) {
            UserAddressRepository repository = this.getUserAddressRepository();
            Function1 callback = new Function1() {
               public final void onResult(Object it) {
                  // A null result from the repository throws here instead of being published.
                  Intrinsics.checkNotNullParameter(it, "it");
                  AddressListViewModel.this.getActionResult().setValue(it);
               }

               public Object invoke(Object value) {
                  this.onResult(value);
                  return Unit.INSTANCE;
               }
            };
            repository.updateContact(master, callback);
         }
      }

   }

   /**
    * Same flow as clearSelectedAddress but through the repository's addContact. Both results land
    * in actionResult, so an observer cannot tell which of the two calls produced a value.
    */
   public final void removeSelectedAddress() {
      ObservableField<UserAddressMaster> address = this.selectedAddress;
      if (address != null) {
         UserAddressMaster master = address.get();
         if (master != null) {
            UserAddressRepository repository = this.getUserAddressRepository();
            Function1 callback = new Function1() {
               public final void onResult(Object it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  AddressListViewModel.this.getActionResult().setValue(it);
               }

               public Object invoke(Object value) {
                  this.onResult(value);
                  return Unit.INSTANCE;
               }
            };
            repository.addContact(master, callback);
         }
      }

   }

   /**
    * Forwards the contact to the repository's updateAddress and hands the reported Boolean
    * straight to onResultCallback without wrapping. contact itself is not null-checked here.
    */
   public final void validateAddress(UserAddressMaster contact, Function1<? super Boolean, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getUserAddressRepository().updateAddress(contact, onResultCallback);
   }

   /**
    * Runs the repository's toggleFavourite for the contact. The reported String reaches
    * onResultCallback through AddressNameCallback, which rejects null.
    */
   public final void lookupAddressName(UserAddressMaster contact, Function1<? super String, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getUserAddressRepository().toggleFavourite(contact, new AddressNameCallback(onResultCallback));
   }

   /**
    * Recent-address counterpart using toggleFavouriteForRecent. RecentAddressNameCallback forwards
    * a null String instead of rejecting it.
    */
   public final void lookupRecentAddressName(RecentAddressMaster contact, Function1<? super String, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getRecentAddressRepository().toggleFavouriteForRecent(contact, new RecentAddressNameCallback(onResultCallback));
   }

   /**
    * Hands newAddress to the repository's deleteAddress, and the UserAddressMaster it reports goes
    * to onResultCallback via UserAddressCallback.
    */
   public final void saveUserAddress(UserAddressMaster newAddress, Function1<? super UserAddressMaster, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getUserAddressRepository().deleteAddress(newAddress, new UserAddressCallback(onResultCallback));
   }

   /**
    * Recent-address counterpart through deleteRecentAddress and RecentAddressCallback.
    */
   public final void saveRecentAddress(RecentAddressMaster newAddress, Function1<? super RecentAddressMaster, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getRecentAddressRepository().deleteRecentAddress(newAddress, new RecentAddressCallback(onResultCallback));
   }

   /**
    * Each result replaces the whole userAddresses list. This method uses searchAllUserAddresses,
    * while searchContactAddresses uses searchUserAddresses and fills the favourites list instead.
    */
   public final void searchUserAddresses(String searchString) {
      Intrinsics.checkNotNullParameter(searchString, "searchString");
      this.getUserAddressRepository().searchAllUserAddresses(searchString, new Function1() {
         public final void onResult(List<UserAddressMaster> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LiveData<List<UserAddressMaster>> data = AddressListViewModel.this.getUserAddresses();
            MutableLiveData<List<UserAddressMaster>> results;
            if (data instanceof MutableLiveData) {
               results = (MutableLiveData<List<UserAddressMaster>>) data;
            } else {
               results = null;
            }

            if (results != null) {
               // LiveData.setValue throws when called off the main thread, so the repository has
               // to deliver this callback on it.
               results.setValue(it);
            }
         }

         public Object invoke(Object value) {
            this.onResult((List<UserAddressMaster>) value);
            return Unit.INSTANCE;
         }
      });
   }

   public final void searchRecentAddresses(String searchString) {
      Intrinsics.checkNotNullParameter(searchString, "searchString");
      // The repository's list for the search string replaces the whole recentAddresses value.
      this.getRecentAddressRepository().getRecentAddresses(searchString, new Function1() {
         public final void onResult(List<RecentAddressMaster> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LiveData<List<RecentAddressMaster>> data = AddressListViewModel.this.getRecentAddresses();
            MutableLiveData<List<RecentAddressMaster>> results;
            if (data instanceof MutableLiveData) {
               results = (MutableLiveData<List<RecentAddressMaster>>) data;
            } else {
               results = null;
            }

            if (results != null) {
               results.setValue(it);
            }
         }

         public Object invoke(Object value) {
            this.onResult((List<RecentAddressMaster>) value);
            return Unit.INSTANCE;
         }
      });
   }

   public final void searchContactAddresses(String searchString) {
      Intrinsics.checkNotNullParameter(searchString, "searchString");
      // The result goes into contactResults, the list exposed as getFavoriteAddresses, not into
      // userAddresses.
      this.getUserAddressRepository().searchUserAddresses(searchString, new Function1() {
         public final void onResult(List<UserAddressMaster> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LiveData<List<UserAddressMaster>> data = AddressListViewModel.this.getFavoriteAddresses();
            MutableLiveData<List<UserAddressMaster>> results;
            if (data instanceof MutableLiveData) {
               results = (MutableLiveData<List<UserAddressMaster>>) data;
            } else {
               results = null;
            }

            if (results != null) {
               results.setValue(it);
            }
         }

         public Object invoke(Object value) {
            this.onResult((List<UserAddressMaster>) value);
            return Unit.INSTANCE;
         }
      });
   }

   // Builds a sectioned list: each header is the upper-case first letter of the
   // trimmed full name ("#" when the name is missing or empty), followed by its contacts.
   public final List<Object> groupByInitial(List<UserAddressMaster> contactList) {
      Intrinsics.checkNotNullParameter(contactList, "contactList");
      List<Object> resultList = new ArrayList<>();
      // The first header comes from the first contact, so the loop's first comparison matches and
      // no duplicate header is added. With an empty list firstOrNull gives null and the result is
      // just ["#"].
      UserAddressMaster firstContact = CollectionsKt.firstOrNull(contactList);
      String firstName = firstContact == null ? null : firstContact.getV_fullname();
      String initialValue;
      if (firstName == null || firstName.length() == 0) {
         initialValue = "#";
      } else {
         String trimmed = StringsKt.trim(firstName).toString();
         // Locale.ENGLISH keeps the upper-casing independent of the device locale; under a Turkish
         // default, for instance, a leading i would otherwise become a dotted capital.
         initialValue = trimmed.length() == 0 ? "#" : trimmed.substring(0, 1).toUpperCase(Locale.ENGLISH);
      }

      resultList.add(initialValue);

      // A header is inserted only when the initial differs from the previous contact's, so the
      // input must already be ordered by initial to get one header per letter. Example: alice,
      // Adam, bob and a null contact give [A, alice, Adam, B, bob, #, null], while Amy, Bob, Ann
      // give [A, Amy, B, Bob, A, Ann].
      for (UserAddressMaster contact : contactList) {
         // A null element is tolerated, filed under #, and kept in the output as null.
         String fullName = contact == null ? null : contact.getV_fullname();
         String newInitialValue;
         if (fullName == null || fullName.length() == 0) {
            newInitialValue = "#";
         } else {
            String trimmed = StringsKt.trim(fullName).toString();
            newInitialValue = trimmed.length() == 0 ? "#" : trimmed.substring(0, 1).toUpperCase(Locale.ENGLISH);
         }

         if (Intrinsics.areEqual(newInitialValue, initialValue)) {
            resultList.add(contact);
         } else if (!Intrinsics.areEqual(newInitialValue, initialValue)) {
            resultList.add(newInitialValue);
            resultList.add(contact);
            initialValue = newInitialValue;
         }
      }

      return resultList;
   }

   public AddressListViewModel() {
      Boolean enabledValue = Boolean.TRUE;
      this.enabled = new ObservableField<>(enabledValue);
      // An empty UserAddressMaster serves as the initial selection, so selectedAddress is non-null
      // from the start.
      UserAddressMaster emptyAddress = new UserAddressMaster(0, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null, 0, null, null, 4194303, null);
      this.selectedAddress = new ObservableField<>(emptyAddress);
      this.actionResult = new MutableLiveData<>();
      this.savedFlag = new MutableLiveData<>();
      this.deletedFlag = new MutableLiveData<>();
      this.updatedFlag = new MutableLiveData<>();
      this.addedFlag = new MutableLiveData<>();
      // The result lists start without a value, so their observers are not called until the first
      // search result arrives.
      this.contactResults = new MutableLiveData<>();
      this.userAddressResults = new MutableLiveData<>();
      this.recentAddressResults = new MutableLiveData<>();
      Boolean flagValue = Boolean.FALSE;
      this.busyFlag = new MutableLiveData<>(flagValue);
      this.errorFlag = new MutableLiveData<>(flagValue);
      this.emptyFlag = new MutableLiveData<>(flagValue);
      this.addressesEditMode = new MutableLiveData<>(flagValue);
      this.favoritesEditMode = new MutableLiveData<>(flagValue);
      this.recentsEditMode = new MutableLiveData<>(flagValue);
      this.addressesTabActive = new MutableLiveData<>(flagValue);
      this.favoritesTabActive = new MutableLiveData<>(flagValue);
      this.recentsTabActive = new MutableLiveData<>(flagValue);
      this.userAddressRepository$delegate = LazyKt.lazy(UserAddressRepositoryProvider.INSTANCE);
      this.recentAddressRepository$delegate = LazyKt.lazy(RecentAddressRepositoryProvider.INSTANCE);
      this.countryRepository$delegate = LazyKt.lazy(CountryRepositoryProvider.INSTANCE);
   }
}
