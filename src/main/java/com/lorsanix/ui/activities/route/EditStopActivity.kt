/*
 * Lets the user edit one route stop passed in through the intent extras and returns the edited
 * stop to the caller as the activity result. initViews runs the setup helpers in a fixed order.
 * The form is filled from routeStopDTO, and click, text, picker and result handlers then change
 * that same object or set the dataChanged flag. saveStop copies the remaining form fields into
 * routeStopDTO and puts it in a result Bundle with is_deleted set to false. Parcel photos are kept
 * in two lists, current and removed, and both are passed to the stop on save. Back and home
 * presses go through hasUnsavedChanges, which decides whether to ask before leaving.
 */
package com.lorsanix.ui.activities.route

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.sysator.imagepicker.ImagePicker
import com.github.sysator.imagepicker.constant.ImageProvider
import com.lorsanix.RoutePlanner
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.base.adapter.DropdownSelectAdapter
import com.lorsanix.databinding.ParcelImagesBinding
import com.lorsanix.databinding.ParcelImagesBindingImpl
import com.lorsanix.databinding.ActivityEditStopNewBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.StopPriorityEnum
import com.lorsanix.model.SelectDto
import com.lorsanix.model.address.AddressSelectionDTO
import com.lorsanix.repository.CountryRepository
import com.lorsanix.ui.activities.address.AddressNewActivity
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.DateTimeHelper
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.DurationHelper
import com.lorsanix.utils.buildStopAnalyticsMap
import com.lorsanix.utils.buildTwoLineTitle
import com.lorsanix.utils.colorpicker.ColorPickerDialog
import com.lorsanix.utils.colors.HexColorFormatter
import com.lorsanix.utils.gone
import com.lorsanix.utils.invisible
import com.lorsanix.utils.isNotEmpty
import com.lorsanix.utils.normalizeAmPm
import com.lorsanix.utils.orDefault
import com.lorsanix.utils.orEmptyText
import com.lorsanix.utils.setCoordinateText
import com.lorsanix.utils.showErrorToast
import com.lorsanix.utils.DialogUtilsKt.showInfoDialog
import com.lorsanix.utils.toNonNullString
import com.lorsanix.utils.trimmedText
import com.lorsanix.utils.validate
import com.lorsanix.utils.visible
import com.lorsanix.viewmodels.RouteMapViewModel
import upper.route.planner.navigation.routing.app.R
import java.util.Calendar

/**
 * The routeStopDTO object read from the extras is changed in place by the pickers and by saveStop,
 * and that same object is sent back as the result.
 */
class EditStopActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_edit_stop_new

    private lateinit var binding: ActivityEditStopNewBinding
    /**
     * Filled only in saveStop, then attached to the result intent.
     */
    private var resultBundle: Bundle = Bundle()
    private lateinit var routeMaster: RouteMaster
    private lateinit var routeStopDTO: RouteStopAddressMaster
    /**
     * Every edit handler sets this to true and nothing sets it back to false. hasUnsavedChanges
     * reads it to decide whether a back press shows the exit prompt.
     */
    private var dataChanged = false
    /**
     * Index 0 holds a placeholder added in setupCountrySpinner, so positions in this list match
     * spinner positions, and position 0 means no country was chosen.
     */
    private var countryList: MutableList<SelectDto>? = null
    private lateinit var countryAdapter: DropdownSelectAdapter
    private var addressLabel: String = ""
    /**
     * Starts as black. It is replaced by the stored colour only for stops of type "2" that have a
     * non-empty v_stop_pin_color. saveStop writes it back to the stop.
     */
    private var pinColor: String? = "#000000"
    private val defaultPinColor = "#E46735"
    /**
     * Limits how many parcel photos can be attached. It decides whether the add-photo footer is
     * shown and whether the picker opens.
     */
    private var maxParcelImages = 0

    /**
     * Holds the photos loaded for this stop and the photos picked here. The adapter keeps its own
     * copy, and the two are kept in step by hand on each add and remove.
     */
    private val parcelImages = ArrayList<StopsParcelImages>()
    /**
     * Collects photos the user removed in this session. It is handed to the stop in saveStop
     * alongside the remaining list.
     */
    private val deletedParcelImages = ArrayList<StopsParcelImages>()
    var parcelImageAdapter: BindingRecyclerAdapter? = null
        private set

    override fun initViews(savedInstanceState: Bundle?) {
        // Falls back to 5 when remoteConfig() or parcelPhotoLimit is null. For example, a limit of
        // 3 from the config caps the photos at 3.
        maxParcelImages = RoutePlanner.remoteConfig()?.parcelPhotoLimit?.toInt() ?: 5
        setupToolbar()
        // Must run before the other steps, because they all read routeStopDTO or routeMaster,
        // which are assigned here.
        loadRouteData()
        setupCountrySpinner()
        setPriorityOptions()
        bindClickListeners()
        setupTextWatchers()
        // Runs last. It copies whatever parcelImages holds at this moment into the adapter.
        setupParcelImages()
    }

    private fun setupToolbar() {
        setupToolbar(binding.divider as? Toolbar, true, R.layout.toolbar_title) { view ->
            view?.findViewById<TextView>(R.id.txt_title)?.text = getString(R.string.lbl_edit_stop)
        }
    }

    private fun loadRouteData() {
        val extras = intent.extras
        // Each extra is read twice: once to check it is present and once to cast it.
        if (extras?.getSerializable("route_master") != null) {
            routeMaster = extras.getSerializable("route_master") as RouteMaster
        }
        if (extras?.getSerializable("route_stop_address_master") != null) {
            routeStopDTO = extras.getSerializable("route_stop_address_master") as RouteStopAddressMaster
            parcelImages.clear()
            // The list is cleared first, so it holds only this stop's photos. The callback only
            // appends to parcelImages and does not touch the adapter.
            viewModel.loadStopImages(routeStopDTO.v_row_id) { list ->
                parcelImages.addAll(list)
            }
        }
        // Both extras are needed. Address type "2" shows the secondary button and every other type
        // shows the primary one. Both buttons call saveStop.
        if (::routeMaster.isInitialized && ::routeStopDTO.isInitialized) {
            if (routeStopDTO.e_stop_address_type != "2") {
                binding.secondaryButton.gone()
                binding.primaryButton.visible()
                return
            }
            binding.secondaryButton.visible()
            binding.primaryButton.gone()
            return
        }
        // Reached only when one of the two extras is missing.
        finish()
    }

    private fun setupCountrySpinner() {
        countryList = CountryRepository.SingletonHolder.INSTANCE.getInstance().getCountrySelectList()?.toMutableList()
        // The placeholder goes in at index 0 and has value 0L. This shifts every real country one
        // position down, matching the spinner positions.
        countryList?.add(0, SelectDto(getString(R.string.lbl_select_country_optional), 0L, null, null, 1))

        // Marks the entry whose value, converted to Int, equals the stored country id.
        val selectedDto = countryList?.firstOrNull { it?.value?.toInt() == routeStopDTO.iCountryId }
        selectedDto?.setSelected(1)

        countryList?.let { list ->
            countryAdapter = DropdownSelectAdapter(this, list)
            binding.typeSpinner.adapter = countryAdapter

            // With a stored id, this is the position of the first matching entry, or -1 from
            // indexOf when no entry matches. With no id, it is the placeholder at 0.
            val selectedIndex = if (routeStopDTO.iCountryId != null) {
                list.indexOf(countryList?.firstOrNull { it?.value?.toInt() == routeStopDTO.iCountryId })
            } else {
                0
            }
            binding.typeSpinner.setSelection(selectedIndex)

            // A stop that already has a country matching a real entry gets a locked spinner. For
            // example, a match at position 3 disables it, while the placeholder at 0 leaves it
            // editable.
            if (selectedIndex > 0) {
                binding.typeSpinner.isEnabled = false
                binding.typeSpinner.isClickable = false
            }
        }

        // Builds "title, address" from the two stop fields. orEmptyText is applied to both parts
        // before joining.
        addressLabel = StringBuilder()
            .append(routeStopDTO.v_address_title.orEmptyText())
            .append(", ")
            .append(routeStopDTO.l_address.orEmptyText())
            .toString()

        // The field pairing is contact name to addressInput, company to nameInput, phone to
        // zipInput, email to phoneInput and note to cityInput. setupTextWatchers and saveStop use
        // the same pairing.
        binding.addressInput.setText(routeStopDTO.v_contact_name)
        binding.nameInput.setText(routeStopDTO.v_company_name)
        binding.label20.text = addressLabel
        binding.zipInput.setText(routeStopDTO.v_phone)
        binding.phoneInput.setText(routeStopDTO.v_email)
        binding.cityInput.setText(routeStopDTO.v_note)
        binding.label5.text = DurationHelper.formatDuration(routeStopDTO.i_stop_duration)

        // The parcel place is stored comma-separated and shown with spaces, so "A,B" appears as "A
        // B". An empty value shows the placeholder label instead.
        binding.label4.text = if (routeStopDTO.v_parcel_place.orDefault().isEmpty()) {
                getString(R.string.lbl_pkg_place)
            } else {
                routeStopDTO.v_parcel_place?.replace(",", " ")
            }
        // Stored as a string, defaulting to "1". The plus and minus buttons parse this label text
        // back to an Int.
        binding.label1.text = routeStopDTO.i_parcel_count ?: "1"

        // Coordinates are shown only while a trial is active. label8 appears only when label9
        // actually received text.
        val showCoordinates = isTrialActive()
        binding.label9.setCoordinateText(
            routeStopDTO.d_latitude,
            routeStopDTO.d_longitude,
            showCoordinates
        )

        if (showCoordinates && binding.label9.text.toString().length > 0) {
            binding.label8.visible()
        } else {
            binding.label8.gone()
        }

        // Types other than "2" hide pin colour, priority, duration and the optional sections. The
        // title reads start address for "1" and end address for anything else.
        if (routeStopDTO.e_stop_address_type != "2") {
            setPinColorVisible(false)
            setPriorityVisible(false)
            setStopDurationVisible(false)
            hideOptionalSections()
            binding.label13.text = getString(if (routeStopDTO.e_stop_address_type == "1") R.string.lbl_start_address else R.string.lbl_end_address)
        } else {
            setPriorityVisible(true)
            setStopDurationVisible(true)
            // Bound before bindClickListeners attaches the radio listeners, so checking a radio
            // here fires no analytics. URGENT checks optionFour and hides the pin colour; any
            // other priority checks optionTwo.
            if (routeStopDTO.e_stop_priority == StopPriorityEnum.URGENT.value) {
                setPinColorVisible(false)
                binding.optionFour.isChecked = true
            } else {
                setPinColorVisible(true)
                binding.optionTwo.isChecked = true
            }
            if (!routeStopDTO.v_stop_pin_color.isNullOrEmpty()) {
                pinColor = routeStopDTO.v_stop_pin_color?.trim()
            }
            binding.label13.setText(R.string.lbl_address)
        }

        // A null or malformed pinColor makes parseColor throw, so the tint falls back to black.
        val color = try {
            Color.parseColor(pinColor)
        } catch (e: Exception) {
            Color.parseColor("#000000")
        }
        ImageViewCompat.setImageTintMode(binding.imageSix, PorterDuff.Mode.SRC_ATOP)
        ImageViewCompat.setImageTintList(binding.imageSix, ColorStateList.valueOf(color))

        // Also set before the listeners exist, so dataChanged is not set here. Only "2" selects
        // optionThree; every other value selects optionOne.
        when (routeStopDTO.e_stop_type) {
            "1" -> binding.optionOne.isChecked = true
            "2" -> binding.optionThree.isChecked = true
            else -> binding.optionOne.isChecked = true
        }

        // The time-window row is shown only with an active subscription.
        if (isSubscriptionActive()) binding.timeContainer.visible() else binding.timeContainer.gone()

        // Fills the earliest and latest labels from the stop, or shows the any-time text when a
        // time is not set.
        updateTimeLabelsView()
    }

    /**
     * roadContainer holds the stop-duration row.
     */
    private fun setStopDurationVisible(visible: Boolean) {
        if (visible) binding.roadContainer.visible()
        else binding.roadContainer.gone()
    }

    /**
     * startContainer holds the pin-colour row and also opens the colour picker when tapped.
     */
    private fun setPinColorVisible(visible: Boolean) {
        if (visible) binding.startContainer.visible()
        else binding.startContainer.gone()
    }

    /**
     * dateContainer holds the priority radios.
     */
    private fun setPriorityVisible(visible: Boolean) {
        if (visible) binding.dateContainer.visible()
        else binding.dateContainer.gone()
    }

    /**
     * Used only for start and end addresses.
     */
    private fun hideOptionalSections() {
        binding.stopContainer.gone()
        binding.endContainer.gone()
    }

    private fun bindClickListeners() {
        binding.label20.setOnClickListener { openAddressPicker() }
        binding.label9.setOnClickListener { openAddAddress() }
        binding.imageEight.setOnClickListener {
            showInfoDialog(this@EditStopActivity, R.string.lbl_priority, R.string.dialog_msg_priority, true, true)
        }
        binding.imageTwo.setOnClickListener {
            showInfoDialog(this@EditStopActivity, R.string.lbl_delivery_ins, R.string.dialog_msg_delivery_instruction, true, true)
        }
        binding.imageTen.setOnClickListener {
            showInfoDialog(this@EditStopActivity, R.string.lbl_stop_duration, R.string.dialog_stopLog_msg, true, true)
        }

        // Tapping a priority's two-line label checks its radio, which triggers the listeners
        // below.
        binding.label16.setOnClickListener { binding.optionTwo.isChecked = true }
        binding.label24.setOnClickListener { binding.optionFour.isChecked = true }
        // The radios are made mutually exclusive by hand. The pin-colour row stays visible only
        // while Normal is checked. These listeners do not set dataChanged; hasUnsavedChanges
        // compares the radios with the stored priority instead.
        binding.optionTwo.setOnCheckedChangeListener { _, isChecked ->
            setPinColorVisible(isChecked)
            if (isChecked) {
                binding.optionFour.isChecked = false
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_PRIORITY_CHANGED, false, buildAnalyticsParams(getString(R.string.lbl_normal)), false, false)
            }
        }
        binding.optionFour.setOnCheckedChangeListener { _, isChecked ->
            setPinColorVisible(!isChecked)
            if (isChecked) {
                binding.optionTwo.isChecked = false
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_PRIORITY_CHANGED, false, buildAnalyticsParams(getString(R.string.lbl_asap)), false, false)
            }
        }

        // The picker opens with the current pinColor preselected, falling back to black as in the
        // initial tint. The chosen colour is delivered to onPinColorSelected.
        binding.startContainer.setOnClickListener {
            val colors = resources.getIntArray(R.array.colors)
            val selectedColor = try {
                Color.parseColor(pinColor)
            } catch (e: Exception) {
                Color.parseColor("#000000")
            }
            ColorPickerDialog().setup(colors, selectedColor, ::onPinColorSelected).showDialog(supportFragmentManager)
        }
        // The picker starts from the stored duration and writes the chosen value straight into
        // routeStopDTO.
        binding.label5.setOnClickListener {
            DurationHelper.showDurationPicker(
                this,
                resources.getString(R.string.lbl_stop_duration),
                routeStopDTO.i_stop_duration
            ) { duration ->
                dataChanged = true
                routeStopDTO.i_stop_duration = duration
                binding.label5.text = DurationHelper.formatDuration(routeStopDTO.i_stop_duration)
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_STOP_DURATION_CHANGED, false, buildAnalyticsParams(binding.label5.text.toString()), false, false)
            }
        }

        binding.primaryButton.setOnClickListener { saveStop() }
        binding.secondaryButton.setOnClickListener { saveStop() }
        // The sheet returns the sentinel "clear", which is only logged and changes nothing. Any
        // other value, including an empty string, is stored, and the label falls back to its
        // placeholder when the value is empty.
        binding.label4.setOnClickListener {
            addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_PLACE_CLICKED, false, buildAnalyticsParams(routeStopDTO.v_parcel_place?.replace(",", " ") ?: ""), false, false)
            AppSettings.showParcelPlaceSheet(this@EditStopActivity, routeStopDTO.v_parcel_place ?: "") {
                if (it == "clear") {
                    addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_PLACE_CLEAR, false, buildAnalyticsParams(), false, false)
                } else {
                    dataChanged = true
                    routeStopDTO.v_parcel_place = it
                    binding.label4.text = if (it.isEmpty()) getString(R.string.lbl_pkg_place) else routeStopDTO.v_parcel_place?.replace(",", " ")
                    addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_PLACE_CHANGED, false, buildAnalyticsParams(routeStopDTO.v_parcel_place), false, false)
                }
            }
        }
        // The count stays between 1 and 50. From a label of "50", count becomes 51 and is not
        // applied, although dataChanged is still set.
        binding.imageSeven.setOnClickListener {
            val count = binding.label1.text.toString().toInt() + 1
            dataChanged = true
            if (count <= 50) {
                routeStopDTO.i_parcel_count = count.toString()
                binding.label1.text = routeStopDTO.i_parcel_count
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_COUNT_CHANGED, false, buildAnalyticsParams(
                    routeStopDTO.i_parcel_count
                ), false, false)
            }
        }
        binding.imageThree.setOnClickListener {
            // From a label of "1", count becomes 0 and is rejected, so the count never drops below
            // 1.
            val count = binding.label1.text.toString().toInt() - 1
            dataChanged = true
            if (count >= 1) {
                routeStopDTO.i_parcel_count = count.toString()
                binding.label1.text = routeStopDTO.i_parcel_count
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_COUNT_CHANGED, false, buildAnalyticsParams(
                    routeStopDTO.i_parcel_count
                ), false, false)
            }
        }

        // The picker opens only below the photo limit. At the limit a toast with the limit is
        // shown instead.
        binding.footerContainer.setOnClickListener {
            dataChanged = true
            if (parcelImages.size < maxParcelImages) {
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_IMAGE_CLICK, false, buildAnalyticsParams(), false, false)
                launchImagePicker()
            } else showErrorToast("You can select upto $maxParcelImages photos", showLong = false)
        }

        // Each stop-type radio unchecks the other and writes its code into e_stop_type: "1" for
        // delivery and "2" for pickup.
        binding.optionOne.setOnCheckedChangeListener { _, isChecked ->
            dataChanged = true
            if (isChecked) {
                binding.optionThree.isChecked = false
                routeStopDTO.e_stop_type = "1"
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_STOP_TYPE_CHANGED, false, buildAnalyticsParams(getString(R.string.lbl_delivery)), false, false)
            }
        }
        binding.optionThree.setOnCheckedChangeListener { _, isChecked ->
            dataChanged = true
            if (isChecked) {
                routeStopDTO.e_stop_type = "2"
                binding.optionOne.isChecked = false
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_STOP_TYPE_CHANGED, false, buildAnalyticsParams(getString(R.string.lbl_pickup)), false, false)
            }
        }

        binding.imageFour.setOnClickListener {
            showInfoDialog(this@EditStopActivity, R.string.lbl_parcel_info_heading, R.string.dialog_parcel_info_msg, true, true)
        }
    }

    /**
     * Builds the horizontal photo strip. The create callback wires each row's remove button; a
     * confirmed removal moves the photo from parcelImages to deletedParcelImages and takes it out
     * of the adapter.
     */
    private fun setupParcelImages() {
        parcelImageAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_parcel_images)
            .setCreateCallback { holder, adapter ->
                (holder.binding as? ParcelImagesBinding)?.imageOne?.setOnClickListener {
                    addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_IMAGE_REMOVE_CLICK, false, buildAnalyticsParams(parcelImages.size.toString()), false, false)
                    DialogUtils.showConfirmation(this, messageRes = R.string.msg_remove_parcel_photo) { isRemove ->
                        dataChanged = true
                        if (isRemove) {
                            // The position is read when the dialog answers rather than when the
                            // row was created, so it matches the row's current place in the
                            // adapter.
                            val image = adapter.items[holder.adapterPosition] as? StopsParcelImages
                            parcelImages.remove(image)
                            deletedParcelImages.add(image!!)
                            parcelImageAdapter?.removeItem(holder.adapterPosition)
                            addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_IMAGE_REMOVED, false, buildAnalyticsParams(parcelImages.size.toString()), false, false)
                        } else {
                            addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_IMAGE_REMOVE_CANCEL, false, null, false, false)
                        }
                        // Runs whichever way the dialog is answered, so the add footer reappears
                        // once a removal drops the count below the limit.
                        updateAddPhotoVisibility()
                    }
                }
            }
            .setBindCallback { itemBinding, item, adapter ->
                (itemBinding.binding as? ParcelImagesBindingImpl)?.setImages(adapter.items[item] as StopsParcelImages)
            }
            .build()
        binding.itemList.adapter = parcelImageAdapter
        binding.itemList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // toMutableList hands the adapter a separate list, so later adds and removes must update
        // both lists.
        parcelImageAdapter?.replaceItems(parcelImages.toMutableList())
        parcelImageAdapter?.notifyDataSetChanged()
        updateAddPhotoVisibility()
    }

    /**
     * Offers camera or gallery, crops to a square and caps the result at 680 by 680 pixels. The
     * intent is passed to imageIntentLauncher.
     */
    private fun launchImagePicker() {
        ImagePicker.with(this)
            .provider(ImageProvider.BOTH)
            .crop(1f, 1f)
            .maxResultSize(680, 680)
            .createIntentFromDialog { imageIntentLauncher.launch(it) }
    }

    /**
     * Each watcher sets dataChanged only when the text differs from the value stored on the stop.
     * Typing back the original text does not clear a flag that is already set.
     */
    private fun setupTextWatchers() {
        binding.cityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != routeStopDTO.v_note) dataChanged = true
            }
        })
        binding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != routeStopDTO.v_contact_name) dataChanged = true
            }
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != routeStopDTO.v_company_name) dataChanged = true
            }
        })
        binding.zipInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != routeStopDTO.v_phone) dataChanged = true
            }
        })
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != routeStopDTO.v_email) dataChanged = true
            }
        })
        // Analytics fire when a non-empty field loses focus, once per focus loss.
        binding.addressInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !binding.addressInput.text.isNullOrEmpty()) {
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_CONTACT_CHANGED, false, buildAnalyticsParams(binding.addressInput.text), false, false)
            }
        }
        binding.nameInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !binding.nameInput.text.isNullOrEmpty()) {
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_COMPANY_CHANGED, false, buildAnalyticsParams(binding.nameInput.text), false, false)
            }
        }
        binding.zipInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !binding.zipInput.text.isNullOrEmpty()) {
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_PHONE_CHANGED, false, buildAnalyticsParams(binding.zipInput.text), false, false)
            }
        }
        binding.phoneInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !binding.phoneInput.text.isNullOrEmpty()) {
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_EMAIL_CHANGED, false, buildAnalyticsParams(binding.phoneInput.text), false, false)
            }
        }

        // errorText is shown whenever a real country (position above 0) is selected and hidden for
        // the placeholder.
        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    binding.errorText.visible()
                } else {
                    binding.errorText.gone()
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // Opens a time picker seeded with the stored earliest time. The chosen time is formatted
        // as "hh:mm a", passed through normalizeAmPm and stored as that string before the labels
        // refresh.
        binding.label11.setOnClickListener {
            val minTime: String? = if (isNotEmpty(routeMaster.i_route_start_time)) {
                routeMaster.i_route_start_time
            } else {
                routeMaster.d_start_date
            }
            trackTimeWindowEvent("Earliest Time")
            DateTimeHelper.instance.showTimePicker(
                this,
                Calendar.getInstance(), getString(R.string.lbl_clear),
                routeStopDTO.i_earliest_time
            ) { calendar ->
                val normalizedTimer = DateTimeHelper.formatMillis(calendar?.timeInMillis, "hh:mm a").normalizeAmPm()
                AppLog.logDebug("Earliest time = $normalizedTimer")
                trackTimeWindowEvent("Earliest Time", normalizedTimer)
                dataChanged = true
                routeStopDTO.i_earliest_time = normalizedTimer
                updateTimeLabelsView()
            }
        }

        // Works like the earliest-time picker but reads and writes i_latest_time.
        binding.label14.setOnClickListener {
            val minTime: String? = if (isNotEmpty(routeStopDTO.i_earliest_time)) {
                routeStopDTO.i_earliest_time?.toLongOrNull()?.times(1000).toString()
            } else if (isNotEmpty(routeMaster.i_route_start_time)) {
                routeMaster.i_route_start_time
            } else {
                routeMaster.d_start_date
            }
            trackTimeWindowEvent("Latest Time")
            DateTimeHelper.instance.showTimePicker(
                this,
                Calendar.getInstance(), "Clear",
                routeStopDTO.i_latest_time
            ) { calendar ->
                val normalizedTimer = DateTimeHelper.formatMillis(calendar?.timeInMillis, "hh:mm a").normalizeAmPm()
                AppLog.logDebug("Latest time = $normalizedTimer")
                trackTimeWindowEvent("Latest Time", normalizedTimer)
                dataChanged = true
                routeStopDTO.i_latest_time = normalizedTimer
                updateTimeLabelsView()
            }
        }
    }

    /**
     * With no value the event is a click; with a non-empty value it is an added window. The map
     * also carries the window name, the value and the stop's coordinates.
     */
    private fun trackTimeWindowEvent(windowName: String, value: String? = null) {
        val event = if (value.isNullOrEmpty()) {
            AnalyticsEventEnum.TIME_WINDOW_CLICKED
        } else if (isNotEmpty(value)) {
            AnalyticsEventEnum.TIME_WINDOW_ADDED
        } else {
            AnalyticsEventEnum.TIME_WINDOW_CLEARED
        }
        val map = routeMaster.buildStopAnalyticsMap(routeStopDTO.e_stop_address_type, routeStopDTO.v_row_id)
        map?.put("selected_window", windowName)
        if (isNotEmpty(value) && map != null) {
            map.put("selected_window_value", value)
        }
        map?.put("latitude", routeStopDTO.d_latitude)
        map?.put("longitude", routeStopDTO.d_longitude)
        addAnalyticalEvent(event, false, map, false, false)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts.
     * Cancelled results are ignored.
     */
    private val imageIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                dataChanged = true
                // A newly picked photo gets the stop's route and row ids, row status "1", image
                // status "2" and the file path reported by the picker. It is added to both
                // parcelImages and the adapter.
                val image = StopsParcelImages()
                image.v_route_id = routeStopDTO.v_route_id
                image.v_stop_id = routeStopDTO.v_row_id
                image.e_row_status = "1"
                image.local_image_path = ImagePicker.getFilePath(data)
                image.image_status = "2"
                parcelImages.add(image)
                parcelImageAdapter?.addItem(image)
                addAnalyticalEvent(AnalyticsEventEnum.EDIT_PARCEL_IMAGE_ADDED, false, buildAnalyticsParams(parcelImages.size.toString()), false, false)
                updateAddPhotoVisibility()
            } else if (result.resultCode == 64) {
                // Image picker reported an error
                showErrorToast(ImagePicker.getError(data))
            }
        }

    /**
     * At the limit the footer becomes invisible, so it keeps its space and the strip does not
     * shift.
     */
    private fun updateAddPhotoVisibility() {
        if (parcelImages.size < maxParcelImages) binding.footerContainer.visible()
        else binding.footerContainer.invisible()
    }

    /**
     * Both address screens use request code 102, so onActivityResult handles their results the
     * same way.
     */
    private fun openAddressPicker() {
        val intent = Intent(this, AddressNewActivity::class.java)
        intent.putExtra("route_id", routeStopDTO.v_route_id)
        intent.putExtra("route_name", routeMaster.v_name)
        intent.putExtra("route_stop_address_master", routeStopDTO)
        intent.putExtra("prefilled_address", routeStopDTO.v_address_title.orEmptyText())
        startActivityForResult(intent, 102)
    }

    private fun openAddAddress() {
        val intent = Intent(this, AddAddressBottomActivity::class.java)
        intent.putExtra("route_id", routeStopDTO.v_route_id)
        intent.putExtra("route_stop_address_master", routeStopDTO)
        intent.putExtra("latitude", routeStopDTO.d_latitude)
        intent.putExtra("longitude", routeStopDTO.d_longitude)
        intent.putExtra("addressname", routeStopDTO.v_address_title)
        intent.putExtra("address", routeStopDTO.l_address)
        startActivityForResult(intent, 102)
    }

    /**
     * Validation runs first, and nothing is written if it fails. trackNotesChanged runs before
     * v_note is overwritten, so it compares the field with the old note.
     */
    private fun saveStop() {
        if (!validateInputs()) return
        trackNotesChanged()
        routeStopDTO.let { routeStop ->
            routeStop.v_contact_name = binding.addressInput.trimmedText()
            routeStop.v_company_name = binding.nameInput.trimmedText()
            routeStop.v_phone = binding.zipInput.trimmedText()
            routeStop.v_email = binding.phoneInput.trimmedText()
            routeStop.v_note = binding.cityInput.trimmedText()
            // Index 0 is the placeholder added in setupCountrySpinner, so saving with it selected
            // keeps the stored country.
            if (binding.typeSpinner.selectedItemPosition > 0) {
                val selectedCountry = countryAdapter.items[binding.typeSpinner.selectedItemPosition]
                routeStop.iCountryId = selectedCountry?.value?.toInt()
                routeStop.v_country = countryAdapter.items[binding.typeSpinner.selectedItemPosition]?.label
            }
            routeStop.e_stop_type = if (binding.optionOne.isChecked) "1" else "2"
            routeStop.i_parcel_count = binding.label1.text.toString()
            // When neither radio is checked, the stored priority is left unchanged.
            if (binding.optionTwo.isChecked) {
                routeStop.e_stop_priority = StopPriorityEnum.NORMAL.value
            } else if (binding.optionFour.isChecked) {
                routeStop.e_stop_priority = StopPriorityEnum.URGENT.value
            }
            // pinColor is written even for start and end stops, where it stays black unless a
            // colour was picked.
            routeStop.v_stop_pin_color = pinColor
            routeStop.setParcelImageList(parcelImages)
            routeStop.setDeleteParcelImageList(deletedParcelImages)
            resultBundle.putSerializable("route_stop_address_master", routeStop)
            resultBundle.putBoolean("is_deleted", false)

            val intent = Intent()
            intent.putExtras(resultBundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun validateInputs(): Boolean {
        // The checks are joined with &&, so the first failing layout stops the rest from being
        // checked. Each rule accepts an empty field.
        return binding.addressLayout.validate(errorMessageResId = R.string.msg_contact_name_error) {
            it.isEmpty() || it.isNotBlank()
        }
                && binding.nameLayout.validate(errorMessageResId = R.string.msg_company_optional_name_error) {
            it.isEmpty() || it.isNotBlank()
        }
                && binding.cityLayout.validate(errorMessageResId = R.string.msg_phone_error) {
            it.isEmpty() || Patterns.PHONE.matcher(it).matches()
        }
                && binding.phoneLayout.validate(errorMessageResId = R.string.msg_email_error) {
            it.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(it).matches()
        }
    }

    /**
     * Builds the two-line titles for the Normal and ASAP priority labels.
     */
    private fun setPriorityOptions() {
        binding.label16.text = buildTwoLineTitle(
            this,
            getString(R.string.lbl_normal),
            getString(R.string.lbl_normal_desc),
            R.dimen.dimen_17sp,
            R.dimen.dimen_14sp
        )
        binding.label24.text = buildTwoLineTitle(
            this,
            getString(R.string.lbl_asap),
            getString(R.string.lbl_urgent_desc),
            R.dimen.dimen_17sp,
            R.dimen.dimen_14sp
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces the stop's title, address, coordinates and country from the selection DTO found
        // under addressData and search_criteria. Nothing changes if either is missing.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val bundle = data?.getBundleExtra("addressData")
            val selectionData = bundle?.getParcelable<AddressSelectionDTO>("search_criteria")
            if (selectionData != null) {
                routeStopDTO.v_address_title = selectionData.addressName.toNonNullString()
                routeStopDTO.l_address = selectionData.address.toNonNullString()
                routeStopDTO.d_latitude = selectionData.latitude.toString()
                routeStopDTO.d_longitude = selectionData.longitude.toString()
                routeStopDTO.iCountryId = selectionData.iCountryId
                routeStopDTO.v_country = selectionData.v_country
                // Country values are Longs, so the id is converted before comparing. The fallback
                // of 0 applies only when countryList is null.
                val spinnerIndex = countryList?.indexOf(
                    countryList?.firstOrNull { it?.value == selectionData.iCountryId?.toLong() }
                ) ?: 0
                binding.typeSpinner.setSelection(spinnerIndex)

                binding.label20.text = "${selectionData.addressName}, ${selectionData.address}"

                val showCoordinates = isTrialActive()
                binding.label9.setCoordinateText(
                    selectionData.latitude?.toString(),
                    selectionData.longitude?.toString(),
                    showCoordinates
                )

                if (showCoordinates && binding.label9.text.toString().length > 0) {
                    binding.label8.visible()
                } else {
                    binding.label8.gone()
                }

                dataChanged = true
            }
        }
    }

    /**
     * Created on first use, which is the image load in loadRouteData.
     */
    private val viewModel: RouteMapViewModel by lazy { ViewModelProvider(this).get(RouteMapViewModel::class.java) }

    /**
     * For type "2" stops with no flagged edit, this compares the checked radio with the stored
     * priority. For example, stored URGENT with optionFour checked returns false, and a stored
     * priority that matches neither radio returns true.
     */
    private fun hasUnsavedChanges(): Boolean {
        if (!dataChanged && routeStopDTO.e_stop_address_type == "2") {
            // An unchanged priority selection means nothing was edited
            if (routeStopDTO.e_stop_priority == StopPriorityEnum.URGENT.value && binding.optionFour.isChecked) {
                return false
            }
            if (routeStopDTO.e_stop_priority == StopPriorityEnum.NORMAL.value && binding.optionTwo.isChecked) {
                return false
            }
            return true
        }
        return dataChanged
    }

    override fun onBackPressed() {
        // When there are changes, the prompt either saves through saveStop, which validates first,
        // or leaves without saving after logging any note change.
        if (hasUnsavedChanges()) {
            DialogUtils.showBackExitPrompt(this, R.string.msg_back_edit_stop) { shouldSave ->
                if (shouldSave) {
                    saveStop()
                } else {
                    trackNotesChanged()
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun updateTimeLabelsView() {
        // isEarliestTimeSet and isLatestTimeSet decide between the stored time string and the
        // any-time text.
        binding.label11.text = if (routeStopDTO.isEarliestTimeSet()) routeStopDTO.i_earliest_time else getString(R.string.msg_any_time)
        binding.label14.text = if (routeStopDTO.isLatestTimeSet()) routeStopDTO.i_latest_time else getString(R.string.msg_any_time)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, and the setup helpers and listeners all read it.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // A colour picker recreated with this screen reports to it again.
        (supportFragmentManager.findFragmentByTag("color_picker") as? ColorPickerDialog)?.onColorSelected = ::onPinColorSelected
    }

    /**
     * Stores the colour as a hex string, tints the pin preview with it and logs the change.
     */
    private fun onPinColorSelected(color: Int) {
        dataChanged = true
        pinColor = HexColorFormatter.instance.toHexString(color)
        ImageViewCompat.setImageTintMode(binding.imageSix, PorterDuff.Mode.SRC_ATOP)
        ImageViewCompat.setImageTintList(binding.imageSix, ColorStateList.valueOf(Color.parseColor(pinColor)))
        addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_PIN_COLOR_CHANGED, false, buildAnalyticsParams(), false, false)
    }

    /**
     * Logs only when the trimmed note is non-empty and differs from the stored note. Clearing a
     * note is therefore not logged.
     */
    private fun trackNotesChanged() {
        if (
            !binding.cityInput.trimmedText().isNullOrEmpty() &&
            routeStopDTO.v_note != binding.cityInput.trimmedText()
        ) {
            addAnalyticalEvent(AnalyticsEventEnum.EDIT_ADDRESS_NOTES_CHANGED, false, buildAnalyticsParams(binding.cityInput.text.toString()), false, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Starts from the route's stop map, built from the address type, row id and stop type. A
     * non-empty value is added as a string under "value".
     */
    private fun buildAnalyticsParams(value: CharSequence? = null): HashMap<String, Any?>? {
        val map = routeMaster.buildStopAnalyticsMap(
            routeStopDTO.e_stop_address_type,
            routeStopDTO.v_row_id,
            routeStopDTO.e_stop_type
        )
        if (!value.isNullOrEmpty()) {
            map?.put("value", value.toString())
        }
        return map
    }
}
