package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

/**
 * Typed holder for the views of the activity_baggage_allowance_details layout. Each field is
 * final, so a binding always points at the views it was built with.
 */
public abstract class ActivityBaggageAllowanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baggageAllowanceDetails;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView passengerSecondLine;

  @NonNull
  public final ImageView passengerType;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityBaggageAllowanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baggageAllowanceDetails, TextView passengerName, TextView passengerSecondLine, ImageView passengerType, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageAllowanceDetails = baggageAllowanceDetails;
    this.passengerName = passengerName;
    this.passengerSecondLine = passengerSecondLine;
    this.passengerType = passengerType;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaggageAllowanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @NonNull
  @Deprecated
  public static ActivityBaggageAllowanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBaggageAllowanceDetailsBinding>inflateInternal(inflater, R.layout.activity_baggage_allowance_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaggageAllowanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @NonNull
  @Deprecated
  public static ActivityBaggageAllowanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBaggageAllowanceDetailsBinding>inflateInternal(inflater, R.layout.activity_baggage_allowance_details, null, false, bindingComponent);
  }

  public static ActivityBaggageAllowanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityBaggageAllowanceDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_baggage_allowance_details layout, or the looked-up
    // binding will not be of this type.
    return (ActivityBaggageAllowanceDetailsBinding)bind(bindingComponent, view, R.layout.activity_baggage_allowance_details);
  }
}
