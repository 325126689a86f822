/*
 * Holds final references to the views of a credentials form: a submit button, email, password and
 * phone text fields, three TextInputLayouts and three divider views. A subclass finds the views
 * and passes each one to the protected constructor, which first hands the binding component, root
 * view and observed-field count to ViewDataBinding and then stores the views in the same order as
 * its parameters. Callers then reach the views through these public fields instead of looking them
 * up by id.
 */
package com.lorsanix.databinding;

import android.view.View;

import com.lorsanix.viewmodels.ProfileViewModel;

public abstract class CredentialsFormBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText emailInput;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText passwordInput;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText phoneInput;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  @androidx.annotation.NonNull
  public final View divider1;

  @androidx.annotation.NonNull
  public final View divider2;

  @androidx.annotation.NonNull
  public final View divider3;
  public final androidx.appcompat.widget.AppCompatEditText confirmPasswordInput;
  protected com.lorsanix.viewmodels.ProfileViewModel viewModel;

  /**
   * Nullable: the constructor never sets it, so it stays null until a view model is assigned.
   */
  @androidx.annotation.Nullable
  protected ProfileViewModel mViewModel;

  protected CredentialsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton submitButton,
      androidx.appcompat.widget.AppCompatEditText emailInput,
      androidx.appcompat.widget.AppCompatEditText passwordInput,
      androidx.appcompat.widget.AppCompatEditText phoneInput,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputLayout passwordLayout,
      com.google.android.material.textfield.TextInputLayout phoneLayout, View divider1,
      View divider2, View divider3) {
    // Must come first, as Java requires; ViewDataBinding keeps the component, the root and
    // _localFieldCount, which is the number of observable fields a subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.confirmPasswordInput = phoneInput;
  }
}
