/*
 * Holds references to a ConstraintLayout and two image views, plus four protected variable slots
 * that subclasses assign and read. This class stores only the views.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ParcelImagesBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    /**
     * Two image-set slots and two Boolean slots; nothing in this class writes them.
     */
    protected com.lorsanix.db.databasemodel.StopsParcelImages mImages;
    protected Boolean mVisible;
    // variables
    protected com.lorsanix.db.databasemodel.StopsParcelImages mParcelImages;
    protected Boolean mSelectedFlag;
    /**
     * root_ is the binding's root view handed to the parent. root is a separate ConstraintLayout
     * field, so the two are not interchangeable.
     */
    protected ParcelImagesBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
    ) {
        super(bindingComponent, root_, localFieldCount );
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }
}
