/*
 * Builds a five-column grid of round swatches from the colours and the selected colour that setup
 * stores in the arguments; the selected swatch gets a dark ring. A tap passes that swatch's colour
 * to onColorSelected and dismisses the dialog.
 */
package com.lorsanix.utils.colorpicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A grid of colour swatches; the current colour is ringed. Tapping a swatch returns its colour
 * and closes the dialog.
 */
class ColorPickerDialog : DialogFragment() {

    /** Not kept when the dialog is recreated; the host sets it again. */
    var onColorSelected: ((Int) -> Unit)? = null

    /**
     * Returns this so a caller can chain showDialog, which shows the dialog under the tag
     * "color_picker".
     */
    fun setup(colors: IntArray, selectedColor: Int, onColorSelected: (Int) -> Unit): ColorPickerDialog {
        // Kept as arguments, so a recreated dialog still shows them.
        arguments = Bundle().apply { putIntArray("colors", colors); putInt("selectedColor", selectedColor) }
        this.onColorSelected = onColorSelected
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "color_picker")
    }

    /**
     * Converts dp to pixels and drops the fraction.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Without arguments the grid is empty and black counts as selected.
        val colors = arguments?.getIntArray("colors") ?: IntArray(0)
        val selectedColor = arguments?.getInt("selectedColor", Color.BLACK) ?: Color.BLACK
        val grid = GridLayout(context).apply {
            // Twelve colours, for instance, fill two rows of five and a third row of two.
            columnCount = 5
            setPadding(dp(16f), dp(16f), dp(16f), dp(16f))
        }
        colors.forEach { color ->
            val swatch = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                    // The match is on the whole colour int, alpha included.
                    if (color == selectedColor) setStroke(dp(3f), Color.DKGRAY)
                }
                layoutParams = GridLayout.LayoutParams().apply {
                    width = dp(40f)
                    height = dp(40f)
                    setMargins(dp(6f), dp(6f), dp(6f), dp(6f))
                }
                setOnClickListener {
                    // After recreation the callback is null until the host sets it again, so a tap
                    // then only closes the dialog.
                    onColorSelected?.invoke(color)
                    dismiss()
                }
            }
            grid.addView(swatch)
        }
        return AlertDialog.Builder(context).setView(grid).create()
    }
}
