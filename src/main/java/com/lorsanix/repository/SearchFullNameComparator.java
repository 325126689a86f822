/*
 * Orders UserAddressMaster rows by v_fullname in case-sensitive ascending String order through
 * compareValues, which puts null names first. The explicit constructor takes no arguments and does
 * nothing.
 */
package com.lorsanix.repository;

import com.lorsanix.db.databasemodel.UserAddressMaster;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SearchFullNameComparator<T> implements Comparator<T>
{
    public   SearchFullNameComparator() {
    }

    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UserAddressMaster)a).getV_fullname(), ((UserAddressMaster)b).getV_fullname());
    }
}
