/*
 * Shows an image fitted and centred, lets a pinch scale it between 1x and 4x, and lets one finger
 * pan it while zoomed. Every transform builds up in one matrix: fitImage resets it when the image
 * or view size changes, the scale listener and the drag code add to it, and keepInBounds corrects
 * the result before it is assigned to imageMatrix. A touch that lifts without moving past the
 * touch slop, and without a second finger, goes to performClick.
 */
package com.lorsanix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

/**
 * An ImageView that fits its image and lets the user zoom it with two fingers (1x to 4x) and
 * drag it while zoomed. setZoom sets the zoom back to a given factor around the centre.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val minZoom = 1f
    private val maxZoom = 4f
    /**
     * Pinch, drag and setZoom change this matrix in place, then assign it to imageMatrix.
     */
    private val imageMatrixState = Matrix()
    /**
     * Zoom relative to the fitted size, so 1 means fitted and dragging is off.
     */
    private var currentZoom = 1f
    private val last = PointF()
    private var dragging = false
    private val downPoint = PointF()
    private var tapping = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor comes from the clamped target, so at a limit it shrinks to 1: at 4x with
            // scaleFactor 1.2 the target stays 4 and the matrix is not scaled.
            val target = (currentZoom * detector.scaleFactor).coerceIn(minZoom, maxZoom)
            val factor = target / currentZoom
            currentZoom = target
            imageMatrixState.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInBounds()
            imageMatrix = imageMatrixState
            return true
        }
    })

    init {
        // Without MATRIX the view would ignore imageMatrix.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        fitImage()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /** Zooms to [zoom] (kept within 1x to 4x) around the view's centre. */
    fun setZoom(zoom: Float) {
        // Refitting first makes the zoom absolute: setZoom(2) at 3x gives 2x, not 6x.
        fitImage()
        val target = zoom.coerceIn(minZoom, maxZoom)
        if (target != 1f) {
            imageMatrixState.postScale(target, target, width / 2f, height / 2f)
            currentZoom = target
            keepInBounds()
            imageMatrix = imageMatrixState
        }
    }

    private fun fitImage() {
        val d = drawable ?: return
        // Before layout the size is 0, and a drawable with no intrinsic size cannot be fitted;
        // onSizeChanged calls this again once the view is laid out.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Fit-centre: a 2000x500 image in a 1000x500 view gets scale 0.5, becomes 1000x250 and is
        // moved down by 125.
        val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        imageMatrixState.reset()
        imageMatrixState.postScale(scale, scale)
        imageMatrixState.postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        currentZoom = 1f
        imageMatrix = imageMatrixState
    }

    /** Keeps the image edges from leaving the view, centring it where it is smaller. */
    private fun keepInBounds() {
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        imageMatrixState.mapRect(rect)
        val dx = when {
            // On an axis where the image is no larger than the view it is centred; otherwise a gap
            // at either edge is closed.
            rect.width() <= width -> (width - rect.width()) / 2f - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2f - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        imageMatrixState.postTranslate(dx, dy)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last.set(event.x, event.y)
                downPoint.set(event.x, event.y)
                dragging = true
                tapping = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (hypot(event.x - downPoint.x, event.y - downPoint.y) > touchSlop) tapping = false
                // Pans only while zoomed and not pinching; lifting a second finger clears dragging
                // until the next first touch.
                if (dragging && !scaleDetector.isInProgress && currentZoom > minZoom) {
                    imageMatrixState.postTranslate(event.x - last.x, event.y - last.y)
                    keepInBounds()
                    imageMatrix = imageMatrixState
                    last.set(event.x, event.y)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                dragging = false
                tapping = false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // A cancelled gesture never counts as a tap.
                if (tapping && event.actionMasked == MotionEvent.ACTION_UP) performClick()
                tapping = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
