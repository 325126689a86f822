/*
 * Mutable holder for a computed route: distance and time totals, highway and toll flags, an
 * encoded polyline, per-stop lists and the stops themselves.
 */
package com.lorsanix.model.route

import com.lorsanix.db.databasemodel.RouteStopAddressMaster

/**
 * Every property has a default (zero, false or empty), so a blank instance can be built first and
 * filled in later.
 */
data class RouteDirectionOutput(
    var totalDistance: Double = 0.0,
    var i_total_distance_m: Double = 0.0,
    var totalTime: Long = 0,
    var isHighWayInRoute: Boolean? = false,
    var isTollsInRoute: Boolean? = false,
    var encodedPolyline: String = "",
    var optimizedIndexSet: MutableList<Long?> = ArrayList(),
    var durationsList: MutableList<Long?> = ArrayList(),
    var distanceList: MutableList<Double?> = ArrayList(),
    var stopPolyLineList: MutableList<String?> = ArrayList(),
    var stopsList: List<RouteStopAddressMaster> ?= ArrayList()
)
