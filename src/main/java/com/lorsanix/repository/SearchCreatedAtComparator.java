/*
 * Sorts UserAddressMaster rows by created_at from newest to oldest, since b is compared to a. Null
 * dates go last, and other types throw ClassCastException.
 */
package com.lorsanix.repository;

import com.lorsanix.db.databasemodel.UserAddressMaster;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SearchCreatedAtComparator<T> implements Comparator<T> {
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UserAddressMaster)b).getCreated_at(), ((UserAddressMaster)a).getCreated_at());
    }
}
