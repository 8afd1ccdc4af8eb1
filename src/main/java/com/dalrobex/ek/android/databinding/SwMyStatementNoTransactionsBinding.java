/*
 * Declares the typed handle on the sw_my_statement_no_transactions layout: the reset-filters
 * button and the filter flag, whose setter the subclass supplies. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this one layout resource. The shorter
 * overloads pass DataBindingUtil's default component. Callers therefore get the subclass instance
 * that the data binding library builds for this layout.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for sw_my_statement_no_transactions (the data binding compiler's output, written here because it was not
 * checked in): the reset-filters button, and whether a filter is applied.
 */
public abstract class SwMyStatementNoTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResetFilters;

  /**
   * The subclass reads this when it rebinds. Reading it back gives the last value set, even before
   * the button's visibility has been updated.
   */
  protected boolean mIsFilterApplied;

  protected SwMyStatementNoTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonResetFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetFilters = buttonResetFilters;
  }

  public abstract void setIsFilterApplied(boolean isFilterApplied);

  public boolean getIsFilterApplied() {
    return mIsFilterApplied;
  }

  @NonNull
  public static SwMyStatementNoTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMyStatementNoTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwMyStatementNoTransactionsBinding>inflateInternal(inflater, R.layout.sw_my_statement_no_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static SwMyStatementNoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false. The root element's layout parameters are
    // then not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMyStatementNoTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwMyStatementNoTransactionsBinding>inflateInternal(inflater, R.layout.sw_my_statement_no_transactions, null, false, component);
  }

  public static SwMyStatementNoTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwMyStatementNoTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sw_my_statement_no_transactions; the layout id
    // tells the library which binding to build for it.
    return (SwMyStatementNoTransactionsBinding)bind(component, view, R.layout.sw_my_statement_no_transactions);
  }
}
