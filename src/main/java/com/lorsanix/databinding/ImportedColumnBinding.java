/*
 * Abstract binding that stores an image view, two text views and a divider view handed in by a
 * concrete subclass, and forwards the root and local field count to ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.report.ImportResponseBean;

public abstract class ImportedColumnBinding extends ViewDataBinding {

    protected ImportedColumnBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView,androidx.appcompat.widget.AppCompatTextView textViewFirst,androidx.appcompat.widget.AppCompatTextView textViewSecond,android.view.View divider) {
            super(bindingComponent, root, localFieldCount);
            this.imageView = imageView;
            this.textViewFirst = textViewFirst;
            this.textViewSecond = textViewSecond;
            this.divider = divider;
    }

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView textViewFirst;
    public final androidx.appcompat.widget.AppCompatTextView textViewSecond;
    public final android.view.View divider;
    /**
     * Protected and assigned nowhere in this class, so only subclasses or code in this package can
     * set it.
     */
    protected ImportResponseBean.ImportedColumns importedColumns;

}
