/*
 * Declares the binding type for a statement transaction row. It exposes public handles to the
 * title, subtitle and date text views and to two linear containers for skywards and tier bonuses,
 * a bindable transaction, and static factories that inflate or bind the row layout. Subclasses
 * pass the located views into the constructor and implement setTransaction; the factories without
 * a component argument fall back to DataBindingUtil's default component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.TransactionDb;

public abstract class SwItemStatementTransactionBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once, by the constructor, from the views the subclass passes
   * in.
   */
  @NonNull
  public final LinearLayout skywardsBonuses;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout tierBonuses;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionDate;

  /**
   * Returned as-is by getTransaction, and may be null.
   */
  @Bindable
  protected TransactionDb mTransaction;

  /**
   * _localFieldCount is handed to ViewDataBinding and gives the number of observed fields the
   * subclass tracks.
   */
  protected SwItemStatementTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout skywardsBonuses, TextView subtitle,
      LinearLayout tierBonuses, TextView title, TextView transactionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skywardsBonuses = skywardsBonuses;
    this.subtitle = subtitle;
    this.tierBonuses = tierBonuses;
    this.title = title;
    this.transactionDate = transactionDate;
  }

  @NonNull
  public static SwItemStatementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static SwItemStatementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the transaction row layout under root, and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<SwItemStatementTransactionBinding>inflateInternal(inflater, R.layout.sw_item_statement_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static SwItemStatementTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent, boolean)}
   */
  @Deprecated
  @NonNull
  public static SwItemStatementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the row.
    return ViewDataBinding.<SwItemStatementTransactionBinding>inflateInternal(inflater, R.layout.sw_item_statement_transaction, null, false, component);
  }

  public static SwItemStatementTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static SwItemStatementTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding of a view already inflated from this layout and casts it to this type.
    return (SwItemStatementTransactionBinding)bind(component, view, R.layout.sw_item_statement_transaction);
  }

  /**
   * Left to the subclass, which decides how a new transaction reaches the views.
   */
  public abstract void setTransaction(@Nullable TransactionDb Transaction);

  @Nullable
  public TransactionDb getTransaction() {
    return mTransaction;
  }
}
