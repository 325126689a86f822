package com.lorsanix.utils

import android.widget.ImageView
import android.widget.TextView
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import upper.route.planner.navigation.routing.app.R

/**
 * View setters the stop-address row binding calls; address texts are stored Base64.
 */
object BindingAdapterUtils {

    @JvmStatic
    fun setTextValue(textView: TextView, value: String?) {
        textView.text = value.decryptBase64()
    }

    @JvmStatic
    fun setSelectionIcon(imageView: ImageView, isSelected: Boolean) {
        imageView.setImageResource(if (isSelected) R.drawable.ic_check_tick_blue else R.drawable.ic_checkbox_outline)
    }

    /** Start and end rows get their own icons; a stop shows its numbered pin. */
    @JvmStatic
    fun setStopIcon(imageView: ImageView, address: RouteStopAddressMaster?, position: Int) {
        when (address?.e_stop_address_type) {
            "1" -> imageView.setImageResource(R.drawable.ic_start_location)
            "3" -> imageView.setImageResource(R.drawable.ic_end_location)
            else -> imageView.setImageBitmap(
                AppSettings.createMarkerBitmap(imageView.context, "${position + 1}", address?.getStopColor())
            )
        }
    }
}
