/*
 * Sorts UserAddressMaster rows by v_fullname in ascending, case-sensitive String order.
 * compareValues places null names first, and the casts throw ClassCastException for other types.
 */
package com.lorsanix.repository;

import com.lorsanix.db.databasemodel.UserAddressMaster;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class FullNameFallbackComparator<T> implements Comparator<T> {
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UserAddressMaster)a).getV_fullname(), ((UserAddressMaster)b).getV_fullname());
    }
}
