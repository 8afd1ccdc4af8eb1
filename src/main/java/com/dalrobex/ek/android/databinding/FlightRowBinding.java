/*
 * Declares typed access to the flight row layout's card, three text fields and two icons, plus two
 * bindable variables: a selection listener and the flight to show. Instances come from the inflate
 * or bind factories, which all use the flight_row layout. Callers then set the flight and listener
 * through the abstract setters, whose implementation decides when the views reflect them.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightAdapter;
import com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.FlightInfo;

public abstract class FlightRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView bpFlightCardView;

  @NonNull
  public final TextView bpFlightDate;

  @NonNull
  public final TextView bpFlightFlightNo;

  @NonNull
  public final TextView bpFlightFromTo;

  @NonNull
  public final ImageView bpFlightIcon;

  @NonNull
  public final ImageView informationIcon;

  /**
   * Protected so only the implementing subclass writes it, through setListener, which flags the
   * change; getListener reads it back.
   */
  @Bindable
  protected ChooseFlightAdapter.OnFlightSelectedListener mListener;

  @Bindable
  protected FlightInfo mFlight;

  /**
   * Receives the six views already found in the inflated tree and keeps them as final fields for
   * the binding's lifetime.
   */
  protected FlightRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bpFlightCardView, TextView bpFlightDate, TextView bpFlightFlightNo,
      TextView bpFlightFromTo, ImageView bpFlightIcon, ImageView informationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpFlightCardView = bpFlightCardView;
    this.bpFlightDate = bpFlightDate;
    this.bpFlightFlightNo = bpFlightFlightNo;
    this.bpFlightFromTo = bpFlightFromTo;
    this.bpFlightIcon = bpFlightIcon;
    this.informationIcon = informationIcon;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind instead of touching
   * views immediately.
   */
  public abstract void setListener(@Nullable ChooseFlightAdapter.OnFlightSelectedListener listener);

  @Nullable
  public ChooseFlightAdapter.OnFlightSelectedListener getListener() {
    return mListener;
  }

  public abstract void setFlight(@Nullable FlightInfo flight);

  @Nullable
  public FlightInfo getFlight() {
    return mFlight;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightRowBinding>inflateInternal(inflater, R.layout.flight_row, root, attachToRoot, component);
  }

  @NonNull
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with an explicitly chosen binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightRowBinding>inflateInternal(inflater, R.layout.flight_row, null, false, component);
  }

  /**
   * Wraps an existing view inflated from flight_row instead of creating a new one.
   */
  public static FlightRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightRowBinding)bind(component, view, R.layout.flight_row);
  }
}
