/*
 * Builds and shows bottom sheets for settings choices and for route and stop actions. Each public
 * function inflates a layout, wraps it in a BottomSheetDialog, preselects controls from the
 * caller's current value and shows the sheet. Choices go back through the caller's callback,
 * usually from a small private View.OnClickListener class or a private helper that reads the
 * controls, invokes the callback and then dismisses the sheet. The object holds no fields, so
 * every call builds fresh views, and selection state lives only in those views or in locals
 * captured by the listeners. The roadside and vehicle-type sheets look up the vehicle-type table
 * through RoutePlanner.database before they accept a choice, and the route-info sheet derives its
 * times and durations from the route and its stop list.
 */
package com.lorsanix.utils

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.lorsanix.RoutePlanner
import com.lorsanix.base.AbstractBaseActivity
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.VehicleTypeMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.DateRangeEnum
import com.lorsanix.enums.GraphDrivingPrefEnum
import com.lorsanix.enums.GraphHopperRoadSideEnum
import com.lorsanix.enums.GraphVehicleTypeEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.enums.NavigationMapEnum
import com.lorsanix.enums.PlacesVehicleEnum
import com.lorsanix.enums.RouteSortEnum
import com.lorsanix.enums.SortByEnum
import com.lorsanix.enums.UnitsEnum
import com.lorsanix.model.common.DailyPassModel
import com.lorsanix.model.report.GenerateReportRequestDTO
import com.lorsanix.ui.activities.route.ViewStopLogActivity
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity
import com.lorsanix.viewmodels.SessionCheckViewModel
import com.uxcam.UXCam
import upper.route.planner.navigation.routing.app.R
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Centralized bottom sheet dialogs for the app.
 * Each function shows a bottom sheet with options and reports the user's choice
 * through its callback.
 */
object BottomSheetDialogs {

    // ---------- Units Selection (Miles / Kilometers) ----------
    private class UnitsDoneClickListener(
        private val rbMiles: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Only the miles button is read. Any other state reports kilometers, including the case
         * where neither button was preselected.
         */
        override fun onClick(v: View) {
            val selected = if (rbMiles.isChecked) {
                UnitsEnum.UNIT_MILES.value
            } else {
                UnitsEnum.UNIT_KILOMETERS.value // in Kilometers
            }
            onResultCallback.invoke(selected)
            sheet.dismiss()
        }
    }

    /**
     * Show Units Selection bottom sheet and deliver the selected unit value.
     */
    fun showUnitsDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        // Inflated with no parent, so the root's layout params from XML are not applied. The sheet
        // gets its container from setContentView below.
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_setting_units, null)
        val rbMiles = sheetView.findViewById<AppCompatRadioButton>(R.id.rbMiles)
        val rbKilometers = sheetView.findViewById<RadioButton>(R.id.rbKilometers)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect based on current selection
        when (currentSelection) {
            // A currentSelection that matches neither enum value, including null, leaves both
            // buttons unchecked. Done then reports kilometers, because the listener only tests the
            // miles button.
            UnitsEnum.UNIT_MILES.value -> rbMiles.isChecked = true
            UnitsEnum.UNIT_KILOMETERS.value -> rbKilometers.isChecked = true
        }

        // txtDone is looked up as nullable. If the layout has no such view, no listener is
        // attached and this sheet never delivers a result.
        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            UnitsDoneClickListener(rbMiles, onResultCallback, bottomSheetDialog)
        )

        bottomSheetDialog.show()
    }

    // ---------- Navigation Map (Google/Waze/MapMe/Yandex) ----------
    private class NavigationDoneClickListener(
        private val rbGoogleMaps: AppCompatRadioButton,
        private val rbWaze: AppCompatRadioButton,
        private val rbMapMe: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Buttons are tested in a fixed order, and Yandex is the fallback when none of the first
         * three is checked. The Yandex button is therefore never read directly.
         */
        override fun onClick(v: View) {
            val selected = when {
                rbGoogleMaps.isChecked -> NavigationMapEnum.GOOGLE.value
                rbWaze.isChecked -> NavigationMapEnum.WAZE.value
                rbMapMe.isChecked -> NavigationMapEnum.MAP_ME.value
                else -> NavigationMapEnum.YANDEX.value
            }
            onResultCallback.invoke(selected)
            sheet.dismiss()
        }
    }

    /**
     * Works like the units sheet, with four choices. An unknown or null currentSelection
     * preselects Google Maps, so one button is always checked when the sheet opens.
     */
    fun showNavigationMapDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_setting_navigation_map, null)
        val rbGoogleMaps = sheetView.findViewById<AppCompatRadioButton>(R.id.rbGoogleMaps)
        val rbWaze = sheetView.findViewById<AppCompatRadioButton>(R.id.rbWaze)
        val rbMapMe = sheetView.findViewById<AppCompatRadioButton>(R.id.rbMapMe)
        val rbYandex = sheetView.findViewById<RadioButton>(R.id.rbYandex)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect
        when (currentSelection) {
            NavigationMapEnum.GOOGLE.value -> rbGoogleMaps.isChecked = true
            NavigationMapEnum.WAZE.value -> rbWaze.isChecked = true
            NavigationMapEnum.MAP_ME.value -> rbMapMe.isChecked = true
            NavigationMapEnum.YANDEX.value -> rbYandex.isChecked = true
            else -> rbGoogleMaps.isChecked = true
        }

        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            NavigationDoneClickListener(rbGoogleMaps, rbWaze, rbMapMe, onResultCallback, bottomSheetDialog)
        )
        bottomSheetDialog.show()
    }

    // ---------- Parcel Info (Popup) ----------
    private class ParcelInfoDoneClickListener(
        private val rbParcelInfo: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Reports "1" when the enable button is checked and "0" otherwise. These are the same
         * strings that showParcelInfoDialog compares against when it preselects, so a reported
         * value reopens the sheet in the same state.
         */
        override fun onClick(v: View) {
            val selected =
                if (rbParcelInfo.isChecked) {
                    "1"
                }else {
                    "0"
                }

            onResultCallback.invoke(selected)
            sheet.dismiss()
        }
    }
    /**
     * Opens the FAQ entry keyed PARCEL_INFO_OPTIONS through the activity's openFaq extension. The
     * sheet stays open.
     */
    private class ParcelInfoOptionsHelpClickListener(
        private val activity: Activity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
          activity.openFaq(HelpLinkKeyEnum.PARCEL_INFO_OPTIONS)
        }
    }
    /**
     * Reuses the coordinate-feature layout for a second setting. Its label is overwritten with the
     * parcel-info text, and its help icon opens a different FAQ key from the one the coordinate
     * sheet uses.
     */
    fun showParcelInfoDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_coordinates_feature, null)
        val rbEnableParcelInfo = sheetView.findViewById<AppCompatRadioButton>(R.id.rbEnable)
        val rbDisableParcelInfo = sheetView.findViewById<RadioButton>(R.id.rbDisable)
        val txtSettingLbl = sheetView.findViewById<AppCompatTextView>(R.id.txtSettingLbl)
        val ivCoordinateHelp = sheetView.findViewById<AppCompatImageView>(R.id.ivCoordinateHelp)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        // Only the label differs from the coordinate sheet. The radio buttons and help icon are
        // the same view ids in the shared layout.
        txtSettingLbl.text = activity.getString(R.string.lbl_parcel_info_opt)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect
        if(currentSelection == "1") {
            // Anything other than exactly "1", including null or an empty string, falls to the
            // else branch and preselects Disable.
            rbEnableParcelInfo.isChecked = true
        } else {
            rbDisableParcelInfo.isChecked = true
        }
        ivCoordinateHelp.setOnClickListener(
            ParcelInfoOptionsHelpClickListener(activity)
        )
        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            ParcelInfoDoneClickListener(rbEnableParcelInfo, onResultCallback, bottomSheetDialog)
        )
        bottomSheetDialog.show()
    }

    /**
     * Show Parcel Vehicle selection bottom sheet (Front/Middle/Back, Left/Right, Floor/Shelf).
     * Accepts currentSelection as a comma-separated string.
     */
    private class PlaceVehicleDoneClickListener(
        private val selected: ArrayList<String>,
        private val tvFront: AppCompatTextView,
        private val tvMiddle: AppCompatTextView,
        private val tvBack: AppCompatTextView,
        private val tvLeft: AppCompatTextView,
        private val tvRight: AppCompatTextView,
        private val tvFloor: AppCompatTextView,
        private val tvShelf: AppCompatTextView,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Rebuilds the shared list on every tap and takes at most one value from each of the three
         * groups, tested in the order written. For example, Middle and Right selected with nothing
         * on floor or shelf gives the MIDDLE and RIGHT enum values joined by a comma. No selection
         * gives an empty string. If preselection left two views of one group selected, the earlier
         * one in this order wins.
         */
        override fun onClick(v: View) {
            selected.clear()
            if(tvFront.isSelected) {
                selected.add(PlacesVehicleEnum.FRONT.value)
            } else if(tvMiddle.isSelected) {
                selected.add(PlacesVehicleEnum.MIDDLE.value)
            } else if(tvBack.isSelected) {
                selected.add(PlacesVehicleEnum.BACK.value)
            }
            if(tvLeft.isSelected) {
                selected.add(PlacesVehicleEnum.LEFT.value)
            } else if(tvRight.isSelected) {
                selected.add(PlacesVehicleEnum.RIGHT.value)
            }
            if(tvFloor.isSelected) {
                selected.add(PlacesVehicleEnum.FLOOR.value)
            } else if(tvShelf.isSelected) {
                selected.add(PlacesVehicleEnum.SHELF.value)
            }
            onResultCallback.invoke(selected.joinToString(","))
            sheet.dismiss()
        }
    }
    /**
     * Three groups of text views act as single-choice sets by toggling View.isSelected instead of
     * using radio buttons. A local function keeps one selection per group. Clear reports "clear"
     * at once and leaves the sheet open, while Done reports the joined selection and closes.
     */
    fun showPlaceVehicleDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.bottomsheet_place_vehicle, null)
        val tvFront = sheetView.findViewById<AppCompatTextView>(R.id.tvFront)
        val tvMiddle = sheetView.findViewById<AppCompatTextView>(R.id.tvMiddle)
        val tvBack = sheetView.findViewById<AppCompatTextView>(R.id.tvBack)
        val tvLeft = sheetView.findViewById<AppCompatTextView>(R.id.tvLeft)
        val tvRight = sheetView.findViewById<AppCompatTextView>(R.id.tvRight)
        val tvFloor = sheetView.findViewById<AppCompatTextView>(R.id.tvFloor)
        val tvShelf = sheetView.findViewById<AppCompatTextView>(R.id.tvShelf)
        val tvPlaceVehicle = sheetView.findViewById<AppCompatTextView>(R.id.tvPlaceVehicle)
        // The tip alert is wired through setOnDrawableClickListener. The plain click listener set
        // on the same view further down has an empty body.
        setOnDrawableClickListener(tvPlaceVehicle) {
            DialogUtils.showAlert(activity, info = activity.getString(R.string.lbl_place_vehicle_tip))
        }
        val txtClear = sheetView.findViewById<TextView?>(R.id.txtClear)

        // selectedList holds the parsed incoming value and is used only to preselect. selected is
        // handed to the Done listener, which clears and refills it on each tap.
        val selectedList = ArrayList<String>()
        val selected = ArrayList<String>()
        // Parse currentSelection by comma
        if (!currentSelection.isNullOrEmpty()) {
            // Entries are split on commas and trimmed later in the preselect loop, so a value with
            // spaces after the commas still matches. Clear becomes visible only when a non-empty
            // value came in.
            selectedList.addAll(currentSelection.split(","))
            if (txtClear != null) {
                InputUtils.show(txtClear)
            }
        }

        // Every view starts unselected, so only values parsed from currentSelection light up.
        tvFront.isSelected = false
        tvMiddle.isSelected = false
        tvBack.isSelected = false
        tvLeft.isSelected = false
        tvRight.isSelected = false
        tvFloor.isSelected = false
        tvShelf.isSelected = false

        // Deselects every member of the tapped view's group and then selects the tapped view,
        // which gives radio-style behaviour per group. Ids outside the three groups fall through
        // the when and change nothing. Any real selection also shows Clear.
        fun singleSelect(v: View) {
            when (v.id) {
                R.id.tvFront, R.id.tvMiddle, R.id.tvBack-> {
                    tvFront.isSelected = false
                    tvMiddle.isSelected = false
                    tvBack.isSelected = false
                    (v as AppCompatTextView).isSelected = true
                    if (txtClear != null) {
                        InputUtils.show(txtClear)
                    }
                }
                R.id.tvLeft, R.id.tvRight -> {
                    tvLeft.isSelected = false
                    tvRight.isSelected = false
                    (v as AppCompatTextView).isSelected = true
                    if (txtClear != null) {
                        InputUtils.show(txtClear)
                    }
                }
                R.id.tvFloor, R.id.tvShelf -> {
                    tvFloor.isSelected = false
                    tvShelf.isSelected = false
                    (v as AppCompatTextView).isSelected = true
                    if (txtClear != null) {
                        InputUtils.show(txtClear)
                    }
                }
            }


        }

        // Each listener passes its own view, so singleSelect can branch on the view id.
        tvFront.setOnClickListener { singleSelect(tvFront) }
        tvMiddle.setOnClickListener { singleSelect(tvMiddle) }
        tvBack.setOnClickListener { singleSelect(tvBack) }
        tvLeft.setOnClickListener { singleSelect(tvLeft) }
        tvRight.setOnClickListener { singleSelect(tvRight) }
        tvFloor.setOnClickListener{ singleSelect(tvFloor)}
        tvShelf.setOnClickListener{ singleSelect(tvShelf)}
        tvPlaceVehicle.setOnClickListener { onNoopPlaceTip(it) }

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect
        for (sel in selectedList) {
            when (sel.trim()) {
                PlacesVehicleEnum.FRONT.value -> tvFront.isSelected = true
                PlacesVehicleEnum.MIDDLE.value -> tvMiddle.isSelected = true
                PlacesVehicleEnum.BACK.value -> tvBack.isSelected = true
                PlacesVehicleEnum.LEFT.value -> tvLeft.isSelected = true
                PlacesVehicleEnum.RIGHT.value -> tvRight.isSelected = true
                PlacesVehicleEnum.FLOOR.value -> tvFloor.isSelected = true
                PlacesVehicleEnum.SHELF.value -> tvShelf.isSelected = true
            }
        }
        if (txtClear != null) {
            // Reports "clear" to the caller before it resets the views, and it does not dismiss
            // the sheet. The shared selected list is not changed here. If the user presses Done
            // after Clear, the list is rebuilt from the now unselected views and reports an empty
            // string.
            txtClear.setOnClickListener{
                onResultCallback("clear")
                tvFront.isSelected = false
                tvMiddle.isSelected = false
                tvBack.isSelected = false
                tvLeft.isSelected = false
                tvRight.isSelected = false
                tvFloor.isSelected = false
                tvShelf.isSelected = false
                if (txtClear != null) {
                    InputUtils.makeInvisible(txtClear)
                }
            }
        }
        // The Done listener receives the same selected list instance and the seven views, and it
        // reads their isSelected flags at tap time.
        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            PlaceVehicleDoneClickListener(
                selected,
                tvFront, tvMiddle, tvBack, tvLeft, tvRight, tvFloor,tvShelf, onResultCallback, bottomSheetDialog
            )
        )
        bottomSheetDialog.show()
    }

    // ---------- Roadside selection (Any/Left/Right) ----------
    private class RoadsideDoneClickListener(
        private val rbLeft: AppCompatRadioButton,
        private val rbRight: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog,
        private val activity: Activity,
        private val selectedVehicleTypeId: Int?,
        private val selectedVehicleTypeName: String?,
        private val rbAny: AppCompatRadioButton,
        private val currentSelection: String?
    ) : View.OnClickListener {
        /**
         * Maps the checked button to a roadside value, with ANY as the fallback, then looks up the
         * vehicle type by id. A LEFT or RIGHT choice for a vehicle whose is_supported_curbside is
         * 0 shows an alert and returns, without calling back or dismissing, so the sheet stays
         * open. If findById returns null, the check is skipped and the choice is accepted.
         */
        override fun onClick(v: View) {
            val selected = when {
                rbLeft.isChecked -> GraphHopperRoadSideEnum.LEFT.enumIntValue
                rbRight.isChecked -> GraphHopperRoadSideEnum.RIGHT.enumIntValue
                else -> GraphHopperRoadSideEnum.ANY.enumIntValue
            }
            // The label is used only to build the alert message. It follows the same mapping as
            // the value above.
            val selectedRoadsideLabel = when (selected) {
                GraphHopperRoadSideEnum.LEFT.enumIntValue -> activity.getString(R.string.lbl_roadside_left)
                GraphHopperRoadSideEnum.RIGHT.enumIntValue -> activity.getString(R.string.lbl_roadside_right)
                else -> activity.getString(R.string.lbl_roadside_any)
            }
            // Check if selected vehicle supports the selected roadside
            val selectedVehicle = RoutePlanner.database.vehicleTypeDao().findById(selectedVehicleTypeId)
            if (selected != GraphHopperRoadSideEnum.ANY.enumIntValue && selectedVehicle != null && selectedVehicle.is_supported_curbside == 0) {
                // The message combines the chosen roadside label with the vehicle name the caller
                // passed in, not the title stored in the looked-up row.
                val msg = activity.getString(R.string.roadside_not_supported, selectedRoadsideLabel, selectedVehicleTypeName)
                // When the alert closes, the radio state is reset to currentSelection. Any value
                // other than LEFT or RIGHT, including null, rechecks Any.
                DialogUtils.showAlert(activity,info = msg){
                    // Revert selection to previous
                    when (currentSelection) {
                        GraphHopperRoadSideEnum.LEFT.enumIntValue -> rbLeft.isChecked = true
                        GraphHopperRoadSideEnum.RIGHT.enumIntValue -> rbRight.isChecked = true
                        else -> rbAny.isChecked = true
                    }
                }
                return
            }
            onResultCallback.invoke(selected)
            sheet.dismiss()
        }
    }

    /**
     * currentRoadsideSelection is compared with the enumIntValue strings of
     * GraphHopperRoadSideEnum, and anything else preselects Any. The same value goes to the Done
     * listener so that a rejected choice can be reverted.
     */
    fun showRoadsideDialog(
        activity: Activity,
        currentRoadsideSelection: String?,
        selectedVehicleTypeId: Int?,
        selectedVehicleTypeName: String?,
        onResultCallback: (String) -> Unit
    ) {
        // Inflate layout
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_roadside_bottom, null)

        val rbAny = sheetView.findViewById<AppCompatRadioButton>(R.id.rbAny)
        val rbLeft = sheetView.findViewById<AppCompatRadioButton>(R.id.rbLeft)
        val rbRight = sheetView.findViewById<AppCompatRadioButton>(R.id.rbRight)

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(sheetView)

        // Restore selection
        when (currentRoadsideSelection) {
            GraphHopperRoadSideEnum.LEFT.enumIntValue -> rbLeft.isChecked = true
            GraphHopperRoadSideEnum.RIGHT.enumIntValue -> rbRight.isChecked = true
            else ->rbAny.isChecked = true
        }

        // Hook Done button
        val txtDone = sheetView.findViewById<TextView?>(R.id.txtDone)
        if (txtDone != null) {
            txtDone.setOnClickListener(
                RoadsideDoneClickListener(
                    rbLeft,
                    rbRight,
                    onResultCallback,
                    dialog,
                    activity,
                    selectedVehicleTypeId,
                    selectedVehicleTypeName,
                    rbAny,
                    currentRoadsideSelection
                )
            )
        }

        dialog.show()
    }

    // ---------- Vehicle Type (Car/Bike/Foot) ----------
    private class VehicleTypeConfirmClickListener(
        private val cbCar: AppCompatRadioButton,
        private val vehicleTypeList: List<VehicleTypeMaster?>,
        private val cbBike: AppCompatRadioButton,
        private val cbFoot: AppCompatRadioButton,
        private val cbHike: AppCompatRadioButton,
        private val cbMtb: AppCompatRadioButton,
        private val cbRacing: AppCompatRadioButton,
        private val cbScooter: AppCompatRadioButton,
        private val cbSmallTruck: AppCompatRadioButton,
        private val cbTruck: AppCompatRadioButton,
        private val selectedVehicleTypeId: Int?,
        private val selectedRoadSide: String?,
        private val activity: Activity,
        private val selectedRoadSideLabel: String?,
        private val onResultCallback: (Int?) -> Unit,
        private val sheet: BottomSheetDialog,
        private val viewSeparatorCar: View?,
        private val viewSeparatorBike: View?,
        private val viewSeparatorFoot: View?,
        private val viewSeparatorHike: View?,
        private val viewSeparatorMtb: View?,
        private val viewSeparatorRacing: View?,
        private val viewSeparatorScooter: View?,
        private val viewSeparatorSmallTruck: View?,
        private val viewSeparatorTruck: View?
    ) : View.OnClickListener {
        /**
         * Resolves the checked button to a row id by matching each row's v_value with the enum's
         * string value. If no row matches that button, the id becomes null. If no button is
         * checked, the id passed in is kept. After that, the roadside check mirrors the roadside
         * sheet, with the roles swapped.
         */
        override fun onClick(v: View) {
            val selectedType = when {
                cbCar.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.CAR.enumStringValue }?.id
                }
                cbBike.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.BIKE.enumStringValue }?.id
                }
                cbFoot.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.FOOT.enumStringValue }?.id
                }
                cbHike.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.HIKE.enumStringValue }?.id
                }
                cbMtb.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.MTB.enumStringValue }?.id
                }
                cbRacing.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.RACING_BIKE.enumStringValue }?.id
                }
                cbScooter.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.SCOOTER.enumStringValue }?.id
                }
                cbSmallTruck.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.SMALL_TRUCK.enumStringValue }?.id
                }
                cbTruck.isChecked -> {
                    vehicleTypeList.find { it?.v_value == GraphVehicleTypeEnum.TRUCK.enumStringValue }?.id
                }
                else -> selectedVehicleTypeId
            }

            // Check if selected roadside is supported by selected vehicle
            val selectedVehicle = RoutePlanner.database.vehicleTypeDao().findById(selectedType)
            // selectedRoadSide is compared with ANY's enumIntValue, so a null roadside counts as
            // not ANY and still triggers the check. A null vehicle id, or a row that is not found,
            // skips the check.
            if (selectedRoadSide != GraphHopperRoadSideEnum.ANY.enumIntValue && selectedVehicle != null && selectedVehicle.is_supported_curbside == 0) {
                // The message takes the title from the database row and the roadside label from
                // the caller.
                val msg = activity.getString(R.string.vehicle_not_supported, selectedVehicle.v_title, selectedRoadSideLabel)
                DialogUtils.showAlert(activity,info = msg){
                    // Revert vehicle type selection to previous
                    for (vt in vehicleTypeList) {
                        if (vt?.v_value == GraphVehicleTypeEnum.CAR.enumStringValue) {
                            cbCar.text = vt.v_title; cbCar.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbCar); viewSeparatorCar?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.BIKE.enumStringValue) {
                            cbBike.text = vt.v_title; cbBike.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbBike); viewSeparatorBike?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.FOOT.enumStringValue) {
                            cbFoot.text = vt.v_title; cbFoot.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbFoot); viewSeparatorFoot?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.HIKE.enumStringValue) {
                            cbHike.text = vt.v_title; cbHike.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbHike); viewSeparatorHike?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.MTB.enumStringValue) {
                            cbMtb.text = vt.v_title; cbMtb.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbMtb); viewSeparatorMtb?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.RACING_BIKE.enumStringValue) {
                            cbRacing.text = vt.v_title; cbRacing.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbRacing); viewSeparatorRacing?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.SCOOTER.enumStringValue) {
                            cbScooter.text = vt.v_title; cbScooter.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbScooter); viewSeparatorScooter?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.SMALL_TRUCK.enumStringValue) {
                            cbSmallTruck.text = vt.v_title; cbSmallTruck.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbSmallTruck); viewSeparatorSmallTruck?.let { InputUtils.show(it) }
                        }
                        if (vt?.v_value == GraphVehicleTypeEnum.TRUCK.enumStringValue) {
                            cbTruck.text = vt.v_title; cbTruck.isChecked = (selectedVehicleTypeId != null && vt.id == selectedVehicleTypeId); InputUtils.show(cbTruck); viewSeparatorTruck?.let { InputUtils.show(it) }
                        }
                    }
                }
                return
            }
            // The callback gets the resolved id, which can be null when the checked button had no
            // matching row.
            onResultCallback.invoke(selectedType)
            sheet.dismiss()
        }
    }
    /**
     * Returns without showing anything for a null or empty list. Buttons are filled in only for
     * rows whose v_value matches one of the nine enum string values. Buttons without a matching
     * row keep the visibility and text the layout gives them.
     */
    fun showVehicleTypeDialog(
        activity: Activity,
        vehicleTypeList: List<com.lorsanix.db.databasemodel.VehicleTypeMaster?>?,
        selectedVehicleTypeId: Int?,
        selectedRoadSide: String?,
        selectedRoadSideLabel: String?,
        onResultCallback: (Int?) -> Unit
    ) {
        // Nothing to show without vehicle types
        if (vehicleTypeList.isNullOrEmpty()) {
            return
        }
        // Mark the currently selected vehicle type
        vehicleTypeList.find { it?.id == selectedVehicleTypeId }?.isSelected = true

        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_vehicle_type, null)
        val cbCar = sheetView.findViewById<AppCompatRadioButton>(R.id.rbCar)
        val viewSeparatorCar = sheetView.findViewById<View?>(R.id.viewDividerCar)
        val cbBike = sheetView.findViewById<AppCompatRadioButton>(R.id.rbBike)
        val viewSeparatorBike = sheetView.findViewById<View?>(R.id.viewDividerBike)
        val cbFoot = sheetView.findViewById<AppCompatRadioButton>(R.id.rbFoot)
        val viewSeparatorFoot = sheetView.findViewById<View?>(R.id.viewDividerFoot)
        val cbHike = sheetView.findViewById<AppCompatRadioButton>(R.id.rbHike)
        val viewSeparatorHike = sheetView.findViewById<View?>(R.id.viewDividerHike)
        val cbMtb = sheetView.findViewById<AppCompatRadioButton>(R.id.rbMtb)
        val viewSeparatorMtb = sheetView.findViewById<View?>(R.id.viewDividerMtb)
        val cbRacing = sheetView.findViewById<AppCompatRadioButton>(R.id.rbRacing)
        val viewSeparatorRacing = sheetView.findViewById<View?>(R.id.viewDividerRacing)
        val cbScooter = sheetView.findViewById<AppCompatRadioButton>(R.id.rbScooter)
        val viewSeparatorScooter = sheetView.findViewById<View?>(R.id.viewDividerScooter)
        val cbSmallTruck = sheetView.findViewById<AppCompatRadioButton>(R.id.rbSmallTruck)
        val viewSeparatorSmallTruck = sheetView.findViewById<View?>(R.id.viewDividerSmallTruck)
        val cbTruck = sheetView.findViewById<AppCompatRadioButton>(R.id.rbTruck)
        val viewSeparatorTruck = sheetView.findViewById<View?>(R.id.viewDividerTruck)

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(sheetView)

        // Preselect based on vehicle type IDs from the list
        for (vt in vehicleTypeList) {
            // Each row is tested against all nine values. If two rows share a v_value, the later
            // row's title and checked state overwrite the earlier one's.
            if (vt?.v_value == GraphVehicleTypeEnum.CAR.enumStringValue) {
                cbCar.text = vt.v_title
                cbCar.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbCar)
                viewSeparatorCar?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.BIKE.enumStringValue) {
                cbBike.text = vt.v_title
                cbBike.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbBike)
                viewSeparatorBike?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.FOOT.enumStringValue) {
                cbFoot.text = vt.v_title
                cbFoot.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbFoot)
                viewSeparatorFoot?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.HIKE.enumStringValue) {
                cbHike.text = vt.v_title
                cbHike.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbHike)
                viewSeparatorHike?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.MTB.enumStringValue) {
                cbMtb.text = vt.v_title
                cbMtb.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbMtb)
                viewSeparatorMtb?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.RACING_BIKE.enumStringValue) {
                cbRacing.text = vt.v_title
                cbRacing.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbRacing)
                viewSeparatorRacing?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.SCOOTER.enumStringValue) {
                cbScooter.text = vt.v_title
                cbScooter.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbScooter)
                viewSeparatorScooter?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.SMALL_TRUCK.enumStringValue) {
                cbSmallTruck.text = vt.v_title
                cbSmallTruck.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbSmallTruck)
                viewSeparatorSmallTruck?.let { InputUtils.show(it) }
            }
            if (vt?.v_value == GraphVehicleTypeEnum.TRUCK.enumStringValue) {
                cbTruck.text = vt.v_title
                cbTruck.isChecked = vt.id == selectedVehicleTypeId
                InputUtils.show(cbTruck)
                viewSeparatorTruck?.let { InputUtils.show(it) }
            }
        }

        // Hook Done button
        val txtDone = sheetView.findViewById<TextView?>(R.id.txtDone)
        // The listener keeps the original id, roadside and label so it can validate the choice and
        // restore the buttons if the choice is rejected.
        txtDone?.setOnClickListener(
            VehicleTypeConfirmClickListener(
                cbCar, vehicleTypeList, cbBike, cbFoot, cbHike, cbMtb, cbRacing, cbScooter, cbSmallTruck, cbTruck,
                selectedVehicleTypeId, selectedRoadSide, activity, selectedRoadSideLabel, onResultCallback, dialog,
                viewSeparatorCar, viewSeparatorBike, viewSeparatorFoot, viewSeparatorHike, viewSeparatorMtb, viewSeparatorRacing,
                viewSeparatorScooter, viewSeparatorSmallTruck, viewSeparatorTruck
            )
        )

        dialog.show()
    }

    /**
     * Closes the route-info sheet. The sheet is read-only and reports nothing back.
     */
    private class RouteInfoCancelClickListener(
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            sheet.dismiss()
        }
    }

    /**
     * Fills the route summary only when routeMaster is non-null; otherwise the value views keep
     * their layout text. Timestamps are in milliseconds. Stop durations and i_total_time are in
     * seconds and are multiplied by 1000 wherever they are mixed with timestamps.
     */
    fun showRouteInfoDialog(
        activity: Activity,
        routeMaster: RouteMaster?,
        routeStopAddressList: List<RouteStopAddressMaster?>?
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_route_info, null)
        val tvCompletedStopValue = sheetView.findViewById<TextView>(R.id.tvCompletedStopValue)
        val tvRouteDateValue = sheetView.findViewById<TextView>(R.id.tvRouteDateValue)
        val tvRouteStartTimeValue = sheetView.findViewById<TextView>(R.id.tvRouteStartTimeValue)
        val tvRouteEndTimeValue = sheetView.findViewById<TextView>(R.id.tvRouteEndTimeValue)
        val tvTotalTravelDistanceValue = sheetView.findViewById<TextView>(R.id.tvTotalTravelDistanceValue)
        val tvTotalTimeValue = sheetView.findViewById<TextView>(R.id.tvTotalTimeValue)
        val tvTotalTravelDurationValue = sheetView.findViewById<TextView>(R.id.tvTotalTravelDurationValue)
        val tvServiceTime = sheetView.findViewById<TextView>(R.id.tvServiceTimeValue)

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(sheetView)

        routeMaster?.let {
            // The first entry of type "1" is treated as the start and the first of type "3" as the
            // end. Entries of type "2" are counted as stops further down.
            val startAddress = routeStopAddressList?.find { it?.e_stop_address_type == "1" }
            val endAddress = routeStopAddressList?.find { it?.e_stop_address_type == "3" }
            // The start time is chosen in this order: the recorded i_start_time if the start has
            // begun; otherwise the scheduled earliest time, which computeScheduledTimestamp
            // returns in seconds and is multiplied by 1000, or now if that is null; otherwise the
            // route's start date; otherwise now.
            val startTimeStamp = if (startAddress?.isStarted() == true) {
                startAddress.i_start_time.toLong()
            } else if (startAddress?.isEarliestTimeSet() == true) {
                com.lorsanix.utils.computeScheduledTimestamp(startAddress.i_earliest_time, routeMaster.d_start_date)?.let { it * 1000 } ?: getCurrentTimeMillis()
            } else {
                routeMaster.d_start_date?.toLong() ?: getCurrentTimeMillis()
            }
            tvRouteDateValue.let {
                it.text = DateTimeHelper.formatMillis(routeMaster.d_start_date?.toLong(), "yyyy-MM-dd")
            }
            tvRouteStartTimeValue.let {
                it.text = DateTimeHelper.formatMillis(startTimeStamp,"hh:mm a").lowercase(Locale.getDefault())
            }
            // Counts only type "2" entries. A null list gives 0.
            val totalStop = routeStopAddressList?.count { it?.e_stop_address_type == "2" }?:0
            // Completed stops are completed plus missed deliveries, with a missing missed count
            // treated as 0. For example, 7 completed and 2 missed gives 9. A null completed count
            // passes null as the first format argument.
            val completedStop = if(routeMaster.i_completedDelivery!=null) {
                routeMaster.i_completedDelivery!!.plus(routeMaster.i_missedDelivery?:0)
            } else {
                null
            }
            tvCompletedStopValue.let {
                it.text = activity.getString(R.string.lablel_completed_stop,completedStop,totalStop)
            }
            // Sums i_stop_duration in seconds over every entry except type "1", so the end entry's
            // duration is included. Null durations count as 0. For example, stops of 300 and 600
            // seconds with an end of 0 give 900.
            val i_task_service_time = routeStopAddressList?.filter { it?.e_stop_address_type != "1" }?.sumOf { it?.i_stop_duration?:0L }?:0L
            val service_time = i_task_service_time.toLong()
            tvServiceTime.let{
                it.text = AppSettings.formatDurationSeconds(service_time).lowercase(Locale.getDefault())
            }
            tvTotalTravelDistanceValue.let {
                it.text = AppSettings.formatDistance(routeMaster.i_total_distance_m, routeMaster.e_units).lowercase(Locale.getDefault())
            }
            // Set only when the end entry's displayTime parses as a Long. It is that time minus
            // startTimeStamp in milliseconds, so it can be zero or negative.
            val remaningRouteTime = if(endAddress?.displayTime?.toLongOrNull() != null) {
                endAddress.displayTime?.toLongOrNull()?.minus(startTimeStamp)?:0
            } else {
                null
            }
            // A positive gap uses the end entry's own time. The total is the gap, and travel time
            // is the gap minus the service time in milliseconds. For example, a gap of 5,400,000
            // ms with 900 s of service gives 4,500,000 ms of travel. When the result is not
            // positive, the fixed text "00:00 hr" is shown.
            if(remaningRouteTime != null && remaningRouteTime > 0) {
                tvRouteEndTimeValue.let {
                    it.text = DateTimeHelper.formatMillis(endAddress?.displayTime?.toLongOrNull(),"hh:mm a").lowercase(Locale.getDefault())
                }

                tvTotalTimeValue.let {
                    it.text = AppSettings.formatDurationMillis(remaningRouteTime).lowercase(Locale.getDefault())
                }
                tvTotalTravelDurationValue.let {
                    val totalTravelTime = remaningRouteTime.minus(i_task_service_time.times(1000).toLong())
                    it.text = if(totalTravelTime>0) AppSettings.formatDurationMillis(totalTravelTime).lowercase(Locale.getDefault()) else "00:00 hr"
                }
            } else {
                // Without a usable end time, the total is i_total_time plus the service time, both
                // in seconds, and the end is projected from the start. For example, 3,600 s plus
                // 900 s gives 4,500 s, and an end time 4,500,000 ms after startTimeStamp.
                val remaningtotalTravelTime = routeMaster.i_total_time.plus(service_time)
                tvTotalTimeValue.let {
                    it.text = AppSettings.formatDurationSeconds(remaningtotalTravelTime).lowercase(Locale.getDefault())
                }
                tvTotalTravelDurationValue.let {
                    it.text = AppSettings.formatDurationSeconds(routeMaster.i_total_time).lowercase(Locale.getDefault())
                }
                tvRouteEndTimeValue.let {
                    it.text = DateTimeHelper.formatMillis((startTimeStamp+remaningtotalTravelTime*1000),"hh:mm a").lowercase(Locale.getDefault())
                }
            }
        }

        // Hook Done button
        val txtCancel = sheetView.findViewById<TextView?>(R.id.txtDone)
        // The Done view closes the sheet without any callback.
        txtCancel?.setOnClickListener(
            RouteInfoCancelClickListener(dialog)
        )

        dialog.show()
    }

    // ---------- Route Map Options (Edit/Reverse/Route Info/Share) ----------

    /**
     * Show Route Map options bottom sheet.
     * Shows Edit/Reverse/Route Info/Share as per route status and settings.
     */
    fun showRouteMapOptionsDialog(
        activity: Activity?,
        routeMaster: RouteMaster?,
        totalStopCount: Int,
        onResultCallback: (Boolean, Boolean, Boolean, Boolean) -> Unit
    ) {
        // A null activity returns silently. The four callback flags are set positionally by the
        // helpers below: edit first, info second, share third and reverse fourth, with exactly one
        // true per call. Cancel closes the sheet without calling back.
        val context = activity ?: return
        val sheetView = context.layoutInflater.inflate(R.layout.bottomsheet_option_route_map, null)

        val txtEdit = sheetView.findViewById<TextView>(R.id.txtEditRoute)
        val txtReverse = sheetView.findViewById<TextView>(R.id.txtReverseRoute)
        val txtRouteInfo = sheetView.findViewById<TextView>(R.id.txtRouteInfo)
        val txtShare = sheetView.findViewById<TextView>(R.id.txtShareRoute)

        val viewDividerEdit = sheetView.findViewById<View>(R.id.viewDividerEditRoute)
        val viewDividerReverse = sheetView.findViewById<View>(R.id.viewDividerReverseRoute)
        val viewDividerShare = sheetView.findViewById<View>(R.id.viewDividerShareRoute)

        val dialog = BottomSheetDialog(context, R.style.SheetDialog)
        dialog.setContentView(sheetView)

        // Edit is hidden for routes with status "2"
        val isEditVisible: Boolean = routeMaster?.e_status == "2"
        if (isEditVisible) {
            InputUtils.hide(txtEdit)
            InputUtils.hide(viewDividerEdit)
        } else {
            InputUtils.show(txtEdit)
            InputUtils.show(viewDividerEdit)
        }

        // Reverse is shown only when the status is "1" and is_optimized() returns 1. A null route
        // fails both comparisons and hides it.
        val isReverseVisible: Boolean = routeMaster?.e_status == "1" && routeMaster?.is_optimized() == 1
        if (isReverseVisible) {
            InputUtils.show(txtReverse)
            InputUtils.show(viewDividerReverse)
        } else {
            InputUtils.hide(txtReverse)
            InputUtils.hide(viewDividerReverse)
        }

        val remoteConfig = RoutePlanner.getRemoteConfig()
        // In this sheet, share is shown only when showShareRouteApp is exactly 1. A null
        // remote config hides it.
        val isShareRouteVisible = remoteConfig?.showShareRouteApp == 1L
        if (isShareRouteVisible) {
            InputUtils.show(viewDividerShare)
            InputUtils.show(txtShare)
        } else {
            InputUtils.hide(viewDividerShare)
            InputUtils.hide(txtShare)
        }

        // A null route sets null text, which leaves the label empty.
        sheetView.findViewById<TextView>(R.id.txtRouteLbl).text = routeMaster?.v_name

        txtEdit.setOnClickListener {
            onRouteMapEditClicked(onResultCallback, dialog, it)
        }

        txtReverse.setOnClickListener {
            onRouteMapReverseClicked(onResultCallback, dialog, it)
        }

        txtRouteInfo.setOnClickListener {
            onRouteMapInfoClicked(onResultCallback, dialog, it)
        }

        // With no stops, Share keeps its visibility from the remote-config check above, but it is
        // greyed and gets no click listener, so tapping it does nothing.
        if (totalStopCount > 0) {
            txtShare.setOnClickListener {
                onRouteMapShareClicked(onResultCallback, dialog, it)
            }
        } else {
            txtShare.setTextColor(ContextCompat.getColor(context, R.color.colorGraySilver))
        }

        sheetView.findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            onCancelRouteMapOptions(dialog,it)
        }

        dialog.show()
    }

    /**
     * Casts activity to AbstractBaseActivity without a check, so callers must pass one or the cast
     * throws. Missing shared preferences count as an active subscription. An inactive subscription
     * opens the subscription screen. Otherwise a route whose is_optimized() is 0 opens
     * RouteMapActivity in edit mode with request code 222 straight away, and any other route goes
     * through checkSubscriptionThenVerify first. The sheet is dismissed in every branch.
     */
    private fun onRouteEditSelected(activity: Activity, routeMaster: RouteMaster?, generalViewModel: SessionCheckViewModel, dialog: BottomSheetDialog, view: View) {
        val sharedPref = (activity as AbstractBaseActivity).sharedPreferences
        val hasActiveSubscription = sharedPref?.let {
            it.isSubscriptionActive()
        } ?: true

        if (hasActiveSubscription == false) {
            activity.launchSubscriptionScreen("Edit Route Limit Exceed")
        } else {
            // A null route makes this comparison false, so it takes the verify branch below with a
            // null route id.
            if (routeMaster?.is_optimized() == 0) {
                // Direct navigate if user has subscription and not optimized
                val intent = Intent(activity, RouteMapActivity::class.java).apply {
                    putExtra("route_id", routeMaster.v_row_id)
                    putExtra("route_master", routeMaster)
                    putExtra("edit_route_list", true)
                }
                activity.startActivityForResult(intent, 222)
            } else {
                // Verify the route limit before navigating
            checkSubscriptionThenVerify(
                activity, "Edit Route Limit Exceed", generalViewModel,
                        routeMaster?.v_row_id
                ) {
                    val intent = Intent(activity, RouteMapActivity::class.java).apply {
                        putExtra("route_id", routeMaster?.v_row_id)
                        putExtra("route_master", routeMaster)
                        putExtra("edit_route_list", true)
                    }
                    activity.startActivityForResult(intent, 222)
                }
            }
        }
        dialog.dismiss()
    }

    /**
     * The analytics event is sent only when the activity is an AbstractBaseActivity. It is tagged
     * "Completed" when filterType is 1 and "Favourites" for any other value. The sheet is
     * dismissed before ViewStopLogActivity starts with the route id.
     */
    private fun onViewStopLogClicked(activity: Activity, routeMaster: RouteMaster?,filterType: Int,dialog: BottomSheetDialog,view: View) {
        (activity as? AbstractBaseActivity)?.trackEvent(
            AnalyticsEventEnum.VIEW_STOP_LOG_ROUTE,
            properties = routeMaster.buildRouteBasicMap(if(filterType==1) "Completed" else "Favourites")
        )
        val intent = Intent(activity, ViewStopLogActivity::class.java).apply {
            putExtra("route_id", routeMaster?.v_row_id)
        }
        dialog.dismiss()
        activity.startActivity(intent)
    }

    /**
     * Edit and stop logs are handled here without the callback. The other actions report through
     * six positional flags: delete sets the first, clear the third, duplicate the fourth, export
     * the fifth and share the sixth. No helper in this object sets the second flag. Cancel closes
     * without a callback.
     */
    fun showRouteMapOptions(
        activity: Activity?,
        generalViewModel: SessionCheckViewModel,
        routeMaster: RouteMaster?,
        filterType: Int,
        onResultCallback: (Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?) -> Unit
    ) {
        activity ?: return

        val sheetView =
            activity.layoutInflater.inflate(R.layout.bottomsheet_option_route, null)

        val dialog = BottomSheetDialog(activity, R.style.SheetDialog)
        dialog.setContentView(sheetView)

        sheetView.findViewById<TextView>(R.id.txtRouteLbl).text = routeMaster?.v_name

        val remoteConfig = RoutePlanner.getRemoteConfig()
        // Share is hidden only when showShareRouteApp equals 2. A null config leaves it visible,
        // which differs from the route-map sheet, where a null config hides Share.
        if (remoteConfig?.showShareRouteApp?.let { it == 2L } == true) {
            InputUtils.hide(sheetView.findViewById<View>(R.id.txtShareRoute))
            InputUtils.hide(sheetView.findViewById<View>(R.id.viewDividerShareRoute))
        }

        // Statuses "1" and "3" hide stop logs. Status "2" hides Edit and shows stop logs. Any
        // other value, including a null route, leaves the layout's default visibility.
        when (routeMaster?.e_status) {
            "1",
            "3" -> {
                InputUtils.hide(sheetView.findViewById<View>(R.id.txtViewStopLogs))
                InputUtils.hide(sheetView.findViewById<View>(R.id.viewDividerStopLogs))
            }
            "2" -> {
                InputUtils.hide(sheetView.findViewById<View>(R.id.txtEditRoute))
                InputUtils.hide(sheetView.findViewById<View>(R.id.viewDividerEditRoute))
                InputUtils.show(sheetView.findViewById<View>(R.id.txtViewStopLogs))
                InputUtils.show(sheetView.findViewById<View>(R.id.viewDividerStopLogs))
            }
        }
        // filterType 2 hides Delete and its divider. Every other value shows them.
        if(filterType==2) {
            InputUtils.hide(sheetView.findViewById<View>(R.id.txtDeleteRoute))
            InputUtils.hide(sheetView.findViewById<View>(R.id.viewDividerDeleteRoute))
        } else {
            InputUtils.show(sheetView.findViewById<View>(R.id.txtDeleteRoute))
            InputUtils.show(sheetView.findViewById<View>(R.id.viewDividerDeleteRoute))
        }
        sheetView.findViewById<TextView>(R.id.txtEditRoute).setOnClickListener {
            onRouteEditSelected(activity,routeMaster,generalViewModel,dialog,it)
        }
        // Stop logs are clickable only when vStopCount is above 0; otherwise they are greyed but
        // stay visible. A null route or a null count counts as 0.
        sheetView.findViewById<TextView>(R.id.txtViewStopLogs).let{
            if ((routeMaster?.vStopCount ?: 0) > 0) {
                it.setOnClickListener {
                    onViewStopLogClicked(activity,routeMaster,filterType,dialog,it)
                }
            } else {
                it.setTextColor(ContextCompat.getColor(activity, R.color.colorGraySilver))
            }
        }

        sheetView.findViewById<TextView>(R.id.txtDeleteRoute).setOnClickListener {
            onRouteDeleteClicked(onResultCallback,dialog,it)
        }

        sheetView.findViewById<TextView>(R.id.txtDuplicatedRoute).setOnClickListener {
            onRouteDuplicateClicked(onResultCallback,dialog,it)
        }
        if ((routeMaster?.vStopCount ?: 0) > 0) {
            sheetView.findViewById<TextView>(R.id.txtExportAddress).setOnClickListener {
                onRouteExportAddressClicked(onResultCallback,dialog,it)
            }
        } else {
            sheetView.findViewById<TextView>(R.id.txtExportAddress)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorGraySilver))
        }

        // Share needs at least one stop and is_optimized() equal to 1. Otherwise it is greyed and
        // ignores taps, even when the remote config left it visible.
        if ((routeMaster?.vStopCount ?: 0) > 0 && routeMaster?.is_optimized() == 1) {
            sheetView.findViewById<TextView>(R.id.txtShareRoute).setOnClickListener {
                onRouteActionShareClicked(onResultCallback,dialog,it)
            }
        } else {
            sheetView.findViewById<TextView>(R.id.txtShareRoute)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorGraySilver))
        }

        // Clear needs at least one stop and status "1". When it is greyed, tapping it does
        // nothing.
        if ((routeMaster?.vStopCount ?: 0) > 0 && routeMaster?.e_status == "1") {
            sheetView.findViewById<TextView>(R.id.txtClearRoute).setOnClickListener {
                onRouteClearClicked(onResultCallback,dialog,it)
            }
        } else {
            sheetView.findViewById<TextView>(R.id.txtClearRoute)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorGraySilver))
        }


        sheetView.findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            onCancelRouteActions(dialog,it)
        }

        dialog.show()
    }

    // ---------- Route Bubble Feature (Enable/Disable) ----------
    private class BubbleFeatureDoneClickListener(
        private val rbEnable: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Reports the same "1"/"0" pair that showBubbleFeatureDialog uses to preselect.
         */
        override fun onClick(v: View) {
            val selected = if (rbEnable.isChecked) "1" else "0"
            onResultCallback.invoke(selected)
            sheet.dismiss()
        }
    }

    /**
     * A two-choice sheet. Only exactly "1" preselects Enable, and any other value, including null,
     * preselects Disable.
     */
    fun showBubbleFeatureDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_bubble_feature, null)
        val rbEnable = sheetView.findViewById<AppCompatRadioButton>(R.id.rbEnable)
        val rbDisable = sheetView.findViewById<RadioButton>(R.id.rbDisable)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect based on current selection
        if (currentSelection == "1") rbEnable.isChecked = true else rbDisable.isChecked = true

        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            BubbleFeatureDoneClickListener(rbEnable, onResultCallback, bottomSheetDialog)
        )
        bottomSheetDialog.show()
    }

    // ---------- Route Coordinate Feature (Enable/Disable) ----------
    private class CoordinateHelpClickListener(
        private val activity: Activity
    ) : View.OnClickListener {
        /**
         * Opens the FAQ entry keyed COORDINATE_FEATURE and leaves the sheet open.
         */
        override fun onClick(v: View) {
            activity.openFaq(HelpLinkKeyEnum.COORDINATE_FEATURE)
        }
    }

    /**
     * Reports "1" when Enable is checked and "0" otherwise, then closes the sheet.
     */
    private class CoordinateDoneClickListener(
        private val rbEnable: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            onResultCallback.invoke(if (rbEnable.isChecked) "1" else "0")
            sheet.dismiss()
        }
    }

    /**
     * Inflates the same layout as the parcel-info sheet but keeps the layout's own label. Its help
     * icon opens the coordinate FAQ entry instead.
     */
    fun showCoordinateFeatureDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_coordinates_feature, null)
        val rbEnable = sheetView.findViewById<AppCompatRadioButton>(R.id.rbEnable)
        val rbDisable = sheetView.findViewById<RadioButton>(R.id.rbDisable)
        val ivCoordinateHelp = sheetView.findViewById<ImageView>(R.id.ivCoordinateHelp)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect based on current selection
        if (currentSelection == "1") rbEnable.isChecked = true else rbDisable.isChecked = true

        ivCoordinateHelp.setOnClickListener(
            CoordinateHelpClickListener(activity)
        )

        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            CoordinateDoneClickListener(rbEnable, onResultCallback, bottomSheetDialog)
        )
        bottomSheetDialog.show()
    }

    /**
     * Closes the route actions sheet without calling back, so the caller gets no signal on cancel.
     */
    private fun onCancelRouteActions(dialog: BottomSheetDialog,view: View) {
        dialog.dismiss()
    }



    /**
     * Delete sets only the first of the six flags.
     */
    private fun onRouteDeleteClicked(onResultCallback: (Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(true,false,false,false,false,false)
        dialog.dismiss()
    }

    /**
     * Duplicate sets only the fourth flag.
     */
    private fun onRouteDuplicateClicked(onResultCallback: (Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(false,false,false,true,false,false)
        dialog.dismiss()
    }

    /**
     * Export sets only the fifth flag. It is reachable only when the route has stops.
     */
    private fun onRouteExportAddressClicked(onResultCallback: (Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(false,false,false,false,true,false)
        dialog.dismiss()
    }
    /**
     * Share sets only the sixth flag. It is reachable only for optimized routes that have stops.
     */
    private fun onRouteActionShareClicked(onResultCallback: (Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(false,false,false,false,false,true)
        dialog.dismiss()
    }

    /**
     * Clear sets only the third flag. It is reachable only for status "1" routes that have stops.
     */
    private fun onRouteClearClicked(onResultCallback: (Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(false,false,true,false,false,false)
        dialog.dismiss()
    }

    /**
     * Closes the route-map sheet without a callback.
     */
    private fun onCancelRouteMapOptions(dialog: BottomSheetDialog,view: View) {
        dialog.dismiss()
    }

    /**
     * Share sets the third of the four flags.
     */
    private fun onRouteMapShareClicked(onResultCallback: (Boolean, Boolean, Boolean, Boolean) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(false,false,true,false)
        dialog.dismiss()
    }

    /**
     * Route info sets the second flag.
     */
    private fun onRouteMapInfoClicked(onResultCallback: (Boolean, Boolean, Boolean, Boolean) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(false,true,false,false)
        dialog.dismiss()
    }

    /**
     * Reverse sets the fourth flag.
     */
    private fun onRouteMapReverseClicked(onResultCallback: (Boolean, Boolean, Boolean, Boolean) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(false,false,false,true)
        dialog.dismiss()
    }

    /**
     * Edit sets the first flag.
     */
    private fun onRouteMapEditClicked(onResultCallback: (Boolean, Boolean, Boolean, Boolean) -> Unit,dialog: BottomSheetDialog,view: View) {
        onResultCallback(true,false,false,false)
        dialog.dismiss()
    }

    /**
     * The close icon dismisses the daily-pass sheet without calling back.
     */
    private fun onCancelDailyPass(dialog: BottomSheetDialog,view: View) {
        dialog.dismiss()
    }

    /**
     * Reports "privacy_policy" and leaves the sheet open.
     */
    private fun onPrivacyPolicyClicked(onResultCallback: (String) -> Unit,view: View) {
        onResultCallback("privacy_policy")
    }

    /**
     * Reports "terms_of_service" and leaves the sheet open.
     */
    private fun onTermsOfServiceClicked(onResultCallback: (String) -> Unit,view: View) {
        onResultCallback("terms_of_service")
    }

    /**
     * This helper does nothing. The place-vehicle title shows its tip through the drawable click
     * handler.
     */
    private fun onNoopPlaceTip(it: View) {}

    /**
     * Picks the confirmation text by address type: "1" and "3" have their own messages, and every
     * other type, including null, uses the stop message. Only a confirmed answer reports
     * deleteStop and closes the sheet; declining leaves the sheet open.
     */
    private fun onStopDeleteClicked(routeStopAddressMaster: RouteStopAddressMaster?,activity: Activity,onResultCallback: (editRoute: Boolean?, favouriteStop: Boolean, deleteStop: Boolean) -> Unit,dialog: BottomSheetDialog,it: View) {
        val srtRes = if (routeStopAddressMaster?.e_stop_address_type == "1") { R.string.msg_start_remove }
        else if (routeStopAddressMaster?.e_stop_address_type == "3") { R.string.msg_end_remove }
        else { R.string.msg_stop_remove }

        DialogUtils.showConfirmation(activity, messageRes = srtRes) { res ->
            if (res) {
                // (editRoute, favouriteStop, deleteStop)
                onResultCallback.invoke(false, false, true)
                dialog.dismiss()
            }
        }
    }

    /**
     * Reports favouriteStop as true whether the stop is already a favourite or not. Only the
     * sheet's label distinguishes add from remove.
     */
    private fun onStopFavouriteClicked(onResultCallback: (editRoute: Boolean?, favouriteStop: Boolean, deleteStop: Boolean) -> Unit,dialog: BottomSheetDialog,it: View) {
        // (editRoute, favouriteStop, deleteStop)
        onResultCallback.invoke(false, true, false)
        dialog.dismiss()
    }

    /**
     * The edit flag is sent as true here, although the callback type lets it be null.
     */
    private fun onStopEditClicked(onResultCallback: (editRoute: Boolean?, favouriteStop: Boolean, deleteStop: Boolean) -> Unit,dialog: BottomSheetDialog,view: View) {
        // (editRoute, favouriteStop, deleteStop)
        onResultCallback.invoke(true, false, false)
        dialog.dismiss()
    }

    /**
     * Closes the stop sheet without calling back.
     */
    private fun onCancelStopOptions(dialog: BottomSheetDialog,view: View) {
        dialog.dismiss()
    }

    private fun onCancelSortByRoute(dialog: BottomSheetDialog,it: View) {
        dialog.dismiss()
    }

    /**
     * Runs on every checked change, so one tap both reports and closes the sheet. The result comes
     * from reading the buttons in order, with DATE_DSC as the fallback when none of the first four
     * is checked.
     */
    private fun onSortRouteChecked(onResultCallback: (RouteSortEnum) -> Unit,rbRecentlyAdded: AppCompatRadioButton,rbNameAsc: AppCompatRadioButton,rbNameDsc: AppCompatRadioButton,rbDateAsc: AppCompatRadioButton,dialog: BottomSheetDialog,group: RadioGroup,checkedId: Int) {
        onResultCallback.invoke(when {
            rbRecentlyAdded.isChecked -> RouteSortEnum.RECENTLY_ADDED
            rbNameAsc.isChecked -> RouteSortEnum.NAME_ASC
            rbNameDsc.isChecked -> RouteSortEnum.NAME_DSC
            rbDateAsc.isChecked -> RouteSortEnum.DATE_ASC
            else -> RouteSortEnum.DATE_DSC
        })
        dialog.dismiss()
    }

    /**
     * currentSelection is a comma-separated list of GraphDrivingPrefEnum enumIntValue strings.
     * Each trimmed entry turns its switch on only if it also appears in
     * AppSettings.getDrivingPrefs.
     */
    fun showDrivingPrefDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val drivingPrefsList = AppSettings.getDrivingPrefs(activity)
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_setting_graph_driving_pref, null)
        val switchMotorway = sheetView.findViewById<SwitchMaterial>(R.id.switchMotorway)
        val switchTrunk = sheetView.findViewById<SwitchMaterial>(R.id.switchTrunk)
        val switchTunnel = sheetView.findViewById<SwitchMaterial>(R.id.switchTunnel)
        val switchBridge = sheetView.findViewById<SwitchMaterial>(R.id.switchBridge)
        val switchFerry = sheetView.findViewById<SwitchMaterial>(R.id.switchFerry)
        val ivDrivingInfo = sheetView.findViewById<AppCompatImageView>(R.id.ivDrivingInfo)
        // The info icon opens the driving-preference FAQ entry and leaves the sheet open.
        ivDrivingInfo.setOnClickListener(
            DrivingPrefInfoClickListener(activity)
        )

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Hook Done button
        val txtDone = sheetView.findViewById<TextView?>(R.id.txtDone)
        // Done reads the five switches at tap time, so it does not matter that the listener is
        // attached before the preselection below.
        txtDone?.setOnClickListener(
            DrivingPrefSaveClickListener(switchMotorway,switchTrunk,switchTunnel,switchBridge,switchFerry, onResultCallback,bottomSheetDialog)
        )
        // Preselect based on CurrentSelection
        if(!currentSelection.isNullOrEmpty()) {
            val curSelection = currentSelection.split(",")
            for (i in curSelection.indices) {
                if(curSelection[i].isNotEmpty()){
                    // Entries missing from the prefs list are skipped with continue, even when
                    // they would match an enum value. Empty entries, such as those produced by a
                    // trailing comma, are skipped by the check above.
                    val data = drivingPrefsList.firstOrNull { it.id==curSelection[i].trim() } ?: continue
                    when(data.id){
                        GraphDrivingPrefEnum.MOTORWAY.enumIntValue-> switchMotorway.isChecked =true
                        GraphDrivingPrefEnum.TUNNEL.enumIntValue-> switchTunnel.isChecked =true
                        GraphDrivingPrefEnum.TRUNK.enumIntValue-> switchTrunk.isChecked =true
                        GraphDrivingPrefEnum.BRIDGE.enumIntValue-> switchBridge.isChecked =true
                        GraphDrivingPrefEnum.FERRY.enumIntValue-> switchFerry.isChecked =true
                    }
                }
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Show Stop option bottom sheet for stop address
     */
    fun showStopOptionsDialog(
        activity: Activity?,
        routeStopAddressMaster: RouteStopAddressMaster?,
        onResultCallback: (editRoute: Boolean?, favouriteStop: Boolean, deleteStop: Boolean) -> Unit
    ) {
        // A null activity returns silently. The callback flags are (editRoute, favouriteStop,
        // deleteStop), and exactly one is true per call. Cancel closes the sheet without calling
        // back.
        activity ?: return
        val sheetView = activity.layoutInflater.inflate(R.layout.bottomsheet_option_stop, null)
        val dialog = BottomSheetDialog(activity, R.style.SheetDialog)
        dialog.setContentView(sheetView)

        // Visibility flags
        val txtEdit = sheetView.findViewById<TextView>(R.id.txtEditStop)
        val dividerEdit = sheetView.findViewById<View>(R.id.viewDividerEditStop)

        // The stop title passes through decryptBase64 before display, and the value it receives
        // may be null.
        sheetView.findViewById<TextView>(R.id.txtStopLbl).text =
            (routeStopAddressMaster?.v_address_title).decryptBase64()

        // Only exactly "1" shows the remove label. Any other value, including null, offers to add
        // the stop.
        if (routeStopAddressMaster?.e_favourite == "1") {
            sheetView.findViewById<TextView>(R.id.txtAddtoFavorite).text =
                activity.getString(R.string.lbl_remove_favorites)
        } else {
            sheetView.findViewById<TextView>(R.id.txtAddtoFavorite).text =
                activity.getString(R.string.lbl_add_to_favorites)
        }
        // Arrival status "3" hides Edit and its divider. The edit label is still set below but is
        // not visible.
        if (routeStopAddressMaster?.e_stop_arrival_status == "3") {
            InputUtils.hide(txtEdit)
            InputUtils.hide(dividerEdit)
        }
        // The edit label depends on the address type: "1" and "3" have their own labels, and every
        // other type uses the stop label.
        txtEdit.text =
            activity.getString(
                when (routeStopAddressMaster?.e_stop_address_type) {
                    "1" -> R.string.lbl_edit_start_address
                    "3" -> R.string.lbl_edit_end_address
                    else -> R.string.lbl_edit_stop
                }
            )

        // The edit listener is attached even when Edit is hidden. A hidden view receives no taps.
        txtEdit.setOnClickListener {
            onStopEditClicked(onResultCallback,dialog,it)
        }

        sheetView.findViewById<TextView>(R.id.txtAddtoFavorite).setOnClickListener {
            onStopFavouriteClicked(onResultCallback,dialog,it)
        }

        sheetView.findViewById<TextView>(R.id.txtDeleteStop).setOnClickListener {
            onStopDeleteClicked(routeStopAddressMaster, activity,onResultCallback,dialog,it)
        }

        sheetView.findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            onCancelStopOptions(dialog,it)
        }

        dialog.show()
    }

    // ---------- Sort By Settings ----------

    /**
     * Show Sort By settings bottom sheet.
     */
    fun showSortBySettingDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        // A value matching neither sort option leaves both buttons unchecked. Done then reports
        // SHORT_TIME, because only the distance button is read.
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_setting_sortby, null)
        val rbTime = sheetView.findViewById<RadioButton>(R.id.rbSortbyTime)
        val rbDistance = sheetView.findViewById<AppCompatRadioButton>(R.id.rbSortbyDistance)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect based on current selection
        when (currentSelection) {
            SortByEnum.SHORT_DISTANCE.value -> rbDistance.isChecked = true
            SortByEnum.SHORT_TIME.value -> rbTime.isChecked = true
        }

        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            SortBySettingDoneClickListener(rbDistance = rbDistance,onResultCallback = onResultCallback,sheet = bottomSheetDialog)
        )

        bottomSheetDialog.show()
    }

    // ---------- Custom Date Chooser ----------

    /**
     * Show Custom Date Chooser bottom sheet for Date Filter.
     */
    fun showCustomDateDialog(
        activity: Activity,
        dateFilterRequest: GenerateReportRequestDTO?,
        onResultCallback: (Long?, Long?) -> Unit
    ) {
        // fromDate and toDate start at 0, which Save treats as not chosen. The picker callbacks
        // below overwrite them through the closure, so Save always sees the latest pick.
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_custom_date_chooser, null)
        val textInputFromDate = sheetView.findViewById<TextInputLayout>(R.id.textInputFromDate)
        val textInputToDate = sheetView.findViewById<TextInputLayout>(R.id.textInputToDate)
        val edtFromDate = sheetView.findViewById<AppCompatEditText>(R.id.edFromDate)
        val edtToDate = sheetView.findViewById<AppCompatEditText>(R.id.edToDate)
        val btnSave = sheetView.findViewById<Button>(R.id.btnSave)
        val ivClose = sheetView.findViewById<ImageView>(R.id.ivClose)

        // Preselect based on current selection
        var fromDate: Long? = 0
        var toDate: Long? = 0
        // The fields are prefilled only when both dates are non-empty and the request status is
        // CUSTOM. Otherwise both dates stay at 0 and the fields stay empty. The stored strings
        // must parse as Long, or toLong throws.
        if (!dateFilterRequest?.d_start_date.isNullOrEmpty() && !dateFilterRequest?.d_end_date.isNullOrEmpty()) {
            val _allowEdit = dateFilterRequest != null && dateFilterRequest.e_status == DateRangeEnum.CUSTOM.value
            if(_allowEdit) {
                fromDate = dateFilterRequest?.d_start_date?.toLong()
                toDate = dateFilterRequest?.d_end_date?.toLong()
                edtFromDate.setText(DateTimeHelper.formatMillis(fromDate, "yyyy-MM-dd"))
                edtToDate.setText(DateTimeHelper.formatMillis(toDate, "yyyy-MM-dd"))
            }
        }

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Click listeners
        edtFromDate.setOnClickListener {
            // The picker is given a fresh Calendar for now, not the prefilled date. The picked day
            // is set to 00:00:00.000 local time, so From covers the whole day.
            DateTimeHelper.instance.showDatePickerDialog(activity, Calendar.getInstance(), false, true) { date ->
                date?.set(Calendar.HOUR_OF_DAY, 0)
                date?.set(Calendar.MINUTE, 0)
                date?.set(Calendar.SECOND, 0)
                date?.set(Calendar.MILLISECOND, 0)
                fromDate = date?.timeInMillis
                edtFromDate.setText(DateTimeHelper.formatMillis(fromDate, "yyyy-MM-dd"))
                // Clears any earlier Save error on From once a date is picked.
                textInputFromDate?.isErrorEnabled = false
                textInputFromDate?.error = null
                edtFromDate?.clearFocus()
            }
        }

        edtToDate.setOnClickListener {
            // To is set to 23:59:59.000 on the picked day, so that whole day is included in the
            // range.
            DateTimeHelper.instance.showDatePickerDialog(activity, Calendar.getInstance(), false, true) { date ->
                date?.set(Calendar.HOUR_OF_DAY, 23)
                date?.set(Calendar.MINUTE, 59)
                date?.set(Calendar.SECOND, 59)
                date?.set(Calendar.MILLISECOND, 0)
                toDate = date?.timeInMillis
                edtToDate.setText(DateTimeHelper.formatMillis(toDate, "yyyy-MM-dd"))
                textInputToDate?.isErrorEnabled = false
                textInputToDate?.error = null
                edtToDate?.clearFocus()
            }
        }

        // The close icon reports (null, null) and then dismisses. dismiss does not fire the cancel
        // listener, so the caller receives a single result.
        ivClose.setOnClickListener(
            CustomDateCancelClickListener(onResultCallback,bottomSheetDialog)
        )
        // Back, swipe or a tap outside reports no dates too, as the close button does.
        bottomSheetDialog.setOnCancelListener { onResultCallback.invoke(null, null) }

        // Checks run in order: a missing From, then a missing To, then To earlier than From. Each
        // failure shows an error and focuses its field while the sheet stays open. On success,
        // both timestamps are reported and dismiss is called, which does not fire the cancel
        // listener.
        btnSave.setOnClickListener {
            when {
                fromDate == null || fromDate == 0L -> {
                    textInputFromDate?.isErrorEnabled = true
                    textInputFromDate.error = "Please select from date"
                    edtFromDate?.requestFocus()
                }
                toDate == null || toDate == 0L -> {
                    textInputToDate?.isErrorEnabled = true
                    textInputToDate.error = "Please select to date"
                    edtToDate?.requestFocus()
                }
                // Compares the raw millis, so From and To on the same calendar day are
                // accepted. From is normalised to 00:00 and To to
                // 23:59:59, which puts To later within that day.
                toDate!! < fromDate!! -> {
                    textInputToDate?.isErrorEnabled = true
                    textInputToDate.error = "To date should be greater than from date!"
                    edtToDate?.requestFocus()
                }
                else -> {
                    onResultCallback.invoke(fromDate!!, toDate!!)
                    bottomSheetDialog.dismiss()
                }
            }

        }
        bottomSheetDialog.show()
    }

    // ---------- Daily Pass Dialog ----------

    /**
     * Show Daily Pass dialog.
     */
    fun showDailyPassDialog(
        activity: Activity,
        msSubscriptionPriceTag: String?,
        onResultCallback: (String) -> Unit
    ) {

        // A null or empty config value makes Gson return null, and the function then returns
        // without showing anything. Malformed JSON throws from fromJson.
        val dailyPassValuesString = RoutePlanner.getRemoteConfig()?.dailyPassPopupValues
        // The popup text comes from JSON in the remote config and is parsed on every call.
        val dailyPassModel = Gson().fromJson<DailyPassModel>(dailyPassValuesString, DailyPassModel::class.java) ?: return
        val sheetView = activity.layoutInflater.inflate(R.layout.bottomsheet_dailog_daily_pass, null)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.SheetDialog)
        bottomSheetDialog.setContentView(sheetView)
        // Marks the root view as sensitive to UXCam so that it is occluded in session recordings.
        UXCam.occludeSensitiveView(sheetView.findViewById<View?>(R.id.clRoot))
        sheetView.findViewById<AppCompatTextView?>(R.id.tvTitle)?.let {
            it.text = dailyPassModel.title.orEmpty()
        }
        sheetView.findViewById<AppCompatTextView?>(R.id.tvPrice)?.let {
            it.text = msSubscriptionPriceTag.orEmpty()
        }
        sheetView.findViewById<AppCompatTextView?>(R.id.tvStops)?.let {
            // Only the exact "<br>" tag becomes a newline. A null description gives an empty
            // string.
            it.text = dailyPassModel.description?.replace("<br>","\n").orEmpty()
        }
        sheetView.findViewById<AppCompatTextView?>(R.id.tvValidTill)?.let {
            it.text = dailyPassModel.instruction.orEmpty()
        }

        val llContent = sheetView.findViewById<LinearLayout>(R.id.llContent)
        // Adds one styled TextView per point and skips empty entries and the literal string
        // "null". Every added view shares one LayoutParams instance, with start gravity and a 4 dp
        // top margin.
        if (!dailyPassModel.points.isNullOrEmpty()) {
            val font = ResourcesCompat.getFont(activity, R.font.poppins_medium)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.START
            layoutParams.setMargins(0, DisplayUtils.dpToPixels(activity, 4), 0, 0)
            dailyPassModel.points.forEachIndexed { _, point ->
                if (point.isNotEmpty() && point != "null") {
                    val textView: TextView = TextView(activity, null, 0, R.style.dailyPassDialogText)
                    textView.typeface = font
                    textView.layoutParams = layoutParams
                    textView.text = point
                    llContent.addView(textView)
                }
            }
        }
        sheetView.findViewById<Button?>(R.id.btnPass)?.let {
            it.text = dailyPassModel.purchase_button_name.orEmpty()
            // Reports "daily_pass" without dismissing, so the sheet stays up while the caller
            // handles the purchase.
            it.setOnClickListener {
                onResultCallback.invoke("daily_pass")
            }
        }
        sheetView.findViewById<ImageView?>(R.id.ivClose)?.setOnClickListener {
            onCancelDailyPass(bottomSheetDialog, it)
        }
        // The terms and privacy links also report without dismissing the sheet.
        sheetView.findViewById<TextView?>(R.id.tvTermOfService)?.setOnClickListener {
            onTermsOfServiceClicked(onResultCallback,it)
        }
        sheetView.findViewById<TextView?>(R.id.tvPrivacyPolicy)?.setOnClickListener {
            onPrivacyPolicyClicked(onResultCallback,it)
        }
        bottomSheetDialog.show()
    }

    // ---------- Sort By Route ----------

    /**
     * Show Sort By Route bottom sheet.
     */
    fun showSortByRouteDialog(
        activity: Activity,
        currentValue: RouteSortEnum,
        onResultCallback: (RouteSortEnum) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.bottomsheet_sort_by_route, null)
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.SheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        val rbRecentlyAdded = sheetView.findViewById<AppCompatRadioButton>(R.id.rbRecentlyAdded)
        val rbNameAsc = sheetView.findViewById<AppCompatRadioButton>(R.id.rbNameAsc)
        val rbNameDsc = sheetView.findViewById<AppCompatRadioButton>(R.id.rbNameDsc)
        val rbDateAsc = sheetView.findViewById<AppCompatRadioButton>(R.id.rbDateAsc)
        val rbDateDsc = sheetView.findViewById<RadioButton>(R.id.rbDateDsc)

        // Each RouteSortEnum value preselects its own button, so the sheet always opens with one
        // choice checked.
        when (currentValue.enumValue) {
            RouteSortEnum.RECENTLY_ADDED.enumValue -> rbRecentlyAdded.isChecked = true
            RouteSortEnum.NAME_ASC.enumValue -> rbNameAsc.isChecked = true
            RouteSortEnum.NAME_DSC.enumValue -> rbNameDsc.isChecked = true
            RouteSortEnum.DATE_ASC.enumValue -> rbDateAsc.isChecked = true
            RouteSortEnum.DATE_DSC.enumValue -> rbDateDsc.isChecked = true
        }

        // The listener is attached only after the preselection, so the initial check does not
        // report. Each later change reports the new sort and closes the sheet.
        sheetView.findViewById<RadioGroup?>(R.id.radioGroup)?.setOnCheckedChangeListener { group, checkedId ->
            onSortRouteChecked(onResultCallback,rbRecentlyAdded,rbNameAsc,rbNameDsc,rbDateAsc,bottomSheetDialog,group,checkedId)
        }

        // Cancel closes the sheet without calling back, and the current sort stays as it was.
        sheetView.findViewById<TextView?>(R.id.txtCancel)?.setOnClickListener{
            onCancelSortByRoute(bottomSheetDialog,it)
        }

        bottomSheetDialog.show()
    }



    // ---------- Team Member Feature (Enable/Disable) ----------
    private class TeamMemberDoneClickListener(
        private val rbEnable: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Reports "1" or "0" and then closes the sheet.
         */
        override fun onClick(v: View) {
            onResultCallback.invoke(if (rbEnable.isChecked) "1" else "0")
            sheet.dismiss()
        }
    }

    /**
     * Only exactly "1" preselects Enable. Any other value, including null, preselects Disable.
     */
    fun showTeamMemberDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_team_member_feature, null)
        val rbEnable = sheetView.findViewById<AppCompatRadioButton>(R.id.rbEnable)
        val rbDisable = sheetView.findViewById<RadioButton>(R.id.rbDisable)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect based on current selection
        if(currentSelection == "1") rbEnable.isChecked = true else rbDisable.isChecked = true

        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            TeamMemberDoneClickListener(rbEnable, onResultCallback, bottomSheetDialog)
        )
        bottomSheetDialog.show()
    }

    // ---------- Map Type (Default/Satellite/Terrain) ----------
    fun showMapTypeDialog(
        activity: Activity,
        selectedMapType: Int?,
        onResultCallback: (Int) -> Unit
    ) {
        // Both drawables are fetched once and shared by all three image views. Map types 1, 2 and
        // 3 highlight default, satellite and terrain. Any other value, including null, highlights
        // nothing.
        val selectedDrawable = ContextCompat.getDrawable(activity, R.drawable.rect_background_green)
        val unselectedDrawable = ContextCompat.getDrawable(activity, R.drawable.rect_background_transperent)
        val sheetView = activity.layoutInflater.inflate(R.layout.bottomsheet_map_type_new, null)
        val ivDefault = sheetView.findViewById<AppCompatImageView>(R.id.ivDefault)
        val ivSatelite = sheetView.findViewById<AppCompatImageView>(R.id.ivSatelite)
        val ivTerrain = sheetView.findViewById<AppCompatImageView>(R.id.ivTerrain)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        ivDefault.background = unselectedDrawable
        ivSatelite.background = unselectedDrawable
        ivTerrain.background = unselectedDrawable
        // Highlight the current map type
        when (selectedMapType) {
            1 -> ivDefault.background = selectedDrawable
            2 -> ivSatelite.background = selectedDrawable
            3 -> ivTerrain.background = selectedDrawable
        }

        ivDefault.setOnClickListener(
            MapTypeDefaultClickListener(selectedDrawable, unselectedDrawable, ivDefault, ivTerrain, ivSatelite, selectedMapType, onResultCallback, bottomSheetDialog)
        )
        ivSatelite.setOnClickListener(
            MapTypeSatelliteClickListener(selectedDrawable, unselectedDrawable, ivDefault, ivTerrain, ivSatelite, selectedMapType, onResultCallback, bottomSheetDialog)
        )
        ivTerrain.setOnClickListener(
            MapTypeTerrainClickListener(selectedDrawable, unselectedDrawable, ivDefault, ivTerrain, ivSatelite, selectedMapType, onResultCallback, bottomSheetDialog)
        )
        // Cancel closes the sheet without reporting a map type.
        sheetView.findViewById<TextView?>(R.id.btnCancel)?.setOnClickListener(
            MapTypeCancelClickListener(bottomSheetDialog)
        )
        bottomSheetDialog.show()
    }

    // ---------- Traffic Feature (Enable/Disable) ----------
    private class TrafficDoneClickListener(
        private val rbEnable: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Reports "1" when Enable is checked and "0" otherwise, then closes the sheet.
         */
        override fun onClick(v: View) {
            onResultCallback.invoke(if (rbEnable.isChecked) "1" else "0")
            sheet.dismiss()
        }
    }

    /**
     * Only exactly "1" preselects Enable. Any other value preselects Disable.
     */
    fun showTrafficDialog(
        activity: Activity,
        currentSelection: String?,
        onResultCallback: (String) -> Unit
    ) {
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_traffic_feature, null)
        val rbEnable = sheetView.findViewById<AppCompatRadioButton>(R.id.rbEnable)
        val rbDisable = sheetView.findViewById<RadioButton>(R.id.rbDisable)

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(sheetView)

        // Preselect based on current selection
        if(currentSelection == "1") rbEnable.isChecked = true else rbDisable.isChecked = true

        sheetView.findViewById<TextView?>(R.id.txtDone)?.setOnClickListener(
            TrafficDoneClickListener(rbEnable, onResultCallback, bottomSheetDialog)
        )
        bottomSheetDialog.show()
    }

    // ---------- Classes ----------
    private class SortBySettingDoneClickListener(
        private val rbDistance: AppCompatRadioButton,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Only the distance button is read, so any state without it checked reports SHORT_TIME.
         */
        override fun onClick(v: View) {
            val selectedValue = if (rbDistance.isChecked) {
                SortByEnum.SHORT_DISTANCE.value
            } else {
                SortByEnum.SHORT_TIME.value
            }
            onResultCallback.invoke(selectedValue)
            sheet.dismiss()
        }
    }

    /**
     * Reports (null, null), so the caller can tell a closed sheet from a chosen range.
     */
    private class CustomDateCancelClickListener(
        private val onResultCallback: (fromDate: Long?, toDate: Long?) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            onResultCallback.invoke(null, null)
            sheet.dismiss()
        }
    }

    /**
     * Closes the map-type sheet with no callback.
     */
    private class MapTypeCancelClickListener(
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            sheet.dismiss()
        }
    }

    /**
     * The switches are stored under rb names but are SwitchMaterial controls read through
     * isChecked.
     */
    private class DrivingPrefSaveClickListener(
        private val rbMotorway: SwitchMaterial,
        private val rbTrunk: SwitchMaterial,
        private val rbTunnel: SwitchMaterial,
        private val rbBridge: SwitchMaterial,
        private val rbFerry: SwitchMaterial,
        private val onResultCallback: (String) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * Appends each checked preference's enumIntValue followed by a comma, in the fixed order
         * motorway, trunk, tunnel, bridge, ferry, then drops the last comma. For example, motorway
         * and ferry give the two values joined by one comma. With nothing checked the result is an
         * empty string. Because the parser matches entries one by one, the order does not affect
         * preselection.
         */
        override fun onClick(v: View) {
            var drivingPrefs = ""
            if (rbMotorway.isChecked)  drivingPrefs += GraphDrivingPrefEnum.MOTORWAY.enumIntValue + ","
            if (rbTrunk.isChecked)   drivingPrefs += GraphDrivingPrefEnum.TRUNK.enumIntValue+ ","
            if (rbTunnel.isChecked) drivingPrefs += GraphDrivingPrefEnum.TUNNEL.enumIntValue + ","
            if (rbBridge.isChecked)  drivingPrefs += GraphDrivingPrefEnum.BRIDGE.enumIntValue  + ","
            if (rbFerry.isChecked)  drivingPrefs += GraphDrivingPrefEnum.FERRY .enumIntValue + ","
            if (drivingPrefs.isNotEmpty())
                drivingPrefs = drivingPrefs.substring(0, drivingPrefs.length - 1)

            onResultCallback.invoke(drivingPrefs)
            sheet.dismiss()
        }
    }

    private class DrivingPrefInfoClickListener(private val activity: Activity
    ) : View.OnClickListener {
        /**
         * Opens the FAQ entry keyed DRIVING_PREF_GH.
         */
        override fun onClick(v: View) {
            activity.openFaq(HelpLinkKeyEnum.DRIVING_PREF_GH)
        }
    }

    /**
     * The selectedType passed in is overwritten before use, so this listener always reports 1.
     */
    private class MapTypeDefaultClickListener(
        private val selectedDrawable: Drawable?,
        private val unselectedDrawable: Drawable?,
        private val ivDefault: AppCompatImageView,
        private val ivTerrain: AppCompatImageView,
        private val ivSatelite: AppCompatImageView,
        private val selectedType: Int?,
        private val onResultCallback: (Int) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        /**
         * The background change is visible only briefly, because the sheet is dismissed right
         * after the callback.
         */
        override fun onClick(v: View) {
            var selectedType = selectedType
            selectedType = 1

            ivDefault.background = selectedDrawable
            ivSatelite.background = unselectedDrawable
            ivTerrain.background = unselectedDrawable
            onResultCallback.invoke(selectedType)
            sheet.dismiss()
        }
    }
    /**
     * Always reports 2 and highlights the satellite view before closing the sheet.
     */
    private class MapTypeSatelliteClickListener(
        private val selectedDrawable: Drawable?,
        private val unselectedDrawable: Drawable?,
        private val ivDefault: AppCompatImageView,
        private val ivTerrain: AppCompatImageView,
        private val ivSatelite: AppCompatImageView,
        private val selectedType: Int?,
        private val onResultCallback: (Int) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            var selectedType = selectedType
            selectedType = 2

            ivSatelite.background = selectedDrawable
            ivDefault.background = unselectedDrawable
            ivTerrain.background = unselectedDrawable
            onResultCallback.invoke(selectedType)
            sheet.dismiss()
        }
    }


    /**
     * Always reports 3 and highlights the terrain view before closing the sheet.
     */
    private class MapTypeTerrainClickListener(
        private val selectedDrawable: Drawable?,
        private val unselectedDrawable: Drawable?,
        private val ivDefault: AppCompatImageView,
        private val ivTerrain: AppCompatImageView,
        private val ivSatelite: AppCompatImageView,
        private val selectedType: Int?,
        private val onResultCallback: (Int) -> Unit,
        private val sheet: BottomSheetDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            var selectedType = selectedType
            selectedType = 3

            ivTerrain.background = selectedDrawable
            ivDefault.background = unselectedDrawable
            ivSatelite.background = unselectedDrawable

            onResultCallback.invoke(selectedType)
            sheet.dismiss()
        }
    }
}
