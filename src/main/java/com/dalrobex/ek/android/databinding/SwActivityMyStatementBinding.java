/*
 * Declares the typed fields for the my statement layout: three included child bindings (toolbar,
 * no-transactions view and general error view), a progress bar, a divider and the transaction
 * RecyclerView. It also holds a bindable isFilterApplied flag. The concrete subclass implements
 * setIsFilterApplied and forwards the value to the no-transactions child. Static inflate and bind
 * methods create instances for sw_activity_my_statement.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class SwActivityMyStatementBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own bindings, not as views, so callers reach their views
   * and variables through these objects.
   */
  @NonNull
  public final SkywardsGeneralErrorLayoutBinding generalErrorLayout;

  @NonNull
  public final SwToolbarBinding includedToolbar;

  @NonNull
  public final MaterialProgressBar loaderPartnerList;

  @NonNull
  public final SwMyStatementNoTransactionsBinding noTransactionsLayout;

  @NonNull
  public final View swDividerLine;

  @NonNull
  public final RecyclerView transactionList;

  /**
   * A primitive, so it reads false until setIsFilterApplied is called.
   */
  @Bindable
  protected boolean mIsFilterApplied;

  protected SwActivityMyStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkywardsGeneralErrorLayoutBinding generalErrorLayout, SwToolbarBinding includedToolbar,
      MaterialProgressBar loaderPartnerList, SwMyStatementNoTransactionsBinding noTransactionsLayout,
      View swDividerLine, RecyclerView transactionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalErrorLayout = generalErrorLayout;
    this.includedToolbar = includedToolbar;
    this.loaderPartnerList = loaderPartnerList;
    this.noTransactionsLayout = noTransactionsLayout;
    this.swDividerLine = swDividerLine;
    this.transactionList = transactionList;
  }

  /**
   * Implemented by the subclass, which also pushes the value into noTransactionsLayout on the next
   * binding pass.
   */
  public abstract void setIsFilterApplied(boolean isFilterApplied);

  public boolean getIsFilterApplied() {
    return mIsFilterApplied;
  }

  @NonNull
  public static SwActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<SwActivityMyStatementBinding>inflateInternal(inflater, R.layout.sw_activity_my_statement, root, attachToRoot, component);
  }

  @NonNull
  public static SwActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply and the caller must attach
    // the root itself.
    return ViewDataBinding.<SwActivityMyStatementBinding>inflateInternal(inflater, R.layout.sw_activity_my_statement, null, false, component);
  }

  public static SwActivityMyStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwActivityMyStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from sw_activity_my_statement; the cast matches the binding
    // type created for that layout.
    return (SwActivityMyStatementBinding)bind(component, view, R.layout.sw_activity_my_statement);
  }
}
