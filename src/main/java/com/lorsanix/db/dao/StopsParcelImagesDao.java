/*
 * Declares the data-access operations for parcel images: lookups by parcel id or image, a count,
 * bulk and single writes, and per-parcel status and path updates. The nested helper class builds
 * higher-level steps only out of these calls and the inherited `insert`, `update` and `delete`.
 * Its steps are a loop of single upserts, writing unsynced or pending rows back, and marking or
 * removing one image depending on its sync flag. It also merges a server list into the local rows,
 * matching them by row id.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.StopsParcelImages;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

public interface StopsParcelImagesDao extends BaseDao<StopsParcelImages> {

    List<StopsParcelImages> findByParcelId(String parcelId);

    List<StopsParcelImages> findPendingByParcelId(String parcelId);

    Integer countByParcelId(String parcelId);

    List<StopsParcelImages> findUnsyncedByParcelId(String parcelId);

    void upsertAll(List<StopsParcelImages> images);

    void updateAll(List<StopsParcelImages> images);

    List<StopsParcelImages> findAll();

    void upsert(StopsParcelImages image);

    StopsParcelImages findById(String v_parcel_image);

    void deleteByParcelId(String parcelId);

    void updateStatusByParcelId(String parcelId, String statusBy);

    void deleteAllForParcel(String parcelId);

    List<StopsParcelImages> getAllImages();

    void updateLocalPath(String parcelId, String local_image_path);

    final class StopsParcelImagesDaoDefaults {
        /**
         * A null or empty list returns at once. No transaction is opened here, so if an upsert
         * fails partway, the earlier items stay written unless the caller wraps the call.
         */
        public static void insertAll(StopsParcelImagesDao stopsParcelImagesDao, List<? extends StopsParcelImages> parcelImages) {
            if (parcelImages == null || parcelImages.isEmpty()) return;
            for (StopsParcelImages item : parcelImages) {
                stopsParcelImagesDao.upsert(item);
            }
        }

        public static void refreshByParcelId(StopsParcelImagesDao dao, String parcelId) {
            // The rows are written back exactly as they were read, so only side effects of
            // `updateAll` itself change anything.
            List<StopsParcelImages> existing = dao.findUnsyncedByParcelId(parcelId);
            dao.updateAll(existing);
        }

        public static void refreshPendingByParcelId(StopsParcelImagesDao dao, String parcelId) {
            List<StopsParcelImages> existing = dao.findPendingByParcelId(parcelId);
            dao.updateAll(existing);
        }

        public static void saveImage(StopsParcelImagesDao stopsParcelImagesDao, StopsParcelImages stopsParcelImages) {
            // A row whose flag is 1 is deleted outright. Any other flag keeps the row: a flag of
            // 0, for example, becomes flag 3 with row status "3" and a fresh updated_at string.
            if (stopsParcelImages.getSyncFlag() != 1) {
                stopsParcelImages.setSyncFlag(3);
                stopsParcelImages.setE_row_status("3");
                stopsParcelImages.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
                stopsParcelImagesDao.update(stopsParcelImages);
            } else {
                stopsParcelImagesDao.delete(stopsParcelImages);
            }
        }

        public static void syncImages(StopsParcelImagesDao stopsParcelImagesDao, List<StopsParcelImages> parcelImageList) {
            // All local images are loaded once, before the loop. Each remote image is then matched
            // by a linear search, so the work grows with the local count times the remote count.
            final List<StopsParcelImages> localImages = stopsParcelImagesDao.getAllImages();

            // An empty server list changes nothing. Local rows that are missing from the server
            // list are never deleted by this method.
            if (!parcelImageList.isEmpty()) {
                for (StopsParcelImages remote : parcelImageList) {
                    remote.setCreated_at(ExtensionsKt.toMillisString(remote.getCreated_at()));
                    remote.setUpdated_at(ExtensionsKt.toMillisString(remote.getUpdated_at()));
                    // `Objects.equals` lets two null row ids match each other. When several local
                    // rows share an id, the first one found is used.
                    StopsParcelImages local = localImages.stream().filter(img -> Objects.equals(img.getV_row_id(), remote.getV_row_id())).findFirst().orElse(null);
                    //Update the existing
                    if (local != null) {
                        // The image reference changed. A null or empty one clears the local path
                        // and sets status "3"; otherwise the local path becomes NULL and the
                        // status "1".
                        if (!Objects.equals(remote.getV_parcel_image(), local.getV_parcel_image())) {
                            if (remote.getV_parcel_image() == null || remote.getV_parcel_image().isEmpty()) {
                                remote.setLocal_image_path("");
                                remote.setImage_status("3");
                            } else {
                                remote.setLocal_image_path(null);
                                remote.setImage_status("1");
                            }
                        } else {
                            // When the image reference is unchanged, the local path and status are
                            // copied onto the server row before it is written, so the update does
                            // not erase them.
                            remote.setLocal_image_path(local.getLocal_image_path());
                            remote.setImage_status(local.getImage_status());
                        }
                        // Both the update branch and the insert branch set the sync flag to 0
                        // before writing.
                        remote.setSyncFlag(0);
                        stopsParcelImagesDao.update(remote);
                    } else {
                        //Insert the new
                        if (remote.getV_parcel_image() == null || remote.getV_parcel_image().isEmpty()) {
                            remote.setImage_status("3");
                        } else {
                            remote.setImage_status("1");
                        }
                        remote.setSyncFlag(0);
                        stopsParcelImagesDao.insert(remote);
                    }
                }
            }
        }
    }
}
