/*
 * Base binding for a list row with an icon and a title view. It stores both view references and
 * keeps a protected SelectDto slot for a subclass to bind.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.SelectDto;

public abstract class AbstractSelectItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView mIcon;
    @NonNull
    public final AppCompatTextView mTitleView;
    // variables
    protected SelectDto mSelect;

    protected AbstractSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView TitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = icon;
        this.mTitleView = TitleView;
    }

}
