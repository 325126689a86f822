/*
 * Fills one address card from an AddressSelectionDTO: an icon picked by address type, the name,
 * the street and a full-name line that disappears when empty. setAddressSelection stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads the DTO once, and writes all four views when
 * either bit is set.
 */
package com.lorsanix.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class AddressSelectionItemBinding extends AddressSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  /**
   * Bit 0x1 marks a new address item and 0x2 a full invalidation; executeBindings also adds 0x4 or
   * 0x8 to its local copy to record which visibility branch it took.
   */
  private long dirtyFlags;
  
  private final CardView cardRoot;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // Only the divider is found by id; slots 0 to 4 hold the card and its four bound views.
    sparseIntArray.put(R.id.viewDividerDefaultSetting, 5);
  }
  
  public AddressSelectionItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the card, the icon, three text views and the divider.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  
  private AddressSelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (View)bindings[5]);
    this.dirtyFlags = -1L;
    this.ivIcon.setTag(null);
    CardView cardView = (CardView)bindings[0];
    this.cardRoot = cardView;
    cardView.setTag(null);
    this.txtName.setTag(null);
    this.txtStreet.setTag(null);
    this.txtFullName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Id 1 is the only variable; its value is cast to AddressSelectionDTO, and any other id
    // returns false without storing anything.
    if (1 == variableId) {
      setAddressSelection((AddressSelectionDTO)value);
      return true;
    } 
    return false;
  }
  
  public void setAddressSelection(AddressSelectionDTO addressSelection) {
    this.address = addressSelection;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Notifies listeners of property 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      // Copying and clearing in one locked step means an update that arrives during the view
      // writes sets fresh bits and triggers another pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Read once so that every view below is bound from the same item, even if the field changes
    // meanwhile.
    AddressSelectionDTO addressSelection = this.address;
    int addressType = 0;
    Integer addressTypeValue = null;
    String subTitle = null;
    long dirtyFlagsTmp = l & 0x3L;
    String fullName;
    String title;
    int fullNameVisibility;
    if (dirtyFlagsTmp != 0L) {
      if (addressSelection != null) {
        title = addressSelection.getAddressName();
        addressTypeValue = addressSelection.getAddressType();
        fullName = addressSelection.getFullName();
        subTitle = addressSelection.getAddress();
      } else {
        title = null;
        subTitle = null;
        fullName = null;
      } 
      // A null type, including the case where the DTO itself is null, unboxes to 0 and reaches the
      // icon binder as 0.
      addressType = ViewDataBinding.safeUnbox(addressTypeValue);
      // TextUtils.isEmpty is true for both null and "", so a missing DTO also hides the full-name
      // line.
      boolean isTextEmpty = TextUtils.isEmpty(fullName);
      if (dirtyFlagsTmp != 0L) {
        if (isTextEmpty) {
          dirtyFlagsTmp = 8L;
        } else {
          dirtyFlagsTmp = 4L;
        } 
        l |= dirtyFlagsTmp;
      } 
      // an empty full name hides its view (8 == View.GONE)
      if (isTextEmpty) {
        fullNameVisibility = 8;
      } else {
        fullNameVisibility = 0;
      } 
    } else {
      fullNameVisibility = 0;
      fullName = null;
      title = null;
    } 
    // Example: after setAddressSelection the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
    // icon, the texts and the visibility are all written; with flags 0x0 nothing is touched.
    if ((l & 0x3L) != 0L) {
      RouteViewBinder.bindAddressTypeIcon(this.ivIcon, addressType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStreet, subTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullName, fullName);
      this.txtFullName.setVisibility(fullNameVisibility);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask used by executeBindings, so the next pass rebinds every view
      // even without a DTO change.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
}
