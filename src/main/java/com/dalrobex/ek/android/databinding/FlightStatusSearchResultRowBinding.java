/*
 * Exposes a flight search result row layout whose main LinearLayout holds two included layouts.
 * Each included layout is surfaced as its own child binding rather than as a plain view. The
 * static inflate and bind overloads create or wrap the flight_status_search_result_row tree, and
 * the subclass constructor supplies the child bindings and the layout.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FlightStatusSearchResultRowBinding extends ViewDataBinding {
  /**
   * Child bindings give access to views inside the included layouts, for example
   * flightStatusSearchResultTopPanelInclude.searchResultRowFlightNo.
   */
  @NonNull
  public final NFlightStatusItitneraryInfoBinding flightStatusSearchResultInfo;

  @NonNull
  public final FlightStatusSearchResultTopPanelBinding flightStatusSearchResultTopPanelInclude;

  @NonNull
  public final LinearLayout rowMainLayout;

  /**
   * _localFieldCount counts the child bindings watched for changes; the subclass passes 2.
   */
  protected FlightStatusSearchResultRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NFlightStatusItitneraryInfoBinding flightStatusSearchResultInfo,
      FlightStatusSearchResultTopPanelBinding flightStatusSearchResultTopPanelInclude,
      LinearLayout rowMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightStatusSearchResultInfo = flightStatusSearchResultInfo;
    this.flightStatusSearchResultTopPanelInclude = flightStatusSearchResultTopPanelInclude;
    this.rowMainLayout = rowMainLayout;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the new row is
   * added to root or whether root only lends layout parameters.
   */
  @NonNull
  public static FlightStatusSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightStatusSearchResultRowBinding>inflateInternal(inflater, R.layout.flight_status_search_result_row, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row root gets no layout parameters from a container.
    return ViewDataBinding.<FlightStatusSearchResultRowBinding>inflateInternal(inflater, R.layout.flight_status_search_result_row, null, false, component);
  }

  public static FlightStatusSearchResultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusSearchResultRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the row binding class; the result is cast to this type.
    return (FlightStatusSearchResultRowBinding)bind(component, view, R.layout.flight_status_search_result_row);
  }
}
