/*
 * Empty interface with no methods; DaoMarkerImpl implements it.
 */
package com.lorsanix.db.dao;

public interface DaoMarker {
}
