/*
 * A concrete WelcomeBinding that maps 27 views from the inflated root and binds no variables or
 * observables. The static viewsWithIds table gives each id a slot. The constructor casts those
 * slots into the base class's fields, keeps slot 0 as rootLayout and starts the first rebind.
 * setVariable, onFieldChange and executeBindings do no view work, so dirtyFlags, read and written
 * only under synchronized(this), just records whether a pass is pending.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class WelcomeBindingImpl extends WelcomeBinding {
  /**
   * Null, because no included layouts are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  /**
   * Non-zero means a pass is pending. It holds 0 until the constructor sets it.
   */
  private long dirtyFlags;
  
  private final ConstraintLayout rootLayout;
  
  static {
    includes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // Ids map to slots 1 through 26. Slot 0 is the root, which gives the 27 slots passed to
    // mapBindings.
    sparseIntArray.put(R.id.toolbar, 1);
    sparseIntArray.put(R.id.scrollview, 2);
    sparseIntArray.put(R.id.constraintImages, 3);
    sparseIntArray.put(R.id.ivAppLogo, 4);
    sparseIntArray.put(R.id.tv_welcome_message, 5);
    sparseIntArray.put(R.id.constraintSettings, 6);
    sparseIntArray.put(R.id.constraintTimePerStop, 7);
    sparseIntArray.put(R.id.imageViewAverageTimeStop, 8);
    sparseIntArray.put(R.id.txtAverageTimeStopPreview, 9);
    sparseIntArray.put(R.id.txtAverageTimeStopPreview1, 10);
    sparseIntArray.put(R.id.txtAverageTimeStop, 11);
    sparseIntArray.put(R.id.imageViewAverageTimeStopMore, 12);
    sparseIntArray.put(R.id.viewDividerUnits, 13);
    sparseIntArray.put(R.id.constraintUnits, 14);
    sparseIntArray.put(R.id.imageViewUnits, 15);
    sparseIntArray.put(R.id.txtUnitsPreview, 16);
    sparseIntArray.put(R.id.txtUnits, 17);
    sparseIntArray.put(R.id.imageViewUnitsMore, 18);
    sparseIntArray.put(R.id.viewDividerDefaultNavigation, 19);
    sparseIntArray.put(R.id.constraintDefaultNavigation, 20);
    sparseIntArray.put(R.id.imageViewDefaultNavigation, 21);
    sparseIntArray.put(R.id.txtDefaultNavigationPreview, 22);
    sparseIntArray.put(R.id.txtDefaultNavigation, 23);
    sparseIntArray.put(R.id.imageViewDefaultNavigationMore, 24);
    sparseIntArray.put(R.id.btnContinue, 25);
    sparseIntArray.put(R.id.txtSkip, 26);
  }
  
  public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
  }
  
  private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot listed in viewsWithIds and must follow WelcomeBinding's parameter
    // order. For example, bindings[25] holds R.id.btnContinue and becomes btnContinue, and
    // bindings[2] holds R.id.scrollview and becomes scrollView.
    super(bindingComponent, root, 0, (AppCompatButton)bindings[25], (ConstraintLayout)bindings[20], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[14], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[21], (AppCompatImageView)bindings[24], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[4], (NestedScrollView)bindings[2], (View)bindings[1], (TextView)bindings[5], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[26], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[16], (View)bindings[19], (View)bindings[13]);
    // Marks every bit dirty before the first pass. The invalidateAll call below narrows this to 1,
    // which is still non-zero.
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    // Clears the tag that mapBindings used to find the root. setRootTag then tags the root with
    // this binding so the binding can be recovered from the view.
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only marks the binding clean; no view is written.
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
      // Sets a pending flag, and requestRebind schedules the pass that clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
}
