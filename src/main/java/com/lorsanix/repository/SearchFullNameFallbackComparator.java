/*
 * Sorts UserAddressMaster rows by v_fullname, ascending and case-sensitive, so uppercase initials
 * precede lowercase ones. Null names sort first, and other types throw ClassCastException.
 */
package com.lorsanix.repository;

import com.lorsanix.db.databasemodel.UserAddressMaster;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SearchFullNameFallbackComparator<T> implements Comparator<T> {
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UserAddressMaster)a).getV_fullname(), ((UserAddressMaster)b).getV_fullname());
    }
}
