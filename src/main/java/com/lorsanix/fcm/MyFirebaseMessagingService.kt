/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification built from its
 * data map, and stores refreshed registration tokens in app preferences. onMessageReceived logs
 * the payloads and hands the message to sendNotification. sendNotification picks a tap target (a
 * web view when a "link" value is present, otherwise the splash screen), fills in title, text,
 * sound and icon, and may attach a downloaded picture before posting. onNewToken writes through
 * the preferences field, which is read once when the service object is created.
 */
package com.lorsanix.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorsanix.RoutePlanner
import com.lorsanix.ui.activities.SplashActivity
import com.lorsanix.ui.activities.support.SupportWebViewActivity
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.getAppPreferences
import com.lorsanix.utils.getDeviceToken
import com.lorsanix.utils.saveDeviceToken
import com.lorsanix.utils.toJsonString
import upper.route.planner.navigation.routing.app.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val tag = "MyFirebaseMessagingService"

    /**
     * Nullable; when it is null, onNewToken skips saving the token without any error.
     */
    private val preferences: SharedPreferences? =
        RoutePlanner.getAppContext().getAppPreferences()
    /**
     * Only the data map is read, so a message that carries text only in its notification part
     * shows a notification with no title or text. A missing key gives null, and each optional
     * feature below checks for both null and empty.
     */
    private fun sendNotification(message: RemoteMessage) {
        AppLog.logDebug("sendNotification ")

        val title = message.data["title"]
        val body = message.data["body"]
        val link = message.data["link"]
        val image = message.data["image"]
        val actionTitle = message.data["action_title"]
        val pageTitle = message.data["page_title"]

        // On API 23 and newer, every PendingIntent built here is immutable; the same flag serves
        // both the splash intent and the web view intent.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE // 0x02000000
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(this, SplashActivity::class.java)

        // CLEAR_TASK combined with NEW_TASK makes a tap restart the app from the splash screen in
        // a fresh task, dropping any activities already open.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, flag)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channelId = this.getString(R.string.default_notification_channel_id)
        val channelName = this.getString(R.string.app_name)

        // Channels exist only on Android 8.0 and later; creating one whose id already exists adds
        // no second channel, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, channelId)

        if (link != null && link.isNotEmpty()) {
            val notificationPendingIntent: PendingIntent

            val notificationIntent =
                Intent(this.applicationContext, SupportWebViewActivity::class.java)

            if (pageTitle != null && pageTitle.isNotEmpty()) {
                notificationIntent.putExtra("title", pageTitle)
            }
            notificationIntent.putExtra("url", link)

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A time-based request code keeps each link's PendingIntent distinct, so a later
            // notification does not get back an earlier one carrying the old URL extras; toInt
            // keeps only the low 32 bits of the milliseconds.
            notificationPendingIntent = PendingIntent.getActivity(
                this.applicationContext,
                System.currentTimeMillis().toInt(), notificationIntent, flag
            )

            // The action button appears only when "action_title" is given, and it opens the same
            // web view as tapping the notification body.
            if (actionTitle != null && actionTitle.isNotEmpty()) {
                notificationBuilder.addAction(
                    R.drawable.ic_notification,
                    /* Title = */ actionTitle,
                    /* intent = */notificationPendingIntent
                )
            }
            notificationBuilder.setContentIntent(notificationPendingIntent)
        } else {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setAutoCancel(true)

        if (image != null && image.isNotEmpty()) {
            val futureTarget = Glide.with(this.applicationContext)
                .asBitmap().load(image)
                .submit()
            // This blocks until the image is fetched; a failed load leaves the notification
            // without a picture.
            val bitmap = try {
                futureTarget.get()
            } catch (e: Exception) {
                AppLog.logDebug("image load failed: ${e.message}")
                null
            }

            if (bitmap != null) {
                // When expanded, the notification shows the picture, and bigLargeIcon(null) hides
                // the large icon; when collapsed, it shows the bitmap as the large icon set on the
                // next line.
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null)
                )
                notificationBuilder.setLargeIcon(bitmap)
            }
        }
        val notification = notificationBuilder.build()
        // The fixed id 0 means each new message replaces the previous notification if it is still
        // showing.
        notificationManager.notify(0, notification)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppLog.logDebug("From: " + remoteMessage.from)
        AppLog.logDebug(
            "Notification Message payload: " +
                    remoteMessage.notification.toJsonString()
        )
        AppLog.logDebug("message data payload " + remoteMessage.data.toJsonString())
        sendNotification(remoteMessage)
    }

    /**
     * Runs when Firebase issues a new registration token; the log reads the value back from
     * storage and prints null when preferences are unavailable.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preferences?.let { it.saveDeviceToken(token) }
        AppLog.logDebug("fcm token: ${preferences?.let { it.getDeviceToken() }}")
    }
}
