/*
 * Orders route stops by ascending arrival time; compareValues puts a null arrival time before any
 * non-null one.
 */
package com.lorsanix.repository

import com.lorsanix.db.databasemodel.RouteStopAddressMaster

class ArrivalTimeComparator : Comparator<RouteStopAddressMaster>{

    override fun compare(object1: RouteStopAddressMaster, object2: RouteStopAddressMaster): Int {
        val compare = compareValues(object1.i_arrival_time, object2.i_arrival_time)
        return compare
    }
}
