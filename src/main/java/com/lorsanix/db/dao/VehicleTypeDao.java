/*
 * Extends BaseDao for VehicleTypeMaster with reads of all rows, a lookup by Integer id, and a bulk
 * insert.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.VehicleTypeMaster;

import java.util.List;

public interface VehicleTypeDao extends BaseDao<VehicleTypeMaster> {
  List<VehicleTypeMaster> getAll();

  VehicleTypeMaster findById(Integer id);

  void insertVehicleTypes(List<VehicleTypeMaster> vehicleTypeMasterList);
}
