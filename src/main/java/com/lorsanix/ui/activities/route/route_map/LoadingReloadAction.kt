/*
 * A no-argument callback that sets canEditStops to true on the activity's view model and then
 * calls onStopsChanged on that activity.
 */
package com.lorsanix.ui.activities.route.route_map

class LoadingReloadAction(private val activity: RouteMapActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            reloadWithLoading()
        }
    }

    private fun RouteMapActivity.reloadWithLoading() {
        routeMapViewModel.canEditStops.postValue(true)
        onStopsChanged()
    }
}
