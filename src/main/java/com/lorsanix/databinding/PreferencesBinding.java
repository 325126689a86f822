/*
 * Keeps final references to every view of a preferences form so callers can reach them without
 * lookups. The class declares no variables and no binding logic. A subclass finds the views and
 * hands them to the single constructor, which stores each one in the field of the same name and
 * passes the binding component, root and local field count on to ViewDataBinding. The views are
 * grouped by kind: layouts, icons, spinners, labels, values and hints, with twelve name stems from
 * Name to Advanced repeated across four of those groups.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PreferencesBinding extends ViewDataBinding {

  /**
   * The only button held here; nothing in this class attaches a click handler, so any save
   * behaviour belongs to the code that owns this binding.
   */
  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * Thirteen layouts: one for each name stem, plus layoutFooter, which has no matching icon, label
   * or value field.
   */
  @NonNull
  public final ConstraintLayout layoutName;
  @NonNull
  public final ConstraintLayout layoutDateTime;
  @NonNull
  public final ConstraintLayout layoutTeamMember;
  @NonNull
  public final ConstraintLayout layoutSortBy;
  @NonNull
  public final ConstraintLayout layoutDrivingPref;
  @NonNull
  public final ConstraintLayout layoutStartTime;
  @NonNull
  public final ConstraintLayout layoutEndTime;
  @NonNull
  public final ConstraintLayout layoutRepeat;
  @NonNull
  public final ConstraintLayout layoutVehicle;
  @NonNull
  public final ConstraintLayout layoutStops;
  @NonNull
  public final ConstraintLayout layoutOptions;
  @NonNull
  public final ConstraintLayout layoutAdvanced;
  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * Thirteen icons follow the same stems; iconMore is the one with no matching layout, label or
   * value.
   */
  @NonNull
  public final AppCompatImageView iconName;
  @NonNull
  public final AppCompatImageView iconDateTime;
  @NonNull
  public final AppCompatImageView iconTeamMember;
  @NonNull
  public final AppCompatImageView iconSortBy;
  @NonNull
  public final AppCompatImageView iconDrivingPref;
  @NonNull
  public final AppCompatImageView iconStartTime;
  @NonNull
  public final AppCompatImageView iconEndTime;
  @NonNull
  public final AppCompatImageView iconRepeat;
  @NonNull
  public final AppCompatImageView iconVehicle;
  @NonNull
  public final AppCompatImageView iconStops;
  @NonNull
  public final AppCompatImageView iconOptions;
  @NonNull
  public final AppCompatImageView iconAdvanced;
  @NonNull
  public final AppCompatImageView iconMore;

  /**
   * The single ScrollView reference; whether the rows sit inside it is decided by the layout the
   * subclass inflates, not by this class.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The first group of nine spinners; none of them has an adapter or listener set here, so the
   * owner must attach an adapter before any items appear.
   */
  @NonNull
  public final AppCompatSpinner spinnerDuration;
  @NonNull
  public final AppCompatSpinner spinnerSpeed;
  @NonNull
  public final AppCompatSpinner spinnerFuel;
  @NonNull
  public final AppCompatSpinner spinnerToll;
  @NonNull
  public final AppCompatSpinner spinnerHighway;
  @NonNull
  public final AppCompatSpinner spinnerFerry;
  @NonNull
  public final AppCompatSpinner spinnerUnits;
  @NonNull
  public final AppCompatSpinner spinnerAvoid;
  @NonNull
  public final AppCompatSpinner spinnerMode;

  /**
   * A second group of four spinners, declared apart from the first nine but stored the same way.
   */
  @NonNull
  public final AppCompatSpinner spinnerLanguage;
  @NonNull
  public final AppCompatSpinner spinnerSortOrder;
  @NonNull
  public final AppCompatSpinner spinnerFilter;
  @NonNull
  public final AppCompatSpinner spinnerPriority;

  /**
   * Typed as a plain View, so a view of any type from the layout can be passed for it.
   */
  @NonNull
  public final View dividerTop;

  /**
   * A plain TextView, unlike the AppCompatTextView fields below, so AppCompat-specific setters are
   * not reachable through this field without a cast.
   */
  @NonNull
  public final TextView titleLabel;

  /**
   * Twelve labels, one for each stem from Name to Advanced, in the same order as the layouts and
   * icons.
   */
  @NonNull
  public final AppCompatTextView labelName;
  @NonNull
  public final AppCompatTextView labelDateTime;
  @NonNull
  public final AppCompatTextView labelTeamMember;
  @NonNull
  public final AppCompatTextView labelSortBy;
  @NonNull
  public final AppCompatTextView labelDrivingPref;
  @NonNull
  public final AppCompatTextView labelStartTime;
  @NonNull
  public final AppCompatTextView labelEndTime;
  @NonNull
  public final AppCompatTextView labelRepeat;
  @NonNull
  public final AppCompatTextView labelVehicle;
  @NonNull
  public final AppCompatTextView labelStops;
  @NonNull
  public final AppCompatTextView labelOptions;
  @NonNull
  public final AppCompatTextView labelAdvanced;

  /**
   * Twelve value texts share the label stems, so each stem ends up with a layout, an icon, a label
   * and a value.
   */
  @NonNull
  public final AppCompatTextView valueName;
  @NonNull
  public final AppCompatTextView valueDateTime;
  @NonNull
  public final AppCompatTextView valueTeamMember;
  @NonNull
  public final AppCompatTextView valueSortBy;
  @NonNull
  public final AppCompatTextView valueDrivingPref;
  @NonNull
  public final AppCompatTextView valueStartTime;
  @NonNull
  public final AppCompatTextView valueEndTime;
  @NonNull
  public final AppCompatTextView valueRepeat;
  @NonNull
  public final AppCompatTextView valueVehicle;
  @NonNull
  public final AppCompatTextView valueStops;
  @NonNull
  public final AppCompatTextView valueOptions;
  @NonNull
  public final AppCompatTextView valueAdvanced;

  /**
   * Only the first three stems, Name, DateTime and TeamMember, have a hint text.
   */
  @NonNull
  public final AppCompatTextView hintName;
  @NonNull
  public final AppCompatTextView hintDateTime;
  @NonNull
  public final AppCompatTextView hintTeamMember;

  protected PreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSave,
      ConstraintLayout layoutName, ConstraintLayout layoutDateTime,
      ConstraintLayout layoutTeamMember, ConstraintLayout layoutSortBy,
      ConstraintLayout layoutDrivingPref, ConstraintLayout layoutStartTime,
      ConstraintLayout layoutEndTime, ConstraintLayout layoutRepeat,
      ConstraintLayout layoutVehicle, ConstraintLayout layoutStops,
      ConstraintLayout layoutOptions, ConstraintLayout layoutAdvanced,
      ConstraintLayout layoutFooter, AppCompatImageView iconName,
      AppCompatImageView iconDateTime, AppCompatImageView iconTeamMember,
      AppCompatImageView iconSortBy, AppCompatImageView iconDrivingPref,
      AppCompatImageView iconStartTime, AppCompatImageView iconEndTime,
      AppCompatImageView iconRepeat, AppCompatImageView iconVehicle,
      AppCompatImageView iconStops, AppCompatImageView iconOptions,
      AppCompatImageView iconAdvanced, AppCompatImageView iconMore,
      ScrollView scrollView, AppCompatSpinner spinnerDuration, AppCompatSpinner spinnerSpeed,
      AppCompatSpinner spinnerFuel, AppCompatSpinner spinnerToll,
      AppCompatSpinner spinnerHighway, AppCompatSpinner spinnerFerry,
      AppCompatSpinner spinnerUnits, AppCompatSpinner spinnerAvoid, AppCompatSpinner spinnerMode,
      AppCompatSpinner spinnerLanguage, AppCompatSpinner spinnerSortOrder,
      AppCompatSpinner spinnerFilter, AppCompatSpinner spinnerPriority, View dividerTop,
      TextView titleLabel, AppCompatTextView labelName, AppCompatTextView labelDateTime,
      AppCompatTextView labelTeamMember, AppCompatTextView labelSortBy,
      AppCompatTextView labelDrivingPref, AppCompatTextView labelStartTime,
      AppCompatTextView labelEndTime, AppCompatTextView labelRepeat,
      AppCompatTextView labelVehicle, AppCompatTextView labelStops,
      AppCompatTextView labelOptions, AppCompatTextView labelAdvanced,
      AppCompatTextView valueName, AppCompatTextView valueDateTime,
      AppCompatTextView valueTeamMember, AppCompatTextView valueSortBy,
      AppCompatTextView valueDrivingPref, AppCompatTextView valueStartTime,
      AppCompatTextView valueEndTime, AppCompatTextView valueRepeat,
      AppCompatTextView valueVehicle, AppCompatTextView valueStops,
      AppCompatTextView valueOptions, AppCompatTextView valueAdvanced,
      AppCompatTextView hintName, AppCompatTextView hintDateTime,
      AppCompatTextView hintTeamMember) {
    // Must run first, as Java requires; ViewDataBinding keeps the root and uses the local field
    // count to size its set of observers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name; the fields are final,
    // so this constructor is the only place they can be set.
    this.buttonSave = buttonSave;
    this.layoutName = layoutName;
    this.layoutDateTime = layoutDateTime;
    this.layoutTeamMember = layoutTeamMember;
    this.layoutSortBy = layoutSortBy;
    this.layoutDrivingPref = layoutDrivingPref;
    this.layoutStartTime = layoutStartTime;
    this.layoutEndTime = layoutEndTime;
    this.layoutRepeat = layoutRepeat;
    this.layoutVehicle = layoutVehicle;
    this.layoutStops = layoutStops;
    this.layoutOptions = layoutOptions;
    this.layoutAdvanced = layoutAdvanced;
    this.layoutFooter = layoutFooter;
    this.iconName = iconName;
    this.iconDateTime = iconDateTime;
    this.iconTeamMember = iconTeamMember;
    this.iconSortBy = iconSortBy;
    this.iconDrivingPref = iconDrivingPref;
    this.iconStartTime = iconStartTime;
    this.iconEndTime = iconEndTime;
    this.iconRepeat = iconRepeat;
    this.iconVehicle = iconVehicle;
    this.iconStops = iconStops;
    this.iconOptions = iconOptions;
    this.iconAdvanced = iconAdvanced;
    this.iconMore = iconMore;
    this.scrollView = scrollView;
    this.spinnerDuration = spinnerDuration;
    this.spinnerSpeed = spinnerSpeed;
    this.spinnerFuel = spinnerFuel;
    this.spinnerToll = spinnerToll;
    this.spinnerHighway = spinnerHighway;
    this.spinnerFerry = spinnerFerry;
    this.spinnerUnits = spinnerUnits;
    this.spinnerAvoid = spinnerAvoid;
    this.spinnerMode = spinnerMode;
    this.spinnerLanguage = spinnerLanguage;
    this.spinnerSortOrder = spinnerSortOrder;
    this.spinnerFilter = spinnerFilter;
    this.spinnerPriority = spinnerPriority;
    this.dividerTop = dividerTop;
    this.titleLabel = titleLabel;
    this.labelName = labelName;
    this.labelDateTime = labelDateTime;
    this.labelTeamMember = labelTeamMember;
    this.labelSortBy = labelSortBy;
    this.labelDrivingPref = labelDrivingPref;
    this.labelStartTime = labelStartTime;
    this.labelEndTime = labelEndTime;
    this.labelRepeat = labelRepeat;
    this.labelVehicle = labelVehicle;
    this.labelStops = labelStops;
    this.labelOptions = labelOptions;
    this.labelAdvanced = labelAdvanced;
    this.valueName = valueName;
    this.valueDateTime = valueDateTime;
    this.valueTeamMember = valueTeamMember;
    this.valueSortBy = valueSortBy;
    this.valueDrivingPref = valueDrivingPref;
    this.valueStartTime = valueStartTime;
    this.valueEndTime = valueEndTime;
    this.valueRepeat = valueRepeat;
    this.valueVehicle = valueVehicle;
    this.valueStops = valueStops;
    this.valueOptions = valueOptions;
    this.valueAdvanced = valueAdvanced;
    this.hintName = hintName;
    this.hintDateTime = hintDateTime;
    this.hintTeamMember = hintTeamMember;
  }
}
