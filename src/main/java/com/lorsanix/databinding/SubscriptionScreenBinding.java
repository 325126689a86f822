/*
 * Maps the views of a subscription screen layout into its parent binding's fields and binds no
 * data to them. The constructor fills an eighteen-slot array, with the root in slot 0 and
 * seventeen views looked up by id in slots 1 to 17, then hands them to the parent in the parent's
 * parameter order. Nothing is observed or bound, so the dirty-flag methods only track whether a
 * pass is still pending.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Data binding for the subscription screen.
 *
 * The layout has no bound variables; it only maps the subscription views
 * (plan details, subscribe button, policy links).
 */


public class SubscriptionScreenBinding extends RoutePlanSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each number is the array slot where mapBindings places the view with that id. The super
        // call reads these slots by number, so renumbering one means changing both places.
        viewsWithIds.put(R.id.ivMainBg, 1);
        viewsWithIds.put(R.id.ivCentral, 2);
        viewsWithIds.put(R.id.ivFade, 3);
        viewsWithIds.put(R.id.ivInfo, 4);
        viewsWithIds.put(R.id.txtAlreadyPurchased, 5);
        viewsWithIds.put(R.id.ivClose, 6);
        viewsWithIds.put(R.id.grpSub, 7);
        viewsWithIds.put(R.id.tvWelcomeTitle, 8);
        viewsWithIds.put(R.id.tvWelcomeDetail, 9);
        viewsWithIds.put(R.id.tvSubscriptionTrialDetails, 10);
        viewsWithIds.put(R.id.btnSubscription, 11);
        viewsWithIds.put(R.id.tvSubscriptionDetail, 12);
        viewsWithIds.put(R.id.tvPrivacyPolicy, 13);
        viewsWithIds.put(R.id.tvDash1, 14);
        viewsWithIds.put(R.id.tvTermsUse, 15);
        viewsWithIds.put(R.id.tvDash2, 16);
        viewsWithIds.put(R.id.tvHelp, 17);
    }

    public SubscriptionScreenBinding(DataBindingComponent comp, View view) {
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 18, includes, viewsWithIds));
    }

    private SubscriptionScreenBinding(DataBindingComponent comp, View view, Object[] objs) {
        // Arguments follow the parent's parameter order, not slot order: slot 11 comes first and
        // slot 5 last.
        super(comp, view, 0, (AppCompatButton) objs[11], (Group) objs[7], (AppCompatImageView) objs[2], (AppCompatImageView) objs[6], (AppCompatImageView) objs[3], (AppCompatImageView) objs[4], (AppCompatImageView) objs[1], (TextView) objs[14], (TextView) objs[16], (TextView) objs[17], (TextView) objs[13], (TextView) objs[12], (TextView) objs[10], (TextView) objs[15], (TextView) objs[9], (TextView) objs[8], (TextView) objs[5]);
        // Only the root layout is kept in this class, and its binding tag is cleared after
        // mapping.
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and stores nothing, since this binding holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false after the first
        // rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
