/*
 * Holds one optional share link, which is null when none is given.
 */
package com.lorsanix.model.route

data class RouteShareLinkModel(val link: String? = null)
