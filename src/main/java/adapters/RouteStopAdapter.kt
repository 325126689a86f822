package adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The sample route's stop list: start, stops and end, each with its planned time. A highlighted
 * item is drawn in the accent colour.
 */
class RouteStopAdapter(
    private val context: Context,
    private val items: List<Item>
) : RecyclerView.Adapter<RouteStopAdapter.StopHolder>() {

    data class Item(
        val title: String,
        val address: String,
        val time: String,
        val type: Type,
        val isHighlighted: Boolean = false
    ) {
        enum class Type { START, STOP, END }
    }

    class StopHolder(
        root: LinearLayout,
        val title: TextView,
        val address: TextView,
        val time: TextView
    ) : RecyclerView.ViewHolder(root)

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopHolder {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16f), dp(12f), dp(16f), dp(12f))
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(typeface, Typeface.BOLD)
        }
        val address = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) }
        val time = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) }
        root.addView(title)
        root.addView(address)
        root.addView(time)
        return StopHolder(root, title, address, time)
    }

    override fun onBindViewHolder(holder: StopHolder, position: Int) {
        val item = items[position]
        val label = when (item.type) {
            Item.Type.START -> "Start"
            Item.Type.END -> "End"
            Item.Type.STOP -> "Stop $position"
        }
        holder.title.text = "$label · ${item.title}"
        holder.address.text = item.address
        holder.time.text = item.time
        holder.title.setTextColor(if (item.isHighlighted) Color.parseColor("#1E88E5") else Color.BLACK)
    }

    override fun getItemCount(): Int = items.size
}
