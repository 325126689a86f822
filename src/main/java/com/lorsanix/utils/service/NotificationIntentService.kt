/*
 * Handles taps on the route notification's buttons, one intent at a time on a background worker
 * thread. The action is matched by substring in the fixed order "complete", "routeList",
 * "routeComplete", "close", and the text after its last "-" is passed as the stop row id to
 * StopCompletionManager. The manager's callbacks then decide what follows: open the arrival log,
 * move on to the next stop, open the route map, or tear down. Tearing down means cancelling all
 * notifications, stopping the floating widget service and broadcasting ACTION_CLOSE_SYSTEM_DIALOGS
 * to collapse the shade.
 */
package com.lorsanix.utils.service

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.lorsanix.RoutePlanner
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.repository.StopCompletionManager
import com.lorsanix.ui.activities.route.ArrivedLogActivity
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.AppSettings

/**
 * As an IntentService, it queues incoming intents and stops itself once the queue is empty.
 */
class NotificationIntentService() : IntentService("notificationIntentService") {

    /**
     * The manager is fetched on first use and reused for later intents handled by this instance.
     */
    private val serviceLazy by lazy {
        StopCompletionManager.Holder.INSTANCE.getInstance()
    }

    private fun getStore() = serviceLazy

    override fun onHandleIntent(intent: Intent?) {

        when {
            // contains is case-sensitive, so "routeComplete-…" does not match "complete" here and
            // reaches its own branch below.
            intent?.action?.contains("complete") == true -> {
                // For the action "complete-17", the last piece "17" is passed on as the stop row
                // id.
                val routeStopID = intent.action?.split("-")?.last()

                // The flow continues only when the manager returns a stop with status "1" and row
                // status "1"; any other result tears everything down.
                getStore().completeStop(routeStopID, "Custom Notification") { isShowArrivalLogMode: Boolean, addressMaster: RouteStopAddressMaster?, nextAddressMaster: RouteStopAddressMaster?, status: String? ->
                    if (addressMaster != null && status == "1" && addressMaster.e_row_status == "1") {

                        // In arrival-log mode an ArrivedLogActivity already on top is finished
                        // first, and a fresh one is started for this stop. NEW_TASK is needed
                        // because the start comes from a service context rather than an activity.
                        if (isShowArrivalLogMode) {
                            try {
                                if (RoutePlanner.activity is ArrivedLogActivity)
                                    (RoutePlanner.activity as ArrivedLogActivity).finish()

                                baseContext?.let {
                                    val intentA = Intent(it, ArrivedLogActivity::class.java)
                                    intentA.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intentA.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intentA.putExtra("route_stop_address_master", addressMaster)
                                    intentA.putExtra("isFromService", true)
                                    it.startActivity(intentA)
                                }

                                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                            } catch (e: Exception) {
                                AppLog.logException(e)
                            }
                        } else {
                            // Otherwise only this stop's notification is removed, using the same
                            // tag and id it was posted with, and the next stop, if there is one,
                            // goes to AppSettings.handleNextStop.
                            cancelNotification("Route-${addressMaster.v_route_id}", addressMaster.id)

                            if (nextAddressMaster != null)
                                AppSettings.handleNextStop(nextAddressMaster)
                        }

                    } else {
                        (baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
                        baseContext?.let {
                            stopFloatingWidget(it)
                        }
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                    }
                }
            }
            intent?.action?.contains("routeList") == true -> {
                val routeStopID = intent.action?.split("-")?.last()

                try {
                    // The callback's first parameter is a RouteMaster. When its row status is "1",
                    // the route map opens for that route; otherwise notifications and the widget
                    // are cleared. In both cases the shade is collapsed afterwards.
                    getStore().trackStopListClick(routeStopID, "Custom Notification") { addressMaster: RouteMaster?, routeMaster: Int? ->
                        if (addressMaster != null && addressMaster.e_row_status == "1") {
                            baseContext?.let {
                                val intentA = Intent(it, RouteMapActivity::class.java)
                                intentA.putExtra("route_id", addressMaster.v_row_id)
                                intentA.putExtra("route_master", addressMaster)
                                intentA.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intentA.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                it.startActivity(intentA)
                            }
                        } else {
                            (baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
                            baseContext?.let {
                                stopFloatingWidget(it)
                            }
                        }

                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                    }
                } catch (e: Exception) {

                    AppLog.logException(e)
                }
            }
            intent?.action?.contains("routeComplete") == true -> {
                val routeStopID = intent.action?.split("-")?.last()

                try {
                    // Whenever the manager calls back, everything is torn down; the callback's
                    // result is not inspected.
                    getStore().completeRoute(routeStopID, "Custom Notification") {
                        (baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
                        baseContext?.let {
                            stopFloatingWidget(it)
                        }
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                    }
                } catch (e: Exception) {

                    AppLog.logException(e)
                }
            }
            // This branch makes no manager call and only tears down.
            intent?.action?.contains("close") == true -> {

                try {
                    (baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
                    baseContext?.let {
                        stopFloatingWidget(it)
                    }
                    sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                } catch (e: Exception) {
                    AppLog.logException(e)
                }
            }
        }
    }

    /**
     * Works like the top-level cancelNotification but uses the service's base context. A null id
     * falls back to 1, matching the id used when the notification was posted.
     */
    private fun cancelNotification(tag: String?, id: Int?) {
        try {
            val nMgr = baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            nMgr?.cancel(tag, id ?: 1)
            sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }
}
