/*
 * Collects the views of the exported-file screen, nine found by id plus the root, and passes them
 * to the parent binding class. No view takes a bound value, so the dirty flag only tracks whether
 * a rebind was requested. invalidateAll sets bit 0x1 and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reads it under the same lock.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class ExportShareBinding extends ActivityExportedAddressBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags;
  
  /**
   * Held only to reach the root view whose tag the constructor clears; the superclass is not given
   * it.
   */
  private final ConstraintLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.toolbar, 1);
    sparseIntArray.put(R.id.scrollview, 2);
    sparseIntArray.put(R.id.ivExported, 3);
    sparseIntArray.put(R.id.cv_filename, 4);
    sparseIntArray.put(R.id.txt_fileName, 5);
    sparseIntArray.put(R.id.cv_options, 6);
    sparseIntArray.put(R.id.txtShareLink, 7);
    sparseIntArray.put(R.id.viewDivider1, 8);
    sparseIntArray.put(R.id.txtCopyLink, 9);
  }
  
  public ExportShareBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: index 0 is the root layout, and indexes 1 to 9 come from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  
  private ExportShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView)bindings[4], (CardView)bindings[6], (AppCompatImageView)bindings[3], (NestedScrollView)bindings[2], (View)bindings[1], (AppCompatTextView)bindings[9], (TextView)bindings[5], (AppCompatTextView)bindings[7], (View)bindings[8]);
    // Every bit is set here, but invalidateAll at the end narrows it to 0x1.
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no observed change can request a rebind from here.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing to write to the views, consuming the pending flag is the whole pass.
      this.dirtyFlags = 0L;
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
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
}
