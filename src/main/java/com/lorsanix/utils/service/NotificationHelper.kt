/*
 * Builds, updates and removes the ongoing notification for a route's current stop, and starts or
 * stops the floating overlay service. showRouteNotification fills three RemoteViews layouts with
 * the stop's decoded title and address. It wires their buttons to NotificationIntentService
 * through PendingIntents whose actions end in the stop row id, then posts the result under tag
 * "Route-<routeId>" with the stop's id. The cancel helpers remove notifications by tag and id or
 * all at once, and cancelStaleNotifications clears everything when no shown notification carries
 * the current route's tag. Each helper except getPendingIntentFlags catches exceptions and logs
 * them through AppLog instead of throwing.
 */
@file:JvmName("NotificationHelper")

package com.lorsanix.utils.service

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.decryptBase64
import com.lorsanix.utils.getStopColor
import com.lorsanix.utils.showMessage
import upper.route.planner.navigation.routing.app.R

/**
 * Clears all notifications only when none of the shown ones is tagged for this route; with routeId
 * "42" and an active notification tagged "Route-42", nothing is cancelled.
 */
fun cancelStaleNotifications(activity: Activity?, routeId: String) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Must match the tag format used by the notify call in showRouteNotification, or every
            // call would wipe the current route's notification.
            val tagName = "Route-${routeId}"

            val notifyManager = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeNotifications = notifyManager.activeNotifications
            // Untagged notifications contribute null tags, which simply never match.
            val currentRouteNotificationTag = activeNotifications.map { it.tag }
            if (!currentRouteNotificationTag.contains(tagName)) {

                notifyManager.cancelAll()
            }
        }
    } catch (e: Exception) {
        AppLog.logException(e)
    }
}

/**
 * A null context does nothing.
 */
fun stopFloatingWidget(context: Context?) {
    try {
        if (context != null) {
            val intent = Intent(context, FloatingWidgetService::class.java)
            context.stopService(intent)
        }
    } catch (e: Exception) {
        AppLog.logException(e)
    }
}

/**
 * Removes every notification this app has posted, not only route ones.
 */
fun cancelAllNotifications(activity: Activity?) {
    try {
        val notifyManager = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifyManager.cancelAll()
    } catch (e: Exception) {
        AppLog.logException(e)
    }
}

/**
 * Cancels the single notification with this tag and id; a null id falls back to 1, the same
 * fallback showRouteNotification uses for a stop without an id. The ACTION_CLOSE_SYSTEM_DIALOGS
 * broadcast then collapses the notification shade.
 */
fun cancelNotification(activity: Activity?, tag: String, id: Int?) {
    try {
        val nMgr = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        nMgr?.cancel(tag, id ?: 1)
        activity?.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    } catch (e: Exception) {
        AppLog.logException(e)
    }
}

/**
 * Posts the ongoing notification for the stop at zero-based index. Tag and id stay the same for a
 * given route and stop, so calling this again for that stop replaces the notification in place
 * rather than adding a second one.
 */
fun Context.showRouteNotification(routeID: String?, stopAddress: RouteStopAddressMaster?, index: Int) {
    try {

        // The displayed number is one-based: index 0 shows plate "1".
        val stopNumber = index + 1
        val stopType = stopAddress?.e_stop_address_type
        // A null stop passes a null colour to the plate bitmap helper.
        val plateBitmap = AppSettings.getStopNumberBitmap(this, "$stopNumber", if (stopAddress == null) null else stopAddress.getStopColor())

        val t = System.currentTimeMillis()
        val notifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /**
         * Regular Expanded view
         */
        val expandedView = RemoteViews(packageName, R.layout.custom_big_notification)
        expandedView.setTextViewText(R.id.txtAddressTitle, stopAddress?.v_address_title?.decryptBase64())
        expandedView.setTextViewText(R.id.txtAddressDetail, stopAddress?.l_address?.decryptBase64())
        expandedView.setImageViewBitmap(R.id.ivStopAddressType, plateBitmap)

        /**
         * Regular collapsed view
         */
        val collapseView = RemoteViews(packageName, R.layout.custom_small_notification)
        collapseView.setTextViewText(R.id.txtAddressTitle, stopAddress?.v_address_title?.decryptBase64())
        // The collapsed view shows the numbered plate only for stop type "2"; any other type, null
        // included, shows the end-location drawable.
        if (stopType == "2") {
            collapseView.setImageViewBitmap(R.id.ivStopAddressType, plateBitmap)
        } else {
            collapseView.setImageViewResource(R.id.ivStopAddressType, R.drawable.ic_end_location)
        }

        /**
         * Route Complete View Expanded
         */
        val completeView = RemoteViews(packageName, R.layout.custom_big_notification_route_complete)
        completeView.setTextViewText(R.id.txtAddressTitle, stopAddress?.v_address_title?.decryptBase64())
        completeView.setTextViewText(R.id.txtAddressDetail, stopAddress?.l_address?.decryptBase64())


        // Each button action has the form "<verb>-<stop row id>". NotificationIntentService picks
        // the branch by substring and takes the text after the last "-" as the stop id; a null row
        // id becomes the text "null".
        val completeIntent = Intent(this, NotificationIntentService::class.java)
        completeIntent.action = "complete-${stopAddress?.v_row_id}"
        val completePendingIntent = PendingIntent.getService(this, 0, completeIntent, getPendingIntentFlags())
        expandedView.setOnClickPendingIntent(R.id.btnArrived, completePendingIntent)

        val routeListIntent = Intent(this, NotificationIntentService::class.java)
        routeListIntent.action = "routeList-${stopAddress?.v_row_id}"
        val routeListPendingIntent = PendingIntent.getService(this, 1, routeListIntent, getPendingIntentFlags())
        expandedView.setOnClickPendingIntent(R.id.btnRouteList, routeListPendingIntent)

        val closeIntent = Intent(this, NotificationIntentService::class.java)
        closeIntent.action = "close-${stopAddress?.v_row_id}"
        val closePendingIntent = PendingIntent.getService(this, 2, closeIntent, getPendingIntentFlags())
        expandedView.setOnClickPendingIntent(R.id.ivClose, closePendingIntent)

        // This uses the same action as the close intent above, so request code 3 instead of 2 is
        // what makes it a separate PendingIntent for the close icon in the route-complete layout.
        val closeIntent1 = Intent(this, NotificationIntentService::class.java)
        closeIntent1.action = "close-${stopAddress?.v_row_id}"
        val closePendingIntent1 = PendingIntent.getService(this, 3, closeIntent1, getPendingIntentFlags())
        completeView.setOnClickPendingIntent(R.id.ivClose, closePendingIntent1)

        val completeRoutePendingIntent = Intent(this, NotificationIntentService::class.java)
        completeRoutePendingIntent.action = "routeComplete-${stopAddress?.v_row_id}"
        val completeRoutePendingIntent1 = PendingIntent.getService(this, 4, completeRoutePendingIntent, getPendingIntentFlags())
        completeView.setOnClickPendingIntent(R.id.btnCompleteRoute, completeRoutePendingIntent1)

        // Tapping the notification body opens the route map with this route id as an extra.
        val resultIntent = Intent(this, RouteMapActivity::class.java)
        resultIntent.putExtra("route_id", routeID)
        val stackBuilder = applicationContext
        val resultPendingIntent = PendingIntent.getActivity(stackBuilder, 0, resultIntent, getPendingIntentFlags())

        // The id of the channel.
        val id = "RoutePlannerV4.2"

        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT)

            // Configure the notification channel.
            notificationChannel.description = "RoutePlannerV4.2 Notification"

            notifyManager.createNotificationChannel(notificationChannel)
        }

        // The notification is ongoing and not auto-cancelled, so neither a swipe nor a tap removes
        // it; only a cancel by tag and id, or cancelAll, does. The big view switches to the
        // route-complete layout when the stop type is "3".
        val notificationBuilder = NotificationCompat.Builder(stackBuilder, id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(collapseView)
                .setCustomBigContentView(if (stopType == "3") completeView else expandedView)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(false)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setWhen(t)

        // A null stop id falls back to 1, matching the fallback in cancelNotification.
        notifyManager.notify("Route-$routeID", stopAddress?.id ?: 1, notificationBuilder.build())

    } catch (e: Exception) {
        AppLog.logException(e)
    }
}

/**
 * Provides the flags for every PendingIntent built here. On API 23 and later they are immutable
 * plus update-current, so an existing matching PendingIntent has its extras refreshed instead of
 * keeping stale ones; below 23 only update-current is set.
 */
fun getPendingIntentFlags(): Int {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE
        else -> PendingIntent.FLAG_UPDATE_CURRENT
    }
}

/**
 * On API 23 and later the overlay service starts only if draw-over-other-apps permission is
 * granted; without it a message is shown and no permission is requested.
 */
fun startFloatingWidget(ctx: Context?, routeID: String?, stopAddress: RouteStopAddressMaster?) {
    try {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ctx)) {

            val svc = Intent(ctx, FloatingWidgetService::class.java)
            svc.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            // The stop travels as an intent extra, so RouteStopAddressMaster has to be Parcelable
            // or Serializable for this putExtra call to compile.
            svc.putExtra("route_stop_address_master", stopAddress)
            svc.putExtra("route_id", routeID)

            ctx?.startService(svc)
        } else {
            ctx.showMessage("Draw over other app permission not available. Can't start the application without the permission.")
        }
    } catch (e: Exception) {
        AppLog.logException(e)
    }
}
