/*
 * Gives typed access to the views of the flight_status_search_result_top_panel layout, which the
 * search result row includes as a child binding. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one. A subclass
 * resolves the views and passes them to the constructor, which stores them in final fields.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Abstract, so instances come from the static factories below or from a concrete subclass.
 */
public abstract class FlightStatusSearchResultTopPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flightStatusFlightTailFin;

  @NonNull
  public final ImageView flightStatusNotificationAlert;

  @NonNull
  public final TextView flightStatusTrack;

  @NonNull
  public final TextView searchResultRowFlightNo;

  @NonNull
  public final RelativeLayout tripItineraryTopPanelData;

  /**
   * Two ImageView parameters and two TextView parameters sit side by side, so a subclass must keep
   * their order or the fields get the wrong views.
   */
  protected FlightStatusSearchResultTopPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flightStatusFlightTailFin,
      ImageView flightStatusNotificationAlert, TextView flightStatusTrack,
      TextView searchResultRowFlightNo, RelativeLayout tripItineraryTopPanelData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightStatusFlightTailFin = flightStatusFlightTailFin;
    this.flightStatusNotificationAlert = flightStatusNotificationAlert;
    this.flightStatusTrack = flightStatusTrack;
    this.searchResultRowFlightNo = searchResultRowFlightNo;
    this.tripItineraryTopPanelData = tripItineraryTopPanelData;
  }

  /**
   * Falls back to the default component from DataBindingUtil, which may be null. attachToRoot
   * decides whether the panel is added to root.
   */
  @NonNull
  public static FlightStatusSearchResultTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusSearchResultTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightStatusSearchResultTopPanelBinding>inflateInternal(inflater, R.layout.flight_status_search_result_top_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusSearchResultTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusSearchResultTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the panel is built on its own without parent
    // layout parameters.
    return ViewDataBinding.<FlightStatusSearchResultTopPanelBinding>inflateInternal(inflater, R.layout.flight_status_search_result_top_panel, null, false, component);
  }

  public static FlightStatusSearchResultTopPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusSearchResultTopPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Selects the binding class through the layout id, then casts the result to this type.
    return (FlightStatusSearchResultTopPanelBinding)bind(component, view, R.layout.flight_status_search_result_top_panel);
  }
}
