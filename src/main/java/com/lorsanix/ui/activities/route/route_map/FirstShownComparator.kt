/*
 * Orders route stops by the value of shouldFirstShownCondition; compareValues places a null result
 * before any other value.
 */
package com.lorsanix.ui.activities.route.route_map

import com.lorsanix.db.databasemodel.RouteStopAddressMaster

class FirstShownComparator : Comparator<RouteStopAddressMaster> {
    override fun compare(a: RouteStopAddressMaster, b: RouteStopAddressMaster): Int {
        return compareValues(a.shouldFirstShownCondition(), b.shouldFirstShownCondition())
    }
}
