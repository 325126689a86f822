/*
 * Exposes the introduction screen's pager, tab indicator, skip control, continue control and a
 * navigation view to the parent binding class. None of them takes a bound value. The only state is
 * a dirty flag that invalidateAll sets to 0x1 before it schedules a rebind. executeBindings clears
 * that flag under the same lock that hasPendingBindings reads.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import upper.route.planner.navigation.routing.app.R;

public class IntroBinding extends ActivityIntroductionBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags;
  
  static {
    includes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // The slot numbers in this map are the indexes the private constructor casts; index 0, the
    // content root, is not listed.
    sparseIntArray.put(R.id.intro_pager, 1);
    sparseIntArray.put(R.id.tabLayout, 2);
    sparseIntArray.put(R.id.tvSkip, 3);
    sparseIntArray.put(R.id.btnContinue, 4);
    sparseIntArray.put(R.id.navigateRoot, 5);
  }
  
  public IntroBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  
  private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 4 comes first, and the
    // root in slot 0 is the third argument.
    super(bindingComponent, root, 0, (AppCompatTextView)bindings[4], (ViewPager)bindings[1], (ConstraintLayout)bindings[0], (View)bindings[5], (TabLayout)bindings[2], (LinearLayout)bindings[3]);
    this.dirtyFlags = -1L;
    this.layoutContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Setting 0x1 makes hasPendingBindings true until the scheduled executeBindings clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
}
