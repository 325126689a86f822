/*
 * Binds the sign-up form's fields, inputs and button to the parent binding class and applies one
 * bound attribute. On the first pass after an invalidation, executeBindings calls
 * RouteViewBinder.occludeIfSensitive on etAddress with true. invalidateAll sets bit 0x1 and
 * schedules that pass, and executeBindings copies and clears the flags under the lock, so the call
 * repeats only after a later invalidateAll. Every other view is passed through untouched.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class SignUpBinding extends ActivitySignUpBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags;
  
  private final ConstraintLayout rootLayout;
  
  static {
    includes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.toolbar, 2);
    sparseIntArray.put(R.id.scrollview, 3);
    sparseIntArray.put(R.id.txtSignUpDesc, 4);
    sparseIntArray.put(R.id.textInputFullName, 5);
    sparseIntArray.put(R.id.edFullName, 6);
    sparseIntArray.put(R.id.viewEmail, 7);
    sparseIntArray.put(R.id.textInputEmail, 8);
    sparseIntArray.put(R.id.edEmail, 9);
    sparseIntArray.put(R.id.viewPhone, 10);
    sparseIntArray.put(R.id.textInputCode, 11);
    sparseIntArray.put(R.id.edCode, 12);
    sparseIntArray.put(R.id.viewPhoneSeprator, 13);
    sparseIntArray.put(R.id.textInputPhone, 14);
    sparseIntArray.put(R.id.edPhone, 15);
    sparseIntArray.put(R.id.viewPassword, 16);
    sparseIntArray.put(R.id.textInputPassword, 17);
    sparseIntArray.put(R.id.btnSignUp, 18);
  }
  
  public SignUpBinding(DataBindingComponent bindingComponent, View root) {
    // Nineteen slots: the root at 0, etAddress at 1, and slots 2 to 18 from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }
  
  private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etAddress is slot 1, the only view besides the root that is not found by id.
    super(bindingComponent, root, 0, (AppCompatButton)bindings[18], (AppCompatEditText)bindings[12], (AppCompatEditText)bindings[9], (AppCompatEditText)bindings[6], (AppCompatEditText)bindings[1], (AppCompatEditText)bindings[15], (NestedScrollView)bindings[3], (TextInputLayout)bindings[11], (TextInputLayout)bindings[8], (TextInputLayout)bindings[5], (TextInputLayout)bindings[17], (TextInputLayout)bindings[14], (View)bindings[2], (AppCompatTextView)bindings[4], (View)bindings[7], (View)bindings[16], (View)bindings[10], (View)bindings[13]);
    this.dirtyFlags = -1L;
    // etAddress carries the one bound attribute in this layout, so its tag is cleared along with
    // the root's.
    this.etAddress.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can set dirty bits here.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      // Taking and clearing the flags together means a call to invalidateAll during the pass
      // leaves 0x1 set for the next pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Example: right after construction the flags are 0x1, so the call runs once; on a rebind with
    // flags 0x0 it is skipped.
    if ((l & 0x1L) != 0L) {
      RouteViewBinder.occludeIfSensitive(this.etAddress, true);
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
