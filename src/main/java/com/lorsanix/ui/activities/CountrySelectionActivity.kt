/*
 * The screen reads the whole country table once, keeps it sorted in countries, and shows a
 * filtered view of it through CountryAdapter. Each search edit rebuilds adapter.items from that
 * full list. A tap on a row returns the country's dial code and id as the result and closes the
 * screen. The marked row and the first scroll come from the dial code passed in.
 */
package com.lorsanix.ui.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsanix.RoutePlanner
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.CountrySearchBinding
import com.lorsanix.db.databasemodel.CountryMaster
import com.lorsanix.utils.hide
import com.lorsanix.utils.show
import upper.route.planner.navigation.routing.app.R
import java.util.Locale

/**
 * The country list of the sign-up and phone-number screens (request 201). The int extra
 * country_code is the dial code chosen so far; the picked country goes back as country_code (dial
 * code) and country_code_id (country id) with RESULT_OK. Back returns nothing.
 */
class CountrySelectionActivity : BaseActivity() {

    private lateinit var binding: CountrySearchBinding
    /**
     * The full sorted list. Filtering always starts from this list, never from the adapter's
     * current items.
     */
    private var countries: List<CountryMaster> = emptyList()
    /**
     * Built with the activity. A row tap calls onCountrySelected.
     */
    private val adapter = CountryAdapter { country -> onCountrySelected(country) }

    override fun getLayoutResId(): Int = R.layout.activity_country_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupToolbar()
        binding.rvData.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter

        // Each edit refilters. The clear button sets "", which goes through this listener and
        // shows every country again.
        binding.etSearch.doAfterTextChanged { text -> filterCountries(text?.toString()) }
        binding.ivClearSearch.setOnClickListener { binding.etSearch.setText("") }

        loadCountries()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar as? Toolbar, true, R.layout.toolbar_title) {
            val title: TextView? = it?.findViewById(R.id.txt_title)
            title?.text = getString(R.string.lbl_select_country)
        }
    }

    /**
     * The countries come from the country table that CountryDataWorker fills, sorted by name.
     */
    private fun loadCountries() {
        binding.progress.show()
        // The DAO is read on the calling thread. Null rows are dropped, and null names sort as "",
        // so they come first.
        countries = RoutePlanner.database.countryDao().getAll()
            ?.filterNotNull()
            ?.sortedBy { it.vName ?: "" }
            ?: emptyList()
        binding.progress.hide()
        // Applies whatever search text is already in the field.
        filterCountries(binding.etSearch.text?.toString())

        // The current dial code is marked and scrolled to.
        val currentCode = intent.getIntExtra("country_code", 0)
        adapter.selectedCode = currentCode
        // The search is over the filtered items, so the position matches the rows on screen.
        val position = adapter.items.indexOfFirst { it.iPhoneCode == currentCode }
        if (position >= 0) binding.rvData.scrollToPosition(position)
    }

    /**
     * Matches the name or the dial code; an empty query shows every country.
     */
    private fun filterCountries(query: String?) {
        // For example, " +44 " becomes "44", which matches every dial code that starts with 44 and
        // every name containing "44".
        val text = query?.trim()?.removePrefix("+")?.lowercase(Locale.getDefault()) ?: ""
        // The clear icon shows only when the trimmed query is not empty.
        binding.ivClearSearch.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        adapter.items = if (text.isEmpty()) countries else countries.filter {
            (it.vName ?: "").lowercase(Locale.getDefault()).contains(text) ||
                it.iPhoneCode.toString().startsWith(text)
        }
    }

    private fun onCountrySelected(country: CountryMaster) {
        val data = Intent()
        data.putExtra("country_code", country.iPhoneCode)
        data.putExtra("country_code_id", country.iCountryMasterId)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * One line per country: "name (+code)".
     */
    private class CountryAdapter(
        private val onClick: (CountryMaster) -> Unit
    ) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

        /**
         * Setting either property redraws the whole list.
         */
        var selectedCode = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var items: List<CountryMaster> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val country = items[position]
            holder.textView.text = "${country.vName} (+${country.iPhoneCode})"
            // The current choice is shown in bold.
            holder.textView.setTypeface(
                null, if (country.iPhoneCode == selectedCode) Typeface.BOLD else Typeface.NORMAL
            )
            // The listener is set again on each bind, so a recycled row reports the country now
            // bound to it.
            holder.textView.setOnClickListener { onClick(country) }
        }

        override fun getItemCount() = items.size
    }
}
