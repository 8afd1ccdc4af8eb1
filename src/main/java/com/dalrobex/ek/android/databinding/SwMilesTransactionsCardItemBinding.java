/*
 * Declares a binding for a card layout that exposes no views and no variables. Its factories
 * inflate the layout or attach to an existing view using the default component. Unlike the other
 * bindings here, it offers no overload taking an explicit component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.R;

/**
 * Typed holder for the views of the sw_miles_transactions_card_item layout.
 */
public abstract class SwMilesTransactionsCardItemBinding extends ViewDataBinding {
  protected SwMilesTransactionsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SwMilesTransactionsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SwMilesTransactionsCardItemBinding>inflateInternal(inflater, R.layout.sw_miles_transactions_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwMilesTransactionsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  public static SwMilesTransactionsCardItemBinding bind(@NonNull View view) {
    // Casts the base class's result, so the view is expected to be inflated from this layout.
    return (SwMilesTransactionsCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sw_miles_transactions_card_item);
  }
}
