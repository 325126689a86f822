/*
 * Base binding for a single text view, with a protected text field that a subclass stores and
 * pushes to that view.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    protected String text;

    protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
