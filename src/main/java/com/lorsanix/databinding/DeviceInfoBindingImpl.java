/*
 * Shows a device's model and last-update date in two text views. setDeviceData stores the data,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it picks the model text, formats the
 * timestamp and writes both views. Bits above 0x3 exist only in the local copy, where they record
 * which branch each step took.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.DateTimeHelper;

public class DeviceInfoBindingImpl extends DeviceDataBinding  {

    /**
     * Both tables are null because there are no includes and no views located by id, so
     * mapBindings fills only the three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView modelText;
    private final androidx.appcompat.widget.AppCompatTextView dateText;

        /**
         * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
         */
        private long mDirtyFlags = -1L;
        public DeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means no observable field is tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modelText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.modelText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the device-data variable, and the same id is sent to notifyPropertyChanged; any
        // other id is refused with false.
        if (9 == variableId) {
            setDeviceData((com.lorsanix.model.loginResponse.DeviceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceData(com.lorsanix.model.loginResponse.DeviceData DeviceData) {
        // Writes the inherited field that executeBindings reads.
        this.deviceData = DeviceData;
        // The lock pairs with the snapshot in executeBindings, so a bit set after that snapshot
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means updates that arrive during the pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long deviceDataUpdatedAt = null;
        java.lang.String deviceDataVDeviceModelName = null;
        com.lorsanix.model.loginResponse.DeviceData DeviceData = deviceData;
        java.lang.String deviceDataVDeviceModel = null;
        long deviceDataUpdatedAtLong = 0;
        java.lang.String updatedAtText = null;
        boolean hasModelName = false;
        boolean showModelName = false;
        boolean hasModel = false;
        boolean showModel = false;


        // Either new data (0x1) or invalidateAll (0x2) forces every value to be recomputed;
        // neither view is ever updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                if (DeviceData != null) {
                    // read deviceData.updatedAt
                    deviceDataUpdatedAt = DeviceData.getUpdatedAt();
                    // read deviceData.vDeviceModelName
                    deviceDataVDeviceModelName = DeviceData.getVDeviceModelName();
                }


                // read deviceData.updatedAt.longValue()
                deviceDataUpdatedAtLong = safeUnbox(deviceDataUpdatedAt);
            hasModelName = deviceDataVDeviceModelName != null;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 marks a non-null model name and turns on the emptiness check below.
                if(hasModelName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read DateTimeHelper.formatTimestamp(deviceData.updatedAt.longValue(), "dd MMM yyyy")
                updatedAtText = DateTimeHelper.formatTimestamp(deviceDataUpdatedAtLong, "dd MMM yyyy");
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // A non-null, non-empty name gives true; an empty one gives false.
            showModelName = !(deviceDataVDeviceModelName != null ? deviceDataVDeviceModelName.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Covers the null-name case, where the check above was skipped.
            if (!hasModelName) {
                showModelName = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x4 means the name will not be shown, which triggers reading the model as a
                // fallback; 0x8 means the name is used.
                if(showModelName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            showModelName = false;
        }

        // The model is read only when the name was null or empty; for example, name "" with model
        // "X" reaches this point.
        if ((dirtyFlags & 0x4L) != 0) {
            if (DeviceData != null) {
                // read deviceData.vDeviceModel
                deviceDataVDeviceModel = DeviceData.getVDeviceModel();
            }
            hasModel = deviceDataVDeviceModel != null;
            if((dirtyFlags & 0x4L) != 0) {
                if(hasModel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // As with the name, only a non-null, non-empty model counts as showable.
            showModel = !(deviceDataVDeviceModel != null ? deviceDataVDeviceModel.isEmpty() : false);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (!hasModel) {
                showModel = false;
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(showModel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            showModel = false;
        }

        // shown text: model name if not empty, else model if not empty, else ""
            if ((dirtyFlags & 0x4L) != 0) {
                if(!showModel) {
                    deviceDataVDeviceModel = "";
                }
        }
        else {
            deviceDataVDeviceModel = null;
        }
        // A showable name overrides the fallback. Name "Pixel" gives "Pixel", name "" with model
        // "X" gives "X", and both null gives "".
        if ((dirtyFlags & 0x3L) != 0) {
            if(showModelName) {
                deviceDataVDeviceModel = deviceDataVDeviceModelName;
            }
        }
        else {
            deviceDataVDeviceModel = null;
        }
            if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, deviceDataVDeviceModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, updatedAtText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the whole-binding bit alone, replacing any earlier bits, so the next pass
            // recomputes both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
