/*
 * Exposes the views of a data-entry form as final fields: five text inputs, their five
 * TextInputLayout wrappers, a country spinner, two buttons, header and status labels, seven
 * dividers, and the column and scroll containers. It also has a slot for a ProfileViewModel. The
 * protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view. The view model is not touched during construction and
 * stays null until something assigns it.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsanix.viewmodels.ProfileViewModel;

public abstract class FormScreenBinding extends ViewDataBinding {

  /**
   * The two buttons lead the view parameters and share a type, so primaryButton and
   * secondaryButton are told apart only by argument position.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * The five edit texts come in the order name, city, phone, address, notes. Nothing in this class
   * links any one of them to a particular fieldLayout field.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText notesInput;

  @NonNull
  public final AppCompatTextView headerLabel;

  /**
   * formContainer is a plain LinearLayout. scrollContainer is a NestedScrollView, which takes part
   * in nested scrolling with parents that support it.
   */
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final TextInputLayout fieldLayoutOne;

  @NonNull
  public final TextInputLayout fieldLayoutTwo;

  @NonNull
  public final TextInputLayout fieldLayoutThree;

  @NonNull
  public final TextInputLayout fieldLayoutFour;

  @NonNull
  public final TextInputLayout fieldLayoutFive;

  /**
   * dividerOne comes before statusLabel in both the fields and the parameters, while dividers two
   * to seven come after it. Keep that split when editing the argument order.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  /**
   * Protected, so only this class, its subclasses and the same package can assign it. The
   * constructor leaves it null.
   */
  protected ProfileViewModel viewModel;

  /**
   * Takes 27 arguments: the binding component, the root, the observed-field count, then 24 views
   * in field order. Every view parameter is stored unchanged.
   */
  protected FormScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText cityInput, @NonNull AppCompatEditText phoneInput,
      @NonNull AppCompatEditText addressInput, @NonNull AppCompatEditText notesInput,
      @NonNull AppCompatTextView headerLabel, @NonNull LinearLayout formContainer,
      @NonNull NestedScrollView scrollContainer, @NonNull AppCompatSpinner countrySpinner,
      @NonNull TextInputLayout fieldLayoutOne, @NonNull TextInputLayout fieldLayoutTwo,
      @NonNull TextInputLayout fieldLayoutThree, @NonNull TextInputLayout fieldLayoutFour,
      @NonNull TextInputLayout fieldLayoutFive, @NonNull View dividerOne,
      @NonNull AppCompatTextView statusLabel, @NonNull View dividerTwo, @NonNull View dividerThree,
      @NonNull View dividerFour, @NonNull View dividerFive, @NonNull View dividerSix,
      @NonNull View dividerSeven) {
    // The superclass is set up with the root and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.nameInput = nameInput;
    this.cityInput = cityInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.notesInput = notesInput;
    this.headerLabel = headerLabel;
    this.formContainer = formContainer;
    this.scrollContainer = scrollContainer;
    this.countrySpinner = countrySpinner;
    this.fieldLayoutOne = fieldLayoutOne;
    this.fieldLayoutTwo = fieldLayoutTwo;
    this.fieldLayoutThree = fieldLayoutThree;
    this.fieldLayoutFour = fieldLayoutFour;
    this.fieldLayoutFive = fieldLayoutFive;
    this.dividerOne = dividerOne;
    this.statusLabel = statusLabel;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
  }
}
