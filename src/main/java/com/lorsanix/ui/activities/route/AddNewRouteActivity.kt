/*
 * Lets the user fill in a new route (name, start date, team member, optimization and driving
 * preferences), save it and open it on the map. The view model holds the route being edited as
 * LiveData. Each picker callback and activity result mutates or replaces that RouteMaster and
 * assigns it back, and the single observer redraws every label through updateViews. Saving runs
 * validateInput, which also copies the trimmed name into the route, then an optional
 * duplicate-name confirmation, then the view model's own check, before RouteMapActivity starts and
 * this screen finishes.
 */
package com.lorsanix.ui.activities.route

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.AddressFormBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.TeamMemberMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.SortByEnum
import com.lorsanix.model.DrivingPrefBean
import com.lorsanix.ui.activities.AdvanceSettingActivity
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity
import com.lorsanix.ui.activities.team_member.TeamMemberListActivity
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.BottomSheetDialogs
import com.lorsanix.utils.DateTimeHelper
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.normalizeAmPm
import com.lorsanix.utils.showMessage
import com.lorsanix.viewmodels.RouteDataViewModel
import upper.route.planner.navigation.routing.app.R
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class AddNewRouteActivity : BaseActivity() {

    private lateinit var binding: AddressFormBinding
    /**
     * Catalogue used by updateViews to turn stored preference ids into titles; when it is null,
     * every lookup misses and the placeholder label is shown.
     */
    private var drivingPrefs: ArrayList<DrivingPrefBean>? = null

    /**
     * Distinct request codes let onActivityResult tell the advanced-settings result apart from the
     * team-member pick.
     */
    private val advancedSettingsRequestCode = 104
    private val teamMemberRequestCode = 108
    /**
     * Obtained through ViewModelProvider, so the edited route lives in the view model rather than
     * in this activity instance.
     */
    private val routeViewModel by lazy { ViewModelProvider(this).get(RouteDataViewModel::class.java) }

    override fun getLayoutResId(): Int =
        R.layout.activity_add_new_route

    override fun initViews(bundle: Bundle?) {

        drivingPrefs= AppSettings.getDrivingPrefs(this)

        // The observer is registered before loadSelectedRoute in bindRouteData, so the first route
        // value emitted is rendered.
        setupToolbar()
        observeRoute()
        bindRouteData()
        setupClickListeners()
    }

    private fun setupToolbar() {
        // If divider is not a Toolbar the safe cast passes null; the settings icon in the inflated
        // header opens advanced settings.
        setupToolbar(
            binding.divider as? Toolbar,
            true
        , R.layout.toolbar_add_new_route
        ) { header ->
            header?.findViewById<AppCompatImageView>(R.id.iv_settings)?.setOnClickListener {
                openAdvancedSettings()
            }
        }
    }

    private fun observeRoute() {
        routeViewModel.selectedRoute.observe(this) { master ->
            updateViews(master)
        }
    }

    private fun bindRouteData() {
        routeViewModel.loadSelectedRoute()
        binding.inputAddress.setText(routeViewModel.getDefaultRouteName())
    }

    private fun setupClickListeners() {
        binding.labelFifth.setOnClickListener { onDateClick() }
        binding.layoutFourth.setOnClickListener { openTeamMemberPicker() }
        binding.layoutThird.setOnClickListener { onOptimizePrefClick() }
        binding.layoutSecond.setOnClickListener { onDrivePrefClick() }
        binding.saveButton.setOnClickListener { onSaveClick() }
    }

    private fun openTeamMemberPicker() {
        // Sends the currently chosen member id so the picker can show it; the choice comes back
        // under teamMemberRequestCode.
        startActivityForResult(Intent(this,
            TeamMemberListActivity::class.java).apply {
            putExtra(
                "team_member_Id",
                routeViewModel.selectedRoute.value?.i_team_member_id
            )
            putExtra("is_picker_option_available", true)

        },teamMemberRequestCode)
    }


    private fun onDateClick() {
        DateTimeHelper.instance.showDatePicker(
            this,
            Calendar.getInstance(), true, false
        ) { date ->
            (routeViewModel.selectedRoute as? MutableLiveData<RouteMaster>)?.value =
                routeViewModel.selectedRoute.value?.apply { d_start_date = date.toString() }

            // setValue notifies active observers synchronously, so labelFifth already shows the
            // new date when it is read for the event.
            addAnalyticalEvent(
                AnalyticsEventEnum.CHANGE_ROUTE_DATE_SETTINGS,
                false, buildSettingsParams(
                    DateTimeHelper.convertDateFormat(binding.labelFifth.text.toString(), "dd MMM yyyy hh:mm a", "dd MMM yyyy hh:mm a", Locale.ENGLISH)
                ), false, false
            )
        }
    }

    private fun onOptimizePrefClick() {
        BottomSheetDialogs.showSortBySettingDialog(
            this,
            currentSelection = routeViewModel.selectedRoute.value?.e_optimization_preference
        ) { value ->
            (routeViewModel.selectedRoute as? MutableLiveData<RouteMaster>)?.value =
                routeViewModel.selectedRoute.value?.apply { e_optimization_preference = value }
            addAnalyticalEvent(
                AnalyticsEventEnum.CHANGE_OPTIMIZE_PREFERENCE,
                false, buildSettingsParams(
                    SortByEnum.getStatusNameByType(value)
                ), false, false
            )
        }
    }

    private fun onDrivePrefClick() {
        BottomSheetDialogs.showDrivingPrefDialog(
            this,
            currentSelection = routeViewModel.selectedRoute.value?.v_gh_drive_preference
        ) { value ->
            (routeViewModel.selectedRoute as? MutableLiveData<RouteMaster>)?.value =
                routeViewModel.selectedRoute.value?.apply { v_gh_drive_preference = value }
            // As with the date, labelFirst already holds the redrawn preference titles here, so
            // the event records the readable text rather than the ids.
            addAnalyticalEvent(
                AnalyticsEventEnum.CHANGE_DRIVING_PREFERENCE,
                false, buildSettingsParams(binding.labelFirst.text.toString()), false, false
            )
        }
    }

    private fun onSaveClick() {
        if (validateInput()) {
            // validateInput has already stored this same trimmed name in v_name.
            val routeName = InputUtils.getTrimmedLayoutText(binding.inputLayout)
            if (routeViewModel.isRouteNameTaken(routeName)) {
                // A taken name does not block saving; the route is created only if the user
                // confirms.
                DialogUtils.showConfirmation(
                    this,
                    message = getString(R.string.msg_duplicate_route_name, routeName)
                ) { isConfirm ->
                    if (isConfirm)
                        createRoute()
                }
            } else {
                createRoute()
            }
        }
    }

    private fun updateViews(master: RouteMaster?) {
        binding.apply {
            // d_start_date is kept as a string of epoch milliseconds and parsed back with toLong
            // for display.
            labelFifth.text = DateTimeHelper.formatMillis(master?.d_start_date?.toLong(), "dd MMM yyyy hh:mm a")
                .normalizeAmPm()

            val memberId = master?.i_team_member_id
            val memberName = master?.team_member_name

            // Falls back to the generic label unless both id and name are non-empty.
            labelSeventh.text = if (memberId.isNullOrEmpty() || memberName.isNullOrEmpty()) {getString(R.string.lbl_team_member)} else memberName

            val optimize = master?.e_optimization_preference
            // Only SHORT_DISTANCE shows the distance label; any other value, including null, shows
            // the time label.
            labelThird.text = if (optimize == SortByEnum.SHORT_DISTANCE.value) {
                getString(R.string.lbl_distance_preview)
            } else {
                getString(R.string.lbl_time_preview)
            }

            // Preference ids are stored comma-separated.
            val selectedPrefs = master?.v_gh_drive_preference?.split(",")

            val stringBuilder=StringBuilder("")

            if(selectedPrefs!=null) {
                for (selectedPref in selectedPrefs) {
                    if(selectedPref.isNotEmpty()) {
                        // Ids not found in drivingPrefs are skipped rather than shown.
                        val model=drivingPrefs?.firstOrNull { it.id == selectedPref } ?: continue
                        stringBuilder.append(model.title)
                        stringBuilder.append(" ,")
                    }
                }
            }

            val prefString=stringBuilder.toString()
            var driveText = ""
            if (prefString.isEmpty()) {
                driveText = getString(R.string.lbl_select_driving_pref)
            } else {
                // Drops the trailing separator comma
                driveText = prefString.substring(0,prefString.length-1)
            }

            labelFirst.text = driveText

        }
    }

    private fun validateInput(): Boolean {
        if (!InputUtils.validateField(
                binding.inputLayout,
                null,
                R.string.msg_blank_route_name,
                null,
                R.string.msg_blank_route_error, { InputUtils.isNotEmpty(it) })
        ) {
            return false
        }
        // The team member is required only when saving; openAdvancedSettings checks just the name.
        if (routeViewModel.selectedRoute.value?.i_team_member_id.isNullOrEmpty()) {
            showMessage("Please select team member.")
            return false
        }
        (routeViewModel.selectedRoute as? MutableLiveData<RouteMaster>)?.value = routeViewModel.selectedRoute.value?.apply {
            v_name = InputUtils.getTrimmedLayoutText(binding.inputLayout)
        }
        return true
    }

    private fun openAdvancedSettings() {
        // Same name check as validateInput, without storing the name or requiring a team member.
        if (!InputUtils.validateField(
                binding.inputLayout,
                null,
                R.string.msg_blank_route_name,
                null,
                R.string.msg_blank_route_error, { InputUtils.isNotEmpty(it) })
        ) {
            return
        }

        addAnalyticalEvent(AnalyticsEventEnum.CUSTOM_NEW_ROUTE_SETTINGS_CLICKED, false, null, false, false)
        startActivityForResult(Intent(this, AdvanceSettingActivity::class.java).apply {
            // The whole RouteMaster is handed over, and onActivityResult replaces the edited route
            // with the one returned.
            putExtra(
                "route_master",
                routeViewModel.selectedRoute.value
            )
        }, advancedSettingsRequestCode)
    }

    /**
     * Null stays null; otherwise the value is trimmed, and source marks the event as coming from
     * this screen.
     */
    private fun buildSettingsParams(value: CharSequence?): HashMap<String, Any?> =
        hashMapOf(
            "source" to "New Route Custom Settings",
            "value" to value?.toString()?.trim()
        )

    private fun createRoute() {
        // The callback reports success and the new route id; on failure nothing happens and the
        // screen stays open.
        routeViewModel.validateSelectedRoute { status, routeId ->
            if (status) {

                val routeParams = hashMapOf<String, Any?>()
                routeParams["source"] = "Advanced Route"
                routeParams["route_id"] = routeId

                addAnalyticalEvent(AnalyticsEventEnum.NEW_ROUTE_CREATED, false, routeParams, false, false)

                startActivity(Intent(this, RouteMapActivity::class.java).apply {
                    // The map screen is opened with the route's v_row_id rather than the routeId
                    // from the callback.
                    putExtra("route_id", routeViewModel.selectedRoute.value?.v_row_id)
                    // With FLAG_ACTIVITY_FORWARD_RESULT, the result this activity owed its caller
                    // now comes from RouteMapActivity, which is why finish follows at once.
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                })
                finish()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == advancedSettingsRequestCode && resultCode == RESULT_OK) {
            val extras = data?.extras
            (routeViewModel.selectedRoute as? MutableLiveData<RouteMaster>)?.value =
                extras?.get("route_master") as RouteMaster
        } else if (requestCode == teamMemberRequestCode && resultCode == RESULT_OK) {
            val extras = data?.extras
            val memberData =
                extras?.getSerializable("team_member_data") as? TeamMemberMaster
            (routeViewModel.selectedRoute as? MutableLiveData<RouteMaster>)?.value =
                routeViewModel.selectedRoute.value?.apply {
                    team_member_name = memberData?.v_name
                    i_team_member_id = memberData?.v_row_id
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here from the layout given by getLayoutResId; every other method
        // reads it.
        binding = DataBindingUtil.setContentView(this, layoutResId)
    }
}
