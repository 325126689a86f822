/*
 * Binds a form layout for its parent binding class. It maps the inflated view tree into a 29-slot
 * array, hands 28 of those views to the parent constructor and keeps the root itself. The layout
 * has no variables, so binding only tracks a dirty flag: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class RouteFormBinding extends com.lorsanix.databinding.AddressFormBinding {

    /**
     * No included layouts, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and is not
        // listed here, so the ids take slots 1 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textInputRouteName, 2);
        sViewsWithIds.put(R.id.edRouteName, 3);
        sViewsWithIds.put(R.id.viewDividerRouteName, 4);
        sViewsWithIds.put(R.id.constraintDateTime, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.txtStartDateTimePreview, 7);
        sViewsWithIds.put(R.id.txtStartDateTime, 8);
        sViewsWithIds.put(R.id.imageViewMore, 9);
        sViewsWithIds.put(R.id.viewDividerDateTime, 10);
        sViewsWithIds.put(R.id.constraintTeamMember, 11);
        sViewsWithIds.put(R.id.imageViewTeamMember, 12);
        sViewsWithIds.put(R.id.txtTeamMemberPreview, 13);
        sViewsWithIds.put(R.id.txtTeamMember, 14);
        sViewsWithIds.put(R.id.imageViewTeamMemberMore, 15);
        sViewsWithIds.put(R.id.viewDividerSortBy, 16);
        sViewsWithIds.put(R.id.constraintSortBy, 17);
        sViewsWithIds.put(R.id.imageViewSortBy, 18);
        sViewsWithIds.put(R.id.txtSortByPreview, 19);
        sViewsWithIds.put(R.id.txtSortBy, 20);
        sViewsWithIds.put(R.id.imageViewSortByMore, 21);
        sViewsWithIds.put(R.id.viewDividerDrivingPref, 22);
        sViewsWithIds.put(R.id.constraintDrivingPref, 23);
        sViewsWithIds.put(R.id.imageViewDrivingPref, 24);
        sViewsWithIds.put(R.id.txtDrivingPrefPreview, 25);
        sViewsWithIds.put(R.id.txtDrivingPref, 26);
        sViewsWithIds.put(R.id.imageViewDrivingPrefMore, 27);
        sViewsWithIds.put(R.id.btnSave, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public RouteFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 covers root slot 0 plus slots 1 to 28; adding an id means raising this count
        // so every slot stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RouteFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched. The casts pick slots in the
        // parent's parameter order, not slot order: for example, slot 28 goes first and slot 1 is
        // passed as a plain View. Each cast throws ClassCastException if the view at that slot has
        // a different type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the root is stored in its field.
        this.constraintRoot.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which has no views to update.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays non-zero from construction until executeBindings first runs, because the flag
            // starts at -1 and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the only work here is clearing the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
