/*
 * Supplies a complete custom info window for Google Map markers. getInfoWindow inflates a layout
 * and fills in the marker title, the coordinates through setCoordinateText (gated by
 * showCoordinates), and the snippet as address detail. getInfoContents always returns null, and
 * getInfoWindow also returns null after logging any failure, so the map falls back to its default
 * window.
 */
package com.lorsanix.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import upper.route.planner.navigation.routing.app.R

class MarkerInfoWindowAdapter(ctxt: Context, private var showCoordinates: Boolean) :
    GoogleMap.InfoWindowAdapter {
    private val appContext: Context

    init {
        // Inflation uses the application context, so the adapter keeps no reference to ctxt
        // itself.
        appContext = ctxt.applicationContext
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        try {
            val markerView = (appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_map_marker_info_window, null
            )
            val txtTitle = markerView.findViewById<TextView>(R.id.txtAddressTitle)
            txtTitle.text = marker.title
            val txtCoord = markerView.findViewById<TextView>(R.id.txtCoordinate)
            txtCoord.setCoordinateText(marker.position.latitude.toString(), marker.position.longitude.toString(), showCoordinates)
            // A null snippet makes !! throw, which is logged and yields null. With "A, B, C", the
            // second comma is found and the text becomes "A, B,\nC"; one comma or none leaves
            // nextCommaIndex at -1, so the snippet is shown whole.
            var commaIndex = marker.snippet!!.indexOf(",")
            val nextCommaIndex = marker.snippet!!.indexOf(",", commaIndex + 1)
            if (nextCommaIndex > 0) {
                // Break the address after its second comma
                (markerView.findViewById<View>(R.id.txtAddressDetail) as TextView).text =
                    marker.snippet!!.substring(0, nextCommaIndex + 1) + "\n" + marker.snippet!!.substring(
                        nextCommaIndex + 1,
                        marker.snippet!!.length
                    ).trim()
            } else {
                val txtSnippet = markerView.findViewById<TextView>(R.id.txtAddressDetail)
                txtSnippet.text = marker.snippet
            }
            return markerView
        } catch (ex: Exception) {
            AppLog.logException(ex)
        }
        return null
    }
}
