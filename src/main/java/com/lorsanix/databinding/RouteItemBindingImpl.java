/*
 * Fills a route list card from two variables: a nullable Boolean that shows or hides the clock
 * icon, and a RouteMaster whose name, stop count, favourite code and start date feed the card's
 * labels. Each setter stores its value, sets one dirty bit, notifies observers and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and updates only the views
 * whose inputs changed. invalidateAll sets bit 2, which both branches treat as dirty, so the first
 * bind after construction fills every view.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class RouteItemBindingImpl extends RouteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts with all bits set, so work is reported as pending until the constructor's
     * invalidateAll narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public RouteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 come from layout tags and 6 to 8 from the id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RouteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments must match the RouteItemBinding constructor; localFieldCount is 0
        // because no observable fields are watched.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (View) bindings[8]);
        this.iconTwo.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.detailLabel.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter running during this bind leaves its
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copied to locals so the whole pass uses one pair of values even if a setter changes a
        // field meanwhile.
        Boolean clockVisible = this.clockVisible;
        RouteMaster route = this.route;
        int clockVisibilityCode = 0;
        String subtitle = null;
        int favoriteCode = 0;
        int stopCount = 0;
        String detail = null;
        String lastTravelledOn = null;

        // bit 0: clockVisible changed, bit 1: route changed
        long clockBits = dirtyFlags & 5L;
        // Mask 5 is bit 0 or the full-rebind value 4. For example, setRoute alone gives flags 2,
        // and 2 & 5 = 0, so visibility is neither recomputed nor set.
        if (clockBits != 0L) {
            // A null clockVisible unboxes to false, which makes the icon GONE.
            boolean showClock = ViewDataBinding.safeUnbox(clockVisible);
            if (clockBits != 0L) {
                if (showClock) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            clockVisibilityCode = showClock ? View.VISIBLE : View.GONE;
        }

        // Mask 6 is bit 1 or value 4, so a clock-only change (flags 1) leaves all route text
        // untouched.
        long routeBits = dirtyFlags & 6L;
        if (routeBits != 0L) {
            // With a null route the defaults stand: title and date are null, the favourite code is
            // 0 and the subtitle becomes "0".
            if (route != null) {
                favoriteCode = route.is_favourite();
                stopCount = route.getVStopCount();
                lastTravelledOn = route.getD_start_date();
                detail = route.getV_name();
            }
            // The stop count is shown as plain digits; for example, 12 becomes "12".
            subtitle = Integer.toString(stopCount);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The same icon also receives the favourite star below, so its visibility and its
            // image are set under different masks.
            this.iconTwo.setVisibility(clockVisibilityCode);
        }
        if ((dirtyFlags & 6L) != 0L) {
            RouteViewBinder.bindFavoriteStarByType(this.iconTwo, favoriteCode);
            TextViewBindingAdapter.setText(this.titleLabel, detail);
            TextViewBindingAdapter.setText(this.subtitleLabel, subtitle);
            // This binder gets the whole route, possibly null, rather than a derived value.
            RouteViewBinder.bindStopCountLabel(this.detailLabel, route);
            RouteViewBinder.bindDateTime(this.statusLabel, lastTravelledOn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13 and 22 are the only variables; any other id returns false so the caller knows it
        // was not applied.
        if (13 == variableId) {
            setClockVisible((Boolean) variable);
        } else if (22 == variableId) {
            setRoute((RouteMaster) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock, and only the dirty bit is guarded. It notifies with
     * id 13, the same id setVariable accepts, then asks for a rebind.
     */
    public void setClockVisible(@Nullable Boolean ClockVisible) {
        this.clockVisible = ClockVisible;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Same pattern as setClockVisible, using bit 1 and id 22.
     */
    public void setRoute(@Nullable RouteMaster Route) {
        this.route = Route;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so field changes never dirty this binding.
        return false;
    }

    static {
        sIncludes = null;
        // These ids fill slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relRoot, 6);
        sViewsWithIds.put(R.id.ivClock, 7);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 8);
    }
}
