/*
 * Gathers the trip settings screen's twenty-four views into final fields so code can reach them
 * without lookups: a toolbar, a scroll container, three ConstraintLayout sections, three edit
 * boxes, four image views, nine text labels, a checkbox, a switch and a save button. A subclass
 * inflates the layout and passes each view to the protected constructor, after which the fields
 * stay fixed for the binding's life. No variables are declared, so the binding carries no data
 * beyond these view references.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class TripSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatCheckBox chkNormalTrip;

  @NonNull
  public final ConstraintLayout constraintDefault;

  @NonNull
  public final ConstraintLayout constraintNormalTrip;

  @NonNull
  public final ConstraintLayout constraintRoundTrip;

  @NonNull
  public final AppCompatEditText edtEndLocation;

  @NonNull
  public final AppCompatEditText edtHomeAddress;

  @NonNull
  public final AppCompatEditText edtStartLocation;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivHomeLocation;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwitchMaterial switchDefault;

  /**
   * Typed as plain View, so callers get no toolbar methods without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView txtEndAddress;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtEndTimeRound;

  @NonNull
  public final AppCompatTextView txtHomeAddress;

  @NonNull
  public final AppCompatTextView txtInstruction;

  @NonNull
  public final AppCompatTextView txtInstructionDesc;

  @NonNull
  public final AppCompatTextView txtStartAddress;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtStartTimeRound;

  /**
   * Parameters run in alphabetical name order, not layout order, and many share a type, e.g. nine
   * AppCompatTextView in a row; swapping two compiles but binds the wrong view, so a subclass must
   * match this order exactly.
   */
  protected TripSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatCheckBox chkNormalTrip, ConstraintLayout constraintDefault,
      ConstraintLayout constraintNormalTrip, ConstraintLayout constraintRoundTrip,
      AppCompatEditText edtEndLocation, AppCompatEditText edtHomeAddress,
      AppCompatEditText edtStartLocation, AppCompatImageView ivEndLocation,
      AppCompatImageView ivHomeLocation, AppCompatImageView ivImage,
      AppCompatImageView ivStartLocation, NestedScrollView nestedScrollView,
      SwitchMaterial switchDefault, View toolbar, AppCompatTextView txtEndAddress,
      AppCompatTextView txtEndTime, AppCompatTextView txtEndTimeRound,
      AppCompatTextView txtHomeAddress, AppCompatTextView txtInstruction,
      AppCompatTextView txtInstructionDesc, AppCompatTextView txtStartAddress,
      AppCompatTextView txtStartTime, AppCompatTextView txtStartTimeRound) {
    // The parent constructor runs first, so the fields below are still null during it; each is
    // then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.chkNormalTrip = chkNormalTrip;
    this.constraintDefault = constraintDefault;
    this.constraintNormalTrip = constraintNormalTrip;
    this.constraintRoundTrip = constraintRoundTrip;
    this.edtEndLocation = edtEndLocation;
    this.edtHomeAddress = edtHomeAddress;
    this.edtStartLocation = edtStartLocation;
    this.ivEndLocation = ivEndLocation;
    this.ivHomeLocation = ivHomeLocation;
    this.ivImage = ivImage;
    this.ivStartLocation = ivStartLocation;
    this.nestedScrollView = nestedScrollView;
    this.switchDefault = switchDefault;
    this.toolbar = toolbar;
    this.txtEndAddress = txtEndAddress;
    this.txtEndTime = txtEndTime;
    this.txtEndTimeRound = txtEndTimeRound;
    this.txtHomeAddress = txtHomeAddress;
    this.txtInstruction = txtInstruction;
    this.txtInstructionDesc = txtInstructionDesc;
    this.txtStartAddress = txtStartAddress;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeRound = txtStartTimeRound;
  }
}
