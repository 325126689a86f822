/*
 * Declares a single bulk insert of Employee rows, implemented by EmployeeDaoImpl.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.Employee;

import java.util.List;

public interface EmployeeDao {
  void insert(List<Employee> employee);
}
