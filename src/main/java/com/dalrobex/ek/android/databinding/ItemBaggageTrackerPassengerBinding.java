/*
 * Holds typed references to the passenger row's views: a chevron image, a divider, the
 * passengerName and passengerPirNo text views and the ConstraintLayout around them. It also offers
 * static factories that inflate item_baggage_tracker_passenger or bind an existing view of it.
 * Each field is final and set once in the constructor from views the subclass supplies. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class ItemBaggageTrackerPassengerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout passengerInfoLayout;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView passengerPirNo;

  /**
   * Stores the five views in the order given; _localFieldCount is handed to the base class.
   */
  protected ItemBaggageTrackerPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, View divider,
      ConstraintLayout passengerInfoLayout, TextView passengerName, TextView passengerPirNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.divider = divider;
    this.passengerInfoLayout = passengerInfoLayout;
    this.passengerName = passengerName;
    this.passengerPirNo = passengerPirNo;
  }

  /**
   * root and attachToRoot pass unchanged to inflateInternal with the passenger layout id.
   */
  @NonNull
  public static ItemBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerPassengerBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_passenger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller places the returned root.
   */
  @NonNull
  public static ItemBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerPassengerBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_passenger, null, false, component);
  }

  /**
   * Casts the binding that bind returns for view and the passenger layout id.
   */
  public static ItemBaggageTrackerPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBaggageTrackerPassengerBinding)bind(component, view, R.layout.item_baggage_tracker_passenger);
  }
}
