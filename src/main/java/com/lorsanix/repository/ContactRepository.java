/*
 * Reads the device contacts provider to build two pick lists: postal addresses as
 * AddressSelectionDTO entries, and phone numbers as TeamMemberMaster entries tied to the logged-in
 * user. Callers reach one shared instance through Companion.getInstance, which returns the object
 * held by Holder. The app preferences are fetched only when loadTeamMembers first needs them. Both
 * loaders query on the calling thread and keep the first row in display-name order for each
 * duplicate. They report through the callback they are given, not through a return value.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.enums.AddressTypeEnum;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactRepository {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ContactRepository getInstance() {
            return Holder.INSTANCE.getInstance();
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Built when Holder is first initialized, which happens on the first getInstance call. JVM
         * class initialization runs only once, so every caller shares this object.
         */
        private static final ContactRepository instance = new ContactRepository(null);

        private Holder() {
        }

        public final ContactRepository getInstance() {
            return instance;
        }
    }

    /**
     * Resolved on the first getPreferences call and then cached for the life of the singleton.
     * loadDeviceContactAddresses never touches it.
     */
    private final kotlin.Lazy preferencesLazy = kotlin.LazyKt.lazy(PreferencesInitializer.INSTANCE);

    static final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public static final PreferencesInitializer INSTANCE = new PreferencesInitializer();

        PreferencesInitializer() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getContext(), null);
        }
    }

    private ContactRepository() {
    }

    public ContactRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    public final void loadDeviceContactAddresses(kotlin.jvm.functions.Function1<? super List<AddressSelectionDTO>, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        ArrayList arrayList = new ArrayList();
        try {
            Uri uri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
            // A null projection returns every column. The sort string orders rows by contact name
            // in the device locale, and that order decides which duplicate address survives the
            // dedup step below.
            Cursor cursor = RoutePlanner.Companion.getContext().getContentResolver().query(uri, null, null, null, "display_name COLLATE LOCALIZED ASC");
            while (cursor != null && cursor.moveToNext()) {
                {
                    // The data1 column is stored as the entry's name. The data4, data9 and data7
                    // columns supply the street, postcode and city.
                    String string = cursor.getString(cursor.getColumnIndex("data1"));
                    String street = cursor.getString(cursor.getColumnIndex("data4"));
                    String postcode = cursor.getString(cursor.getColumnIndex("data9"));
                    String city = cursor.getString(cursor.getColumnIndex("data7"));
                    String finalAddress = "";
                    StringBuilder stringBuilder = new StringBuilder(finalAddress);
                    // Each non-empty part is appended with a trailing comma, in the order street,
                    // city, postcode. A null or empty part is skipped entirely, so no doubled
                    // commas appear.
                    boolean isEmpty = street == null || street.length() == 0;
                    if (!isEmpty) {
                        stringBuilder.append(Intrinsics.stringPlus(street, ","));
                    }

                    isEmpty = city == null || city.length() == 0;
                    if (!isEmpty) {
                        stringBuilder.append(Intrinsics.stringPlus(city, ","));
                    }
                    isEmpty = postcode == null || postcode.length() == 0;
                    if (!isEmpty) {
                        stringBuilder.append(Intrinsics.stringPlus(postcode, ","));
                    }

                    finalAddress = stringBuilder.toString();

                    // Drop the trailing comma
                    boolean num = finalAddress.length() > 0;
                    // Example: street "1 High St", city null and postcode "AB1" build "1 High
                    // St,AB1,", and the cut leaves "1 High St,AB1". When all three parts are empty
                    // the string stays "", and this check keeps substring from being called with
                    // an end index of -1.
                    if (num) {
                        String substring = finalAddress.substring(0, finalAddress.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        finalAddress = substring;
                    }
                    AddressSelectionDTO dto = new AddressSelectionDTO();
                    dto.setAddressName(string);
                    dto.setAddress(finalAddress);
                    dto.setAddressType(AddressTypeEnum.DEVICE_CONTACT.getType());
                    arrayList.add(dto);
                }

            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // A failure mid-scan is logged and swallowed. Rows read before it still reach the
            // dedup step and the callback, and the caller receives no sign that the list is
            // partial.
            AppLog.INSTANCE.logException(e);
        }

        // Keep only the first entry for each address
        HashSet hashSet = new HashSet();
        ArrayList<AddressSelectionDTO> uniqueContactList = new ArrayList<AddressSelectionDTO>();

        Iterator iterator = arrayList.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // HashSet.add returns false for an address already seen, so only the first contact in
            // name order keeps a given address string. Every entry whose address came out as ""
            // collapses into a single entry.
            if (hashSet.add(((AddressSelectionDTO) element).getAddress())) {
                uniqueContactList.add((AddressSelectionDTO) element);
            }
        }
        // Reached once per call, also after a caught exception. The list is empty when the
        // provider returned no rows.
        onResultCallback.invoke(uniqueContactList);
    }

    public final void loadTeamMembers(kotlin.jvm.functions.Function1<? super ApiResult<List<TeamMemberMaster>>, kotlin.Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        SharedPreferences preferences = getPreferences();
        // If the preference store or the saved login data is missing, the method returns without
        // ever calling onResultCallback, so callers get no result in that state.
        if (preferences != null) {
            LoginResponseData loginResponseData = ExtensionsKt.getLoginResponseData(preferences);
            if (loginResponseData != null) {
                ArrayList arrayList = new ArrayList();
                String[] projection;
                Cursor cursor = null;
                ArrayList<TeamMemberMaster> uniqueContactList2 = new ArrayList<TeamMemberMaster>();
                try {
                    Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                    // Only the row id, display name and number columns are requested, and the rows
                    // come back sorted by display name.
                    projection = new String[]{"_id", "display_name", "data1", "data1"};
                    cursor = RoutePlanner.Companion.getContext().getContentResolver().query(uri, projection, null, null, "display_name ASC");
                    String contactName;
                    String contactNo;
                    String contactId;
                    while (cursor != null && cursor.moveToNext()) {
                        contactName = cursor.getString(cursor.getColumnIndex("display_name"));
                        contactNo = cursor.getString(cursor.getColumnIndex("data1"));
                        contactId = cursor.getString(cursor.getColumnIndex("_id"));
                        // Each row becomes a TeamMemberMaster owned by the logged-in user's id.
                        // The number has its spaces removed and the row's _id is kept as the
                        // contact id; the other arguments are fixed values.
                        arrayList.add(new TeamMemberMaster(0, null, loginResponseData.getV_user_id(), "", contactName, kotlin.text.StringsKt.replace(contactNo, " ", "", false), "", "1", null, contactId, null, 0, null, null, 15619, null));
                    }

                    if (cursor != null) {
                        cursor.close();
                    }

                    // Keep only the first entry for each phone number
                    HashSet hashSet = new HashSet();

                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Dedup runs on the space-stripped number, so "555 0100" and "5550100"
                        // count as one and only the earlier name in the sort keeps it.
                        if (hashSet.add(((TeamMemberMaster) element).getV_phone_no())) {
                            uniqueContactList2.add((TeamMemberMaster) element);
                        }
                    }

                } catch (Exception e) {
                    // On failure the cursor is closed here and an Error is sent, carrying the
                    // exception message or "" when it has none. The return stops Success from also
                    // being sent.
                    if (cursor != null) {
                        cursor.close();
                    }
                    onResultCallback.invoke((new ApiResult.Error<>(e.getMessage() == null ? "" : e.getMessage(), null, null, null, 14, null)));
                    return;
                }

                // Success is delivered outside the try, so an exception thrown by the callback
                // itself is not reported back to it as an Error.
                onResultCallback.invoke((new ApiResult.Success<>(uniqueContactList2)));

            }
        }

    }

}
