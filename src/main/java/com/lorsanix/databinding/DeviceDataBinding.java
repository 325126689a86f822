package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.loginResponse.DeviceData;

/**
 * Base of a logged-in device row. It has no view fields; the bound device is variable 9.
 */
public abstract class DeviceDataBinding extends ViewDataBinding {
    /**
     * Null until setDeviceData is called.
     */
    protected DeviceData deviceData;
    protected DeviceDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount );
    }
}
