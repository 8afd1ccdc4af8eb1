/*
 * Abstract data binding that only holds one header TextView. The 0 passed to the superclass means
 * it observes no local fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class HeaderBinding extends ViewDataBinding {
  public final TextView headerText;

  protected HeaderBinding(Object _bindingComponent, View _root, TextView headerText) {
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
  }
}
