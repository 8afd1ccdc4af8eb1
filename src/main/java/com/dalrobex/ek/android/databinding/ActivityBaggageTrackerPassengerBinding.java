package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Holder for activity_baggage_tracker_passenger. passengerChooseCard is an included-layout
 * binding, not a view.
 */
public abstract class ActivityBaggageTrackerPassengerBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView baggageTrackerPassengerScrollview;

  @NonNull
  public final BaggageTrackerChooseCardBinding passengerChooseCard;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views and the included binding passed in by subclasses. The fields are final, so
   * they are never reassigned after this.
   */
  protected ActivityBaggageTrackerPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView baggageTrackerPassengerScrollview,
      BaggageTrackerChooseCardBinding passengerChooseCard, View progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageTrackerPassengerScrollview = baggageTrackerPassengerScrollview;
    this.passengerChooseCard = passengerChooseCard;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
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
  public static ActivityBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies the layout params. attachToRoot true also adds the view to root.
    return ViewDataBinding.<ActivityBaggageTrackerPassengerBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_passenger, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is not attached to any parent, so the caller adds it.
    return ViewDataBinding.<ActivityBaggageTrackerPassengerBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_passenger, null, false, bindingComponent);
  }

  public static ActivityBaggageTrackerPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityBaggageTrackerPassengerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only valid for a view inflated from activity_baggage_tracker_passenger.
    return (ActivityBaggageTrackerPassengerBinding)bind(bindingComponent, view, R.layout.activity_baggage_tracker_passenger);
  }
}
