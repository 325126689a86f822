/*
 * Holds the views of a form layout for a binding subclass to fill in: a title text, a Material
 * text field inside its TextInputLayout, an action button and three plain views. The constructor
 * hands the root and the observable-field count to ViewDataBinding, then stores each view once in
 * a final field.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Views are matched to fields by position only, and the three View parameters share one type, so
   * swapping them still compiles but stores the wrong view.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextInputEditText inputEditText, TextInputLayout inputLayout,
      View firstView, AppCompatTextView titleText, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.firstView = firstView;
    this.titleText = titleText;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
