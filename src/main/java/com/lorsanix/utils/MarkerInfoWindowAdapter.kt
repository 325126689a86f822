package com.lorsanix.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import upper.route.planner.navigation.routing.app.R

/**
 * Only the application context is kept; the passed context is not stored past construction.
 */
class MarkerInfoWindowAdapter(ctxt: Context, private var showCoordinates: Boolean) :
    GoogleMap.InfoWindowAdapter {
    private val appContext: Context

    init {
        appContext = ctxt.applicationContext
    }

    override fun a(marker: Marker): View? {
        return null
    }

    override fun b(marker: Marker): View? {
        try {
            val markerView = (appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_map_marker_info_window, null
            )
            val txtTitle = markerView.findViewById<TextView>(R.id.txtAddressTitle)
            txtTitle.text = marker.d()
            val txtCoord = markerView.findViewById<TextView>(R.id.txtCoordinate)
            // The coordinate line is cleared and hidden when showCoordinates is false.
            txtCoord.setCoordinateText(marker.a().a.toString(), marker.a().p.toString(), showCoordinates)
            // Breaks the snippet after its second comma, e.g. "a, b, c" shows "a, b," then "c" on
            // a new line. With fewer than two commas the index is -1 and the snippet is shown
            // unchanged.
            var commaIndex = marker.b().indexOf(",")
            val nextCommaIndex = marker.b().indexOf(",", commaIndex + 1)
            if (nextCommaIndex > 0) {
                // Break the address after its second comma
                (markerView.findViewById<View>(R.id.txtAddressDetail) as TextView).text =
                    marker.b().substring(0, nextCommaIndex + 1) + "\n" + marker.b().substring(
                        nextCommaIndex + 1,
                        marker.b().length
                    ).trim()
            } else {
                val txtSnippet = markerView.findViewById<TextView>(R.id.txtAddressDetail)
                txtSnippet.text = marker.b()
            }
            return markerView
        } catch (ex: Exception) {
            AppLog.logException(ex)
        }
        return null
    }
}
