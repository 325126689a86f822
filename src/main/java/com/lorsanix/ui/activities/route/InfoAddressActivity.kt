/*
 * Shows a read-only detail screen for one route stop, which arrives in the launching intent as a
 * serialized RouteStopAddressMaster. initViews runs the setup in a fixed order: toolbar, then
 * loadStopData fills routeStopDTO and parcelImages from the intent and the local database, then
 * bindStopData shows or hides each section from the stop's fields, then the click listeners, then
 * the horizontal parcel image list. binding is assigned in onCreate and routeStopDTO in
 * loadStopData, so both must be set before bindStopData or setupParcelAdapter read them. Tapping
 * the email or phone field hands off to a mail or dialer app, and tapping a parcel image opens
 * ImagePreviewActivity.
 */
package com.lorsanix.ui.activities.route

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.databinding.ParcelImagesBinding
import com.lorsanix.databinding.ActivityInfoAddressNewBinding
import com.lorsanix.db.AppDatabase
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.enums.StopPriorityEnum
import com.lorsanix.ui.activities.ImagePreviewActivity
import com.lorsanix.utils.DurationUtils
import com.lorsanix.utils.RouteViewBinder
import com.lorsanix.utils.buildTwoLineTitle
import com.lorsanix.utils.decryptBase64
import com.lorsanix.utils.hide
import com.lorsanix.utils.setCoordinateText
import com.lorsanix.utils.show
import com.lorsanix.utils.DialogUtilsKt.showInfoDialog
import upper.route.planner.navigation.routing.app.R

class InfoAddressActivity : BaseActivity() {
    /**
     * Assigned in onCreate, and every view access in this class goes through it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityInfoAddressNewBinding

    //adapter
    private var adapter: BindingRecyclerAdapter? = null

    //variable
    private var stopAddress: String = ""
    private lateinit var routeStopDTO: RouteStopAddressMaster
    /**
     * Filled from the database in loadStopData and later given to the adapter as a snapshot.
     */
    private val parcelImages = ArrayList<StopsParcelImages>()

    private fun setStopDurationVisible(isVisible: Boolean) {
        binding.emptyContainer.run { if (isVisible) show() else hide() }
    }

    private fun setupToolbar() {
        // The safe cast yields null instead of throwing if divider is not a Toolbar; the callback
        // sets the title only when a txt_title view is found.
        setupToolbar(binding.divider as? Toolbar, true, R.layout.toolbar_title) { toolbar ->
            toolbar?.findViewById<TextView>(R.id.txt_title)?.let {
                it.text = getString(R.string.lbl_stop_info)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_info_address_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and the content view both come from getLayoutResId, so they inflate the same
        // layout.
        binding = DataBindingUtil.setContentView<ActivityInfoAddressNewBinding>(this, getLayoutResId())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupToolbar()
        loadStopData()
        bindStopData()
        setupClickListeners()
        setupParcelAdapter()
    }

    private fun loadStopData() {
        // The launching intent must carry this extra, because casting a missing (null) value to
        // the non-null type throws.
        routeStopDTO = intent.extras?.getSerializable("route_stop_address_master") as RouteStopAddressMaster

        // Clearing first keeps a repeated call from duplicating images.
        parcelImages.clear()
        parcelImages.addAll(
            AppDatabase.getDatabase(this)
                .stopsParcelImagesDao()
                .findByParcelId(routeStopDTO.v_row_id) ?: emptyList()
        )
    }

    private fun bindStopData() {
        stopAddress = "${routeStopDTO.v_address_title.decryptBase64()}, ${routeStopDTO.l_address.decryptBase64()}"

        // The address type picks the base visibility: "2" shows pin color and priority; "1" hides
        // those, stop duration, and the note, contact, phone and email rows with their dividers;
        // any other value hides only pin color, priority and duration. The per-field blocks below
        // run afterwards and call show() for non-empty fields, so for type "1" a filled contact
        // name still brings tagLayout back.
        when {
            routeStopDTO.e_stop_address_type == "2" -> {
                binding.run {
                    setPinColorChangeVisible(true)
                    setPriorityVisible(true)
                }
            }

            routeStopDTO.e_stop_address_type == "1" -> {
                binding.run {
                    setPinColorChangeVisible(false)
                    setPriorityVisible(false)
                    setStopDurationVisible(false)

                    filterContainer.hide()
                    tagLayout.hide()
                    dividerFive.hide()
                    radiusLayout.hide()
                    dividerSix.hide()
                    noteLayout.hide()
                    dividerFour.hide()
                }
            }

            else -> {
                binding.run {
                    setPinColorChangeVisible(false)
                    setPriorityVisible(false)
                    setStopDurationVisible(false)
                }
            }
        }

        // Contact Name
        binding.run {
            // The contact name goes into noteInput; its tagLayout row is hidden when the name is
            // null or empty.
            if (routeStopDTO.v_contact_name.isNullOrEmpty()) {
                tagLayout.hide()
            } else {
                tagLayout.show()
                noteInput.setText(routeStopDTO.v_contact_name?.toString())
            }
        }

        // Company Name
        binding.run {
            if (routeStopDTO.v_company_name.isNullOrEmpty()) {
                startLayout.hide()
            } else {
                startLayout.show()
                searchInput.setText(routeStopDTO.v_company_name?.toString())
            }
        }

        // Address and coordinates
        binding.run {
            if (stopAddress.isEmpty()) {
                label16.hide()
            } else {
                label16.show()
                label16.text = stopAddress
            }

            // Coordinates are visible only while the trial is active, and label9 is shown only
            // when that holds and setCoordinateText actually produced text.
            val isTrial = isTrialActive()
            label10.setCoordinateText(
                lat = routeStopDTO.d_latitude,
                lng = routeStopDTO.d_longitude,
                isVisibleCoordinates = isTrial
            )

            if (isTrial && label10.text.toString().isNotEmpty()) {
                label9.show()
            } else {
                label9.hide()
            }
        }

        // Phone
        binding.run {
            if (routeStopDTO.v_phone.isNullOrEmpty()) {
                radiusLayout.hide()
            } else {
                radiusLayout.show()
                radiusInput.setText(routeStopDTO.v_phone?.toString())
                // Linkify with Patterns.PHONE and the "tel:" scheme turns matched numbers into
                // links, and LinkMovementMethod makes those links respond to taps.
                Linkify.addLinks(radiusInput, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                radiusInput.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Email
        binding.run {
            if (routeStopDTO.v_email.isNullOrEmpty()) {
                noteLayout.hide()
            } else {
                noteLayout.show()
                endInput.setText(routeStopDTO.v_email?.toString())
            }
        }

        // Note
        binding.run {
            if (routeStopDTO.v_note.isNullOrEmpty()) {
                filterContainer.hide()
            } else {
                filterContainer.show()
                tagInput.setText(routeStopDTO.v_note?.toString())
            }
        }


        // If all contact fields are empty, hide section
        binding.run {
            // The note is not part of this check; sortContainer is only ever hidden here, so
            // otherwise it keeps the layout's own visibility.
            if (routeStopDTO.v_contact_name.isNullOrEmpty() &&
                routeStopDTO.v_company_name.isNullOrEmpty() &&
                routeStopDTO.v_phone.isNullOrEmpty() &&
                routeStopDTO.v_email.isNullOrEmpty()
            ) {
                sortContainer.hide()
            }
        }

        // Stop pin color
        binding.imageTwo.let {
            ImageViewCompat.setImageTintMode(it, PorterDuff.Mode.SRC_ATOP)
            // SRC_ATOP tints only the image's opaque pixels; the stored color string is trimmed
            // before parsing, so "#FF0000 " parses as red.
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(Color.parseColor(routeStopDTO.v_stop_pin_color?.trim())))
        }

        //Priority (ASAP / Normal)
        setPriorityText()

        // Stop Duration
        binding.label6.text = DurationUtils.formatDuration(routeStopDTO.i_stop_duration)

        // Stop type
        RouteViewBinder.bindDeliveryType(binding.label5, routeStopDTO.e_stop_type, true)

        // Show parcel info container
        binding.run {
            // Parcel info appears only with an active subscription and at least one of: a
            // non-empty parcel place, parcelImageCount above 0, or a parcel count above 0, with
            // nulls counted as 0. Example: subscription active, count null, image count 2 gives
            // true.
            if (
                if (isSubscriptionActive()) !routeStopDTO.v_parcel_place.isNullOrEmpty() || (routeStopDTO.parcelImageCount ?: 0) > 0 || (routeStopDTO.i_parcel_count?.toInt() ?: 0) > 0 else false
            ) {
                binding.headerContainer.show()
            }
        }

        // Unlike the header check above, this panel does not depend on the subscription; commas
        // become spaces, so "Porch,Left" shows as "Porch Left".
        if (!routeStopDTO.v_parcel_place.isNullOrEmpty()) {
            binding.rightPanel.show()
            binding.label3.text = routeStopDTO.v_parcel_place?.replace(",", " ")
        }

        // This uses the images loaded from the database, not parcelImageCount.
        binding.run { if (parcelImages.size > 0) centerPanel.show() }

        // Parcel count
        routeStopDTO.i_parcel_count.let {
            // A null or non-positive count leaves leftPanel at its layout visibility.
            if ((it?.toInt() ?: 0) > 0) {
                binding.leftPanel.show()
                binding.label1.text = routeStopDTO.i_parcel_count.toString()
            }
        }
    }

    private fun setPinColorChangeVisible(isVisible: Boolean) {
        binding.mainContainer.run { if (isVisible) show() else hide() }
    }

    /**
     * Hiding also hides summaryContainer, but showing does not restore it.
     */
    private fun setPriorityVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.label15.show()
            binding.imageThree.show()
        } else {
            binding.label15.hide()
            binding.imageThree.hide()
            binding.summaryContainer.hide()
        }
    }

    private fun setPriorityText() {
        // Every priority other than the NORMAL value is shown as ASAP.
        if (routeStopDTO.e_stop_priority == StopPriorityEnum.NORMAL.value) {
            binding.label4.text = buildTwoLineTitle(
                context = this,
                title = getString(R.string.lbl_normal),
                description = getString(R.string.lbl_normal_desc),
                titleSizeResId = R.dimen.dimen_17sp,
                descriptionSizeResId = R.dimen.dimen_14sp
            )
        } else {
            binding.label4.text = buildTwoLineTitle(
                context = this,
                title = getString(R.string.lbl_asap),
                description = getString(R.string.lbl_urgent_desc),
                titleSizeResId = R.dimen.dimen_17sp,
                descriptionSizeResId = R.dimen.dimen_14sp
            )
            // Because setPriorityText runs after the address-type branch, a non-normal priority
            // hides the pin color section even for type "2".
            setPinColorChangeVisible(false)
        }
    }

    private fun setupClickListeners() {
        binding.run {
            imageThree.setOnClickListener {
                showInfoDialog(this@InfoAddressActivity, R.string.lbl_priority, R.string.dialog_msg_priority, true, true)
            }

            imageFour.setOnClickListener {
                showInfoDialog(this@InfoAddressActivity, R.string.lbl_stop_duration, R.string.dialog_stopLog_msg, true, true)
            }

            imageOne.setOnClickListener {
                showInfoDialog(this@InfoAddressActivity, R.string.lbl_delivery_ins, R.string.dialog_msg_delivery_instruction, true, true)
            }

            imageFive.setOnClickListener {
                showInfoDialog(this@InfoAddressActivity, R.string.lbl_parcel_stop_type, R.string.dialog_parcel_stop_msg, true, true)
            }

            endInput.setOnClickListener {
                if (!endInput.text.isNullOrEmpty()) {
                    // ACTION_SENDTO with a mailto: URI targets email apps; the chooser opens only
                    // if some activity resolves the intent, otherwise the tap does nothing.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.type = "text/html"
                    intent.data = Uri.parse("mailto:" + binding.endInput.text)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(Intent.createChooser(intent, ""))
                    }
                }
            }

            radiusInput.setOnClickListener {
                if (!radiusInput.text.isNullOrEmpty()) {
                    // startActivity throws ActivityNotFoundException when no dialer exists; the
                    // catch keeps that from ending the activity.
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + binding.radiusInput.text)
                        startActivity(intent)
                    } catch (ex: Exception) {
                        System.out.print(ex.message)
                    }
                }
            }


        }
    }

    private fun setupParcelAdapter() {
        // The adapter starts empty, and replaceItems supplies the images at the end of this
        // method.
        adapter = BindingRecyclerAdapter.Builder(arrayListOf<Any>())
            .setLayoutId(R.layout.item_parcel_images)
            .setCreateCallback { holder, adapter ->
                (holder.binding as? ParcelImagesBinding)
                    ?.root
                    ?.setOnClickListener {
                        // Open image preview
                        startActivity(
                            ImagePreviewActivity.createIntent(
                                context = this,
                                parcelId = (adapter.items[holder.adapterPosition] as? StopsParcelImages)?.v_stop_id ?: "",
                                startPosition = holder.adapterPosition
                            )
                        )
                    }
            }
            .setBindCallback(ParcelImageBinder)
            .build()

        binding.routeList.adapter = adapter
        binding.routeList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // toList hands the adapter a snapshot, so later changes to parcelImages do not reach it
        // without another replaceItems call.
        adapter?.replaceItems(parcelImages.toList())
        adapter?.notifyDataSetChanged()
    }
}
