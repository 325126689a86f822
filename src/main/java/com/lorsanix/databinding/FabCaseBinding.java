/*
 * Wraps a small layout that holds a floating action button over a white view, and hands the root,
 * the button and that view to the parent binding. The dirty flag only records a requested rebind:
 * invalidateAll sets 0x1 and schedules a pass that clears it, and no view takes a bound value.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import upper.route.planner.navigation.routing.app.R;

public class FabCaseBinding extends FabBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags;
  
  static {
    includes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.viewWhite, 1);
    sparseIntArray.put(R.id.fabCase, 2);
  }
  
  public FabCaseBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at index 0, then the white view and the button from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  
  private FabCaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slot 2 as the button before slot 1, the white view, so the argument
    // order differs from the slot order.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (FloatingActionButton)bindings[2], (ConstraintLayout)bindings[1]);
    this.dirtyFlags = -1L;
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this returns false for every id.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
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
