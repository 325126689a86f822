/*
 * Extension and helper functions for map screens. They cover system-bar padding and margins,
 * Google Map markers and camera moves, coordinate text, and clamping or animating view heights.
 * They also handle recursive enabling, debounced clicks and tablet list insets. The functions
 * share no state: setCoordinateText builds on formatCoordinate, and the inset helpers read the bar
 * heights only below Android 11. Receivers typed as nullable make the call a no-op when null, and
 * addMarker then returns null.
 */
@file:JvmName("MapUiUtilsKt")

package com.lorsanix.utils

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.lorsanix.RoutePlanner

import upper.route.planner.navigation.routing.app.R

// View inset / layout helpers
fun View?.addBottomInsetPadding() {
    // From Android 11 on, 0 is added; below it, the navigation bar height is added to the existing
    // bottom padding rather than replacing it.
    this?.apply {
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                0
            else
                getNavigationBarHeight()
        )
    }
}

/** Sets the top margin to the status bar height, or to 16dp from Android 11 on. */
fun View?.setTopMarginForStatusBar() {
    this?.apply {
        // For example, a density of 2.625 gives 16 * 2.625 = 42 px, and toInt truncates any
        // fraction.
        val topMargin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val density = RoutePlanner.instance.resources.displayMetrics.density
            (16 * density).toInt()
        } else {
            getStatusBarHeight()
        }
        // The cast requires the parent to supply MarginLayoutParams, otherwise it throws
        // ClassCastException; reassigning layoutParams makes the change take effect.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        layoutParams = params
    }
}

fun GoogleMap?.addMarker(
    title: String?,
    subtitle: String? = "",
    snippet: String? = "",
    latLng: LatLng,
    imagePath: String? = null,
    imageResource: Int? = null,
    iconKey: String? = null,
) : Marker? {
    var marker: Marker? = null
    if (imagePath.isNullOrEmpty()) {
        if (this != null) {
            // subtitle becomes the visible marker title, while title is kept only as the tag
            // below.
            val markerOptions = MarkerOptions().position(latLng).title(subtitle).snippet(snippet)
            // An empty or null imagePath needs a non-null imageResource; the !! throws otherwise.
            marker = this.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromResource(imageResource!!)))
        }
    } else if (this != null) {
        val markerOptions = MarkerOptions().position(latLng).title(subtitle).snippet(snippet)
        marker = this.addMarker(
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    CountryResolver.resolveIcon(RoutePlanner.instance.applicationContext, imagePath, iconKey)
                )
            )
        )
    }
    // A null map yields no marker, so nothing is tagged and null is returned.
    marker?.setTag(title)
    return marker
}


fun formatCoordinate(lat: String?, lng: String?): String {
    return try {
        if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
            val listLat = lat
            val listLng = lng
            var str = ""
            val latLen: Int = listLat.length
            val lngLen: Int = listLng.length
            // Both strings are cut to the shorter length, capped at 11. For example, lat
            // "12.345678901234" and lng "77.5" give minLen 4, so the result is "(12.3,77.5)".
            val minLen = minOf(latLen, lngLen)
            val maxDifferenceTakeValue = 11
            val decimalPointLen: Int =
                if (minLen >= maxDifferenceTakeValue) maxDifferenceTakeValue else minLen
            val latStr: String = listLat.substring(0, decimalPointLen).toString()
            val lngStr: String = listLng.substring(0, decimalPointLen).toString()
            str = "($latStr,$lngStr)"
            str
        } else {
            ""
        }
    } catch (ex: Exception) {
        ""
    }
}

fun truncateText(text: String?): String {
    return try {
        if (!text.isNullOrEmpty()) {
            // Keeps at most the first 11 characters; for example, "Amsterdam Centraal" becomes
            // "Amsterdam C".
            val maxDifferenceTakeValue = if (text.length < 11) text.length else 11
            text.substring(0, maxDifferenceTakeValue)
        } else {
            ""
        }
    } catch (ex: Exception) {
        ""
    }
}


/**
 *  Navigation Bar Extensions
 */
fun View?.getNavigationBarHeight(): Int {
    if (this == null) return 0
    val resources = context.resources
    // getIdentifier returns 0 when the framework resource is absent, so the height is read only
    // when the bool exists and is true.
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    if (id > 0 && resources.getBoolean(id)) {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
    }
    return 0
}



fun View?.getStatusBarHeight(): Int {
    if (this == null) return 0
    val resources = context.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun String?.isMeaningfulText(): Boolean {
    // The literal strings "0" and "null" count as empty; the comparison is case-sensitive, so
    // "NULL" passes.
    return this != null && this.isNotEmpty() && this != "0" && this != "null"
}


/**
 * maxHeightPercent is used directly as a pixel floor. With floor 200, min 600 and max 900, heights
 * map as 150→200, 1000→600, 700→600 and 400→400 (unchanged).
 */
fun View?.clampLayoutHeight(
    layoutParams: ViewGroup.LayoutParams,
    minHeightPX: Int,
    spareHeightPX: Int,
    maxHeightPX:Int,
    maxHeightPercent: Int,
    isExtra: Boolean = false,
) {
    this?.apply {
        val maxHeightBarHeight = maxHeightPercent
        // && binds tighter than ||. isExtra only decides whether a height exactly equal to the
        // floor is caught here or falls through to the later branches.
        if (layoutParams.height < maxHeightBarHeight && isExtra || layoutParams.height <= maxHeightBarHeight && !isExtra) {
            layoutParams.height = maxHeightBarHeight
        } else if (layoutParams.height >= maxHeightPX) {
            if (maxHeightPX < minHeightPX) {
                layoutParams.height = maxHeightPX
            } else {
                layoutParams.height = minHeightPX
            }
        } else if (layoutParams.height >= minHeightPX) {
            layoutParams.height = minHeightPX
        }
        // The passed layoutParams object is changed at once, but it is reassigned and relaid out
        // on a later pass of the view's message queue.
        this.post {
            this.layoutParams = layoutParams
            this.invalidate()
            this.requestLayout()
        }

    }
}


fun GoogleMap?.moveCamera(
    latitude: Double?,
    longitude: Double?,
    isTwoStep: Boolean = false,
) {
    if (latitude != null && longitude != null) {
        try {
            val zoomCameraPosition = LatLng(latitude, longitude)
            // Zoom is fixed at 15; isTwoStep animates the camera, otherwise it jumps. A null
            // latitude or longitude does nothing.
            val zoomCamera = CameraUpdateFactory.newLatLngZoom(zoomCameraPosition, 15f)
            if (isTwoStep) {
                this?.animateCamera(zoomCamera)
            } else {
                this?.moveCamera(zoomCamera)
            }
        } catch (ex: Exception) {
            AppLog.logException(ex)
        }
    }
}


fun View.setEnabledRecursive(enable: Boolean) {
    // The parent is set before its children, and the walk descends through every nested ViewGroup.
    this.isEnabled = enable
    if (this is ViewGroup) {
        for (child in this.children) {
            child.setEnabledRecursive(enable)
        }
    }
}

fun TextView?.setCoordinateText(
    lat: String?,
    lng: String?,
    isVisibleCoordinates: Boolean,
) {
    var coordinate: String
    try {
        // Text is shown only when both coordinates are present and display is enabled; otherwise,
        // or on any exception, the view is cleared and hidden.
        if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()  && isVisibleCoordinates ) {
            coordinate = formatCoordinate(lat, lng)
            this?.text = coordinate
            this?.show()
        } else {
            this?.text = ""
            this?.hide()
        }
    } catch (ex: Exception) {
        this?.text = ""
        this?.hide()
    }
}


fun View.setDebouncedClickListener(
    onClickListener:  View.OnClickListener?,
) {
    // 1. Handle the "Remove Click Listener" case
    if (onClickListener == null) {
        this.setOnClickListener(null)
        return
    }
    // 2. Otherwise, set the debounced click listener
    this.setOnClickListener(ThrottledClickListener(onClickListener, 1400L))
}

fun RecyclerView?.applyRecyclerInsets() {
    if (this == null) return
    this.clipToPadding = false
    this.clipChildren = false
    // Only tablets get padding and offsets; on phones, only the clipping flags change.
    if (isTablet()) {
        // For example, if dimen_20dp resolves to 40 px, padding is 20, giving 60 px on the left
        // and 20 px on the top and bottom.
        val padding = this.context.resources.getDimensionPixelSize(R.dimen.dimen_20dp) / 2
        this.setPadding(padding * 3, padding, 0, padding)
        this.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                outRect.set(padding * 3, padding, 0, padding)
            }
        })
    }
}


fun View?.animateHeight(targetHeight: Int) {
    if (this == null) return
    // Capture current height
    val currentHeight: Int = this.getLayoutParams().height
    // The animation starts from layoutParams.height as a raw number, so WRAP_CONTENT (-2) or
    // MATCH_PARENT (-1) is animated from that value, not from the measured height.
    val heightAnimator = ValueAnimator.ofInt(currentHeight, targetHeight)
        .setDuration(450)
    heightAnimator.addUpdateListener { animation ->
        val animatedValue: Int = animation.getAnimatedValue() as Int
        val layoutParams = this.getLayoutParams()
        if (layoutParams != null) {
            layoutParams.height = animatedValue
        }
        (this)?.requestLayout()
    }

    // Animator set to group animations
    val style: AnimatorSet = AnimatorSet()
    // The set's interpolator applies to the height animator over its 450 ms.
    style.setInterpolator(AccelerateDecelerateInterpolator())
    style.play(heightAnimator)

    // Start the animation
    style.start()
}


fun TextView.underlineText() {
    // OR-ing keeps the flags already set on the paint.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
