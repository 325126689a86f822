package com.lorsanix.utils

/**
 * Holds the id of the current route-result socket connection, sent with the optimisation events;
 * empty while no connection is open.
 */
object TrackingUtils {
    var text: String = ""
}
