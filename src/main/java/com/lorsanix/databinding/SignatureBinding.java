/*
 * Holds the views of a layout with a SignaturePad, an action button, a title text and a content
 * view, for a binding subclass to supply through the constructor.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class SignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Views are stored in the order given, so the subclass must pass them in exactly this parameter
   * order.
   */
  protected SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, SignaturePad signaturePad, View contentView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.signaturePad = signaturePad;
    this.contentView = contentView;
    this.titleText = titleText;
  }
}
