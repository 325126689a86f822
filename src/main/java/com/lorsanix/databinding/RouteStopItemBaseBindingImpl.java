/*
 * Fills a route-stop card from a RouteStopAddressMaster. setMaster stores the object in item, sets
 * bit 0x1 and requests a rebind. executeBindings reads l_address and v_address_title and passes
 * them through RouteViewBinder.bindTrimmedText to the title and subtitle views. Slots 1 and 2 (the
 * two text views) are found by binding tags, and slots 3 to 5 by view id.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class RouteStopItemBaseBindingImpl extends RouteStopItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 5 appear here; slots 1 and 2 are bound text views located by their tags. The
     * 6 passed to mapBindings covers slots 0 to 5.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivMarker, 3);
        sViewIds.put(R.id.ivRemove, 4);
        sViewIds.put(R.id.viewDividerDefaultSetting, 5);
    }

    // views
    @NonNull
    private final CardView mCardRoot;

    public RouteStopItemBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private RouteStopItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
              , (android.view.View) bindings[5]
        );
        this.mCardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardRoot.setTag(null);
        // These two views were found by their binding tags, so those tags are cleared after
        // mapping.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; executeBindings tests mask 0x3, which contains both
                // it and the master bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id for the master variable, the same one passed to notifyPropertyChanged;
        // other ids return false.
        if (26 == variableId) {
            setMaster((com.lorsanix.db.databasemodel.RouteStopAddressMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaster(@Nullable com.lorsanix.db.databasemodel.RouteStopAddressMaster Master) {
        this.item = Master;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // master
        com.lorsanix.db.databasemodel.RouteStopAddressMaster master = this.item;
        // master.l_address
        java.lang.String masterLAddress = null;
        // master != null
        boolean masterJavaLangObjectNull = false;
        // master.v_address_title
        java.lang.String masterVAddressTitle = null;



        masterJavaLangObjectNull = (master) != (null);
        // The strings are read only when master is non-null, so with master == null and dirtyFlags
        // == 0x2 from invalidateAll, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && masterJavaLangObjectNull) {


            masterVAddressTitle = master.getV_address_title();
            masterLAddress = master.getL_address();
        }
        // This block runs whenever either bit is set, even if master is null, so bindTrimmedText
        // receives null for both views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view receives l_address and the subtitle view receives v_address_title.
            RouteViewBinder.bindTrimmedText(this.titleText, masterLAddress);
            RouteViewBinder.bindTrimmedText(this.subtitleText, masterVAddressTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
