/*
 * Binds the device limit screen and routes taps on its activate button to the hosting
 * DeviceLimitReachActivity. The activity arrives through variable 10 and is kept in mActivity. A
 * single click listener, created in the constructor with this binding as its callback and id 1, is
 * attached to the button on the first full pass. On a tap, onItemClick reads the current activity
 * and calls its syncPublicIp.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.ui.listener.PositionClickListener;
import com.lorsanix.ui.activities.login.DeviceLimitReachActivity;

import upper.route.planner.navigation.routing.app.R;

public class DeviceLimitReachBindingImpl extends DeviceLimitReachBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    // Slots 2 to 4 are found by id; slot 1, the activate button, is not listed because it carries
    // a bound expression and is found by its binding tag.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.rvDevices, 3);
    sViewsWithIds.put(R.id.tvContactUs, 4);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatButton activateButton;

    // listeners
    private final android.view.View.OnClickListener activateButtoncom_routeplannerdbClickAndroidViewViewOnClickListener;

    // 0x1: activity changed, 0x2: full rebind
    private long mDirtyFlags = -1l;

    public DeviceLimitReachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, button 1, toolbar 2, device list 3, contact text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceLimitReachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[4]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.activateButton = (AppCompatButton) bindings[1];
        this.activateButton.setTag(null);

        // Root init
        setRootTag(root);
        // listeners
        activateButtoncom_routeplannerdbClickAndroidViewViewOnClickListener = new PositionClickListener(this, (int) 1);
        // invalidateAll sets bit 0x2, the only bit executeBindings acts on, so the listener is
        // attached on the first pass.
        invalidateAll();
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; passing another type under that id fails the cast with
        // ClassCastException, and other ids return false.
        if (10 == variableId) {
            setActivity((DeviceLimitReachActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DeviceLimitReachActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // The listener is attached only on a full pass, not on activity changes, since the same
        // listener object serves every activity.
        if ((dirtyFlags & 0x2L) != 0) {
                this.activateButton.setOnClickListener(activateButtoncom_routeplannerdbClickAndroidViewViewOnClickListener);
        }

    }

    @Override
    public final void onItemClick(int variable, android.view.View callbackArg_0) {

            // Reads the field once into a local so the null check and the call use the same
            // reference.
            final DeviceLimitReachActivity activity = this.mActivity;
        if ((activity) != (null)) {
        {
        activity.syncPublicIp()
;
        }
        }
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
    public void invalidateAll() {
        // Overwrites any pending bits with 0x2, which covers attaching the listener, then
        // schedules a rebind.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
