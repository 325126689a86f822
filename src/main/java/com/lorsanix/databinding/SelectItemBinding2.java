package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.SelectDto;
import com.lorsanix.utils.RouteViewBinder;

/**
 * Data binding for a selectable list item.
 *
 * Displays a SelectDto with:
 * - Icon
 * - Title / Label
 *
 * Built for the sw600dp variant of item_industry, which has the same slots as the default one.
 */

public class SelectItemBinding2 extends AbstractSelectItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view has an id, so all three slots come from tags, with the card at slot 0.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    private final CardView cardView;

    public SelectItemBinding2(DataBindingComponent comp, View view) {
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 3, includes, viewsWithIds));
    }

    private SelectItemBinding2(DataBindingComponent comp, View view, Object[] objs) {
        // With 0 observed fields, changes inside a SelectDto are not tracked, so a changed item
        // needs setSelectDto again to redraw.
        super(comp, view, 0, (AppCompatImageView) objs[1], (AppCompatTextView) objs[2]);
        this.mIcon.setTag(null);
        this.cardView = (CardView) objs[0];
        this.cardView.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the item and bit 2 a full rebind; mask 3 in executeBindings covers both.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the item's variable id, also used in notifyPropertyChanged; any other id is
        // refused with false.
        if (25 != variableId) {
            variableSet = false;
        } else {
            setSelectDto((SelectDto) variable);
        }
        return variableSet;
    }

    public void setSelectDto(SelectDto SelectDto) {
        this.mSelect = SelectDto;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectDto mSelect = this.mSelect;
        if ((dirtyFlags & 3) != 0) {
            RouteViewBinder.bindSelectableImage(this.mIcon, mSelect);
            RouteViewBinder.bindSelectedText(this.mTitleView, mSelect);
        }
    }
}
