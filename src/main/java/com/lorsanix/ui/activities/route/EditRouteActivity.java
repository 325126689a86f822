/*
 * Edits the settings of one route on an Android screen and hands the edited route back to the
 * caller as the activity result. The route arrives as a serialized RouteMaster extra and is held
 * in a LiveData. One observer redraws every settings label from it. Each panel opens a picker
 * whose callback changes the route object in place and then calls notifyRouteChanged. That call
 * re-emits the value, which redraws the labels, and sets the dirty flag. The save button validates
 * the name and team member, then returns the route. Back navigation asks whether to save when the
 * flag is set.
 */
package com.lorsanix.ui.activities.route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.MainScreenBinding;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.db.databasemodel.VehicleTypeMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.GraphHopperRoadSideEnum;
import com.lorsanix.enums.NavigationMapEnum;
import com.lorsanix.enums.SortByEnum;
import com.lorsanix.model.DrivingPrefBean;
import com.lorsanix.ui.activities.team_member.TeamMemberListActivity;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.BottomSheetDialogs;
import com.lorsanix.utils.DateTimeHelper;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.utils.ValidationUtils;
import com.lorsanix.viewmodels.RouteDataViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import upper.route.planner.navigation.routing.app.R;

public final class EditRouteActivity extends BaseActivity {

    /**
     * Assigned in onCreate from data binding. Every other method reads views through it, so it
     * must be set before initViews or any listener runs.
     */
    private MainScreenBinding binding;

    /**
     * Created on first call to getRouteViewModel, scoped to this activity by ViewModelProvider.
     */
    @NotNull
    private final Lazy<RouteDataViewModel> viewModel$delegate;

    /**
     * Request code for the team member picker. onActivityResult matches on it to tell that result
     * apart.
     */
    private final int requestCode = 0x6C;

    /**
     * Holds the single route being edited. It is declared as LiveData, so writers check for
     * MutableLiveData before calling setValue.
     */
    @NotNull
    private LiveData<RouteMaster> routeLiveData = new MutableLiveData<>();
    private final int layoutId = R.layout.activity_edit_route;

    /**
     * Filled in initViews from the vehicle type table and passed to the vehicle type dialog. It is
     * null when the table query returns null.
     */
    @Nullable
    private List<VehicleTypeMaster> vehicleTypes = new ArrayList<>();
    /**
     * Id and title pairs used to turn the route's comma separated driving preference ids into
     * display titles.
     */
    @Nullable
    private ArrayList<DrivingPrefBean> drivingPrefs;
    /**
     * Set by any setting change or a name edit and never cleared here. It decides whether back
     * shows the save prompt and whether saving resets optimization.
     */
    private boolean dirty;
    /**
     * Read from the from_direction extra. When true, saving skips the optimization reset and the
     * driving preference row is highlighted on open.
     */
    private boolean fromDirection;

    public EditRouteActivity() {
        // The lambda runs only on first access, after the activity exists, so the provider gets a
        // live owner.
        this.viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(EditRouteActivity.this).get(RouteDataViewModel.class));
    }

    private final void observeRoute() {
        // Fires on every setValue, including the re-emits from notifyRouteChanged. A null route
        // shows fallback labels instead of failing.
        routeLiveData.observe(this, master -> {
            String routeStartTime = master != null ? master.getD_start_date() : null;
            // The start date is stored as epoch milliseconds in decimal text, so it is parsed back
            // to a long. It is then formatted as day, short month, year and 12-hour time with an
            // AM/PM marker before normalizeAmPm is applied.
            binding.twelfthLabel.setText(ExtensionsKt.normalizeAmPm(DateTimeHelper.formatMillis(routeStartTime != null ? Long.parseLong(routeStartTime) : null, "dd MMM yyyy hh:mm a")));
            String teamMember = null;
            CharSequence charSequence;
            if (master != null) {
                charSequence = master.getI_team_member_id();
            } else {
                charSequence = null;
            }
            CharSequence teamMemberName = master != null ? master.getTeam_member_name() : null;
            // The member's name is shown only when both the id and the name are non-empty.
            // Otherwise the generic team member prompt is shown.
            if (charSequence != null && charSequence.length() != 0 && teamMemberName != null && teamMemberName.length() != 0) {
                TextView textView = binding.fourteenthLabel;
                if (master != null) {
                    teamMember = master.getTeam_member_name();
                }
                textView.setText(teamMember);
            } else {
                binding.fourteenthLabel.setText(getString(R.string.lbl_team_member));
            }
            binding.firstLabel.setText(master != null ? AppSettings.INSTANCE.formatStopDuration(master.getI_stop_duration()) : null);
            // Only the unit code "1" gives miles. Any other code, or no route, shows kilometers.
            binding.eighteenthLabel.setText(getString(master != null && Intrinsics.areEqual(master.getE_units(), "1") ? R.string.lbl_miles : R.string.lbl_kilometers));
            // Only the short distance sort value shows the distance label. Any other value falls
            // back to the time label.
            binding.tenthLabel.setText(getString(master != null && Intrinsics.areEqual(master.getE_optimization_preference(), SortByEnum.SHORT_DISTANCE.getValue()) ? R.string.lbl_distance_preview : R.string.lbl_time_preview));
            // The stored roadside is compared with the LEFT and then the RIGHT enum values.
            // Anything else, including null, shows the "any" label.
            binding.fifthLabel.setText(getString(master != null && Intrinsics.areEqual(master.getE_roadside(), GraphHopperRoadSideEnum.LEFT.getEnumIntValue()) ? R.string.lbl_roadside_left : master != null && Intrinsics.areEqual(master.getE_roadside(), GraphHopperRoadSideEnum.RIGHT.getEnumIntValue()) ? R.string.lbl_roadside_right : R.string.lbl_roadside_any));
            binding.seventeenthLabel.setText(getString(Intrinsics.areEqual(master != null ? master.getE_traffic_consider() : null, "1") ? R.string.lbl_on : R.string.lbl_off));
            // Looks up the vehicle type in the database on each emission to get its title. If no
            // row matches, the label is cleared.
            VehicleTypeMaster vehicleType = RoutePlanner.Companion.getDatabase().getVehicleTypeDao().findById(master != null ? Integer.valueOf(master.getI_vehicle_type_id()) : null);
            binding.twentyFirstLabel.setText(vehicleType != null ? vehicleType.getV_title() : null);
            binding.sixthLabel.setText(NavigationMapEnum.Companion.getNameByType(master != null ? master.getE_default_navigation_map() : null));
            String drivePreference = master != null ? master.getV_gh_drive_preference() : null;
            // Splits the preference ids on commas. For example "2,5," gives "2", "5" and an empty
            // string, and the empty entry is skipped below.
            List<String> lstOfDrivingPref = drivePreference != null ? StringsKt.split(drivePreference, new String[]{","}, false, 0) : null;
            StringBuilder driver = new StringBuilder("");
            if (lstOfDrivingPref != null) {
                for (String i : lstOfDrivingPref) {
                    if (i.length() > 0) {
                        String title;
                        if (drivingPrefs != null) {
                            DrivingPrefBean bean = drivingPrefs.stream().filter(dp -> Intrinsics.areEqual(dp.getId(), i)).findFirst().orElse(null);
                            title = bean != null ? bean.getTitle() : null;
                        } else {
                            title = null;
                        }
                        // Each id is matched against drivingPrefs by id, and its title is appended
                        // followed by " ,".
                        driver.append(title).append(" ,");
                    }
                }
            }
            String strDriver = driver.toString();
            if (strDriver.length() == 0) {
                binding.eighthLabel.setText(getString(R.string.lbl_select_driving_pref));
            } else {
                // Drops only the final comma. For example "Avoid tolls ,Avoid ferries ," becomes
                // "Avoid tolls ,Avoid ferries " with the trailing space kept.
                binding.eighthLabel.setText(strDriver.substring(0, strDriver.length() - 1));
            }
        });
    }

    private final void setupListeners() {
        // Attached in setupListeners, which runs after loadIntentData has filled the field, so the
        // initial name does not mark the route dirty.
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String str = String.valueOf(s);
                RouteMaster master = getRouteLiveData().getValue();
                // Any text that differs from the stored name marks the route dirty. Typing back
                // the original name does not clear the flag.
                if (!str.equals(master != null ? master.getV_name() : null)) {
                    dirty = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.twelfthLabel.setOnClickListener((View it) -> {
            RouteMaster routeMaster = routeLiveData.getValue();
            // The date can only be picked while the route has no start time yet
            if (!ValidationUtils.hasValue(routeMaster != null ? routeMaster.getI_route_start_time() : null)) {
                // The picked time arrives as epoch milliseconds and is stored as decimal text, the
                // form observeRoute parses back.
                DateTimeHelper.instance.showDatePicker(EditRouteActivity.this, Calendar.getInstance(), false, false, (Long it1) -> {
                    RouteMaster master = getRouteLiveData().getValue();
                    if (master != null) {
                        master.setD_start_date(String.valueOf(it1));
                    }
                    // notifyRouteChanged runs before the analytics call because setValue redraws
                    // the labels at once. The event then reads the new label text, not the old
                    // one.
                    notifyRouteChanged(master);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_ROUTE_DATE_SETTINGS, false,
                            this.buildAnalyticsParams(DateTimeHelper.convertDateFormatDefaults(binding.twelfthLabel.getText().toString(), null, null, null, 14, null)),
                            false, false, 26, null);
                    return Unit.INSTANCE;
                });
            } else {
                ExtensionsKt.showToast(this, getString(R.string.msg_error_schedule_date), false, true, false);
            }
        });

        // Opens the team member list in picker mode with the current member id. The chosen member
        // comes back through onActivityResult under requestCode.
        binding.sixthPanel.setOnClickListener((View it) -> {
            int code = requestCode;
            Intent intent = new Intent(EditRouteActivity.this, TeamMemberListActivity.class);
            String teamMemberId;
            RouteMaster master = getRouteLiveData().getValue();
            if (master != null) {
                teamMemberId = master.getI_team_member_id();
            } else {
                teamMemberId = null;
            }
            intent.putExtra("team_member_Id", teamMemberId);
            intent.putExtra("is_picker_option_available", true);
            if (code == -1) {
                startActivity(intent);
            } else {
                startActivityForResult(intent, code);
            }
        });

        // The dialog gets the current stop duration and the label, and the callback stores the
        // newly chosen duration on the route.
        binding.seventhPanel.setOnClickListener((View it) ->
                AppSettings.INSTANCE.showAvgTimeDialog(EditRouteActivity.this, getResources().getString(R.string.lbl_average_time_per_stop),
                routeLiveData.getValue() != null ? Long.valueOf(routeLiveData.getValue().getI_stop_duration()) : null, binding.firstLabel, (Long it1) -> {
                    RouteMaster master = getRouteLiveData().getValue();
                    if (master != null) {
                        master.setI_stop_duration(it1);
                    }
                    notifyRouteChanged(master);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_AVG_TIME_SETTINGS, false, this.buildAnalyticsParams(binding.firstLabel.getText()), false, false, 26, null);
                    return Unit.INSTANCE;
                })
        );

        // Each remaining panel follows the same pattern. The dialog shows the current value, and
        // its callback writes the new value onto the route, re-emits it, and logs an event from
        // the refreshed label.
        binding.ninthPanel.setOnClickListener((View it) ->
                BottomSheetDialogs.INSTANCE.showUnitsDialog(EditRouteActivity.this, routeLiveData.getValue() != null ? routeLiveData.getValue().getE_units() : null, (String it1) -> {
                    RouteMaster master = getRouteLiveData().getValue();
                    if (master != null) {
                        master.setE_units(it1);
                    }
                    notifyRouteChanged(master);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_UNITS_SETTINGS, false, this.buildAnalyticsParams(binding.eighteenthLabel.getText()), false, false, 26, null);
                    return Unit.INSTANCE;
                })
        );

        binding.fifthPanel.setOnClickListener((View it) ->
                BottomSheetDialogs.INSTANCE.showSortBySettingDialog(EditRouteActivity.this, routeLiveData.getValue() != null ? routeLiveData.getValue().getE_optimization_preference() : null, (String it1) -> {
                    RouteMaster master = getRouteLiveData().getValue();
                    if (master != null) {
                        master.setE_optimization_preference(it1);
                    }
                    notifyRouteChanged(master);
                    // This event uses the sort type's display name looked up from the chosen
                    // value, not label text.
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_OPTIMIZE_PREFERENCE, false, this.buildAnalyticsParams(SortByEnum.Companion.getStatusNameByType(it1)), false, false, 26, null);
                    return Unit.INSTANCE;
                })
        );

        binding.fourthPanel.setOnClickListener((View it) -> {
            BottomSheetDialogs.INSTANCE.showDrivingPrefDialog(EditRouteActivity.this, routeLiveData.getValue() != null ? routeLiveData.getValue().getV_gh_drive_preference() : null, (String it1) -> {
                RouteMaster master = getRouteLiveData().getValue();
                if (master != null) {
                    master.setV_gh_drive_preference(it1);
                }
                notifyRouteChanged(master);
                BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_DRIVING_PREFERENCE, false, this.buildAnalyticsParams(binding.eighthLabel.getText()), false, false, 26, null);
                return Unit.INSTANCE;
            });
        });

        binding.thirdPanel.setOnClickListener((View it) ->
            BottomSheetDialogs.INSTANCE.showNavigationMapDialog(EditRouteActivity.this, routeLiveData.getValue() != null ? routeLiveData.getValue().getE_default_navigation_map() : null, (String it1) -> {
                RouteMaster master = getRouteLiveData().getValue();
                if (master != null) {
                    master.setE_default_navigation_map(it1);
                }
                this.notifyRouteChanged(master);
                BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_NAVIGATION_MAP_SETTINGS, false, this.buildAnalyticsParams(binding.sixthLabel.getText()), false, false, 26, null);
                return Unit.INSTANCE;
            })
        );

        // The vehicle type dialog also gets the current roadside value and label, because these
        // two settings are offered together.
        binding.tenthPanel.setOnClickListener((View it) ->
                BottomSheetDialogs.INSTANCE.showVehicleTypeDialog(EditRouteActivity.this, this.vehicleTypes, routeLiveData.getValue() != null ? Integer.valueOf(routeLiveData.getValue().getI_vehicle_type_id()) : null, routeLiveData.getValue() != null ? routeLiveData.getValue().getE_roadside() : null, binding.fifthLabel.getText().toString(), (Integer it1) -> {
                    RouteMaster master = getRouteLiveData().getValue();
                    if (master != null) {
                        // If the dialog returns no vehicle type, the route falls back to type id
                        // 1.
                        master.setI_vehicle_type_id(it1 != null ? it1 : 1);
                    }
                    this.notifyRouteChanged(master);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_VEHICLE_TYPE_SETTINGS, false, this.buildAnalyticsParams(binding.twentyFirstLabel.getText()), false, false, 26, null);
                    return Unit.INSTANCE;
                })
        );

        binding.eighthPanel.setOnClickListener((View it) ->
                BottomSheetDialogs.INSTANCE.showTrafficDialog(EditRouteActivity.this, routeLiveData.getValue() != null ? routeLiveData.getValue().getE_traffic_consider() : null, (String it1) -> {
                    RouteMaster master = getRouteLiveData().getValue();
                    if (master != null) {
                        master.setE_traffic_consider(it1);
                    }
                    this.notifyRouteChanged(master);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_TRAFFIC_SETTINGS, false, this.buildAnalyticsParams(binding.seventeenthLabel.getText()), false, false, 26, null);
                    return Unit.INSTANCE;
                })
        );

        binding.firstPanel.setOnClickListener((View it) ->
                BottomSheetDialogs.INSTANCE.showRoadsideDialog(EditRouteActivity.this, routeLiveData.getValue() != null ? routeLiveData.getValue().getE_roadside() : null, routeLiveData.getValue() != null ? Integer.valueOf(routeLiveData.getValue().getI_vehicle_type_id()) : null, binding.twentyFirstLabel.getText().toString(), (String it1) -> {
                    RouteMaster master = getRouteLiveData().getValue();
                    if (master != null) {
                        master.setE_roadside(it1);
                    }
                    notifyRouteChanged(master);
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CHANGE_ROADSIDE_SETTINGS, false, this.buildAnalyticsParams(binding.fifthLabel.getText()), false, false, 26, null);
                    return Unit.INSTANCE;
                })
        );

        binding.actionButton.setOnClickListener((View it) ->{
            // Nothing is returned and the screen stays open unless the name and team member both
            // pass validateRoute, which also writes the trimmed name onto the route.
            if(validateRoute()) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("route_master", routeLiveData.getValue());
                intent.putExtras(bundle);
                // -1 is RESULT_OK. The edited route travels back under the same "route_master" key
                // it arrived with.
                setResult(-1, intent);
                // When the route was not opened from directions and something changed, its
                // optimized flags, encoded polyline and status are reset before it is passed to
                // the view model's deleteRoute.
                if(!fromDirection && dirty) {
                    RouteMaster master = routeLiveData.getValue();
                    if (master != null) {
                        master.set_optimized(0);
                    }
                    if (master != null) {
                        master.set_skip_optimized(0);
                    }
                    if (master != null) {
                        master.setV_gEncodedPolyline("");
                    }
                    if (master != null) {
                        master.setE_status("1");
                    }
                    this.notifyRouteChanged(master);
                    this.getRouteViewModel().deleteRoute(routeLiveData.getValue());
                }
                finish();
            }
        });

        // Handles the keyboard action on the name field. The name itself is only saved by
        // validateRoute.
        binding.searchField.setOnEditorActionListener(new RouteNameEditorListener(binding.searchField, this));
    }

    private final void initToolbar() {
        View toolbarView = binding.dividerView;
        // The bound dividerView is used as the toolbar only when it really is a Toolbar; otherwise
        // null is passed. The custom title layout's text view gets the edit route title.
        setupToolbar(toolbarView instanceof Toolbar ? (Toolbar) toolbarView : null, true, R.layout.toolbar_title, (View view) -> {
            TextView title;
            if (view == null) {
                title = null;
            } else {
                title = (TextView) view.findViewById(R.id.txt_title);
            }
            if (title != null) {
                title.setText(getString(R.string.lbl_edit_route));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Every setting callback changes the current RouteMaster in place and then calls this method.
     * Setting the same object again makes the observer redraw. The route is marked dirty even if
     * the chosen value equals the old one.
     */
    private final void notifyRouteChanged(RouteMaster master) {
        LiveData<RouteMaster> liveData = this.routeLiveData;
        if (liveData instanceof MutableLiveData) {
            ((MutableLiveData<RouteMaster>) liveData).setValue(master);
        }
        dirty = true;
    }

    private final void loadIntentData() {
        Bundle extras = getIntent().getExtras();
        // A missing bundle leaves the route null and from_direction false. The extra is placed in
        // the LiveData without a type check.
        Serializable serializable = extras == null ? null : extras.getSerializable("route_master");
        setFromDirection(extras != null ? extras.getBoolean("from_direction", false) : false);
        LiveData<RouteMaster> data = getRouteLiveData();
        if (data instanceof MutableLiveData) {
            ((MutableLiveData) data).setValue(serializable);
        }
        RouteMaster master = getRouteLiveData().getValue();
        // The name field is filled from the route before the TextWatcher is attached, so this text
        // does not count as an edit.
        binding.searchField.setText(master != null ? master.getV_name() : null);
        if (isFromDirection()) {
            // Opened from directions: scroll to the driving preference row and make it blink
            NestedScrollView scrollView = binding.scrollContainer;
            // Posted so the scroll runs after layout, when the panel's Y position has been
            // measured.
            scrollView.post(() -> scrollView.smoothScrollTo(0, (int) binding.fourthPanel.getY()));
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
            binding.fourthPanel.startAnimation(animation);
        }
    }

    private final HashMap<String, Object> buildAnalyticsParams(CharSequence value) {
        // Tags every event from this screen with the "Edit Route" label plus the given value.
        return ExtensionsKt.getEventParams("Edit Route", value);
    }

    private final RouteDataViewModel getRouteViewModel() {
        return viewModel$delegate.getValue();
    }

    private final boolean validateRoute() {
        // The name field must be non-empty first. If it is blank, validateField shows the error on
        // the input layout and the method returns false without checking the team member.
        if (InputUtils.validateField(binding.inputLayout, null, R.string.msg_blank_route_name, null,
                R.string.msg_blank_route_error, (EditText text) -> InputUtils.isNotEmpty(text))) {
            RouteMaster master = this.routeLiveData.getValue();
            CharSequence teamMemberId = master != null ? master.getI_team_member_id() : null;
            // A route with a null or empty team member id fails with a toast. For example, a
            // filled name but no member picked returns false.
            if (teamMemberId != null && teamMemberId.length() != 0) {
                LiveData<RouteMaster> liveData = this.routeLiveData;
                if (liveData instanceof MutableLiveData) {
                    RouteMaster value = liveData.getValue();
                    if (value != null) {
                        // The name is copied from the field, trimmed, only here at save time. For
                        // example "  North loop " is stored as "North loop".
                        value.setV_name(InputUtils.getTrimmedLayoutText(binding.inputLayout));
                    }
                    ((MutableLiveData<RouteMaster>) liveData).setValue(value);
                }
                return true;
            }
            ExtensionsKt.showToast(this, "Select Team Member.", false, true, false);
        }
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void initViews(Bundle bundle) {
        // The driving preferences and vehicle types are loaded before observeRoute and
        // setupListeners, because the observer and the vehicle dialog read them.
        drivingPrefs = AppSettings.INSTANCE.getDrivingPrefs(this);
        List<VehicleTypeMaster> list = RoutePlanner.Companion.getDatabase().getVehicleTypeDao().getAll();
        vehicleTypes = list == null ? null : CollectionsKt.toMutableList(list);
        initToolbar();
        // The observer is registered before loadIntentData sets the route, and loadIntentData runs
        // before setupListeners, so filling the name field does not set dirty.
        observeRoute();
        loadIntentData();
        setupListeners();
    }

    public final void setFromDirection(boolean fromDirection) {
        this.fromDirection = fromDirection;
    }

    public final LiveData<RouteMaster> getRouteLiveData() {
        return routeLiveData;
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only a result from the team member picker with RESULT_OK (-1) is handled. Anything else
        // leaves the route unchanged.
        if (reqCode == requestCode && resultCode == -1) {
            Bundle bundle = data == null ? null : data.getExtras();
            Serializable serializable = bundle == null ? null : bundle.getSerializable("team_member_data");
            // A missing extra or one of another type gives null here, which clears both the
            // member's name and id on the route.
            TeamMemberMaster teamMember = serializable instanceof TeamMemberMaster ? (TeamMemberMaster) serializable : null;
            RouteMaster master = routeLiveData.getValue();
            if (master != null) {
                master.setTeam_member_name(teamMember == null ? null : teamMember.getV_name());
            }
            if (master != null) {
                master.setI_team_member_id(teamMember != null ? teamMember.getV_row_id() : null);
            }
            notifyRouteChanged(master);
        }
    }

    @Override
    public void onBackPressed() {
        if (dirty) {
            // Ask whether to save the changed settings before leaving
            DialogUtils.INSTANCE.showBackExitPrompt(this, R.string.msg_back_setting, (Boolean save) -> {
                // Saving goes through the save button's click handler. If validation fails, the
                // screen stays open instead of leaving.
                if (save) {
                    binding.actionButton.performClick();
                } else {
                    EditRouteActivity.super.onBackPressed();
                }
                return Unit.INSTANCE;
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout comes from getLayoutResId, and the binding is cast to MainScreenBinding,
        // which all view access in this class goes through.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding = (MainScreenBinding) viewDataBinding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The toolbar's home arrow goes through onBackPressed so unsaved changes trigger the same
        // prompt.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public final boolean isFromDirection() {
        return fromDirection;
    }

    /**
     * Holds the name field and the activity so that a keyboard action can log the route name event
     * and hide the keyboard.
     */
    private static final class RouteNameEditorListener implements TextView.OnEditorActionListener {
        final EditText routeName;
        final EditRouteActivity activity;

        RouteNameEditorListener(EditText routeName, EditRouteActivity activity) {
            this.routeName = routeName;
            this.activity = activity;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Starts as consumed. It is set to false only for actions other than done, next or an
            // Enter key press, which are then left to default handling.
            boolean handled = true;
            // Handles IME "done" (6), "next" (5) or an Enter key press (66) on key down (0)
            if (actionId != 6 && actionId != 5 && (event == null || event.getAction() != 0 || event.getKeyCode() != 66)) {
                handled = false;
            } else {
                StringsKt.trim((CharSequence) routeName.getText().toString()).toString();
                BaseActivity.addAnalyticalEventDefaults(activity, AnalyticsEventEnum.CHANGE_ROUTE_NAME, false,
                        activity.buildAnalyticsParams(String.valueOf(activity.binding.searchField.getText())), false, false, 26,
                        null);
                InputUtils.hideKeyboard(activity);
            }
            return handled;
        }
    }
}
