package com.lorsanix.repository;

import com.lorsanix.model.graphHopper.response.HintDTO;

import h.a0.a;
import h.e0.c.j_2;

import java.util.Comparator;

/**
 * Orders hints only by whether their details equal PointNotFound. Hints are otherwise treated as
 * equal.
 */
public final class HintComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        HintDTO firstHint = (HintDTO) first;
        Boolean adetails = j_2.b(firstHint == null ? null : firstHint.getDetails(), "PointNotFound");
        HintDTO secondHint = (HintDTO) second;
        Boolean bdetails = j_2.b(secondHint != null ? secondHint.getDetails() : null, "PointNotFound");
        return a.c(adetails, bdetails);
    }
}
