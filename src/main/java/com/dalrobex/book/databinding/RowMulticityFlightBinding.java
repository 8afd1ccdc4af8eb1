/*
 * Gives typed access to the nine named views of one row_multicity_flight layout: labels, a close
 * icon, a station selector, date widgets and the add-flight button with its text. A row is
 * obtained either by inflating through ViewDataBinding.inflateInternal with
 * R.layout.row_multicity_flight or by bind on a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component. Fields are final and set once,
 * so each binding instance belongs to exactly one inflated row. Callers wire listeners and text on
 * these fields directly.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;
import com.dalrobex.book.widget.DateWithDayView;
import com.dalrobex.book.widget.StationsFromToSelector;

/**
 * Binding for row_multicity_flight: one flight of a multi-city search: its ordinal label, stations, travel date and the add/remove flight buttons.
 */
public abstract class RowMulticityFlightBinding extends ViewDataBinding {
  /**
   * Holds addAnotherFlightText; the two are exposed separately, so the label can change
   * independently of the button container.
   */
  @NonNull
  public final LinearLayout addAnotherFlightButton;

  @NonNull
  public final TextView addAnotherFlightText;

  @NonNull
  public final ImageView closeSingleFlight;

  @NonNull
  public final DateWithDayView dateWithDayContainer;

  @NonNull
  public final TextView flightLabel;

  @NonNull
  public final TextView selectDatesHint;

  @NonNull
  public final StationsFromToSelector stationsFromToSelectorPanel;

  @NonNull
  public final TextView travelDateTitle;

  /**
   * Wraps the travel date title, the date view and the hint; they are exposed separately from this
   * container.
   */
  @NonNull
  public final LinearLayout travelDatesContainer;

  /**
   * Parameters are in alphabetical field order, not layout order, and subclasses must pass the
   * views the same way. _localFieldCount is forwarded to ViewDataBinding untouched.
   */
  protected RowMulticityFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAnotherFlightButton,
      TextView addAnotherFlightText,
      ImageView closeSingleFlight,
      DateWithDayView dateWithDayContainer,
      TextView flightLabel,
      TextView selectDatesHint,
      StationsFromToSelector stationsFromToSelectorPanel,
      TextView travelDateTitle,
      LinearLayout travelDatesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherFlightButton = addAnotherFlightButton;
    this.addAnotherFlightText = addAnotherFlightText;
    this.closeSingleFlight = closeSingleFlight;
    this.dateWithDayContainer = dateWithDayContainer;
    this.flightLabel = flightLabel;
    this.selectDatesHint = selectDatesHint;
    this.stationsFromToSelectorPanel = stationsFromToSelectorPanel;
    this.travelDateTitle = travelDateTitle;
    this.travelDatesContainer = travelDatesContainer;
  }

  @NonNull
  public static RowMulticityFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMulticityFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMulticityFlightBinding>inflateInternal(inflater, R.layout.row_multicity_flight, root, attachToRoot, component);
  }

  @NonNull
  public static RowMulticityFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root for the caller to add, for example to a list or a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMulticityFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here back the one-argument inflate.
    return ViewDataBinding.<RowMulticityFlightBinding>inflateInternal(inflater, R.layout.row_multicity_flight, null, false, component);
  }

  public static RowMulticityFlightBinding bind(@NonNull View view) {
    // For a view of this layout that was inflated elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMulticityFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this type.
    return (RowMulticityFlightBinding)bind(component, view, R.layout.row_multicity_flight);
  }
}
