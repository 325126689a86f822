/*
 * Turns recent-address rows from AddressRepository.searchRecentAddresses into AddressSelectionDTOs
 * for AddressViewModel.queryDeviceAddresses. Rows without both coordinates, or failing
 * ExtensionsKt.isValidLatLng, are skipped; the rest get their address and title passed through
 * ExtensionsKt.decryptBase64 and are marked RECENT_ADDRESS. Converted entries are appended to the
 * list supplied at construction, and that same list is then handed to the wrapped callback.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.enums.AddressTypeEnum;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

final class DeviceListCallback extends Lambda<Unit> implements Function1<List<RecentAddressMaster>, Unit> {
        final Function1<List<AddressSelectionDTO>, Unit> callback;
        /**
         * Appended to and never cleared, so invoking this callback twice accumulates entries;
         * queryDeviceAddresses supplies a new list per query.
         */
        final List<AddressSelectionDTO> resultList;

        public DeviceListCallback(Function1<? super List<AddressSelectionDTO>, Unit> callback, List<AddressSelectionDTO> resultList) {
            super(1);
            this.callback = (Function1<List<AddressSelectionDTO>, Unit>) callback;
            this.resultList = resultList;
        }

        @Override
        public Unit invoke(List<RecentAddressMaster> p1) {
            onResult(p1);
            return Unit.INSTANCE;
        }

        /**
         * Adds the recent addresses that have valid coordinates to the result list.
         */
        private void onResult(List<RecentAddressMaster> list) {
            // A null list fails here before any conversion.
            Intrinsics.checkNotNullParameter(list, "list");
            List<AddressSelectionDTO> target = resultList;
            for (RecentAddressMaster master : list) {
                // Null rows are treated like a missing latitude and skipped.
                String latitude = master == null ? null : master.getD_latitude();
                if (latitude == null || latitude.length() == 0) {
                    continue;
                }
                String longitude = master.getD_longitude();
                if (longitude == null || longitude.length() == 0
                        || !ExtensionsKt.isValidLatLng(master.getD_latitude(), master.getD_longitude())) {
                    continue;
                }
                AddressSelectionDTO selection = new AddressSelectionDTO();
                selection.setPlaceId(master.getV_place_Id());
                selection.setAddress(ExtensionsKt.decryptBase64(master.getV_address()));
                selection.setAddressName(ExtensionsKt.decryptBase64(master.getV_address_title()));
                selection.setLatitude(master.getD_latitude() == null ? null : kotlin.text.StringsKt.toDoubleOrNull(master.getD_latitude()));
                selection.setLongitude(master.getD_longitude() == null ? null : kotlin.text.StringsKt.toDoubleOrNull(master.getD_longitude()));
                selection.setV_country(master.getVCountryName());
                selection.setICountryId(master.getICountryId());
                selection.setAddressType(AddressTypeEnum.RECENT_ADDRESS.getType());
                target.add(selection);
            }
            // Called even when no row qualified, so the caller still receives an empty list.
            callback.invoke(resultList);
        }
    }
