package com.lorsanix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.os.Build
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.lorsanix.RoutePlanner
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Country and device lookups for requests, plus the few stop helpers the arrival screen and the
 * map share.
 */
object CountryResolver {

    fun deviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun appVersion(): String = RoutePlanner.getAppContext().getAppVersionName()

    /** The device's ISO country code. */
    fun countryCode(): String = AppSettings.getCountryIso()

    /** The country name at [latLng] (device geocoder), "" when unknown. */
    fun getCountryName(latLng: LatLng?): String = latLng?.let { AppSettings.getCountryName(it) } ?: ""

    fun resolveCountry(latLng: LatLng?): String = getCountryName(latLng)

    /** The ISO country code at [latLng] (device geocoder), "" when unknown. */
    fun getCountryCode(latLng: LatLng?): String {
        latLng ?: return ""
        return try {
            @Suppress("DEPRECATION")
            Geocoder(RoutePlanner.getAppContext(), Locale.ENGLISH)
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                ?.firstOrNull()?.countryCode ?: ""
        } catch (e: Exception) {
            AppLog.logException(e)
            ""
        }
    }

    fun countryCodeFor(latLng: LatLng?): String = getCountryCode(latLng)

    /** "email", "google" ... as shown in analytics ("Email", "Google"). */
    fun resolveLoginType(loginType: String?): String = AppSettings.getLoginTypeLabel(loginType)

    fun getLoginTypeLabel(loginType: String?): String = AppSettings.getLoginTypeLabel(loginType)

    /** Makes [fullText] in [textView] a link that runs [onClick]. */
    fun formatAndAttachCountryCode(textView: TextView, fullText: String, context: Context, onClick: () -> Unit) =
        AppSettings.setClickableText(textView, fullText, context, onClick, true)

    /** The arrival screen's time: the log time when logged, else the planned start (millis). */
    fun formatStartTime(startTime: String?, logTime: String?): String {
        val millis = logTime?.toLongOrNull()?.takeIf { it > 0 } ?: startTime?.toLongOrNull()?.takeIf { it > 0 }
            ?: return ""
        return DateTimeHelper.formatMillis(millis, "hh:mm a").normalizeAmPm() ?: ""
    }

    /** The numbered pin drawn on the arrival screen. */
    fun createPinIcon(context: Context, label: String, color: String?): Bitmap =
        AppSettings.createMarkerBitmap(context, label, color)

    /** A marker icon from a local image; without a readable file, a black pin. */
    fun resolveIcon(context: Context, imagePath: String?, iconKey: String?): Bitmap {
        val bitmap = imagePath?.let { BitmapFactory.decodeFile(it) }
        return bitmap ?: AppSettings.createMarkerBitmap(context, iconKey ?: "", null)
    }

    /** Writes [bitmap] as a PNG in the app's files; null when it cannot be written. */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?): File? {
        bitmap ?: return null
        return try {
            val file = File(context.filesDir, "signature_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            AppLog.logException(e)
            null
        }
    }

    /** A stop logged from the bubble: the route's next open stop is announced. */
    fun notifyStopUpdated(stop: RouteStopAddressMaster?) {
        val routeId = stop?.v_route_id ?: return
        Thread {
            try {
                val next = RoutePlanner.database.routeStopAddressDao().getByUserOrdered(routeId)
                    ?.firstOrNull {
                        it.e_row_status == "1" && it.e_stop_address_type != "1" &&
                            it.e_stop_arrival_status != "3" && it.v_row_id != stop.v_row_id
                    }
                if (next != null) AppSettings.handleNextStop(next)
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }.start()
    }
}
