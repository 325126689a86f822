package adapters

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lorsanix.model.LanguageNames

/**
 * The language list: one radio row per language, the selected one checked. A tap selects that
 * row alone and reports it with its position.
 */
class LanguageAdapter(
    private val languages: List<LanguageNames>,
    private val onLanguageSelected: (LanguageNames, Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    class LanguageHolder(val radio: AppCompatRadioButton) : RecyclerView.ViewHolder(radio)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val radio = AppCompatRadioButton(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        radio.setPadding(padding, padding, padding, padding)
        radio.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return LanguageHolder(radio)
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val language = languages[position]
        holder.radio.text = language.languageName
        holder.radio.isChecked = language.isSelected
        holder.radio.setTypeface(null, if (language.isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.radio.setOnClickListener {
            val index = holder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            languages.forEachIndexed { i, item -> item.isSelected = i == index }
            notifyDataSetChanged()
            onLanguageSelected(languages[index], index)
        }
    }

    override fun getItemCount(): Int = languages.size
}
