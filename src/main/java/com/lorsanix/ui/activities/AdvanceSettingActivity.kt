/*
 * Shows and edits the routing preferences held in one UserSettingMaster, either as the user's
 * defaults or as custom settings for one RouteMaster passed in the intent. initViews reads the
 * extras, observes the view model's save status, builds the toolbar, loads the settings and then
 * attaches one click listener per section. Each section opens a dialog whose callback writes one
 * field, sets hasChanges and redraws every label through refreshViews. saveAndFinish ends the
 * flow: with a route it copies seven fields onto the RouteMaster and returns it as the activity
 * result; otherwise it asks the view model to save, and handleResult closes the screen when the
 * save succeeds.
 */
package com.lorsanix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.UserSettingMaster
import com.lorsanix.db.databasemodel.VehicleTypeMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.GraphHopperRoadSideEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.enums.NavigationMapEnum
import com.lorsanix.enums.SortByEnum
import com.lorsanix.databinding.ScreenContentBinding
import com.lorsanix.model.CommonBean
import com.lorsanix.model.DrivingPrefBean
import com.lorsanix.utils.AppUtils
import com.lorsanix.utils.BottomSheetDialogs
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.InputUtils.hide
import com.lorsanix.utils.openHelpLink
import com.lorsanix.utils.setImage
import com.lorsanix.utils.InputUtils.show
import com.lorsanix.utils.showAlert
import com.lorsanix.utils.showSuccessToast
import com.lorsanix.viewmodels.AddressSettingsViewModel
import upper.route.planner.navigation.routing.app.R
import java.util.ArrayList

/**
 * Overrides initViews and getLayoutResId from BaseActivity; onCreate here only inflates the
 * binding, and initViews is not called from within this class.
 */
class AdvanceSettingActivity : BaseActivity() {

    /**
     * Assigned in onCreate; every bind method and click listener reads it, so touching it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenContentBinding

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance serves loadUserSettings, saveUserSettings and statusResult.
     */
    private val viewModel: AddressSettingsViewModel by lazy {
        ViewModelProvider(this)[AddressSettingsViewModel::class.java]
    }

    /**
     * Set only by onSettingChanged and never cleared; onBackPressed reads it to decide whether to
     * prompt before leaving.
     */
    private var hasChanges = false
    /**
     * Stays null until the loadUserSettings callback assigns it; every bind uses safe calls, so a
     * null value shows the fallback labels (off, kilometers, time, any roadside).
     */
    private var userSetting: UserSettingMaster? = null
    /**
     * Lookup list used by bindDrivingPref to turn the comma-separated ids in v_gh_drive_preference
     * into titles.
     */
    private var drivingPrefs: ArrayList<DrivingPrefBean>? = null
    /**
     * Non-null selects route mode, which changes the analytics source title, the visible button,
     * the hidden sections and what saveAndFinish does.
     */
    var routeMaster: RouteMaster? = null
        private set
    /**
     * Only affects the toolbar title, where it takes precedence over the route and user titles.
     */
    var settingWelcome: Boolean = false
        private set
    /**
     * Only matters in route mode, where it keeps the driving preference section visible and
     * blinking instead of hiding it.
     */
    private var fromDirection: Boolean = false
    private val layoutId: Int = R.layout.activity_advance_setting
    /**
     * Replaced in initViews with the DAO's rows and handed to the vehicle type dialog.
     */
    private var vehicleTypes: List<VehicleTypeMaster>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutResId returns layoutId, so the bound layout is activity_advance_setting.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    /**
     * The toolbar's up arrow is routed through onBackPressed so it gets the same unsaved-changes
     * prompt as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Stops the blink that initSaveButton may have started on the driving preference section.
        binding.layoutSection5.clearAnimation()
        if (hasChanges) {
            // Allow saves through saveAndFinish; deny discards the edits. In user mode
            // saveAndFinish does not finish by itself, and the screen closes later when
            // handleResult gets Success.
            DialogUtils.showBackExitPrompt(this, R.string.msg_back_setting) { allow ->
                if (allow) {
                    saveAndFinish()
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    // Settings for a route are handed back to the caller; otherwise they are saved as user settings.
    private fun saveAndFinish() {
        binding.layoutSection5.clearAnimation()
        // Route mode writes back the same seven fields that initSaveButton copied in from the
        // route; the on/off flags, roadside and vehicle type stay only in userSetting.
        if (routeMaster != null) {
            routeMaster?.e_units = userSetting?.e_units!!
            routeMaster?.e_optimization_preference = userSetting?.e_optimization_preference!!
            routeMaster?.e_default_navigation_map = userSetting?.e_default_navigation_map!!
            routeMaster?.i_stop_duration = userSetting?.i_stop_duration!!
            routeMaster?.v_gh_drive_preference = userSetting?.v_gh_drive_preference!!
            routeMaster?.e_optimization_type = userSetting?.e_optimization_type!!
            routeMaster?.e_place_search_type = userSetting?.e_place_search_type!!
            val intent = Intent()
            val bundle = Bundle()
            // Uses the same key that readIntentExtras reads, so the caller finds the edited route
            // in the result intent under "route_master".
            bundle.putSerializable("route_master", routeMaster)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Does not finish here; the screen closes when statusResult reports Success or
            // NoInternet.
            viewModel.saveUserSettings(userSetting)
        }
    }

    /**
     * Used as the "source" value of every analytics event. These literal strings differ from the
     * toolbar titles, which come from resources.
     */
    private fun getPageTitle(): String {
        return if (routeMaster == null) {
            "User Settings"
        } else {
            "New Route Custom Settings"
        }
    }

    /**
     * readIntentExtras must run before setupToolbar and initSaveButton, since both branch on
     * routeMaster, settingWelcome and fromDirection. observeResult is registered before any save
     * can be triggered.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        vehicleTypes = RoutePlanner.appDatabase.vehicleTypeDao().getAll()?.toMutableList()
        readIntentExtras()
        observeResult()
        setupToolbar()
        initSaveButton()
        setClickListeners()
    }

    /**
     * Redraws every label from userSetting. It runs after loading and after every change, so
     * labels are never updated one at a time.
     */
    private fun refreshViews() {
        bindStopDuration()
        bindUnits()
        bindOptimization()
        bindDrivingPref()
        bindNavigationMap()
        bindTeamMember()
        bindCoordinates()
        bindBubbleFeature()
        bindVehicleType()
        bindTraffic()
        bindRoadside()
        bindParcel()
    }

    /**
     * Called from every dialog callback. Callbacks whose analytics read a label's text call this
     * first so the event reports the new value; callbacks that derive the value themselves log
     * before refreshing.
     */
    private fun onSettingChanged() {
        hasChanges = true
        refreshViews()
    }

    private fun observeResult() {
        // Registered with the activity as owner, so results arrive through handleResult while the
        // screen is alive.
        viewModel.statusResult.observe(this) { result ->
            handleResult(this, result)
        }
    }

    /**
     * Success shows the message, hides progress and closes; Error hides progress and alerts but
     * stays open; Loading toggles the progress dialog; Failure shows the failure dialog;
     * NoInternet hides progress and closes without a message. Any other subtype is ignored.
     */
    private fun handleResult(activity: AdvanceSettingActivity, result: ApiResult<CommonBean>) {
        if (result is ApiResult.Success) {
            activity.showSuccessToast(result.data?.message)
            activity.hideProgressDialog()
            activity.finish()
        } else if (result is ApiResult.Error) {
            activity.hideProgressDialog()
            activity.showAlert(result.message)
        } else if (result is ApiResult.Loading) {
            // Compared with true, so a null loading flag hides the dialog just as false does.
            if (result.loading == true) {
                activity.showProgressDialog(activity.getString(R.string.default_loading_message))
            } else {
                activity.hideProgressDialog()
            }
        } else {
            if (result is ApiResult.Failure) {
                activity.hideProgressDialog()
                DialogUtils.showApiFailure(activity)
            } else if (result is ApiResult.NoInternet) {
                activity.hideProgressDialog()
                activity.finish()
            }
        }
    }

    private fun setupToolbar() {
        // The safe cast yields null when dividerView is not a Toolbar, and that null is what
        // setupToolbar receives.
        val view = binding.dividerView
        setupToolbar(view as? Toolbar, true, R.layout.toolbar_with_imageview) { toolbarView ->
            val titleView = toolbarView?.findViewById<TextView>(R.id.txt_title)
            val skipView = toolbarView?.findViewById<TextView>(R.id.tv_skip)
            // Skip saves exactly like the buttons: the route is returned, or the settings are
            // saved, with no prompt.
            skipView?.setOnClickListener {
                saveAndFinish()
            }
            // Title precedence: welcome first, then route mode, else user settings.
            if (settingWelcome) {
                titleView?.text = getString(R.string.lbl_default_setting)
            } else if (routeMaster != null) {
                titleView?.text = getString(R.string.lbl_advance_setting)
            } else {
                titleView?.text = getString(R.string.lbl_user_setting)
            }
            // The help icon is wired only when the inflated toolbar view exists and contains
            // iv_first.
            if (toolbarView != null) {
                val helpIcon = toolbarView.findViewById<AppCompatImageView>(R.id.iv_first)
                if (helpIcon != null) {
                    helpIcon.setImage(R.drawable.ic_help_menu)
                    helpIcon.setOnClickListener {
                        openHelpLink(HelpLinkKeyEnum.USER_SETTINGS)
                    }
                }
            }
        }
    }

    private fun bindStopDuration() {
        // A null userSetting sets the label to null, which shows as empty text; otherwise AppUtils
        // formats the stored duration.
        binding.textLabel1.text = userSetting?.let { AppUtils.formatStopDuration(it.i_stop_duration) }
    }

    private fun bindBubbleFeature() {
        // Flags are stored as strings: only "1" means on, and any other value, including null,
        // shows off. The coordinates, parcel, team member and traffic labels follow the same rule.
        binding.textLabel5.text =
            getString(if (userSetting?.show_navigation_bubble_feature == "1") R.string.lbl_on else R.string.lbl_off)
    }

    private fun bindCoordinates() {
        binding.textLabel7.text =
            getString(if (userSetting?.e_coordinates_show == "1") R.string.lbl_on else R.string.lbl_off)
    }

    private fun bindRoadside() {
        // Compares the stored value with each enum's int value; anything that is neither left nor
        // right, including null, shows the any-side label.
        binding.textLabel9.text = getString(
            if (userSetting?.e_roadside?.equals(GraphHopperRoadSideEnum.LEFT.enumIntValue) == true) {
                R.string.lbl_roadside_left
            } else if (userSetting?.e_roadside?.equals(GraphHopperRoadSideEnum.RIGHT.enumIntValue) == true) {
                R.string.lbl_roadside_right
            } else {
                R.string.lbl_roadside_any
            }
        )
    }

    private fun bindDrivingPref() {
        // Example: "a,,b" splits into "a", "" and "b". The empty key is skipped, and titles X and
        // Y build "X ,Y ,". The substring then drops the last comma, leaving "X ,Y ". The trailing
        // space is why the driving preference analytics trims the label.
        val values = userSetting?.v_gh_drive_preference?.split(",")
        val builder = StringBuilder("")
        values?.forEach { key ->
            if (key.isNotEmpty()) {
                val pref = drivingPrefs?.firstOrNull { it.id == key }?.title
                builder.append(pref).append(" ,")
            }
        }
        val val2 = builder.toString()
        // Empty when userSetting is null or no preference id is stored, in which case the select
        // prompt is shown.
        if (val2.isEmpty()) {
            binding.textLabel12.text = getString(R.string.lbl_select_driving_pref)
        } else {
            binding.textLabel12.text = val2.substring(0, val2.length - 1)
        }

        // Repeats the route-mode hiding from initSaveButton on every refresh, so the section stays
        // hidden unless the screen was opened from directions.
        if (routeMaster != null && !fromDirection) {
            hide(binding.dividerView6)
            hide(binding.layoutSection5)
        } else {
            show(binding.dividerView6)
            show(binding.layoutSection5)
        }
    }

    private fun bindNavigationMap() {
        // NavigationMapEnum resolves the display name; a null value is passed through when
        // settings are not loaded.
        binding.textLabel10.text =
            NavigationMapEnum.getNameByType(userSetting?.e_default_navigation_map)
    }

    private fun bindParcel() {
        binding.textLabel15.text =
            getString(if (userSetting?.e_parcel_enable == "1") R.string.lbl_on else R.string.lbl_off)
    }

    private fun bindOptimization() {
        binding.textLabel16.text = getString(
            if (userSetting?.e_optimization_preference?.equals(SortByEnum.SHORT_DISTANCE.value) == true) {
                R.string.lbl_distance_preview
            } else {
                R.string.lbl_time_preview
            }
        )
    }

    private fun bindTeamMember() {
        binding.textLabel19.text =
            getString(if (userSetting?.show_teammember_feature == "1") R.string.lbl_on else R.string.lbl_off)
    }

    private fun bindTraffic() {
        binding.textLabel21.text =
            getString(if (userSetting?.e_traffic_consider == "1") R.string.lbl_on else R.string.lbl_off)
    }

    private fun initSaveButton() {
        // Loaded before the closing refreshViews so bindDrivingPref can resolve titles.
        drivingPrefs = AppUtils.getDrivingPreferences(this)
        // The callback assigns the loaded settings. The route-mode copy below writes into whatever
        // userSetting holds at that point, and its safe calls skip the writes while it is null.
        viewModel.loadUserSettings {
            userSetting = it
        }
        // Seeds userSetting from the route's seven fields so every dialog opens on the route's
        // values. Route mode shows firstButton and user mode shows secondButton; both call
        // saveAndFinish.
        if (routeMaster != null) {
            userSetting?.e_default_navigation_map = routeMaster?.e_default_navigation_map!!
            userSetting?.v_gh_drive_preference = routeMaster?.v_gh_drive_preference!!
            userSetting?.e_units = routeMaster?.e_units!!
            userSetting?.e_optimization_preference = routeMaster?.e_optimization_preference!!
            userSetting?.i_stop_duration = routeMaster?.i_stop_duration!!
            userSetting?.e_optimization_type = routeMaster?.e_optimization_type!!
            userSetting?.e_place_search_type = routeMaster?.e_place_search_type!!
            hide(binding.secondButton)
            show(binding.firstButton)
            // From directions, the driving preference section stays visible and blinks. Otherwise
            // the optimization (section 7), driving preference (section 5) and team member
            // (section 8) sections are hidden along with their dividers.
            if (fromDirection) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.blink)
                binding.layoutSection5.startAnimation(animation)
            } else {
                hide(binding.dividerView9)
                hide(binding.layoutSection7)
                hide(binding.dividerView6)
                hide(binding.layoutSection5)
                hide(binding.dividerView10)
                hide(binding.layoutSection8)
            }
        } else {
            show(binding.secondButton)
            hide(binding.firstButton)
        }
        // First full draw, using the loaded or route-seeded values.
        refreshViews()
    }

    private fun bindUnits() {
        // Only "1" means miles; any other value, including null, shows kilometers.
        binding.textLabel22.text =
            getString(if (userSetting?.e_units == "1") R.string.lbl_miles else R.string.lbl_kilometers)
    }

    private fun readIntentExtras() {
        val extras = intent.extras
        // A missing extra or a missing bundle both default to false.
        settingWelcome = extras?.getBoolean("setting_welcome", false) ?: false
        fromDirection = extras?.getBoolean("from_direction", false) ?: false
        // Route mode is entered only when the extra is present; the value is cast to RouteMaster.
        if (extras?.get("route_master") != null) {
            routeMaster = extras.get("route_master") as RouteMaster
        }
    }

    private fun bindVehicleType() {
        // Queries the DAO on every refresh; a null or unknown id leaves the label empty.
        val vehicle: VehicleTypeMaster? =
            RoutePlanner.appDatabase.vehicleTypeDao().findById(userSetting?.i_vehicle_type_id)
        binding.textLabel25.text = vehicle?.v_title
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Each section opens a dialog seeded with the current value, and each callback writes one
     * userSetting field, refreshes and logs an analytics event.
     */
    private fun setClickListeners() {
        val ctx = this
        binding.layoutSection9.setOnClickListener {
            // The dialog also receives textLabel1; its callback delivers the new duration as diff.
            AppUtils.showStopDurationDialog(ctx,
                resources.getString(R.string.lbl_average_time_per_stop),
                userSetting?.let { it.i_stop_duration },
                binding.textLabel1) { diff ->
                userSetting?.i_stop_duration = diff
                // Refreshing first means textLabel1 already shows the new duration when the event
                // reads it.
                onSettingChanged()
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_AVG_TIME_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to binding.textLabel1.text
                    ), false, false
                )
            }
        }
        binding.layoutSection11.setOnClickListener {
            BottomSheetDialogs.showUnitsDialog(ctx, userSetting?.e_units) { type ->
                userSetting?.e_units = type
                onSettingChanged()
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_UNITS_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to binding.textLabel22.text
                    ), false, false
                )
            }
        }

        binding.layoutSection7.setOnClickListener {
            BottomSheetDialogs.showSortBySettingDialog(
                ctx,
                userSetting?.e_optimization_preference
            ) { type ->
                userSetting?.e_optimization_preference = type
                onSettingChanged()
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_OPTIMIZE_PREFERENCE, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to SortByEnum.getStatusNameByType(type)
                    ), false, false
                )
            }
        }
        binding.layoutSection5.setOnClickListener {
            binding.layoutSection5.clearAnimation()
            BottomSheetDialogs.showDrivingPrefDialog(
                ctx,
                userSetting?.v_gh_drive_preference
            ) { value ->
                userSetting?.v_gh_drive_preference = value
                onSettingChanged()
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_DRIVING_PREFERENCE, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to binding.textLabel12.text.toString().trim()
                    ), false, false
                )
            }
        }
        binding.layoutSection4.setOnClickListener {
            BottomSheetDialogs.showNavigationMapDialog(
                ctx,
                userSetting?.e_default_navigation_map,
            ) { value ->
                userSetting?.e_default_navigation_map = value
                onSettingChanged()
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_NAVIGATION_MAP_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to binding.textLabel10.text
                    ), false, false
                )
            }
        }
        binding.layoutSection8.setOnClickListener {
            BottomSheetDialogs.showTeamMemberDialog(
                ctx,
                userSetting?.show_teammember_feature
            ) { value ->
                userSetting?.show_teammember_feature = value
                // Logged before refreshing, with the on/off text derived from the chosen value
                // rather than from the label.
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_TEAM_MEMBER_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to getString(if (value == "1") R.string.lbl_on else R.string.lbl_off)
                    ), false, false
                )
                onSettingChanged()
            }
        }

        binding.layoutSection2.setOnClickListener {
            BottomSheetDialogs.showCoordinateFeatureDialog(
                ctx,
                userSetting?.e_coordinates_show
            ) { value ->
                userSetting?.e_coordinates_show = value
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_COORDINATES_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to getString(if (value == "1") R.string.lbl_on else R.string.lbl_off)
                    ), false, false
                )
                onSettingChanged()
            }
        }

        binding.layoutSection1.setOnClickListener {
            BottomSheetDialogs.showBubbleFeatureDialog(
                ctx,
                userSetting?.show_navigation_bubble_feature
            ) { value ->
                userSetting?.show_navigation_bubble_feature = value
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_BUBBLE_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to getString(if (value == "1") R.string.lbl_on else R.string.lbl_off)
                    ), false, false
                )
                onSettingChanged()
            }
        }
        binding.layoutSection10.setOnClickListener {
            BottomSheetDialogs.showTrafficDialog(
                ctx,
                userSetting?.e_traffic_consider
            ) { value ->
                userSetting?.e_traffic_consider = value
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_TRAFFIC_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to getString(if (value == "1") R.string.lbl_on else R.string.lbl_off)
                    ), false, false
                )
                onSettingChanged()
            }
        }
        binding.layoutSection3.setOnClickListener {
            // The roadside dialog receives the current vehicle type id and its displayed title,
            // and the vehicle dialog receives the roadside and its label, so each sees the other's
            // current choice.
            BottomSheetDialogs.showRoadsideDialog(
                ctx,
                userSetting?.e_roadside,
                userSetting?.i_vehicle_type_id,
                binding.textLabel25.text.toString()
            ) { value ->
                userSetting?.e_roadside = value
                onSettingChanged()
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_ROADSIDE_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to binding.textLabel9.text
                    ), false, false
                )
            }
        }
        binding.layoutSection12.setOnClickListener {
            BottomSheetDialogs.showVehicleTypeDialog(
                ctx,
                vehicleTypes,
                userSetting?.i_vehicle_type_id,
                userSetting?.e_roadside,
                binding.textLabel9.text.toString()
            ) { value ->
                userSetting?.i_vehicle_type_id = value ?: 1
                // The title is looked up through the DAO because textLabel25 is refreshed only
                // afterwards.
                addAnalyticalEvent(AnalyticsEventEnum.CHANGE_VEHICLE_TYPE_SETTINGS, false, hashMapOf<String, Any?>(
                    "source" to getPageTitle(),
                    "value" to RoutePlanner.appDatabase.vehicleTypeDao().findById(value)?.v_title
                ), false, false)
                onSettingChanged()
            }
        }
        binding.layoutSection6.setOnClickListener {
            BottomSheetDialogs.showParcelInfoDialog(
                ctx,
                userSetting?.e_parcel_enable
            ) { value ->
                userSetting?.e_parcel_enable = value
                addAnalyticalEvent(
                    AnalyticsEventEnum.CHANGE_PARCEL_INFO_SETTINGS, false,
                    hashMapOf<String, Any?>(
                        "source" to getPageTitle(),
                        "value" to getString(if (value == "1") R.string.lbl_on else R.string.lbl_off)
                    ), false, false
                )
                onSettingChanged()
            }
        }
        // Only one of the two buttons is visible, depending on the mode set in initSaveButton, but
        // both save the same way.
        binding.firstButton.setOnClickListener {
            saveAndFinish()
        }
        binding.secondButton.setOnClickListener {
            saveAndFinish()
        }
    }
}
