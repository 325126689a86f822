/*
 * Holds the alphabetIndex variable for subclasses and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.address.AlphabetIndexDTO;

public abstract class AlphabetIndexBinding extends ViewDataBinding {
  // variables
      protected AlphabetIndexDTO alphabetIndex;

  protected AlphabetIndexBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
