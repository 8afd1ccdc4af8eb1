/*
 * Abstract binding for one baggage allowance breakdown row, backed by the
 * item_baggage_allowance_breakdown layout. It holds three TextViews for title, subtitle and value
 * and one bindable BaggageBreakdownItem. The subclass passes in the views and implements
 * setBaggageBreakdown, and its executeBindings fills the three texts from the item. The inflate
 * and bind entry points forward the default DataBindingUtil component to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind for that layout.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * The layout this class inflates is item_baggage_allowance_breakdown, not a file named after the
 * class.
 */
public abstract class BaggageAllowanceBreakdownItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView breakdownSubTitle;

  @NonNull
  public final TextView breakdownTitle;

  @NonNull
  public final TextView breakdownValue;

  /**
   * This stays null until setBaggageBreakdown is called, and a null item leaves all three texts
   * null at the next bind.
   */
  @Bindable
  protected com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem mBaggageBreakdown;

  /**
   * The views arrive in the order subtitle, title, value, matching slots 1 to 3 of the subclass.
   */
  protected BaggageAllowanceBreakdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breakdownSubTitle, TextView breakdownTitle, TextView breakdownValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownSubTitle = breakdownSubTitle;
    this.breakdownTitle = breakdownTitle;
    this.breakdownValue = breakdownValue;
  }

  public abstract void setBaggageBreakdown(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem baggageBreakdown);

  @Nullable
  public com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem getBaggageBreakdown() {
    return mBaggageBreakdown;
  }

  @NonNull
  public static BaggageAllowanceBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageAllowanceBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaggageAllowanceBreakdownItemBinding>inflateInternal(inflater, R.layout.item_baggage_allowance_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageAllowanceBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageAllowanceBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<BaggageAllowanceBreakdownItemBinding>inflateInternal(inflater, R.layout.item_baggage_allowance_breakdown, null, false, component);
  }

  public static BaggageAllowanceBreakdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BaggageAllowanceBreakdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_baggage_allowance_breakdown and casts the result.
    return (BaggageAllowanceBreakdownItemBinding)bind(component, view, R.layout.item_baggage_allowance_breakdown);
  }
}
