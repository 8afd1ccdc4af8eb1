/*
 * Gives typed access to the row_baggage_tracker_multiple_pax_info layout: two text views for the
 * passenger's name and baggage details inside a ConstraintLayout, plus one bindable Passenger
 * variable. setPassenger is abstract so the subclass can mark state dirty and schedule a rebind,
 * while getPassenger reads back the stored field. The inflate overloads create a new view tree and
 * the bind overloads wrap an existing one. Each component-free overload forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger;

public abstract class RowBaggageTrackerMultiplePaxInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView passengerBaggageInfo;

  @NonNull
  public final ConstraintLayout passengerInfoLayout;

  @NonNull
  public final TextView passengerName;

  @Bindable
  protected Passenger mPassenger;

  /**
   * Takes the views the subclass found; _localFieldCount is zero in the subclass shown, because
   * nothing here is observed.
   */
  protected RowBaggageTrackerMultiplePaxInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView passengerBaggageInfo, ConstraintLayout passengerInfoLayout,
      TextView passengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerBaggageInfo = passengerBaggageInfo;
    this.passengerInfoLayout = passengerInfoLayout;
    this.passengerName = passengerName;
  }

  public abstract void setPassenger(@Nullable Passenger passenger);

  /**
   * Returns null until setPassenger has been called with a value.
   */
  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static RowBaggageTrackerMultiplePaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerMultiplePaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBaggageTrackerMultiplePaxInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_multiple_pax_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static RowBaggageTrackerMultiplePaxInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerMultiplePaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBaggageTrackerMultiplePaxInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_multiple_pax_info, null, false, component);
  }

  public static RowBaggageTrackerMultiplePaxInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBaggageTrackerMultiplePaxInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowBaggageTrackerMultiplePaxInfoBinding)bind(component, view, R.layout.row_baggage_tracker_multiple_pax_info);
  }
}
