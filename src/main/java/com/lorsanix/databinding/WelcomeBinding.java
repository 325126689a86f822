/*
 * Base binding for a welcome screen layout that holds 26 view references as final fields, for
 * callers to use in place of findViewById. By type, they are one button, five ConstraintLayouts,
 * seven image views, one scroll view, three plain View dividers and nine text views. A generated
 * subclass maps the views and passes them to the constructor in parameter order, and the
 * constructor stores each one once.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBinding extends ViewDataBinding {

    public final AppCompatButton btnContinue;
    public final ConstraintLayout layoutWelcome;
    public final ConstraintLayout layoutRegister;
    public final ConstraintLayout layoutDefaultSetting;
    public final ConstraintLayout layoutSharing;
    public final ConstraintLayout layoutFifth;
    public final AppCompatImageView imgThumb;
    public final AppCompatImageView imgCheckWelcome;
    public final AppCompatImageView imgRegister;
    public final AppCompatImageView imgCheckRegister;
    public final AppCompatImageView imgDefaultSetting;
    public final AppCompatImageView imgCheckDefaultSetting;
    public final AppCompatImageView imgSetupSharing;
    public final NestedScrollView scrollView;
    public final View viewDivider;
    /**
     * Typed as a plain TextView, unlike the other text fields, so the subclass may pass any
     * TextView here.
     */
    public final TextView txtWelcomeTitle;
    public final AppCompatTextView txtWelcomeDesc;
    public final AppCompatTextView txtRegisterTitle;
    public final AppCompatTextView txtRegisterDesc;
    public final AppCompatTextView txtDefaultSettingTitle;
    public final AppCompatTextView txtDefaultSettingDesc;
    public final AppCompatTextView txtSetupSharingTitle;
    public final AppCompatTextView txtSetupSharingDesc;
    public final AppCompatTextView txtSkip;
    /**
     * With viewDivider, these are the only fields typed as plain View, so any view type can be
     * passed for them.
     */
    public final View viewDividerRegister;
    public final View viewDividerSetupSharing;

    /**
     * No view model or variable is held; the constructor only stores views. Order matters: the
     * five ConstraintLayouts, seven image views and eight AppCompatTextViews each share a type, so
     * a caller that swaps two of them still compiles but hands a field the wrong view.
     */
    protected WelcomeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnContinue,
            ConstraintLayout layoutWelcome,
            ConstraintLayout layoutRegister,
            ConstraintLayout layoutDefaultSetting,
            ConstraintLayout layoutSharing,
            ConstraintLayout layoutFifth,
            AppCompatImageView imgThumb,
            AppCompatImageView imgCheckWelcome,
            AppCompatImageView imgRegister,
            AppCompatImageView imgCheckRegister,
            AppCompatImageView imgDefaultSetting,
            AppCompatImageView imgCheckDefaultSetting,
            AppCompatImageView imgSetupSharing,
            NestedScrollView scrollView,
            View viewDivider,
            TextView txtWelcomeTitle,
            AppCompatTextView txtWelcomeDesc,
            AppCompatTextView txtRegisterTitle,
            AppCompatTextView txtRegisterDesc,
            AppCompatTextView txtDefaultSettingTitle,
            AppCompatTextView txtDefaultSettingDesc,
            AppCompatTextView txtSetupSharingTitle,
            AppCompatTextView txtSetupSharingDesc,
            AppCompatTextView txtSkip,
            View viewDividerRegister,
            View viewDividerSetupSharing) {
        // The ViewDataBinding constructor runs first and records the root and local field count.
        // Each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.layoutWelcome = layoutWelcome;
        this.layoutRegister = layoutRegister;
        this.layoutDefaultSetting = layoutDefaultSetting;
        this.layoutSharing = layoutSharing;
        this.layoutFifth = layoutFifth;
        this.imgThumb = imgThumb;
        this.imgCheckWelcome = imgCheckWelcome;
        this.imgRegister = imgRegister;
        this.imgCheckRegister = imgCheckRegister;
        this.imgDefaultSetting = imgDefaultSetting;
        this.imgCheckDefaultSetting = imgCheckDefaultSetting;
        this.imgSetupSharing = imgSetupSharing;
        this.scrollView = scrollView;
        this.viewDivider = viewDivider;
        this.txtWelcomeTitle = txtWelcomeTitle;
        this.txtWelcomeDesc = txtWelcomeDesc;
        this.txtRegisterTitle = txtRegisterTitle;
        this.txtRegisterDesc = txtRegisterDesc;
        this.txtDefaultSettingTitle = txtDefaultSettingTitle;
        this.txtDefaultSettingDesc = txtDefaultSettingDesc;
        this.txtSetupSharingTitle = txtSetupSharingTitle;
        this.txtSetupSharingDesc = txtSetupSharingDesc;
        this.txtSkip = txtSkip;
        this.viewDividerRegister = viewDividerRegister;
        this.viewDividerSetupSharing = viewDividerSetupSharing;
    }
}
