/*
 * Holds typed references to the details screen layout: six TextViews, a Toolbar, a LinearLayout, a
 * plain View, and the nested info panel binding. Instances come only from the static inflate and
 * bind methods, which inflate or attach R.layout.flight_status_details_screen. The short overloads
 * add DataBindingUtil's default component and call the deprecated overloads that take it
 * explicitly. infoPanel is a binding, not a view, so callers reach the panel's views and rows
 * through it.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FlightStatusDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalAirport;

  @NonNull
  public final TextView departureAirport;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView flightNo;

  @NonNull
  public final FlightStatusDetailInfoPanelBinding infoPanel;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final TextView track;

  @NonNull
  public final LinearLayout trackLayout;

  @NonNull
  public final TextView updatedInfo;

  /**
   * Stores the references unchanged; progressBar is known here only as a View, so callers must
   * cast it to use anything more specific.
   */
  protected FlightStatusDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalAirport, TextView departureAirport,
      TextView departureDate, TextView flightNo, FlightStatusDetailInfoPanelBinding infoPanel,
      View progressBar, Toolbar toolbarView, TextView track, LinearLayout trackLayout,
      TextView updatedInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalAirport = arrivalAirport;
    this.departureAirport = departureAirport;
    this.departureDate = departureDate;
    this.flightNo = flightNo;
    this.infoPanel = infoPanel;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
    this.track = track;
    this.trackLayout = trackLayout;
    this.updatedInfo = updatedInfo;
  }

  @NonNull
  public static FlightStatusDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightStatusDetailsScreenBinding>inflateInternal(inflater, R.layout.flight_status_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FlightStatusDetailsScreenBinding>inflateInternal(inflater, R.layout.flight_status_details_screen, null, false, component);
  }

  public static FlightStatusDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusDetailsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the details screen layout.
    return (FlightStatusDetailsScreenBinding)bind(component, view, R.layout.flight_status_details_screen);
  }
}
