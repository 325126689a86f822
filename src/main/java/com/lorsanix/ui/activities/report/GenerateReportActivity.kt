/*
 * Builds a screen for requesting a report: the user picks one of two report kinds, then a date
 * range or a route, then an output format, and the request is sent through the view model.
 * initViews attaches the listeners, hides every field, starts observing the view model, fills the
 * date spinner and asks for the routes. The route list that comes back through routeList builds
 * the route spinner, and the result of the send comes back through exportResult. One
 * GenerateReportRequestDTO, reportRequest, is shared and filled step by step by the check
 * handlers, the spinner listeners, validateInputs and onSendReportClicked.
 */
package com.lorsanix.ui.activities.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.DropdownSelectAdapter
import com.lorsanix.databinding.ReportFragmentBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.DateRangeEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.enums.ReportEnum
import com.lorsanix.model.SelectDto
import com.lorsanix.model.report.ExportResponseBean
import com.lorsanix.model.report.GenerateReportRequestDTO
import com.lorsanix.utils.BottomSheetDialogs
import com.lorsanix.utils.DateTimeHelper
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.buildTwoLineTitle
import com.lorsanix.utils.getSignUpResponse
import com.lorsanix.utils.getUserData
import com.lorsanix.utils.openHelpLink
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.showMessage
import com.lorsanix.utils.showSuccessMessage
import com.lorsanix.viewmodels.RouteDataViewModel
import upper.route.planner.navigation.routing.app.R
import java.util.HashMap
import java.util.Locale

/**
 * Screen activity whose layout comes from getLayoutResId and whose views are all reached through
 * binding. Every method that touches binding relies on onCreate having assigned it first.
 */
class GenerateReportActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_generate_report_new
    /**
     * Scoped to this activity through ViewModelProvider(this). The same instance serves
     * loadRoutes, generateReport and both observed streams.
     */
    private val viewModel: RouteDataViewModel by lazy {
        ViewModelProvider(this).get(RouteDataViewModel::class.java)
    }

    /**
     * Assigned once in onCreate from the view that DataBindingUtil.setContentView inflates.
     */
    private lateinit var binding: ReportFragmentBinding

    private lateinit var reportAdapter: DropdownSelectAdapter
    /**
     * Set only in setupRouteSpinner, which runs after a route list arrives successfully. Until
     * then it is uninitialised, which is why the route stop handler checks isInitialized before
     * reading it.
     */
    private lateinit var routeNameAdapter: DropdownSelectAdapter
    private lateinit var dateRangeAdapter: DropdownSelectAdapter
    /**
     * The single request object for this screen. report_name is set by the check handlers, the
     * dates and e_status by the date spinner, e_type by validateInputs, and v_route_id and v_email
     * just before sending.
     */
    private var reportRequest: GenerateReportRequestDTO = GenerateReportRequestDTO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    /**
     * The observers are attached before loadRoutes is called, so the route result reaches
     * handleRouteList and builds the route spinner. The date spinner is built earlier by
     * loadInitialData.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupToolbar()
        setupClickListeners()

        setReportTypeDescriptions()

        // Initial UI State: Hide everything except the Report Type Selector
        hideAllFields()
        observeViewModel()
        loadInitialData()
        viewModel.loadRoutes("")
    }

    // --- Click Listeners ---
    private fun setupClickListeners() {
        // Send report
        binding.sendReportButton.setOnClickListener { onSendReportClicked(it) }

        // Navigation / Selection Logic
        binding.dateRangeError.setOnClickListener { onRouteReportButtonClicked(it) } // Route Button
        // Tapping either description row only changes the checked state of its option. The check
        // listeners below do all of the visibility work.
        binding.formatError.setOnClickListener { onRouteStopReportButtonClicked(it) } // Route Stop Button

        // Report type check listeners
        binding.xlsButton.setOnCheckedChangeListener { buttonView, isChecked ->
            onRouteReportChecked(buttonView, isChecked)
        }
        // Check listeners fire for user taps and for programmatic isChecked changes alike.
        // Unchecking the other option therefore also calls its handler, with isChecked false, and
        // the handler ignores that call.
        binding.formatButtonOne.setOnCheckedChangeListener { buttonView, isChecked ->
            onRouteStopReportChecked(buttonView, isChecked)
        }
    }

    // --- Action Handlers ---

    private fun onSendReportClicked(view: View) {
        // validateInputs also writes reportRequest.e_type, so it has to run before the analytics
        // map reads e_type.
        if (validateInputs()) {
            val map = HashMap<String, Any?>(
                )
                map.apply {

                    put("report_type", ReportEnum.getReportTypeLableByValue(reportRequest.report_name))
                    put("format", reportRequest.e_type)

                }
                // The analytics event is logged before the request is sent, even if the request
                // later fails.
                addAnalyticalEvent(AnalyticsEventEnum.SEND_REPORT_CLICKED, false, map, false, false)
           // The route id is read from the route adapter item at the route spinner's current
           // position. It is written for both report kinds, not only for the route stop report.
           val route = routeNameAdapter.getItems()?.get(binding.reportTypeSpinner.selectedItemPosition)?.stringValue
            reportRequest.v_route_id = route
            val preferences = getSharedPreferences()
            // The logged-in user's address (a login clears the sign-up data), else the stored
            // sign-up response's; null when there are no preferences or neither is saved.
            reportRequest.v_email = preferences?.let { it.getUserData()?.v_email ?: it.getSignUpResponse()?.v_email }
            // The outcome arrives asynchronously through exportResult and is handled in
            // handleExportResult, which also drives the progress dialog.
            viewModel.generateReport(reportRequest)
        }
    }

    /**
     * Setting isChecked on an option that is already checked changes nothing, so its listener does
     * not fire again.
     */
    private fun onRouteReportButtonClicked(view: View) {
        // This handles the tap on the first option
        binding.xlsButton.isChecked = true
        // The listener 'onRouteReportChecked' will handle the visibility logic
    }

    private fun onRouteStopReportButtonClicked(view: View) {
        // This handles the tap on the second option
        binding.formatButtonOne.isChecked = true
        // The listener 'onRouteStopReportChecked' will handle the visibility logic
    }

    /**
     * Selects the route report. It unchecks the other option, hides the route fields and shows the
     * date fields and the format block.
     */
    private fun onRouteReportChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.formatButtonOne.isChecked = false
            reportRequest.report_name = ReportEnum.ROUTE_REPORT.value
            // Reset date range before making visible
            binding.dateRangeSpinner.setSelection(0)

            // Clears any no-routes or select-a-report message left on the shared routeError label.
            InputUtils.hide(binding.routeError)
            setRouteSelectionVisible(false) // Hide route spinner/label
            setDateRangeVisible(true)       // Show date spinner/label
            showFormatOptions()
        }
    }

    /**
     * Selects the route stop report. It needs at least one route with stops, otherwise it shows an
     * error instead of the fields.
     */
    private fun onRouteStopReportChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.xlsButton.isChecked = false
            reportRequest.report_name = ReportEnum.ROUTE_STOP_REPORT.value
            // The count includes the placeholder at index 0, so more than 1 means at least one
            // real route. For example, two routes with stops give 3 items and the fields are
            // shown. An empty list, or routes not yet loaded, gives 1 or 0 and the error path is
            // taken.
            val routeCount = if (::routeNameAdapter.isInitialized) routeNameAdapter.getItems()?.size ?: 0 else 0
            if (routeCount > 1) {
                // Reset route selection before making visible
                binding.reportTypeSpinner.setSelection(0)

                setRouteSelectionVisible(true)  // Show route spinner/label
                setDateRangeVisible(false)      // Hide date range spinner/label
                showFormatOptions()

                InputUtils.hide(binding.routeError)
            } else {
                // hideAllFields also hides routeError through hideErrorLabels, so the label is
                // shown again straight after it.
                hideAllFields()
                InputUtils.show(binding.routeError)
                binding.routeError.text = getString(R.string.msg_no_routes_with_stop_error)
            }
        }
    }

    // --- Helper Functions for Visibility ---
   private fun setDateRangeVisible(isVisible: Boolean) {
        if (isVisible) {
            InputUtils.show(binding.reportTypeLabel)
            InputUtils.show(binding.dateRangeSpinner)
        } else {
            InputUtils.hide(binding.reportTypeLabel)
            InputUtils.hide(binding.dateRangeSpinner)
        }
        // Also ensure the date range error label is hidden
        InputUtils.hide(binding.routeNameLabel)
    }

    /**
     * formatLabel is the label that validateInputs shows when the route placeholder is selected.
     * It is hidden here for the same reason as in setDateRangeVisible.
     */
    private fun setRouteSelectionVisible(isVisible: Boolean) {
        if (isVisible) {

            InputUtils.show(binding.dateRangeLabel)
            InputUtils.show(binding.reportTypeSpinner)
        } else {
            InputUtils.hide(binding.dateRangeLabel)
            InputUtils.hide(binding.reportTypeSpinner)
        }
        // Also ensure the route error label is hidden
        InputUtils.hide(binding.formatLabel)
    }

    /**
     * These views stay visible when the user switches between the two report kinds. Only
     * hideAllFields hides them again.
     */
    private fun showFormatOptions() {
        InputUtils.show(binding.reportTypeError)
        InputUtils.show(binding.dividerOne)
        InputUtils.show(binding.formatGroup)
        InputUtils.show(binding.sendReportButton)
    }

    /**
     * Both option rows get a two-line title with a bold-size title and a smaller description.
     */
    private fun setReportTypeDescriptions() {
        binding.dateRangeError.text = buildTwoLineTitle(
            context = this,
            title = "Route Report",
            description = "Get a big picture overview of all your routes. find out the number of stops, time at stops, and success rates",
            titleSizeResId = R.dimen.dimen_17sp,
            descriptionSizeResId = R.dimen.dimen_14sp
        )
        binding.formatError.text = buildTwoLineTitle(
            context = this,
            title = "Route Stop Report",
            description = "Get a closer look at a specific route. See delivery speed, and any notes, photos, or signatures.",
            titleSizeResId = R.dimen.dimen_17sp,
            descriptionSizeResId = R.dimen.dimen_14sp
        )
    }

    // --- Initial Adapters Setup ---
    private fun loadInitialData() {
        // The route spinner is not built here. It waits for the route list that comes through
        // observeViewModel.
        setupReportTypeSpinner() // Sets report options
        setupDateRangeSpinner()  // Sets static date options
        // setupRouteSpinner is called from observeViewModel because it needs the API data
    }


    // --- UI Visibility and State Management ---

    private fun hideErrorLabels() {
        InputUtils.hide(binding.routeError)
        InputUtils.hide(binding.formatLabel)
        InputUtils.hide(binding.routeNameLabel)
    }

    /**
     * Returns the screen to a state where only the two report options are visible.
     */
    private fun hideAllFields() {
        InputUtils.hide(binding.dateRangeLabel)
        InputUtils.hide(binding.reportTypeLabel)

        InputUtils.hide(binding.reportTypeError)
        InputUtils.hide(binding.dividerOne)

        InputUtils.hide(binding.reportTypeSpinner)
        InputUtils.hide(binding.dateRangeSpinner)
        InputUtils.hide(binding.formatGroup)
        InputUtils.hide(binding.sendReportButton)

        hideErrorLabels()
    }


    /**
     * Checks the inputs and, on success, records the chosen format. Each failure shows one label
     * or message and returns false. The report kind is checked first, then its date or route
     * choice, and then the format.
     */
    private fun validateInputs(): Boolean {
        if (binding.xlsButton.isChecked) {
            // Position 0 is the "select date range" placeholder, so no date range has been chosen
            // yet.
            if (binding.dateRangeSpinner.selectedItemPosition == 0) {
                InputUtils.show(binding.routeNameLabel)
                return false
            }
        } else if (binding.formatButtonOne.isChecked) {
             // Position 0 is the "select route" placeholder, so no route has been chosen yet.
             if (binding.reportTypeSpinner.selectedItemPosition == 0) {
                InputUtils.show(binding.formatLabel)
                return false
            }
        } else {
            // Neither option is checked, so the shared error label asks for a report kind.
            InputUtils.show(binding.routeError)
            binding.routeError.setText(R.string.msg_select_report_error)
            return false
        }

        // The format buttons are checked in this order and the first checked one wins. The else
        // branch returns false from validateInputs itself.
        val selectedValidButton =when {
            binding.csvButton.isChecked -> binding.csvButton
            binding.pdfButton.isChecked -> binding.pdfButton
            binding.formatButtonTwo.isChecked -> binding.formatButtonTwo
            else -> {
               showMessage("Please Select Format")
                return false
            }
        }

        // The button's label becomes the format value in lower case. For example, a button
        // labelled "CSV" gives "csv".
        reportRequest.e_type = selectedValidButton.text.toString().lowercase(Locale.getDefault())
        return true
    }

    // --- Adapter Setups ---

    private fun setupDateRangeSpinner() {

        // The placeholder is the only item created with the last argument set to 1, which is the
        // isSelected flag checked below.
        val items: MutableList<SelectDto> = mutableListOf(
            SelectDto(
                getString(R.string.lbl_select_date_range), 0L, null, null, 1
            )
        )
        items.add(
            SelectDto(
                DateRangeEnum.TODAY.enumName, DateRangeEnum.TODAY.value.toLong(), null, null, 0
            )
        )
        items.add(
            SelectDto(
                DateRangeEnum.YESTERDAY.enumName, DateRangeEnum.YESTERDAY.value.toLong(), null, null, 0
            )
        )
        items.add(
            SelectDto(
                DateRangeEnum.LAST_7.enumName, DateRangeEnum.LAST_7.value.toLong(), null, null, 0
            )
        )
        items.add(
            SelectDto(
                DateRangeEnum.LAST_14.enumName, DateRangeEnum.LAST_14.value.toLong(), null, null, 0
            )
        )
        items.add(
            SelectDto(
                DateRangeEnum.LAST_30.enumName, DateRangeEnum.LAST_30.value.toLong(), null, null, 0
            )
        )
        items.add(
            SelectDto(
                DateRangeEnum.CUSTOM.enumName, DateRangeEnum.CUSTOM.value.toLong(), null, null, 0
            )
        )

        dateRangeAdapter = DropdownSelectAdapter(this, items)
        binding.dateRangeSpinner.adapter = dateRangeAdapter

        // Finds the placeholder, so the spinner starts on index 0.
        val selectedIndex = items.indexOfFirst { it.isSelected == 1 }
        if (selectedIndex != -1) binding.dateRangeSpinner.setSelection(selectedIndex)

        binding.dateRangeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Choosing the placeholder clears both dates. e_status is left unchanged.
                    if (position == 0) {
                        reportRequest.apply {
                            d_start_date = null
                            d_end_date = null
                        }
                    } else if (position == DateRangeEnum.CUSTOM.value) {
                        // The dialog is given reportRequest, and its callback receives the chosen
                        // from and to values.
                        BottomSheetDialogs.showCustomDateDialog(
                            this@GenerateReportActivity,
                            reportRequest
                        ) { from, to ->
                            // Update only when both dates are available
                            if (from != null && to != null) {
                                reportRequest.apply {
                                    // Dates are stored as the text of the values the dialog
                                    // returns. If the dialog returns without both dates, the
                                    // spinner goes back to the placeholder, which clears the dates.
                                    d_start_date = from.toString()
                                    d_end_date = to.toString()
                                    e_status = DateRangeEnum.CUSTOM.value
                                }

                                (parent?.selectedView as TextView).text =
                                    "${DateTimeHelper.formatMillis(from, "yyyy-MM-dd")}, ${
                                        DateTimeHelper.formatMillis(
                                            to, "yyyy-MM-dd"
                                        )
                                    }"
                            } else {
                                // Without both dates the spinner goes back to the placeholder,
                                // which clears the dates through the position 0 branch.
                                binding.dateRangeSpinner.setSelection(0)
                            }
                        }
                    } else {

                        // For a preset range the helper supplies the bounds for this position.
                        // e_status stores the position itself.
                        DateTimeHelper.instance.selectDateRange(position) { from, to ->
                            reportRequest.apply {
                                d_start_date = from.toString()
                                d_end_date = to.toString()
                                e_status = position
                            }

                        }
                    }
                    // Any selection, including the placeholder, removes the "select date range"
                    // error.
                    InputUtils.hide(binding.routeNameLabel)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


    }

    /**
     * Builds an adapter from a placeholder and the two report kinds, where the third argument is
     * the ReportEnum value.
     */
    private fun setupReportTypeSpinner() {
        val items: MutableList<SelectDto> = mutableListOf(
            SelectDto(
                getString(R.string.lbl_select_report), 0L, null, null, 1
            )
        )
        items.add(
            SelectDto(
                ReportEnum.ROUTE_REPORT.enumName, 0L, ReportEnum.ROUTE_REPORT.value, null, 0
            )
        )
        items.add(
            SelectDto(
                ReportEnum.ROUTE_STOP_REPORT.enumName, 0L, ReportEnum.ROUTE_STOP_REPORT.value, null, 0
            )
        )

        reportAdapter = DropdownSelectAdapter(this, items)
    }

    /**
     * Builds the route spinner from the given routes, with a placeholder first. A null list gives
     * a spinner with only the placeholder.
     */
    private fun setupRouteSpinner(items: List<RouteMaster?>?) {

        val list: MutableList<SelectDto> = mutableListOf(
            SelectDto(
                getString(R.string.lbl_select_route), 0L, null, null, 1
            )
        )

        items?.let {
            // Sorts by newest start date first, with ties broken by newest creation time. Kotlin
            // treats a null key as lower than any value, so routes with no start date go last.
            val byDateDescThenCreatedDesc = compareByDescending<RouteMaster?> { it?.d_start_date }
                .thenByDescending { it?.created_at }

            // Each route becomes an item holding its name and v_row_id. A null entry still adds an
            // item, with null fields.
            it.sortedWith(byDateDescThenCreatedDesc)
                .forEach { routeMaster: RouteMaster? ->
                    list.add(
                        SelectDto(
                            routeMaster?.v_name, 0L, routeMaster?.v_row_id, null, 0
                        )
                    )
                }
        }

        // A new route list replaces both the adapter and the listener, and the selection goes back
        // to the placeholder below.
        routeNameAdapter = DropdownSelectAdapter(this, list)
        binding.reportTypeSpinner.adapter = routeNameAdapter

        val selectedIndex = list.indexOfFirst { it.isSelected == 1 }
        if (selectedIndex != -1) binding.reportTypeSpinner.setSelection(selectedIndex)
        binding.reportTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any route selection removes the "select route" error.
                    InputUtils.hide(binding.formatLabel)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    // --- ViewModel Observation ---
    private fun observeViewModel() {
        // Both observers are bound to this activity's lifecycle.
        viewModel.routeList.observe(this) { handleRouteList(it) }
        viewModel.exportResult.observe(this) { handleExportResult(it) }
    }

    /**
     * Handles only the Success and Error outcomes of the route list. Loading and the other states
     * have no effect, and no progress dialog is shown here.
     */
    private fun handleRouteList(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success<*> -> {
                // Filter only routes that have stops
                 val routesList =
                    (result.data as List<RouteMaster?>?)?.filter { (it?.vStopCount ?: 0) > 0 }
                setupRouteSpinner(routesList)
            }

            is ApiResult.Error<*> -> showMessage(result.message)
            else -> Unit
        }
    }

    /**
     * Handles every state of the report request. Each branch other than Loading hides the progress
     * dialog first.
     */
    private fun handleExportResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success<*> -> {
                hideProgressDialog()
                val response = result.data as ExportResponseBean?
                showSuccessMessage(message = response?.message)
                // The result screen opens only when the response has a file value that is not
                // empty. Otherwise only the success message appears.
                response?.data?.file?.takeIf { it.isNotEmpty() }?.let { fileUrl ->
                    startActivity(
                        Intent(this, ExportedAddressActivity::class.java).apply {
                            putExtra("file_name", fileUrl)
                            putExtra("screen_title", getString(R.string.lbl_report_generated))
                            // The report type and format are read from reportRequest as it stands
                            // when the response arrives.
                            putExtra("report_type", ReportEnum.getReportTypeLableByValue(reportRequest.report_name))
                            putExtra("format", reportRequest.e_type)
                        }
                    )
                }
            }

            is ApiResult.Error<*> -> {
                hideProgressDialog()
                showMessage(result.message)
            }

            is ApiResult.Failure<*> -> {
                hideProgressDialog()
                DialogUtils.showApiFailure(this)
            }

            is ApiResult.Loading<*> -> {

                // A Loading state with loading false or null hides the dialog instead of showing
                // it.
                if (result.loading == true)
                    showProgressDialog(getString(R.string.default_loading_message))
                else
                    hideProgressDialog()

            }

            is ApiResult.NoInternet<*> -> {
                hideProgressDialog()
                // This message is shown with isDismissible set to false.
                showMessage(result.message, isDismissible = false)
            }

            else -> {}
        }
    }

    // --- Toolbar Setup ---
    private fun setupToolbar() {
        (binding.viewButton as? Toolbar).let { toolbar ->
            setupToolbar(toolbar, true, R.layout.toolbar_with_imageview) { layout ->
                layout?.findViewById<TextView>(R.id.txt_title)?.text =
                    getString(R.string.lbl_report_txt)
                // The toolbar's image view becomes the help button, which opens the help page for
                // the report screen.
                layout?.findViewById<AppCompatImageView>(R.id.iv_first)?.apply {
                    setImageResourceSafe(drawableResId = R.drawable.ic_help_menu)
                    setOnClickListener {
                        openHelpLink(HelpLinkKeyEnum.REPORT_SCREEN)
                    }
                }
            }

        }
    }


}
