/*
 * Holds final references to a spinner, two text views and a divider view, plus two fields for
 * imported column data. The protected constructor sets up the ViewDataBinding superclass and
 * stores the four views. It also exposes the two text views under a second pair of names.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.report.ImportResponseBean;

public abstract class ImportColumnsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner columnSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final View dividerView;
    /**
     * txtColumnName is the same view as titleText, and txtColumnValue is the same view as
     * subtitleText.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtColumnName;
    public final androidx.appcompat.widget.AppCompatTextView txtColumnValue;
    /**
     * The constructor assigns neither column field, so both start null.
     */
    protected ImportResponseBean.ImportedColumns mColumns;

    protected ImportResponseBean.ImportedColumns mImportedColumns;

    protected ImportColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner columnSpinner
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnSpinner = columnSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.txtColumnName = titleText;
        this.txtColumnValue = subtitleText;
    }
}
