/*
 * Orders UserAddressMaster rows by created_at, newest first, because b is compared to a. Kotlin's
 * compareValues puts null dates last, and other element types throw ClassCastException.
 */
package com.lorsanix.repository;

import com.lorsanix.db.databasemodel.UserAddressMaster;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CreatedAtComparator<T> implements Comparator<T> {
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UserAddressMaster)b).getCreated_at(), ((UserAddressMaster)a).getCreated_at());
    }
}
