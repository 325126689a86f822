/*
 * Keeps typed references to a root layout, a floating action button and a content container, each
 * assigned once by a generated subclass.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final FloatingActionButton fabAdd;
    public final ConstraintLayout layoutContent;
    /**
     * Refers to the same view as layoutRoot, so both names resolve to one ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    protected FabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ConstraintLayout layoutRoot,
                         FloatingActionButton fabAdd,
                         ConstraintLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.fabAdd = fabAdd;
        this.layoutContent = layoutContent;
        this.clRoot = layoutRoot;
    }
}
