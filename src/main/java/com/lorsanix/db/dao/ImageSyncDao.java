/*
 * Declares image-sync row access: clear everything, replace with a list, plus BaseDao operations.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.ImageSyncMaster;

import java.util.List;

public interface ImageSyncDao extends BaseDao<ImageSyncMaster> {

    void clearAll();

    void replaceAll(List<ImageSyncMaster> list);
}
