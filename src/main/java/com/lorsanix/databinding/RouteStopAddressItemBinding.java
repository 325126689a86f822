/*
 * Base binding for a stop address row. It exposes seven views as public final fields and holds
 * three bindable inputs for a subclass to bind: an address record, a view model and a count.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.viewmodels.AddressViewModel;

public abstract class RouteStopAddressItemBinding extends ViewDataBinding {

   public final AppCompatCheckBox checkBox;
   public final AppCompatImageView iconPrimary;
   public final AppCompatImageView iconSecondary;
   public final AppCompatImageView iconTertiary;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final View divider;

   /**
    * The bindable fields are left unset here; a subclass assigns them and applies them in its own
    * executeBindings.
    */
   @Bindable
   protected RouteStopAddressMaster addressMaster;

   @Bindable
   protected AddressViewModel viewModel;

   @Bindable
   protected Integer count;

   /**
    * Stores each view exactly as received. localFieldCount is forwarded so the superclass can size
    * its table of field observers.
    */
   protected RouteStopAddressItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox,
                                         AppCompatImageView iconPrimary, AppCompatImageView iconSecondary,
                                         AppCompatImageView iconTertiary, AppCompatTextView titleText,
                                         AppCompatTextView subtitleText, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.iconPrimary = iconPrimary;
      this.iconSecondary = iconSecondary;
      this.iconTertiary = iconTertiary;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
   }

}
