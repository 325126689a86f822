/*
 * Orders UserAddressMaster rows by created_at in descending order by comparing b to a. Null dates
 * sort last, and a non-UserAddressMaster element throws ClassCastException.
 */
package com.lorsanix.repository;

import com.lorsanix.db.databasemodel.UserAddressMaster;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CreatedAtFallbackComparator<T> implements Comparator<T> {
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UserAddressMaster)b).getCreated_at(), ((UserAddressMaster)a).getCreated_at());
    }
}
