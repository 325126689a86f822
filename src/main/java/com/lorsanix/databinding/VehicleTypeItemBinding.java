/*
 * Holds one vehicle-type row's radio button and divider, plus a nullable vehicle record variable.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.VehicleTypeMaster;

public abstract class VehicleTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRadioButton radioVehicle;

  @Nullable
  protected VehicleTypeMaster mVehicleType;

  /**
   * The radio button comes before the divider in the parameter list, the reverse of the field
   * order, so subclasses must pass them in that order.
   */
  protected VehicleTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioVehicle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioVehicle = radioVehicle;
    this.divider = divider;
  }
}
