package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.enums.AddressTypeEnum;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.utils.ExtensionsKt;

import h.e0.b.l_2;
import h.e0.c.j_2;
import h.e0.c.k_2;
import h.x;

import java.util.List;

/**
 * Turns recent address records into RECENT_ADDRESS selections. Matches are appended to the list
 * given at construction, and that same list goes to the callback.
 */
final class DeviceListCallback extends k_2 implements l_2<List<RecentAddressMaster>, x> {
        final l_2<List<AddressSelectionDTO>, x> callback;
        final List<AddressSelectionDTO> resultList;

        public DeviceListCallback(l_2<? super List<AddressSelectionDTO>, x> callback, List<AddressSelectionDTO> resultList) {
            super(1);
            this.callback = (l_2<List<AddressSelectionDTO>, x>) callback;
            this.resultList = resultList;
        }

        @Override
        public x invoke(List<RecentAddressMaster> p1) {
            onResult(p1);
            return x.a;
        }

        /**
         * Adds the recent addresses that have valid coordinates to the result list.
         */
        private void onResult(List<RecentAddressMaster> list) {
            j_2.g(list, "list");
            List<AddressSelectionDTO> target = resultList;
            // Null records and records whose coordinates are empty or fail isValidLatLng are
            // skipped.
            for (RecentAddressMaster master : list) {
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
                selection.setLatitude(master.getD_latitude() == null ? null : h.k0.h_2.f(master.getD_latitude()));
                selection.setLongitude(master.getD_longitude() == null ? null : h.k0.h_2.f(master.getD_longitude()));
                selection.setV_country(master.getVCountryName());
                selection.setICountryId(master.getICountryId());
                selection.setAddressType(AddressTypeEnum.RECENT_ADDRESS.getType());
                target.add(selection);
            }
            // Runs even when nothing qualified, so the caller always receives a list, possibly
            // empty.
            callback.invoke(resultList);
        }
    }
