/*
 * Lets the user pick a CSV or Excel file, uploads it through RouteDataViewModel, and then maps the
 * returned spreadsheet columns onto route stop fields before handing off to AddressNewActivity.
 * Control flows from initViews to the storage permission check, the document picker,
 * onActivityResult, importFile, and then buildOptionLists, which creates the adapters and
 * spinners. importReasons, the two option lists and the adapters are all filled by that chain, so
 * the save button only works once a non-empty import has succeeded. Saving validates the chosen
 * mode, collects one ImportSelectionDTO per chosen spinner, logs an analytics event and finishes.
 */
package com.lorsanix.ui.activities.importRoute

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.DropdownSelectAdapter
import com.lorsanix.databinding.SettingsFormBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.model.SelectDto
import com.lorsanix.model.report.ImportResponseBean
import com.lorsanix.model.report.ImportSelectionDTO
import com.lorsanix.ui.activities.address.AddressNewActivity
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.UriUtils
import com.lorsanix.utils.buildRouteBasicMap
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.setSnackbarAction
import com.lorsanix.utils.showHelpDialog
import com.lorsanix.utils.showMessage
import com.lorsanix.utils.showSnackbar
import com.lorsanix.utils.showToast
import com.lorsanix.viewmodels.RouteDataViewModel
import upper.route.planner.navigation.routing.app.R

class ImportSelectionNewActivity : BaseActivity() {

    private lateinit var binding: SettingsFormBinding
    /**
     * Parsed server response from importFile; each list entry pairs a source column name with that
     * column's cell values, and it stays null until an import succeeds.
     */
    private var importReasons: ImportResponseBean.ImportReasonsData? = null
    private var routeMaster: RouteMaster? = null
    /**
     * Stays null when the intent has no extras, and becomes the empty string when extras exist but
     * lack "route_id".
     */
    private var routeId: String? = null

    // Adapters
    private lateinit var address1Adapter: DropdownSelectAdapter
    /**
     * Every adapter here is assigned only in createAdapters, so any code that reads them, such as
     * submitImport, needs a successful non-empty import first.
     */
    private lateinit var businessAdapter: DropdownSelectAdapter
    private lateinit var notesAdapter: DropdownSelectAdapter
    private lateinit var emailAdapter: DropdownSelectAdapter
    private lateinit var phoneAdapter: DropdownSelectAdapter
    private lateinit var address2Adapter: DropdownSelectAdapter
    private lateinit var zipCodeAdapter: DropdownSelectAdapter
    private lateinit var regionAdapter: DropdownSelectAdapter
    private lateinit var cityAdapter: DropdownSelectAdapter
    private lateinit var fullnameAdapter: DropdownSelectAdapter
    private lateinit var latitudeAdapter: DropdownSelectAdapter
    private lateinit var longitudeAdapter: DropdownSelectAdapter
    private lateinit var countryAdapter: DropdownSelectAdapter

    /**
     * Request code for the file picker; onActivityResult compares its own parameter against
     * this.requestCode because the parameter shadows this field.
     */
    private val requestCode = 1001
    /**
     * Grows on each submitImport call and is passed whole as a parcelable list extra, so
     * ImportSelectionDTO must be Parcelable.
     */
    private var importSelections: ArrayList<ImportSelectionDTO> = ArrayList()
    /**
     * Both lists hold the same SelectDto objects after index 0 and differ only in their header
     * entry at position 0, so a spinner position means the same column in either list.
     */
    private var optionalSelections: MutableList<SelectDto> = mutableListOf()
    private var requiredSelections: MutableList<SelectDto> = mutableListOf()

    /**
     * Created on first use, in importFile, and scoped to this activity.
     */
    private val viewModel: RouteDataViewModel by lazy {
        ViewModelProvider(this)[RouteDataViewModel::class.java]
    }


    // ---------------- Lifecycle ----------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews reads binding, so it must only run after this assignment.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun getLayoutResId(): Int = R.layout.activity_import_route_new

    override fun initViews(savedInstanceState: Bundle?) {
        // The order matters: the extras and listeners are in place before the picker can open,
        // because the picker's result leads straight into the import.
        readIntentExtras()
        setupToolbar()
        bindListeners()

        // Request permission + show picker if granted
        requestStoragePermission()
    }

    // ---------------- Setup ----------------

    private fun readIntentExtras() {
        intent.extras?.let { extras ->
            routeId = extras.getString("route_id", "")
            // getSerializable is called twice, once as a null check and once for the value.
            if (extras.getSerializable("route_master") != null) {
                routeMaster = extras.getSerializable("route_master") as RouteMaster
            }
        }
    }

    private fun setupToolbar() {
        // The safe cast passes null when binding.divider is not a Toolbar; the callback receives
        // the inflated toolbar_with_imageview view, which may be null.
        setupToolbar(binding.divider as? Toolbar, true, R.layout.toolbar_with_imageview) { view ->
            view?.findViewById<TextView>(R.id.txt_title)?.text = "Import Files"
            view?.findViewById<AppCompatImageView>(R.id.iv_first)?.let { icon ->
                icon.setImageResourceSafe(R.drawable.ic_help_menu)
                icon.setOnClickListener { showHelpDialog() }
            }
        }
    }

    private fun bindListeners() {
        // Both listeners act only when the button is pressed and checked, so programmatic changes
        // (the default radioOne check below and each listener clearing the other button) do not
        // call toggleAddressFields again. As a result, the default check leaves the groups as the
        // layout defines them.
        binding.radioOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                binding.radioTwo.isChecked = false
                toggleAddressFields()
            }
        }

        binding.radioTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                binding.radioOne.isChecked = false
                toggleAddressFields()
            }
        }

        // Save submits only after isValidSelection passes.
        binding.saveButton.setOnClickListener { view ->
            if (isValidSelection()) submitImport()
        }

        // Default selection
        binding.radioOne.isChecked = true
    }


    /**
     * Attaches an adapter to a spinner and, for non-required spinners only, installs a listener
     * that mirrors the chosen option into txtView.
     */
    private fun setupSpinner(
        adapter: DropdownSelectAdapter,
        spinner: AppCompatSpinner,
        txtView: AppCompatTextView,
        isRequired: Boolean
    ) {
        spinner.adapter = adapter
        // The index comes from optionalSelections even when the adapter is built on
        // requiredSelections; this works because both lists share element order.
        optionalSelections.find { it.isSelected == 1 }?.let {
            spinner.setSelection(optionalSelections.indexOf(it))
        }

        if (!isRequired) {
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updateItemLabel(txtView, position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Position 0 is the header entry, so choosing it hides the label. A higher position shows that
     * option's stringValue, read from optionalSelections.
     */
    private fun updateItemLabel(txtView: AppCompatTextView, selected: Int) {
        if (selected > 0) {
            val dto = optionalSelections[selected]
            txtView.text = dto.stringValue
            InputUtils.show(txtView)
        } else InputUtils.hide(txtView)
    }

    // ---------------- Actions ----------------

    private fun submitImport() {
        var totalStopCount: Int?
        var source = ""

        // The radio state decides the source tag and which field group is collected.
        // totalStopCount is the item count of the entry whose column equals the field key, and it
        // is null when no entry matches.
        if (binding.radioOne.isChecked) {
            source = "address"
            addSelection(binding.spinner1, address1Adapter, "import_street_address_title")
            addSelection(binding.spinner2, address2Adapter, "import_street_address_secondary")
            addSelection(binding.spinner4, cityAdapter, "import_city")
            addSelection(binding.spinner12, regionAdapter, "import_region")
            addSelection(binding.spinner13, zipCodeAdapter, "import_zipcode")
            addSelection(binding.spinner5, countryAdapter, "import_country")

            totalStopCount =
                importReasons?.list?.find { it?.column == "import_street_address_title" }?.items?.size
        } else {
            source = "lat-long"
            addSelection(binding.spinner8, latitudeAdapter, "import_latitude")
            addSelection(binding.spinner9, longitudeAdapter, "import_longitude")
            totalStopCount = importReasons?.list?.find { it?.column == "import_latitude" }?.items?.size
        }

        // Contact and notes fields are collected in both modes.
        addSelection(binding.spinner7, fullnameAdapter, "import_fullname")
        addSelection(binding.spinner3, businessAdapter, "import_business")
        addSelection(binding.spinner11, phoneAdapter, "import_phone")
        addSelection(binding.spinner6, emailAdapter, "import_email")
        addSelection(binding.spinner10, notesAdapter, "import_notes")

        // If routeMaster is null, the event gets a null map and total_stops is not recorded.
        addAnalyticalEvent(
            AnalyticsEventEnum.IMPORT_CLICKED, false,
            routeMaster?.buildRouteBasicMap(source)?.also {
                it["total_stops"] = totalStopCount
            }, false, false
        )

        launchAddressActivity()
    }

    /**
     * Appends nothing when the spinner is on the header (position 0) or has no selection (-1). For
     * example, spinner1 at position 2 with columns [Name, Street] yields
     * ("import_street_address_title", label of Street, Street's items).
     */
    private fun addSelection(spinner: AppCompatSpinner, adapter: DropdownSelectAdapter, importField: String) {
        if (spinner.selectedItemPosition > 0) {
            val selected = adapter.items[spinner.selectedItemPosition] as? SelectDto
            // The option's label is matched against importReasons.list columns to attach that
            // column's values; an unmatched label gives null items.
            val column = selected?.label
            importSelections.add(
                ImportSelectionDTO(
                    importField,
                    column,
                    importReasons?.list?.find { it?.column == column }?.items
                )
            )
        }
    }

    private fun launchAddressActivity() {
        // Forwards the route data, the raw import response and the column mapping, so
        // AddressNewActivity can build stops without parsing the file again.
        val intent = Intent(this, AddressNewActivity::class.java).apply {
            putExtra("route_id", routeId)
            putExtra("route_master", routeMaster)
            putExtra("is_from_import", true)
            putExtra("imported_data", importReasons)
            putParcelableArrayListExtra("selection_for_import", importSelections)
            // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target to
            // AddressNewActivity, so its result reaches whoever started this screen.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
        startActivity(intent)
        // Finishing removes this screen, so going back from the address screen skips it.
        finish()
    }

    private fun isValidSelection(): Boolean {
        return when {
            binding.radioOne.isChecked && binding.spinner1.selectedItemPosition <= 0 ->
                showToast("Please Select Address Line 1").let { false }

            binding.radioOne.isChecked -> true

            // When neither radio button is checked, this returns false without any message.
            !binding.radioTwo.isChecked -> false

            binding.spinner8.selectedItemPosition <= 0 ->
                showToast("Please Select Latitude").let { false }

            binding.spinner9.selectedItemPosition <= 0 ->
                showToast("Please Select Longitude").let { false }

            else -> true
        }
    }

    /**
     * group1 is shown for the address mode and group3 for the other mode, while group2 stays
     * visible in both.
     */
    private fun toggleAddressFields() {
        if (binding.radioOne.isChecked) {
            InputUtils.show(binding.group1)
            InputUtils.hide(binding.group3)
        } else {
            InputUtils.hide(binding.group1)
            InputUtils.show(binding.group3)
        }
        InputUtils.show(binding.group2)
    }


    // ---------------- File Import ----------------

    private fun requestStoragePermission() {
        // Uses request code 101, which is separate from the picker's 1001.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 101
            )
        } else openFilePicker()
    }

    /**
     * The request code is not checked here, and only the first grant result decides the outcome.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker()
        } else {
            // On denial, an indefinite snackbar stays on screen, and its OK action asks for the
            // permission again, which leads back into this callback.
            contentContainer?.showSnackbar(
                "For import file you must allow the storage permission.",
                Snackbar.LENGTH_INDEFINITE
            ) { setSnackbarAction(R.string.btn_ok) { ActivityCompat.requestPermissions(
                this@ImportSelectionNewActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 101
            ) } }
        }
    }

    /**
     * Opens the system document picker for a single file; it must be openable and is limited to
     * CSV and Excel types.
     */
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            // The broad type is required for EXTRA_MIME_TYPES to take effect; the extra then
            // narrows the choice to the four listed types.
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "text/csv", "application/x-excel", "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
            )
        }
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than a successful pick with a URI ends at the finish below, including
        // cancellation and foreign request codes; the error toast appears only when the result is
        // OK but no URI came back.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            data?.data?.let { fileUri ->
                contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                importFile(fileUri)
                // Returning here skips the finish below, so the screen stays open for column
                // mapping.
                return
            }
            showToast(resources.getString(R.string.import_file_error))
        }
        finish()
    }

    private fun importFile(uri: Uri) {
        showProgressDialog(getString(R.string.default_loading_message))
        // The view model receives the file that UriUtils builds from the URI, and the progress
        // dialog is hidden in every handled branch.
        viewModel.importRoute(UriUtils.getFileFromUri(uri, this@ImportSelectionNewActivity)) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideProgressDialog()
                    showMessage(result.data?.message)
                    // Round-trips the untyped response data through a JSON tree so it can be read
                    // as ImportReasonsData.
                    val gson = Gson()
                    val json = gson.toJsonTree(result.data?.data).asJsonObject.toString()
                    importReasons = gson.fromJson(json, ImportResponseBean.ImportReasonsData::class.java)
                    buildOptionLists()
                }

                is ApiResult.Error -> {
                    hideProgressDialog()
                    showToast(resources.getString(R.string.import_file_error))
                    finish()
                }

                is ApiResult.Failure -> {
                    // Unlike the Error and NoInternet branches, a Failure leaves the screen open,
                    // but no options are built.
                    hideProgressDialog()
                    DialogUtils.showApiFailure(this)
                }

                is ApiResult.NoInternet -> {
                    hideProgressDialog()
                    showToast(result.message)
                    finish()
                }

                else -> {}
            }
        }
    }

    // ---------------- Data Binding ----------------

    private fun buildOptionLists() {
        // A null or empty column list builds nothing, and the adapters stay unassigned.
        if (!importReasons?.list.isNullOrEmpty()) {
            importReasons?.list?.forEach {
                // Each source column becomes one option, carrying the column name and its first
                // value.
                optionalSelections.add(SelectDto(it?.column, 0L, it?.items?.firstOrNull(), null, 0))
            }
            // The copy happens before the headers are inserted, so for columns [Name, Street] the
            // lists become [Optional, Name, Street] and [Required, Name, Street].
            requiredSelections.addAll(optionalSelections)
            requiredSelections.add(0, SelectDto("Required", 0L, null, null, 0))
            optionalSelections.add(0, SelectDto("Optional", 0L, null, null, 0))
            createAdapters()
        }
    }

    private fun createAdapters() {
        address1Adapter = DropdownSelectAdapter(this, requiredSelections, true)
        address2Adapter = DropdownSelectAdapter(this, optionalSelections, true)
        latitudeAdapter = DropdownSelectAdapter(this, requiredSelections, true)
        longitudeAdapter = DropdownSelectAdapter(this, requiredSelections, true)
        cityAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        regionAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        zipCodeAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        countryAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        fullnameAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        businessAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        phoneAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        emailAdapter = DropdownSelectAdapter(this, optionalSelections, true)
        notesAdapter = DropdownSelectAdapter(this, optionalSelections, true)

        // Only spinner1 passes isRequired = true, so it is the only spinner without a label
        // listener; latitude and longitude still get one.
        setupSpinner(address1Adapter, binding.spinner1, binding.label14, isRequired = true)
        setupSpinner(address2Adapter, binding.spinner2, binding.value4, isRequired = false)
        setupSpinner(latitudeAdapter, binding.spinner8, binding.hintText, isRequired = false)
        setupSpinner(longitudeAdapter, binding.spinner9, binding.value5, isRequired = false)
        setupSpinner(cityAdapter, binding.spinner4, binding.value6, isRequired = false)
        setupSpinner(regionAdapter, binding.spinner12, binding.value7, isRequired = false)
        setupSpinner(zipCodeAdapter, binding.spinner13, binding.value8, isRequired = false)
        setupSpinner(countryAdapter, binding.spinner5, binding.value9, isRequired = false)
        setupSpinner(fullnameAdapter, binding.spinner7, binding.value10, isRequired = false)
        setupSpinner(businessAdapter, binding.spinner3, binding.label15, isRequired = false)
        setupSpinner(phoneAdapter, binding.spinner11, binding.value1, isRequired = false)
        setupSpinner(emailAdapter, binding.spinner6, binding.value2, isRequired = false)
        setupSpinner(notesAdapter, binding.spinner10, binding.value3, isRequired = false)
    }
}
