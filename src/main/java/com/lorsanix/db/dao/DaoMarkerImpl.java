/*
 * Final class implementing DaoMarker that reports an empty list of required converters.
 */
package com.lorsanix.db.dao;

import java.util.Collections;
import java.util.List;

public final class DaoMarkerImpl implements DaoMarker {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
