/*
 * Connects a small layout to the view fields of AddressItemBaseBinding. The static table assigns
 * five view ids to binding slots 1 to 5. The public constructor resolves them under the root in
 * one pass, and the private constructor casts each slot and hands the views to the superclass. The
 * binding has no variables or observed fields, so its dirty flag only records that a rebind is
 * pending.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class PurchaseInfoBinding extends AddressItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps view ids to indexes in the array that mapBindings returns. Index 0 holds the root, so ids
   * start at 1 and the array size passed below is 6.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.appCompatImageView4, 1);
    VIEWS_WITH_IDS.put(R.id.ivInfo, 2);
    VIEWS_WITH_IDS.put(R.id.txtAlreadyPurchased, 3);
    VIEWS_WITH_IDS.put(R.id.ivClose, 4);
    VIEWS_WITH_IDS.put(R.id.txtTitle, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long dirtyFlags = -1;

  public PurchaseInfoBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private PurchaseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass in the order 1, 4, 2, 3, 5, so changing a slot number in
    // VIEWS_WITH_IDS changes which view each superclass parameter receives.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that was used to find the root during mapping.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were passed to the superclass, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the pending flag, which makes hasPendingBindings return false again; no view
      // is written here.
      this.dirtyFlags = 0;
    }
  }
}
