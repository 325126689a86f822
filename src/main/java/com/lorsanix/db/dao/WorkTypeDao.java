/*
 * Declares one bulk operation that saves a whole list of work types.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.WorkType;

import java.util.List;

public interface WorkTypeDao {

    void saveAll(List<WorkType> itemList);
}
