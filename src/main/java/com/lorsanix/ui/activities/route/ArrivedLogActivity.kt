/*
 * Shows one route stop's arrival log form, where the user marks the stop as success or failure,
 * picks a reason, attaches a photo, signature and notes, and saves it through RouteDataViewModel.
 * At start-up the code reads the stop from the intent, loads or creates its RouteStopLogMaster,
 * binds the stop header and, for a saved log, replays the status button click to rebuild the form.
 * The status in stopLog.e_log_status decides which reasons fill the spinner and which sections
 * show, and shared-preference flags gate several sections. Photo and signature paths wait in
 * fields until saveLog copies them into the log, while imageChanged and previousLogStatus let the
 * back press detect unsaved edits.
 */
package com.lorsanix.ui.activities.route

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.sysator.imagepicker.ImagePicker
import com.github.sysator.imagepicker.constant.ImageProvider
import com.google.android.material.snackbar.Snackbar
import com.lorsanix.RoutePlanner
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.DropdownSelectAdapter
import com.lorsanix.databinding.BaseRouteEditBinding
import com.lorsanix.db.databasemodel.DeliveryStatusMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.RouteStopLogMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.StopPriorityEnum
import com.lorsanix.model.SelectDto
import com.lorsanix.ui.activities.DeliveryOptionActivity
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.RouteViewBinder
import com.lorsanix.utils.service.cancelNotification
import com.lorsanix.utils.service.stopFloatingWidget
import com.lorsanix.utils.buildSourceValueMap
import com.lorsanix.utils.currentTimeMillis
import com.lorsanix.utils.generateRandomId
import com.lorsanix.utils.decryptBase64
import com.lorsanix.utils.get
import com.lorsanix.utils.parseLongOrZero
import com.lorsanix.utils.setDebouncedClickListener
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.showSnackBar
import com.lorsanix.utils.showToast
import com.lorsanix.utils.setSnackbarAction
import com.lorsanix.viewmodels.DeliveryReasonViewModel
import com.lorsanix.viewmodels.RouteDataViewModel
import upper.route.planner.navigation.routing.app.R
import java.io.File

/**
 * Every handler here reads and writes the shared stopLog, so the order of the status-button
 * clicks, resetLogForm, setupDeliveryOptions and updateOptionVisibility decides what the form
 * shows.
 */
class ArrivedLogActivity : BaseActivity() {

    /**
     * Returns the layout held in layoutId, which onCreate inflates through data binding.
     */
    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Set in onCreate; every other method reads views through it, so it must be assigned before
     * any of them runs.
     */
    private lateinit var binding: BaseRouteEditBinding
    /**
     * Assigned only from the "route_stop_address_master" intent extra in readIntentExtras.
     */
    private lateinit var stopMasterDTO: RouteStopAddressMaster
    /**
     * Rebuilt each time setupDeliveryOptions has reasons to show; saveLog and the spinner listener
     * read items back from it by position or value.
     */
    private lateinit var optionListAdapter: DropdownSelectAdapter

    /**
     * Signature state: file and path come from the bitmap saved in onActivityResult, or the path
     * is restored from the stored log in loadExistingImages.
     */
    private var signatureFile: File? = null
    private var signaturePath: String? = null
    /**
     * Records whether the pending pick is for the signature (true) or the photo (false), so the
     * permission result knows which screen to open afterwards.
     */
    private var signatureMode = false
    private var imageFile: File? = null
    private var imagePath: String? = null
    /**
     * A general dirty flag: it is set by a new or removed photo or signature and by any spinner
     * change after the first, and hasUnsavedChanges returns true as soon as it is set.
     */
    private var imageChanged = false
    /**
     * Snapshot of the log status right after loading, compared against the current status to
     * detect a switch between success and failure.
     */
    private var previousLogStatus: String? = ""
    /**
     * Skips the spinner's first onItemSelected callback so the initial selection is not counted as
     * an edit.
     */
    private var firstSelection = true

    /**
     * Request codes matched in onActivityResult to tell the signature screen's result from the
     * delivery option screen's result.
     */
    private val signatureRequestCode = 1004
    private val deliveryRequestCode = 1003
    /**
     * Either "add" or "edit" (set in loadRouteData); it goes into every analytics map built by
     * trackStopEvent.
     */
    private var mode = "add"

    /**
     * True when the intent carried "isFromService"; a newly added log then also calls
     * CountryResolver.notifyStopUpdated.
     */
    private var fromService = false
    private var routeName: String? = null
    /**
     * Created or loaded in loadRouteData; most methods use safe calls on it, so they do nothing to
     * it while it is still null.
     */
    private var stopLog: RouteStopLogMaster? = null

    private val routeViewModel: RouteDataViewModel by lazy {
        ViewModelProvider(this)[RouteDataViewModel::class.java]
    }

    private val deliveryViewModel: DeliveryReasonViewModel by lazy {
        ViewModelProvider(this)[DeliveryReasonViewModel::class.java]
    }

    private val layoutId: Int = R.layout.activity_arrived_log

    /**
     * Receives the ImagePicker result launched by pickImage, previews the picked image, shows the
     * remove icon and keeps the file and path for saveLog.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Assumes a successful pick always returns a URI in the result data; the !! throws
                // if it does not.
                val fileUri = data?.data!!
                imageChanged = true
                binding.imageViewFirst.setImageURI(fileUri)
                InputUtils.show(binding.imageViewSecond)
                InputUtils.hide(binding.textLabel2)
                // The path kept here is later checked in saveLog: a local path different from the
                // stored one becomes the new local image path.
                imageFile = ImagePicker.getFile(data)
                imagePath = ImagePicker.getFilePath(data)
                trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_PHOTO_CLICKED)
            }

            // Picker errors only show a toast and leave the current image state unchanged.
            ImagePicker.RESULT_ERROR -> showToast(
                ImagePicker.getError(data)
            )
        }
    }

    /**
     * Builds the form. Reasons load asynchronously, so the observer registered first rebuilds the
     * spinner whenever they arrive, but only once a status is chosen.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupToolbar()

        deliveryViewModel.allReasons.observe(this) {
            // With no status chosen yet there is no success or failure list to build, so arriving
            // reasons are ignored until a status button is clicked.
            if (!stopLog?.e_log_status.isNullOrEmpty()) {
                setupDeliveryOptions()
            }
        }

        // Read the stop passed in and load its log
        readIntentExtras()

        // Triggers the observer above; onActivityResult calls this again after the delivery option
        // screen closes.
        deliveryViewModel.loadReasons()

        // Setup click listeners
        setupClickListeners()
        // Runs after readIntentExtras, because it reads stopMasterDTO and stopLog and may replay a
        // status click that needs the log.
        bindStopDetails()
        setupNotesListeners()
    }

    /**
     * The touch listener does not call performClick, hence the lint suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupNotesListeners() {
        // Typing any text hides the "reason required" error label that validateOptionSelection
        // shows for an empty custom failure reason.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    InputUtils.hide(binding.textLabel8)
                }
            }
        })

        // Let the notes field scroll inside its scrolling parent
        binding.editText.setOnTouchListener { v, event ->
            if (v.id == R.id.edNotes) {
                // Stops the scrolling parent from taking the gesture while the finger is on the
                // notes field, and hands it back on release.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves normal touch handling (cursor, focus, text scrolling) to the
            // EditText.
            false
        }
    }

    /**
     * Used by onBackPressed. Example: a log opened as success ("1") then switched to failure gives
     * "2" != "1", so the method returns true. With the status unchanged, only edited success notes
     * or an edited custom failure reason count.
     */
    private fun hasUnsavedChanges(): Boolean {
        // Any photo, signature or option change counts as unsaved
        if (imageChanged) return true

        // Otherwise only a changed log status or edited notes/reason count
        if (stopLog?.e_log_status == previousLogStatus) {
            // isShown is false while the notes section or any parent is hidden, so text in a
            // hidden field is ignored.
            if (binding.editText.isShown) {
                if (stopLog?.e_log_status == "1") {
                    if (stopLog?.l_note != binding.editText.text.toString()) {
                        return true
                    }
                }
            }
            if (binding.editText.isShown) {
                if (stopLog?.e_log_status == "2") {
                    // Only the custom failure reason (the template_failure_reason_5 label) keeps
                    // free text in l_failed_note, so only that case compares the typed text.
                    val selectedOption = binding.spinnerType.selectedItem as? SelectDto
                    if (selectedOption?.label == getString(R.string.template_failure_reason_5)) {
                        if (stopLog?.l_failed_note != binding.editText.text.toString()) {
                            return true
                        }
                    }
                }
            }
            return false
        }


        return true
    }

    /**
     * Copies the spinner choice into stopLog and checks that a custom failure reason has text. It
     * first clears all four reason fields so a value left from the other status cannot survive. It
     * returns false only for a failure with the custom reason and blank notes.
     */
    private fun validateOptionSelection(): Boolean {
        stopLog?.v_selected_success_reason_id = null
        stopLog?.v_selected_fail_reason_id = null
        stopLog?.l_success_note = null
        stopLog?.l_failed_note = null

        if (stopLog?.e_log_status == "1") {
            // A success reason is recorded only when the "is_success_log_entry" preference enables
            // the success reason section.
            val isSuccessLog =
                getSharedPreferences()?.get("is_success_log_entry", false) == true
            if (isSuccessLog) {
                // Position 0 is the "select an option" placeholder added in setupDeliveryOptions,
                // so only real reasons are stored.
                if (binding.spinnerType.selectedItemPosition > 0) {
                    val selectedOption = binding.spinnerType.selectedItem as? SelectDto
                    selectedOption?.let {
                        stopLog?.v_selected_success_reason_id = it.stringValue
                        stopLog?.v_selected_fail_reason_id = null
                        stopLog?.l_success_note = it.label
                    }
                }
            }
        } else {
            // Any non-success status takes this branch, storing the failure reason id and its
            // label in l_failed_note for saveLog to refine.
            if (binding.spinnerType.selectedItemPosition > 0) {
                InputUtils.hide(binding.textLabel10)
                val selectedOption = binding.spinnerType.selectedItem as? SelectDto
                selectedOption?.let {
                    stopLog?.v_selected_fail_reason_id = it.stringValue
                    stopLog?.v_selected_success_reason_id = null
                    stopLog?.l_failed_note = it.label
                }
            }
        }

        if (stopLog?.e_log_status == "2") {
            val selectedOption = binding.spinnerType.selectedItem as? SelectDto
            if (selectedOption?.label == getString(R.string.template_failure_reason_5)) {
                // Example: reason "other" with notes "   " trims to empty, so the error label
                // shows and saveLog stops before writing anything.
                if (InputUtils.getTrimmedText(binding.editText).isNullOrEmpty()) {
                    InputUtils.show(binding.textLabel8)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Fills the spinner with the reasons for the current status and preselects the saved one.
     * Success reasons (e_reason_option "1") are sorted by name. Failure reasons (e_reason_option
     * "2") are sorted with the custom reason moved to the end. Example: [C, X, A], with X the
     * template_failure_reason_5 name, becomes [A, C, X].
     */
    private fun setupDeliveryOptions() {
        // Stays an empty list when the status is neither "1" nor "2", which leads to the "no
        // option" branch below.
        var sortedList: MutableList<DeliveryStatusMaster?>? = mutableListOf()

        if (stopLog?.e_log_status == "1") { // SUCCESS
            sortedList =
                deliveryViewModel.allReasons.value?.filter { it?.e_reason_option == "1" }
                    ?.sortedBy { it?.v_name }?.toMutableList()
        } else if (stopLog?.e_log_status == "2") { // FAILURE
            val tempList = deliveryViewModel.allReasons.value?.filter { it?.e_reason_option == "2" }

            // The "other" reason is always placed last
            val otherReason: DeliveryStatusMaster? = tempList?.find {
                // Matched by display name, so the custom reason is found only if its stored name
                // equals this string resource.
                it?.v_name == getString(R.string.template_failure_reason_5)
            }
            // Sorting, removing the custom reason and appending it again puts it last whatever its
            // alphabetical place.
            sortedList =
                tempList?.toMutableList()
                    ?.sortedBy { it?.v_name }
                    ?.filter { it != otherReason }
                    ?.toMutableList()
            if (otherReason != null) {
                sortedList?.add(otherReason)
            }
        }

        // The saved selection of the current status, compared below with each reason's row id.
        val selectionId = if (stopLog?.e_log_status == "1") {
            stopLog?.v_selected_success_reason_id
        } else {
            stopLog?.v_selected_fail_reason_id
        }

        if (stopLog?.e_log_status == "1") {
            binding.textLabel7.text = getString(R.string.lbl_no_delivery_option, "success")
        } else {
            binding.textLabel7.text = getString(R.string.lbl_no_delivery_option, "failure")
            // For failure, the notes section starts visible only when the saved reason is the
            // custom one.
            val selectedReason = sortedList?.find { it?.v_row_id == selectionId }?.v_name
            if (selectedReason == getString(R.string.template_failure_reason_5)) {
                InputUtils.show(binding.layoutSection7)
            } else {
                InputUtils.hide(binding.layoutSection7)
            }
        }

        // With no reasons, the spinner section is swapped for layoutSection6.
        if (sortedList.isNullOrEmpty()) {
            InputUtils.hide(binding.layoutSection3)
            InputUtils.show(binding.layoutSection6)
        } else {
            // Index 0 is always a status-specific placeholder with an empty value;
            // validateOptionSelection and the spinner listener treat position 0 as "nothing
            // chosen".
            val items = mutableListOf<SelectDto?>()
            if (stopLog?.e_log_status == "1") {
                items.add(
                    0, SelectDto(
                        getString(R.string.lbl_select_success_option), 0L, null, null, 0
                    )
                )
            } else if (stopLog?.e_log_status == "2") {
                items.add(
                    0, SelectDto(
                        getString(R.string.lbl_select_failure_option), 0L, null, null, 0
                    )
                )
            }
            // Each reason becomes an item with its name and row id, flagged 1 when its row id
            // matches the saved selection.
            sortedList.forEach {
                items.add(
                    SelectDto(
                        it?.v_name, 0L,
                        it?.v_row_id, null,
                        if (it?.v_row_id == selectionId) 1 else 0
                    )
                )
            }

            val selection = items.filter { it?.isSelected == 1 }
            // When no saved reason matches (none chosen yet, or the reason was since deleted), the
            // placeholder is flagged so the spinner starts on it.
            if (selection.count() == 0) {
                items[0]?.isSelected = 1
            }

            optionListAdapter = DropdownSelectAdapter(this, items)
            setupOptionSpinner(items)
            InputUtils.show(binding.layoutSection3)
            InputUtils.hide(binding.layoutSection6)
        }
    }

    /**
     * Fills the stop header: the icon, then the Base64-encoded title and address decoded, then the
     * start time formatted together with the log time when a log exists.
     */
    private fun bindStopDetails() {
        bindStopIcon()
        binding.textLabel4.text = stopMasterDTO.v_address_title.decryptBase64()
        binding.textLabel3.text = stopMasterDTO.l_address.decryptBase64()
        binding.textLabel13.text = CountryResolver.formatStartTime(
            stopMasterDTO.i_start_time,
            stopLog?.i_log_time?.toString()
        )

        // Restore an existing log's status and images
        loadExistingImages()
    }

    /**
     * Clears photo, signature and notes for a fresh status choice, drops the other status's reason
     * id, sets the field's hint and label to notes or reason, and rebuilds the spinner. The status
     * button handlers call it after changing e_log_status.
     */
    private fun resetLogForm() {

        InputUtils.hide(binding.imageViewThird)
        InputUtils.show(binding.textLabel14)
        binding.imageViewFifth.setImageResourceSafe(R.drawable.ic_signature_grey)
        binding.imageViewFifth.setBackgroundResource(R.color.white)

        InputUtils.hide(binding.imageViewSecond)
        InputUtils.show(binding.textLabel2)
        binding.imageViewFirst.setImageResourceSafe(R.drawable.ic_photo)
        binding.editText.setText("")
        // Clearing both paths means a later saveLog clears the stored images unless a new pick or
        // loadExistingImages sets them again.
        imagePath = null
        signaturePath = null

        if (stopLog?.e_log_status == "1") {
            stopLog?.v_selected_fail_reason_id = null
            binding.editText.setHint(R.string.lbl_write_note)
            binding.textLabel9.setText(R.string.lbl_notes)
        } else if (stopLog?.e_log_status == "2") {
            stopLog?.v_selected_success_reason_id = null
            binding.editText.setHint(R.string.lbl_write_reason)
            binding.textLabel9.setText(R.string.lbl_reason)
        }
        setupDeliveryOptions()
    }

    /**
     * Writes the form into stopLog and saves it. A success log keeps notes, signature and photo. A
     * failure log clears all of them and keeps only the reason text. Nothing is saved when
     * validateOptionSelection returns false.
     */
    private fun saveLog() {
        // Validate and update log based on status
        if (validateOptionSelection()) {
            if (stopLog?.e_log_status == "1") {
                // Success log
                trackNotesAdded()
                stopLog?.l_failed_note = ""
                stopLog?.l_note = InputUtils.getTrimmedText(binding.editText) ?: ""

                // Handle signature
                if (signaturePath.isNullOrEmpty()) {
                    stopLog?.v_local_signature_image_path = ""
                    stopLog?.v_signature_image_path = ""
                    stopLog?.e_sign_status = "3"
                } else if (!signaturePath!!.startsWith("http://")
                    && !signaturePath!!.startsWith("https://")
                    && signaturePath != stopLog?.v_local_signature_image_path
                ) {
                    stopLog?.v_local_signature_image_path = signaturePath
                    stopLog?.e_sign_status = "2"
                }

                // Handle normal image
                if (imagePath.isNullOrEmpty()) {
                    stopLog?.v_local_normal_image_path = ""
                    stopLog?.v_server_image_path = ""
                    stopLog?.e_normal_image_status = "3"
                } else if (!imagePath!!.startsWith("http://")
                    && !imagePath!!.startsWith("https://")
                    && imagePath != stopLog?.v_local_normal_image_path
                ) {
                    stopLog?.v_local_normal_image_path = imagePath
                    stopLog?.e_normal_image_status = "2"
                }
            } else {
                // Failure log
                if (stopLog?.l_failed_note == getString(R.string.template_failure_reason_5)) {
                    stopLog?.l_failed_note = InputUtils.getTrimmedText(binding.editText)
                } else if (!stopLog?.l_failed_note.isNullOrEmpty()) {
                    stopLog?.l_failed_note = optionListAdapter.getItems()
                        ?.find { it?.stringValue == stopLog?.v_selected_fail_reason_id }?.label
                        ?: ""
                }
                stopLog?.l_success_note = ""
                stopLog?.l_note = ""
                stopLog?.v_signature_image_path = ""
                stopLog?.v_server_image_path = ""
                stopLog?.v_local_normal_image_path = ""
                stopLog?.v_local_signature_image_path = ""
                stopLog?.e_normal_image_status = "3"
                stopLog?.e_sign_status = "3"
            }

            // The callback decides add or update from rawId: a log still carrying the rawId 0
            // given at creation counts as newly added.
            routeViewModel.saveStopLog(stopLog, stopMasterDTO) { success, stop ->
                if (!success) {
                    showToast(getString(R.string.msg_went_wrong))
                }
                if (stopLog?.rawId == 0) {
                    this.trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_ADDED)
                    // A new log cancels the stop's notification, identified by "Route-" plus the
                    // route id and the stop id.
                    cancelNotification(
                        this,
                        "Route-" + stopMasterDTO.v_route_id,
                        stopMasterDTO.id,
                    )
                    if (fromService) {
                        CountryResolver.notifyStopUpdated(stopMasterDTO)
                    }
                } else {
                    this.trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_UPDATED)
                }
                // Returns the stop to the caller under the same key this screen reads it from.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("route_stop_address_master", stopMasterDTO)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Sets the header icon by stop type: "3" gets a fixed destination drawable, "2" gets a
     * generated numbered pin, and other types keep the layout's icon.
     */
    private fun bindStopIcon() {
        val type = stopMasterDTO.e_stop_address_type
        if (type == "3") {
            binding.imageViewFourth.setImageResourceSafe(R.drawable.ic_destination_preview)
        } else if (type == "2") {
            // The optimised index is zero-based, so index 0 shows "1".
            val orderNumber = (stopMasterDTO.i_optimised_order_Index?.plus(1)).toString()
            // Urgent stops get a fixed pin color instead of the stop's own pin color.
            val color = if (stopMasterDTO.e_stop_priority == StopPriorityEnum.URGENT.value) {
                "#E46735"
            } else {
                stopMasterDTO.v_stop_pin_color
            }
            binding.imageViewFourth.setImageBitmap(
                CountryResolver.createPinIcon(
                    this,
                    orderNumber,
                    color
                )
            )
        }
    }

    /**
     * Uses the bound viewDivider view as the toolbar. Its settings icon opens the delivery option
     * screen, like textLabel1 does.
     */
    private fun setupToolbar() {
        val toolbar = binding.viewDivider as? Toolbar
        this.setupToolbar(toolbar, true, R.layout.toolbar_with_imageview) { view ->
            val titleView = view?.findViewById<TextView>(R.id.txt_title)
            titleView?.text = getString(R.string.lbl_arrived_log)
            val deliveryOptionIcon = view?.findViewById<AppCompatImageView>(R.id.iv_first)
            deliveryOptionIcon?.let { imageView ->
                imageView.setImageResourceSafe(R.drawable.ic_settings_plain)
                imageView.setOnClickListener {
                    openDeliveryOptionScreen()
                }
            }
        }
    }

    /**
     * Wires the status buttons, the photo and signature pickers, the remove icons and the save
     * button.
     */
    private fun setupClickListeners() {
        binding.buttonThird.setOnClickListener {
            // isPressed is true only for a real touch, so the performClick replay in
            // loadExistingImages and a re-tap of the current status log no analytics event.
            if (it.isPressed) {
                if (stopLog?.e_log_status != "1") {
                    this.trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_SUCCESS_CLICKED)
                }
            }
            binding.buttonThird.background =
                ContextCompat.getDrawable(this, R.drawable.button_background_success)
            binding.buttonFirst.background =
                ContextCompat.getDrawable(this, R.drawable.button_background_unpresses)
            stopLog?.e_log_status = "1"
            // resetLogForm clears the notes field, so the saved success note is put back
            // afterwards.
            resetLogForm()
            binding.editText.setText(stopLog?.l_note)
            updateOptionVisibility()
        }
        binding.buttonFirst.setOnClickListener {
            if (it.isPressed) {
                if (stopLog?.e_log_status != "2") {
                    this.trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_FAILURE_CLICKED)
                }
            }
            binding.buttonThird.background =
                ContextCompat.getDrawable(this, R.drawable.button_background_unpresses)
            binding.buttonFirst.background =
                ContextCompat.getDrawable(this, R.drawable.button_background_failed)
            stopLog?.e_log_status = "2"
            resetLogForm()
            // Restores the stored failure text. For a preset reason this is its label, for the
            // custom reason the typed text.
            binding.editText.setText(stopLog?.l_failed_note)
            updateOptionVisibility()
        }

        binding.layoutSection8.setOnClickListener {
            // The remove icon is shown exactly when a photo is present, so the picker opens only
            // while the slot is empty.
            if (!binding.imageViewSecond.isShown) {
                signatureMode = false
                checkPermissionsAndPickImage()
            }
        }
        binding.layoutSection9.setOnClickListener {
            if (!binding.imageViewThird.isShown) {
                signatureMode = true
                checkPermissionsAndPickImage()
            }
        }

        // The signature's remove icon: it resets the preview and clears the path, so saveLog then
        // clears the stored signature.
        binding.imageViewThird.setOnClickListener {
            imageChanged = true
            InputUtils.hide(binding.imageViewThird)
            InputUtils.show(binding.textLabel14)
            binding.imageViewFifth.setImageResourceSafe(R.drawable.ic_signature_grey)
            binding.imageViewFifth.setBackgroundResource(R.color.white)
            resetSignatureState()
        }

        // The photo's remove icon, the same as above for the normal image.
        binding.imageViewSecond.setOnClickListener {
            imageChanged = true
            InputUtils.hide(binding.imageViewSecond)
            InputUtils.show(binding.textLabel2)
            binding.imageViewFirst.setImageResourceSafe(R.drawable.ic_photo)
            imageFile = null
            imagePath = null
        }

        binding.textLabel1.setOnClickListener {
            openDeliveryOptionScreen()
        }

        // Debounced so repeated taps do not start several saves; onBackPressed also goes through
        // this button.
        binding.buttonSecond.setDebouncedClickListener {
            saveLog()
        }
    }

    /**
     * The result comes back in onActivityResult under deliveryRequestCode, which reloads the
     * reasons.
     */
    private fun openDeliveryOptionScreen() {
        val intent = Intent(this@ArrivedLogActivity, DeliveryOptionActivity::class.java)
        if (deliveryRequestCode != -1) {
            startActivityForResult(intent, deliveryRequestCode)
        } else {
            startActivity(intent)
        }
    }

    /**
     * The signature screen returns the drawing as a byte array extra "image", handled in
     * onActivityResult.
     */
    private fun openSignatureScreen() {
        val intent = Intent(this@ArrivedLogActivity, SignatureActivity::class.java)
        if (signatureRequestCode != -1) {
            startActivityForResult(intent, signatureRequestCode)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Adds the route, stop and log ids and the route name to the base map from mode and value,
     * each only when non-empty, so absent ids are left out of the event.
     */
    private fun trackStopEvent(
        event: AnalyticsEventEnum, value: Any? = null
    ) {
        val map = buildSourceValueMap(mode, value)
        if (!stopLog?.v_route_id.isNullOrEmpty()) {
            map["route_id"] = stopLog?.v_route_id
        }
        if (!stopLog?.v_route_stop_id.isNullOrEmpty()) {
            map["stop_id"] = stopLog?.v_route_stop_id
        }
        if (!stopLog?.v_row_id.isNullOrEmpty()) {
            map["stop_log_id"] = stopLog?.v_row_id
        }
        if (!routeName.isNullOrEmpty()) {
            map["route_name"] = routeName
        }
        addAnalyticalEvent(event, false, map, false, false)
    }

    private fun resetSignatureState() {
        signatureFile = null
        signaturePath = null
    }

    /**
     * Inflates the data-bound layout returned by getLayoutResId and keeps the binding for every
     * other method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    /**
     * Sends the toolbar's up arrow through onBackPressed so it gets the same unsaved-changes
     * prompt.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests the needed permissions or, when they are present, goes straight on to the signature
     * screen or the image picker according to signatureMode. From Android 13 only CAMERA is
     * checked. Both branches use request code 101, and onRequestPermissionsResult continues the
     * same pending action.
     */
    private fun checkPermissionsAndPickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this@ArrivedLogActivity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@ArrivedLogActivity,
                    arrayOf(Manifest.permission.CAMERA),
                    101
                )
            } else {
                if (signatureMode) {
                    openSignatureScreen()
                    return
                }
                pickImage()
            }
        } else {
            val hasCameraPermission = ContextCompat.checkSelfPermission(
                this@ArrivedLogActivity,
                Manifest.permission.CAMERA
            )

            val hasWritePermission = ContextCompat.checkSelfPermission(
                this@ArrivedLogActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            val arr = mutableListOf<String>()

            if (hasWritePermission != PackageManager.PERMISSION_GRANTED && hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                arr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                arr.add(Manifest.permission.CAMERA)
                ActivityCompat.requestPermissions(
                    this@ArrivedLogActivity, arr.toTypedArray(), 101
                )
            } else {
                if (signatureMode) {
                    openSignatureScreen()
                    return
                }
                pickImage()
            }
        }
    }

    /**
     * Lets the user take a photo or choose one from the gallery, cropped square and limited to 680
     * by 680, and hands the picker intent to imagePickerLauncher.
     */
    private fun pickImage() {
        ImagePicker.with(this@ArrivedLogActivity).provider(ImageProvider.BOTH).crop(1f, 1f)
            .maxResultSize(680, 680).createIntent { intent ->
                imagePickerLauncher.launch(intent)
            }
    }

    /**
     * Takes the stop and the "isFromService" flag from the extras. Without a stop the activity
     * finishes and skips loading route data.
     */
    private fun readIntentExtras() {
        intent.extras?.let { bundle ->
            bundle.getSerializable("route_stop_address_master")?.let {
                stopMasterDTO = it as RouteStopAddressMaster
            }
            fromService = bundle.getBoolean("isFromService", false)
        }
        if (!this::stopMasterDTO.isInitialized) {
            finish()
            return
        }
        loadRouteData()
    }

    /**
     * Loads the route name for analytics, fills in a start time for a stop that has not started
     * yet, and then loads the existing log (edit mode) or creates a new one (add mode).
     */
    private fun loadRouteData() {
        routeName = RoutePlanner.database.routeDao().findByRowId(stopMasterDTO.v_route_id)?.v_name
        if (!stopMasterDTO.isStarted) {
            val allAddressStops = RoutePlanner.database.routeStopAddressDao()
                .getByUserOrdered(stopMasterDTO.v_route_id)

            // Unparsable arrival times count as 0, so any blank arrival makes the minimum 0.
            // Example: ["", "1700", "1650"] gives [0, 1700, 1650], minimum 0, so the fallback uses
            // the start time of the stop whose type is "1".
            var firstAddressStartTime =
                allAddressStops?.map { it.i_arrival_time.parseLongOrZero() }?.minOrNull()
            if ((firstAddressStartTime ?: 0L) <= 0L) {
                firstAddressStartTime = allAddressStops?.find {
                    it.e_stop_address_type == "1"
                }?.i_start_time?.parseLongOrZero()
            }
            stopMasterDTO.i_start_time = firstAddressStartTime.toString()
        }
        // Only a stop that has arrived with arrival status "3" can have a saved log to edit; all
        // others start a new one.
        if (stopMasterDTO.isArrived && stopMasterDTO.e_stop_arrival_status == "3") {
            routeViewModel.loadStopLog(stopMasterDTO.v_row_id) {
                if (it == null) {
                    // No stored log: a new one is built with rawId 0 and a random id, linked to
                    // this stop, route and user.
                    stopLog = RouteStopLogMaster(
                        0, generateRandomId(), stopMasterDTO.v_row_id!!, stopMasterDTO.v_route_id, stopMasterDTO.v_user_id, "", "", currentTimeMillis(),
                        "", "", "", "", "", "", "1", "", "", "1", "1", "0", "0", "0", "0", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
                    )
                } else {
                    stopLog = it
                }
            }
            // Edit mode changes the analytics source, relabels the save button as update and hides
            // layoutSection5.
            mode = "edit"
            binding.buttonSecond.text = getString(R.string.btn_update)
            InputUtils.hide(binding.layoutSection5)
            // Snapshot taken for hasUnsavedChanges to compare against later status changes.
            previousLogStatus = stopLog?.e_log_status
        } else {
            stopLog = RouteStopLogMaster(
                0, generateRandomId(), stopMasterDTO.v_row_id!!, stopMasterDTO.v_route_id, stopMasterDTO.v_user_id, "", "", currentTimeMillis(),
                "", "", "", "", "", "", "1", "", "", "1", "1", "0", "0", "0", "0", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
            )
            InputUtils.show(binding.layoutSection5)
            previousLogStatus = stopLog?.e_log_status
        }
    }

    /**
     * Attaches the adapter, applies the preselected item, and records each later choice into
     * stopLog. Setting the adapter and selection fires onItemSelected once, and firstSelection
     * absorbs that call.
     */
    private fun setupOptionSpinner(items: MutableList<SelectDto?>) {
        binding.spinnerType.adapter = optionListAdapter

        items.find { it?.isSelected == 1 }?.let {
            binding.spinnerType.setSelection(items.indexOf(it))
        }
        binding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {

                // Success: stores the reason id and logs analytics only when the id actually
                // changes.
                if (position > 0 && stopLog?.e_log_status == "1") {

                    val v_selected_success_reason_id = optionListAdapter.getItems()?.get(position)?.stringValue
                    if (stopLog?.v_selected_success_reason_id != v_selected_success_reason_id) {
                        trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_SUCCESS_DELIVERY_OPTION_SELECTED, optionListAdapter.getItems()?.get(position)?.label)
                    }
                    stopLog?.v_selected_success_reason_id = v_selected_success_reason_id

                } else if (position > 0 && stopLog?.e_log_status == "2") {
                    val currentSelection = optionListAdapter.getItems()?.get(position)

                    // Failure: the custom reason shows the notes section as a "reason" field, any
                    // other reason hides it, and the missing-reason error label is cleared.
                    if (currentSelection?.label == getString(R.string.template_failure_reason_5)) {
                        InputUtils.show(binding.layoutSection7)
                        binding.editText.setHint(R.string.lbl_write_reason)
                        binding.textLabel9.setText(R.string.lbl_reason)
                    } else {
                        InputUtils.hide(binding.layoutSection7)
                    }
                    InputUtils.hide(binding.textLabel10)


                    val v_selected_fail_reason_id = optionListAdapter.getItems()?.get(position)?.stringValue

                    if (stopLog?.v_selected_fail_reason_id != v_selected_fail_reason_id) {
                        trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_FAILURE_DELIVERY_OPTION_SELECTED, optionListAdapter.getItems()?.get(position)?.label)
                    }
                    stopLog?.v_selected_fail_reason_id = v_selected_fail_reason_id

                } else if (stopLog?.e_log_status == "2") {
                    InputUtils.hide(binding.layoutSection7)
                }
                // The spinner's initial selection is not a user change
                if (!firstSelection) {
                    // firstSelection stays false for the activity's lifetime, so a spinner rebuilt
                    // later counts its initial callback as a change.
                    imageChanged = true
                }
                firstSelection = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Shows the form sections allowed for the current status and preferences and hides the two
     * error labels. Signature, photo and notes appear only for success, each under its own
     * preference flag; the reason section is always shown for failure. Failure notes are hidden
     * here, and the spinner paths show them again for the custom reason.
     */
    private fun updateOptionVisibility() {
        InputUtils.hide(binding.textLabel10)
        InputUtils.hide(binding.textLabel8)
        if (!stopLog?.e_log_status.isNullOrEmpty()) {
            // A log status is chosen: show the form parts enabled in the settings

            val preferences = this.getSharedPreferences()
            if (stopLog?.e_log_status == "1") {
                val isSuccessLog = preferences?.get("is_success_log_entry", false) == true
                if (!isSuccessLog) {
                    InputUtils.hide(binding.layoutSection4)
                } else {
                    InputUtils.show(binding.layoutSection4)
                }
            } else {
                InputUtils.show(binding.layoutSection4)
            }
            // Example: success with is_signature_log true shows the signature section, and failure
            // hides it whatever the preference.
            if (stopLog?.e_log_status == "1" && preferences?.get("is_signature_log", false) == true) {
                InputUtils.show(binding.layoutSection9)
            } else {
                InputUtils.hide(binding.layoutSection9)
            }
            if (stopLog?.e_log_status == "1" && preferences?.get("is_photo_log", false) == true) {
                InputUtils.show(binding.layoutSection8)
            } else {
                InputUtils.hide(binding.layoutSection8)
            }
            if (stopLog?.e_log_status == "1" && preferences?.get("is_notes_log", false) == true) {
                InputUtils.show(binding.layoutSection7)

            } else {
                InputUtils.hide(binding.layoutSection7)

            }
            // Enables the form body and the save button only once a status is chosen.
            InputUtils.show(binding.layoutSection1)
            InputUtils.show(binding.buttonSecond)
            binding.editText.clearFocus()
        } else {
            // No log status yet: hide the form
            InputUtils.hide(binding.layoutSection1)
            InputUtils.hide(binding.buttonSecond)
        }
    }

    /**
     * Only a saved log (rawId above 0) restores state. It clicks the matching status button, which
     * resets and rebuilds the form, then loads the stored images.
     */
    private fun loadExistingImages() {
        if (stopLog?.rawId ?: 0 > 0) {
            when (stopLog?.e_log_status) {
                "1" -> binding.buttonThird.performClick()
                "2" -> binding.buttonFirst.performClick()
            }
            // Restores the signature preview from the local or server path and keeps the server
            // path when present, so saveLog sees a URL or unchanged path and leaves the stored
            // fields alone.
            if (!stopLog?.v_signature_image_path.isNullOrEmpty() || !stopLog?.v_local_signature_image_path.isNullOrEmpty()) {
                RouteViewBinder.loadImage(
                    binding.imageViewFifth,
                    stopLog?.v_local_signature_image_path,
                    stopLog?.v_signature_image_path,
                )
                binding.imageViewFifth.setBackgroundResource(R.drawable.rect_background_black)
                signaturePath = if (stopLog?.v_signature_image_path.isNullOrEmpty()) {
                    stopLog?.v_local_signature_image_path
                } else {
                    stopLog?.v_signature_image_path
                }
                InputUtils.show(binding.imageViewThird)
                InputUtils.hide(binding.textLabel14)

            }
            // Same restore for the photo, preferring the server path over the local one.
            if (!stopLog?.v_server_image_path.isNullOrEmpty() || !stopLog?.v_local_normal_image_path.isNullOrEmpty()) {
                RouteViewBinder.loadImage(
                    binding.imageViewFirst,
                    stopLog?.v_local_normal_image_path,
                    stopLog?.v_server_image_path,
                )
                imagePath = if (stopLog?.v_server_image_path.isNullOrEmpty()) {
                    stopLog?.v_local_normal_image_path
                } else {
                    stopLog?.v_server_image_path
                }
                InputUtils.show(binding.imageViewSecond)
                InputUtils.hide(binding.textLabel2)
            }
        }
    }

    /**
     * Only the first grant result is checked. On Android 13+ that is CAMERA; below it is the first
     * permission requested, WRITE_EXTERNAL_STORAGE. A grant continues the pending signature or
     * photo action, a denial with a rationale shows an indefinite snackbar, and otherwise a dialog
     * offers the app's system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, continue with the pending action
                if (signatureMode) {
                    openSignatureScreen()
                    return
                }
                pickImage()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@ArrivedLogActivity, Manifest.permission.CAMERA
                )
            ) {
                (this@ArrivedLogActivity.getContentContainer() ?: return).showSnackBar(
                    getString(R.string.dialog_msg_camera_snake),
                    Snackbar.LENGTH_INDEFINITE
                ) {
                    setSnackbarAction(
                        R.string.btn_ok,
                        listener = CameraPermissionClickListener(this@ArrivedLogActivity)
                    )
                }
            } else {
                DialogUtils.showConfirmation(
                    this@ArrivedLogActivity, messageRes = R.string.dialog_msg_camera_desc
                ) { isOkClicked ->
                    if (isOkClicked) {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                                "package:$packageName"
                            )
                        )
                        startActivityForResult(intent, 214)
                    }
                }
            }
        } else {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, continue with the pending action
                if (signatureMode) {
                    openSignatureScreen()
                    return
                }
                pickImage()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@ArrivedLogActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                (this@ArrivedLogActivity.getContentContainer() ?: return).showSnackBar(
                    getString(R.string.dialog_msg_write_data_snake),
                    Snackbar.LENGTH_INDEFINITE
                ) {
                    setSnackbarAction(
                        R.string.btn_ok,
                        listener = StorageCameraPermissionClickListener(this@ArrivedLogActivity)
                    )
                }
            } else {
                DialogUtils.showConfirmation(
                    this@ArrivedLogActivity, messageRes = R.string.dialog_msg_write_data_desc
                ) { isOkClicked ->
                    if (isOkClicked) {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                                "package:$packageName"
                            )
                        )
                        startActivityForResult(intent, 214)
                    }
                }
            }
        }
    }

    /**
     * Logs a notes event only for success when the trimmed text is non-empty and differs from the
     * stored l_note. saveLog and the discard path of onBackPressed call it before l_note changes.
     */
    private fun trackNotesAdded() {
        if (stopLog?.e_log_status == "1" && !InputUtils.getTrimmedText(binding.editText).isNullOrEmpty()
            && stopLog?.l_note != InputUtils.getTrimmedText(binding.editText)) {
            trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_NOTES_ADDED)
        }
    }

    /**
     * The delivery option screen may have changed the reasons, so they are reloaded (the observer
     * rebuilds the spinner) and visibility is refreshed. A signature result is saved to a file
     * whose path saveLog stores as the new local signature.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == deliveryRequestCode) {
            deliveryViewModel.loadReasons()
            updateOptionVisibility()
        } else if (requestCode == signatureRequestCode) {
            // Only a result carrying the "image" extra changes state; a cancelled signature screen
            // leaves the current signature as it is.
            if (data?.hasExtra("image") == true) {
                imageChanged = true
                val byteArray = data.getByteArrayExtra("image")
                byteArray?.let {
                    val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                    signatureFile = CountryResolver.saveBitmapToFile(this, bitmap)
                    signaturePath = signatureFile?.absolutePath
                    InputUtils.show(binding.imageViewThird)
                    InputUtils.hide(binding.textLabel14)

                    binding.imageViewFifth.setImageBitmap(bitmap)
                    binding.imageViewFifth.setBackgroundResource(R.drawable.rect_background_black)
                    trackStopEvent(AnalyticsEventEnum.ARRIVED_LOG_SIGNATURE_CLICKED)
                }
            }
        }
    }

    /**
     * With unsaved changes the user chooses between saving (the same debounced path as the save
     * button) and discarding. Both the discard path and the no-changes path stop the floating
     * widget before leaving.
     */
    override fun onBackPressed() {
        if (hasUnsavedChanges()) {
            DialogUtils.showBackExitPrompt(this, R.string.msg_back_save_log) { shouldSave ->
                if (shouldSave) {
                    binding.buttonSecond.performClick()
                } else {
                    trackNotesAdded()
                    stopFloatingWidget(this)
                    super.onBackPressed()
                }
            }
        } else {
            stopFloatingWidget(this)
            super.onBackPressed()
        }
    }
}
