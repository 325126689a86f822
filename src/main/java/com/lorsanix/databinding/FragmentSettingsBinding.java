/*
 * Gives settings-screen names to views that DetailScreenBinding's constructor already receives.
 * Every argument goes straight to super, and the constructor then copies some of them into public
 * final fields. No view is created, cast or looked up here. So each named field is the very object
 * passed as the generic parameter it came from, and a subclass that reorders its arguments changes
 * which view every name points at. The mapping is fixed at construction and nothing here reassigns
 * it later.
 */
package com.lorsanix.databinding;

import android.view.View;

/**
 * The settings tab's binding under the names SettingsFragment and AccountSettingsBindingImpl use,
 * set from DetailScreenBinding's views. fragment_settings has no rows of their own for help and
 * tutorial, so tvHelp and tvTutorial are the Support and User guide section titles, and the plan
 * name, price and duration are the plan type, value and deadline texts. Subclasses pass the views
 * in DetailScreenBinding's order.
 */
public abstract class FragmentSettingsBinding extends DetailScreenBinding {
    /**
     * adsLayout and trailAds are both set from includedToolbar, so they refer to the same
     * PlanCardBinding, not to two separate cards.
     */
    public final com.lorsanix.databinding.PlanCardBinding adsLayout;
    public final com.lorsanix.databinding.PlanCardBinding trailAds;
    /**
     * The four constraint fields take topPanel through fourthPanel in order. fifthPanel and
     * sixthPanel are passed only to the superclass constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintPlan;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintSharing;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintSubscription;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintUser;
    /**
     * The icons map by position: iconOne to iconFive become the cancel, information, manage,
     * logout and profile icons. iconSix and iconSeven reach only the superclass.
     */
    public final androidx.appcompat.widget.AppCompatImageView icCancelSubscription;
    public final androidx.appcompat.widget.AppCompatImageView icInformationSubscription;
    public final androidx.appcompat.widget.AppCompatImageView icManageSubscription;
    public final androidx.appcompat.widget.AppCompatImageView ivLogout;
    public final androidx.appcompat.widget.AppCompatImageView ivProfile;
    /**
     * From tvAppVersion down to tvPlanPrice, the fields take detailLabel1 to detailLabel13 one for
     * one, in the order they are declared here.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvAppVersion;
    public final androidx.appcompat.widget.AppCompatTextView tvCancelSubscription;
    public final androidx.appcompat.widget.AppCompatTextView tvContactUs;
    public final androidx.appcompat.widget.AppCompatTextView tvDeliveryOption;
    public final androidx.appcompat.widget.AppCompatTextView tvEmail;
    public final androidx.appcompat.widget.AppCompatTextView tvUserGuide;
    public final androidx.appcompat.widget.AppCompatTextView tvInformationSubscription;
    public final androidx.appcompat.widget.AppCompatTextView tvLogOut;
    public final androidx.appcompat.widget.AppCompatTextView tvManageSubscription;
    public final androidx.appcompat.widget.AppCompatTextView tvPlanDuration;
    public final androidx.appcompat.widget.AppCompatTextView tvPlanLastDate;
    public final androidx.appcompat.widget.AppCompatTextView tvPlanName;
    public final androidx.appcompat.widget.AppCompatTextView tvPlanPrice;
    /**
     * The label numbers start to skip here: tvRateUs is detailLabel15, so detailLabel14 has no
     * settings name in this class.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvRateUs;
    public final androidx.appcompat.widget.AppCompatTextView tvReferFriend;
    public final androidx.appcompat.widget.AppCompatTextView tvTeamMembers;
    /**
     * tvUserName is detailLabel19, so detailLabel18 is passed only to the superclass.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    public final androidx.appcompat.widget.AppCompatTextView txtAdvanceSetting;
    /**
     * txtPlan is detailLabel22 and txtSharing is detailLabel24. detailLabel21 and detailLabel23
     * get no name here.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtPlan;
    public final androidx.appcompat.widget.AppCompatTextView txtSharing;
    public final androidx.appcompat.widget.AppCompatTextView txtSubscription;
    /**
     * tvHelp and tvTutorial take the last two labels, detailLabel26 and detailLabel27.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvHelp;
    public final androidx.appcompat.widget.AppCompatTextView tvTutorial;
    /**
     * The dividers do not follow their numbers: viewCancelSubscription is detailDivider1 and
     * viewInfoSubscription is detailDivider3. detailDivider2 and detailDivider6 to detailDivider10
     * go only to the superclass.
     */
    public final android.view.View viewCancelSubscription;
    public final android.view.View viewInfoSubscription;
    public final android.view.View viewLogOut;
    public final android.view.View viewManageSubscription;
    /**
     * Takes 51 view arguments (6 panels, 7 icons, the included card, 27 labels, 10 dividers) in
     * DetailScreenBinding's order. The only check is on the parameter types, so two same-typed
     * arguments passed in swapped positions bind both the generic and the settings names to the
     * wrong views without any error.
     */
    protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout topPanel
        , androidx.constraintlayout.widget.ConstraintLayout secondPanel
        , androidx.constraintlayout.widget.ConstraintLayout thirdPanel
        , androidx.constraintlayout.widget.ConstraintLayout fourthPanel
        , androidx.constraintlayout.widget.ConstraintLayout fifthPanel
        , androidx.constraintlayout.widget.ConstraintLayout sixthPanel
        , androidx.appcompat.widget.AppCompatImageView iconOne
        , androidx.appcompat.widget.AppCompatImageView iconTwo
        , androidx.appcompat.widget.AppCompatImageView iconThree
        , androidx.appcompat.widget.AppCompatImageView iconFour
        , androidx.appcompat.widget.AppCompatImageView iconFive
        , androidx.appcompat.widget.AppCompatImageView iconSix
        , androidx.appcompat.widget.AppCompatImageView iconSeven
        , com.lorsanix.databinding.PlanCardBinding includedToolbar
        , androidx.appcompat.widget.AppCompatTextView detailLabel1
        , androidx.appcompat.widget.AppCompatTextView detailLabel2
        , androidx.appcompat.widget.AppCompatTextView detailLabel3
        , androidx.appcompat.widget.AppCompatTextView detailLabel4
        , androidx.appcompat.widget.AppCompatTextView detailLabel5
        , androidx.appcompat.widget.AppCompatTextView detailLabel6
        , androidx.appcompat.widget.AppCompatTextView detailLabel7
        , androidx.appcompat.widget.AppCompatTextView detailLabel8
        , androidx.appcompat.widget.AppCompatTextView detailLabel9
        , androidx.appcompat.widget.AppCompatTextView detailLabel10
        , androidx.appcompat.widget.AppCompatTextView detailLabel11
        , androidx.appcompat.widget.AppCompatTextView detailLabel12
        , androidx.appcompat.widget.AppCompatTextView detailLabel13
        , androidx.appcompat.widget.AppCompatTextView detailLabel14
        , androidx.appcompat.widget.AppCompatTextView detailLabel15
        , androidx.appcompat.widget.AppCompatTextView detailLabel16
        , androidx.appcompat.widget.AppCompatTextView detailLabel17
        , androidx.appcompat.widget.AppCompatTextView detailLabel18
        , androidx.appcompat.widget.AppCompatTextView detailLabel19
        , androidx.appcompat.widget.AppCompatTextView detailLabel20
        , androidx.appcompat.widget.AppCompatTextView detailLabel21
        , androidx.appcompat.widget.AppCompatTextView detailLabel22
        , androidx.appcompat.widget.AppCompatTextView detailLabel23
        , androidx.appcompat.widget.AppCompatTextView detailLabel24
        , androidx.appcompat.widget.AppCompatTextView detailLabel25
        , androidx.appcompat.widget.AppCompatTextView detailLabel26
        , androidx.appcompat.widget.AppCompatTextView detailLabel27
        , android.view.View detailDivider1
        , android.view.View detailDivider2
        , android.view.View detailDivider3
        , android.view.View detailDivider4
        , android.view.View detailDivider5
        , android.view.View detailDivider6
        , android.view.View detailDivider7
        , android.view.View detailDivider8
        , android.view.View detailDivider9
        , android.view.View detailDivider10
    ) {
        // The superclass gets every argument before any alias is assigned, so its own handling of
        // these views is done before the copies below.
        super(bindingComponent, root, localFieldCount
            , topPanel
            , secondPanel
            , thirdPanel
            , fourthPanel
            , fifthPanel
            , sixthPanel
            , iconOne
            , iconTwo
            , iconThree
            , iconFour
            , iconFive
            , iconSix
            , iconSeven
            , includedToolbar
            , detailLabel1
            , detailLabel2
            , detailLabel3
            , detailLabel4
            , detailLabel5
            , detailLabel6
            , detailLabel7
            , detailLabel8
            , detailLabel9
            , detailLabel10
            , detailLabel11
            , detailLabel12
            , detailLabel13
            , detailLabel14
            , detailLabel15
            , detailLabel16
            , detailLabel17
            , detailLabel18
            , detailLabel19
            , detailLabel20
            , detailLabel21
            , detailLabel22
            , detailLabel23
            , detailLabel24
            , detailLabel25
            , detailLabel26
            , detailLabel27
            , detailDivider1
            , detailDivider2
            , detailDivider3
            , detailDivider4
            , detailDivider5
            , detailDivider6
            , detailDivider7
            , detailDivider8
            , detailDivider9
            , detailDivider10
            );
        // These are plain reference copies. This constructor reads no view state, sets no tag and
        // requests no rebind.
        this.adsLayout = includedToolbar;
        this.trailAds = includedToolbar;
        this.constraintPlan = topPanel;
        this.constraintSharing = secondPanel;
        this.constraintSubscription = thirdPanel;
        this.constraintUser = fourthPanel;
        this.icCancelSubscription = iconOne;
        this.icInformationSubscription = iconTwo;
        this.icManageSubscription = iconThree;
        this.ivLogout = iconFour;
        this.ivProfile = iconFive;
        // A settings name and its detailLabel are one object, so text set through tvAppVersion
        // shows on the same view that detailLabel1 refers to.
        this.tvAppVersion = detailLabel1;
        this.tvCancelSubscription = detailLabel2;
        this.tvContactUs = detailLabel3;
        this.tvDeliveryOption = detailLabel4;
        this.tvEmail = detailLabel5;
        this.tvUserGuide = detailLabel6;
        this.tvInformationSubscription = detailLabel7;
        this.tvLogOut = detailLabel8;
        this.tvManageSubscription = detailLabel9;
        this.tvPlanDuration = detailLabel10;
        this.tvPlanLastDate = detailLabel11;
        this.tvPlanName = detailLabel12;
        this.tvPlanPrice = detailLabel13;
        this.tvRateUs = detailLabel15;
        this.tvReferFriend = detailLabel16;
        this.tvTeamMembers = detailLabel17;
        this.tvUserName = detailLabel19;
        this.txtAdvanceSetting = detailLabel20;
        this.txtPlan = detailLabel22;
        this.txtSharing = detailLabel24;
        this.txtSubscription = detailLabel25;
        this.tvHelp = detailLabel26;
        this.tvTutorial = detailLabel27;
        // Past the first divider, the alias order and the divider numbers no longer line up,
        // because detailDivider2 is skipped.
        this.viewCancelSubscription = detailDivider1;
        this.viewInfoSubscription = detailDivider3;
        this.viewLogOut = detailDivider4;
        this.viewManageSubscription = detailDivider5;
    }
}
