/*
 * Draws a fixed-length code entry on top of an EditText instead of its normal text. Each slot gets
 * a bottom stroke, a centred character, and a short dash before the next slot. A hand-drawn
 * vertical cursor sits in the first empty slot. Construction runs paint setup, then styled
 * attributes, then dimensions, then listeners; the later steps rely on values the earlier ones
 * set. Text, selection and focus callbacks keep the selection at the end of the text and restart a
 * 500 ms blink runnable, which toggles cursorShown and invalidates so that onDraw repaints. The
 * soft keyboard is hidden once the text length equals digitCount.
 */
package com.lorsanix.utils.otpview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.lorsanix.StyleableAttrs
import upper.route.planner.navigation.routing.app.R

class OtpView : AppCompatEditText {
    /**
     * Starts in dp and is converted to px in initDimensions. It lifts the cursor, the text and the
     * dashes above the bottom edge, where the slot strokes are drawn.
     */
    private var baselineOffset: Float = 12.0f
    private var gradientEndColor: Int = Color.RED
    private var gradientStartColor: Int = Color.WHITE
    private var inactiveColor: Int = Color.GRAY
    /**
     * Drives the layout width, the slot loop, the dash placement and the keyboard-hiding check.
     */
    private var digitCount: Int = 4
    /**
     * Zero or less means each gap between slots is one charWidth wide; a positive value is a fixed
     * gap in px.
     */
    private var mCharSpace: Float = 0f
    /**
     * Zero means each dash is half of the line length passed to drawUnderline; otherwise this
     * value is used as the dash length.
     */
    private var mUnderLineWidth: Float = 0f
    private var isUnderLineVisible: Boolean = true

    private var cursorShown = false
    /**
     * Recomputed on every draw from the current view width.
     */
    private var charWidth = 0f

    /**
     * Holds the caller's listener, because setOnClickListener is overridden to store it rather
     * than install it.
     */
    private var clickListener: OnClickListener? = null
    /**
     * A copy of the text paint, used for slot strokes and dashes; every slot and dash resets its
     * width, colour and shader.
     */
    private var paint: Paint? = null
    private var highlighted = false
    private var maxLength = 4
    /**
     * These two stroke widths start in dp and are converted in place by initPaint, so that method
     * must run only once.
     */
    private var strokeWidth = 3f
    private var activeStrokeWidth = 4f
    private var blinkRunnable: CursorBlinker? = null


    /**
     * For example, at density 2.0, 3 dp becomes 6 px.
     */
    private fun dpToPx(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun initListeners() {
        // Calls super because this class's own override throws. Returning false from
        // onCreateActionMode stops the copy and paste menu from opening.
        super.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode) {}
        })

        super.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an exact match with digitCount hides the keyboard, so text that is shorter
                // or longer leaves it open.
                if (s.toString().length == digitCount) {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Moves the selection to the end before forwarding the tap to the stored listener, if
        // there is one.
        super.setOnClickListener { v ->
            val length = text!!.length
            setSelection(length)
            if (clickListener != null) {
                clickListener!!.onClick(v)
            }
        }
        // The system cursor is hidden because drawCursor paints its own.
        super.setCursorVisible(false)
        setTextIsSelectable(false)
    }

    /**
     * Draws a vertical line rising one full text height from startY. It recolours the shared text
     * paint to black and sets its stroke width to 4, and both settings stay on that paint
     * afterwards.
     */
    private fun drawCursor(canvas: Canvas, startX: Float, startY: Float) {
        if (cursorShown) {
            val fontMetrics = getPaint().fontMetrics
            val textHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
            getPaint().color = getColor(context, R.color.colorBlack)
            getPaint().strokeWidth = 4f
            canvas.drawLine(startX, startY, startX, startY - textHeight, getPaint())
        }
    }

    /**
     * The dash is drawn half a text height above startY. With mUnderLineWidth at 0 and a line of
     * 24, the dash is 12 px long.
     */
    private fun drawUnderline(canvas: Canvas, startX: Float, startY: Float, line: Float) {
        if (isUnderLineVisible) {
            val fontMetrics = getPaint().fontMetrics
            val textHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
            paint?.strokeWidth = 5f
            paint?.color = inactiveColor
            paint?.shader = null

            val endX: Float
            val yAdj: Float
            if (mUnderLineWidth == 0f) {
                yAdj = startY - textHeight / 2f
                endX = startX + line / 2f
            } else {
                yAdj = startY - textHeight / 2
                endX = startX + mUnderLineWidth
            }

            canvas.drawLine(startX, yAdj, endX, yAdj, paint!!)
        }
    }


    private fun drawDigits(canvas: Canvas) {
        charWidth = computeCharWidth(width)

        var startX = paddingLeft
        // Slot strokes sit on the bottom edge of the view; the text and cursor are measured upward
        // from here.
        val startY = height
        val textLength = text!!.length
        // Per-character advance widths, used below to centre each character in its slot.
        val widths = FloatArray(textLength)
        getPaint().getTextWidths(text, 0, textLength, widths)

        val fontMetrics = getPaint().fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
        // Each slot advances by 2 * charWidth without char space, else by charWidth + char space
        for (i in 0 until digitCount) {
            canvas.save()
            // Marks only the first empty slot; once the text fills every slot, no cursor is drawn.
            if (i == textLength) {
                drawCursor(canvas, startX + charWidth / 2, startY - this.baselineOffset)
            }

            // Negative for slots that already hold a character; setDigitPaint uses this to pick
            // the gradient style.
            val lineNo = i - textLength
            val y = startY.toFloat()
            setDigitPaint(i, lineNo, startX.toFloat(), y, startX + charWidth, y)
            canvas.drawLine(startX.toFloat(), y, (startX + charWidth), y, paint!!)
            if (text!!.length > i) {
                var textWidth = widths[i]
                textWidth /= 2f
                // Centres the glyph: with startX 0, charWidth 80 and a glyph 30 wide, x = 40 - 15
                // = 25.
                textWidth = startX + charWidth / 2f - textWidth

                // The baseline is raised by baselineOffset plus a quarter of the text height.
                canvas.drawText(text!!, i, i + 1, textWidth, startY - this.baselineOffset - textHeight / 4, getPaint())
            }

            // draw underline
            if (i + 1 <= digitCount - 1) {
                if (mCharSpace > 0) {
                    // With a gap, the dash starts at the middle of the gap; without one, it starts
                    // half a charWidth into the gap, which is itself one charWidth wide.
                    drawUnderline(canvas, startX + charWidth + mCharSpace / 2, startY - this.baselineOffset, 3 * charWidth / 10f)
                } else {
                    drawUnderline(canvas, startX + charWidth + charWidth / 2, startY - this.baselineOffset, 3 * charWidth / 10f)
                }
            }
            // The step is cut to an Int, so fractional widths lose a little each slot. With width
            // 700 and 4 digits, charWidth is 100 and slots start at 0, 200, 400 and 600 plus
            // paddingLeft.
            startX += if (mCharSpace <= 0) {
                // Add a charWidth for the next underline Line
                (2 * charWidth).toInt()
            } else {
                (charWidth + mCharSpace).toInt()
            }
            canvas.restore()
        }
    }

    private fun getColor(context: Context, id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * Without a gap, the width is split into 2n - 1 equal units: 700 / 7 = 100. With a 20 px gap:
     * (700 - 60) / 4 = 160. Padding is not subtracted.
     */
    private fun computeCharWidth(width: Int): Float {
        if (mCharSpace <= 0) {
            return width.toFloat() / (digitCount.toFloat() * 2 - 1)
        } else {
            return (width - mCharSpace * (digitCount - 1)) / digitCount
        }
    }

    private fun init(attrs: AttributeSet, defStyle: Int) {

        initPaint()
        readStyledAttributes(attrs, defStyle)
        initDimensions(attrs)
        initListeners()
    }

    private fun initPaint() {
        strokeWidth = dpToPx(strokeWidth)
        activeStrokeWidth = dpToPx(activeStrokeWidth)
        // Copies the text paint as it is at construction, so later text-size changes do not reach
        // this paint.
        paint = Paint(getPaint())
        paint!!.strokeWidth = strokeWidth //underline Line width
        setHintTextColor(getColor(context, R.color.colorBlack))
    }

    private fun initDimensions(attrs: AttributeSet) {
        // Clears the background so that only the drawn strokes show.
        setBackgroundResource(0)
        baselineOffset = this.dpToPx(baselineOffset)
        maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4)
    }

    /**
     * Invalidates only on a real change, so repeated calls with the same value do not trigger
     * redraws.
     */
    private fun setCursorShown(cursorShown: Boolean) {
        if (this.cursorShown == cursorShown) {
            return
        }
        this.cursorShown = cursorShown
        invalidate()
    }

    /**
     * Setting a touch listener also drops the highlighted stroke style.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        super.setOnTouchListener(l)
        clearHighlight()
    }


    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /**
     * Outside code cannot replace the menu-blocking callback; initListeners installs it through
     * super.
     */
    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    /**
     * Resets the blink cycle. It hides the cursor without redrawing, then schedules the first
     * toggle 500 ms later. When the view has no focus, it only cancels any pending blink.
     */
    private fun scheduleCursorBlink() {
        if (isFocusedInView) {
            if (blinkRunnable == null) blinkRunnable = CursorBlinker()
            removeCallbacks(blinkRunnable)
            cursorShown = false
            postDelayed(blinkRunnable, 500)
        } else {
            blinkRunnable?.let { removeCallbacks(it) }
        }
    }

    private val isFocusedInView: Boolean
        get() {
            return isFocused
        }

    private fun moveCursorToEnd() {
        if (text != null) {
            setSelection(text!!.length)
        }
    }

    /**
     * Each run flips the cursor and posts itself again after 500 ms. When focus is lost, it stops
     * reposting.
     */
    private inner class CursorBlinker : Runnable {
        private var stopped = false
        override fun run() {
            if (stopped) return
            removeCallbacks(this)
            if (isFocusedInView) {
                setCursorShown(!cursorShown)
                postDelayed(this, 500)
            }
        }
    }

    private fun readStyledAttributes(attrs: AttributeSet, defStyle: Int) {
        // Values are read by index, so the indices must match the order of StyleableAttrs.OtpView.
        // The array is recycled after the last read.
        val typedArray: TypedArray? = context.theme?.obtainStyledAttributes(attrs, StyleableAttrs.OtpView, defStyle, 0)

        // The default start colour here is black, which replaces the white that the field
        // declared.
        gradientStartColor = typedArray!!.getInt(4, Color.BLACK)
        gradientEndColor = typedArray.getInt(3, Color.RED)
        inactiveColor = typedArray.getInt(0, Color.GRAY)
        digitCount = typedArray.getInt(2, 4)
        this.mUnderLineWidth = typedArray.getFloat(1, 0f)
        this.mCharSpace = typedArray.getFloat(6, 0f)
        this.isUnderLineVisible = typedArray.getBoolean(5, true)
        typedArray.recycle()
    }

    /**
     * Picks one of three styles: accent colour when highlighted; a gradient across the slot for
     * filled slots and slot 0; otherwise a thin gray stroke. With text "12" and 4 slots, slots 0
     * and 1 get the gradient and slots 2 and 3 get gray.
     */
    private fun setDigitPaint(index: Int, lineNo: Int, startX: Float, startY: Float, endX: Float,
                              endY: Float) {

        if (highlighted) {
            paint!!.strokeWidth = activeStrokeWidth
            paint!!.color = getColor(context, R.color.colorAccent)
            paint!!.shader = null
        } else if (lineNo < 0 || index == 0) {
            paint!!.strokeWidth = activeStrokeWidth
            paint!!.color = getColor(context, R.color.colorWhite)
            paint!!.shader = LinearGradient(startX, startY, endX, endY, gradientStartColor,
                    gradientEndColor, Shader.TileMode.MIRROR)
        } else {
            paint!!.strokeWidth = strokeWidth
            paint!!.shader = null
            paint!!.color = getColor(context, R.color.colorGray1)
        }
    }

    fun clearHighlight() {
        highlighted = false
        invalidate()
    }

    /**
     * Any selection that does not end at the text end is pushed back there, so editing happens
     * only at the end.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        if (text != null) {
            // Ensure that the cursor is always at the end of the text
            if (selEnd != this.text!!.length) {
                moveCursorToEnd()
            }
        }
    }

    /**
     * Does not call super. It keeps the selection at the end and restarts the blink, which hides
     * the cursor for 500 ms.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (start != text.length) {
            moveCursorToEnd()
        }
        scheduleCursorBlink()
    }

    /**
     * On losing focus, the cursor is hidden with a redraw; the blink runnable then stops reposting
     * on its next run.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            moveCursorToEnd()
            scheduleCursorBlink()
        } else {
            setCursorShown(false)
        }
    }

    /**
     * super.onDraw is not called, so only the custom slots appear and EditText's own text
     * rendering is skipped.
     */
    override fun onDraw(canvas: Canvas) {
        drawDigits(canvas)
    }

    /**
     * Calculates the width from the digit count and the height from the text height,
     * unless the measure spec is exact.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val fontMetrics = getPaint().fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
        val totalHeight = textHeight + baselineOffset
        if (widthMode != MeasureSpec.EXACTLY) {
            // A fixed 80 px per character unit. With 4 digits and no gap the width is 7 × 80 =
            // 560; with a 20 px gap it is 320 + 60 = 380. Padding is added to both.
            val charSize = 80
            val w: Int
            w = if (mCharSpace > 0) {
                (digitCount * charSize + (digitCount - 1) * mCharSpace).toInt()
            } else {
                (digitCount * 2 - 1) * charSize
            }
            widthSize = w + ViewCompat.getPaddingStart(this) + ViewCompat.getPaddingEnd(this)
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // The height is the text height plus baselineOffset, plus top and bottom padding.
            heightSize = (paddingTop + totalHeight + paddingBottom).toInt()
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    companion object

}
