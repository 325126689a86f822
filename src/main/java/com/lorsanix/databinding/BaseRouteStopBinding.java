/*
 * Binds a route-stop item layout and its data. The constructor stores twenty-two widgets, then
 * stores fourteen of them again under second names, so one view can be reached through two fields.
 * Four abstract setters let a concrete subclass receive the stop record, a selected flag, a list
 * position and a RouteMapViewModel. Protected fields of matching names and types are declared
 * alongside them.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.viewmodels.RouteMapViewModel;

public abstract class BaseRouteStopBinding extends  ViewDataBinding {

    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final ConstraintLayout layoutRoot;
    public final Group routeGroup;
    public final AppCompatImageView imageIconFirst;
    public final AppCompatImageView imageIconSecond;
    public final AppCompatImageView imageIconThird;
    public final AppCompatImageView imageIconFourth;
    public final AppCompatImageView imageIconFifth;
    public final AppCompatImageView imageIconSixth;
    public final LinearLayout layoutContainer;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textLabelA;
    public final AppCompatTextView textLabelB;
    public final AppCompatTextView textLabelC;
    public final AppCompatTextView textLabelD;
    public final AppCompatTextView textLabelE;
    public final AppCompatTextView textLabelF;
    public final AppCompatTextView textLabelG;
    public final View viewDividerTop;
    public final View viewDividerBottom;
    /**
     * The fields from here to constraintBottomDivider have no constructor argument of their own;
     * each is assigned one of the earlier parameters. For example, btnDeliveryDetail and
     * buttonSecondary hold the same button object, so a change made through either appears on the
     * same view.
     */
    public final AppCompatButton btnDeliveryDetail;
    public final ConstraintLayout cslReschedule;
    public final Group group;
    public final LinearLayout layoutDetails;
    /**
     * Differs from textSubtitle only in letter case, and both refer to the same view object.
     */
    public final AppCompatTextView textSubTitle;
    public final AppCompatTextView txtStopType;
    public final AppCompatTextView txtReScheduledTime;
    public final AppCompatTextView txtParcelCount;
    public final AppCompatTextView txtStopInfo;
    public final AppCompatTextView txtNote;
    public final AppCompatTextView txtDisplayTime;
    public final AppCompatTextView txtStopStatus;
    public final View viewTopDivider;
    public final View constraintBottomDivider;
    /**
     * Each of these stays null until a subclass stores a value, including the boxed Boolean and
     * Integer. Code reading them must therefore handle null rather than assume false or 0.
     */
    protected RouteStopAddressMaster routeStop;
    protected Boolean selected;
    protected Integer position;
    protected RouteStopAddressMaster routeStopAddress;
    protected RouteMapViewModel viewModel;

    /**
     * Takes twenty-five arguments: three forwarded to ViewDataBinding and twenty-two widgets. The
     * alias fields are filled from those same parameters, so reordering a parameter moves both of
     * its names to another view.
     */
    protected BaseRouteStopBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, ConstraintLayout layoutRoot, Group routeGroup, AppCompatImageView imageIconFirst, AppCompatImageView imageIconSecond, AppCompatImageView imageIconThird, AppCompatImageView imageIconFourth, AppCompatImageView imageIconFifth, AppCompatImageView imageIconSixth, LinearLayout layoutContainer, AppCompatTextView textTitle, AppCompatTextView textSubtitle, AppCompatTextView textLabelA, AppCompatTextView textLabelB, AppCompatTextView textLabelC, AppCompatTextView textLabelD, AppCompatTextView textLabelE, AppCompatTextView textLabelF, AppCompatTextView textLabelG, View viewDividerTop, View viewDividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutRoot = layoutRoot;
        this.routeGroup = routeGroup;
        this.imageIconFirst = imageIconFirst;
        this.imageIconSecond = imageIconSecond;
        this.imageIconThird = imageIconThird;
        this.imageIconFourth = imageIconFourth;
        this.imageIconFifth = imageIconFifth;
        this.imageIconSixth = imageIconSixth;
        this.layoutContainer = layoutContainer;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textLabelA = textLabelA;
        this.textLabelB = textLabelB;
        this.textLabelC = textLabelC;
        this.textLabelD = textLabelD;
        this.textLabelE = textLabelE;
        this.textLabelF = textLabelF;
        this.textLabelG = textLabelG;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
        // buttonPrimary, the six icons and textTitle get no second name; the other fourteen
        // widgets each get one.
        this.btnDeliveryDetail = buttonSecondary;
        this.cslReschedule = layoutRoot;
        this.group = routeGroup;
        this.layoutDetails = layoutContainer;
        this.textSubTitle = textSubtitle;
        this.txtStopType = textLabelA;
        this.txtReScheduledTime = textLabelB;
        this.txtParcelCount = textLabelC;
        this.txtStopInfo = textLabelD;
        this.txtNote = textLabelE;
        this.txtDisplayTime = textLabelF;
        this.txtStopStatus = textLabelG;
        this.viewTopDivider = viewDividerTop;
        this.constraintBottomDivider = viewDividerBottom;
    }

    /**
     * Boxed Integer, so a caller may pass null. Storing and applying the value is left entirely to
     * the subclass.
     */
    public abstract void setPosition(Integer position);

    public abstract void setRouteStop(RouteStopAddressMaster routeStop);

    public abstract void setSelected(Boolean selected);

    public abstract void setViewModel(RouteMapViewModel viewModel);
}
