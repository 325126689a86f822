/*
 * Orders hints so that those whose details equal "PointNotFound" sort last. Each side maps to a
 * Boolean and false compares before true, so null hints and hints with other details come first.
 */
package com.lorsanix.repository;

import com.lorsanix.model.graphHopper.response.HintDTO;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class HintComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        HintDTO firstHint = (HintDTO) first;
        Boolean adetails = Intrinsics.areEqual(firstHint == null ? null : firstHint.getDetails(), "PointNotFound");
        HintDTO secondHint = (HintDTO) second;
        Boolean bdetails = Intrinsics.areEqual(secondHint != null ? secondHint.getDetails() : null, "PointNotFound");
        return ComparisonsKt.compareValues(adetails, bdetails);
    }
}
