/*
 * Gives typed access to one row of a flight load table: four TextViews inside a ConstraintLayout,
 * plus three values that the layout's expressions read. The values are the flight load row model,
 * whether the row is odd, and whether premium economy is available. Setters are abstract, so
 * storing a value and scheduling a rebind is left to the subclass, while the getters return the
 * protected fields directly. Inflation and binding follow the same overload chain as the other
 * bindings: the default component is filled in, then ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind is called with this layout id.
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
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

public abstract class OlciFlightLoadItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstRow;

  @NonNull
  public final ConstraintLayout flightLoadRowLayout;

  @NonNull
  public final TextView fourthRow;

  @NonNull
  public final TextView secondRow;

  @NonNull
  public final TextView thirdRow;

  @Bindable
  protected FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow mFlightLoadRow;

  /**
   * A primitive, so it reads false before any setter call.
   */
  @Bindable
  protected boolean mIsOdd;

  /**
   * Boxed, so null is a third state distinct from false, and the getter returns null until a value
   * is set.
   */
  @Bindable
  protected Boolean mIsPremiumEconomyAvailable;

  protected OlciFlightLoadItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstRow, ConstraintLayout flightLoadRowLayout, TextView fourthRow,
      TextView secondRow, TextView thirdRow) {
    // The subclass maps the five views from the inflated layout and passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.flightLoadRowLayout = flightLoadRowLayout;
    this.fourthRow = fourthRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  /**
   * Abstract so the subclass controls how a new value marks the row dirty; the getter below does
   * no checking.
   */
  public abstract void setIsOdd(boolean isOdd);

  public boolean getIsOdd() {
    return mIsOdd;
  }

  /**
   * Accepts null, which the layout sees as an unset value rather than false.
   */
  public abstract void setIsPremiumEconomyAvailable(@Nullable Boolean isPremiumEconomyAvailable);

  @Nullable
  public Boolean getIsPremiumEconomyAvailable() {
    return mIsPremiumEconomyAvailable;
  }

  /**
   * The row model comes from the flight load server response; null is allowed.
   */
  public abstract void setFlightLoadRow(
      @Nullable FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow flightLoadRow);

  @Nullable
  public FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow getFlightLoadRow() {
    return mFlightLoadRow;
  }

  @NonNull
  public static OlciFlightLoadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.olci_flight_load_item_view, null, false, dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static OlciFlightLoadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are generated, which matters when rows are later placed
    // in a list.
    return ViewDataBinding.<OlciFlightLoadItemViewBinding>inflateInternal(inflater, R.layout.olci_flight_load_item_view, null, false, component);
  }

  @NonNull
  public static OlciFlightLoadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent so row layout params match it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.olci_flight_load_item_view, root, attachToRoot, dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static OlciFlightLoadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately.
    return ViewDataBinding.<OlciFlightLoadItemViewBinding>inflateInternal(inflater, R.layout.olci_flight_load_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static OlciFlightLoadItemViewBinding bind(@NonNull View view) {
    // Wraps an existing row view, for example one recycled from a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OlciFlightLoadItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from olci_flight_load_item_view, since that layout id
    // selects the binding class.
    return (OlciFlightLoadItemViewBinding)bind(component, view, R.layout.olci_flight_load_item_view);
  }
}
