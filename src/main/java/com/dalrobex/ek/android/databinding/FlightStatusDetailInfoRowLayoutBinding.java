/*
 * Holds typed references to the eleven views of the row layout: ten TextViews and one plain View.
 * The constructor only stores what a subclass passes in. The static inflate and bind methods
 * create or attach an instance for R.layout.flight_status_detail_info_row_layout. Each short
 * overload supplies DataBindingUtil's default component and delegates to its deprecated
 * counterpart, which does the work.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FlightStatusDetailInfoRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView airportCode;

  @NonNull
  public final TextView airportName;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final TextView estimatedLabel;

  @NonNull
  public final TextView infoEstimatedValue;

  @NonNull
  public final TextView scheduleValue;

  @NonNull
  public final TextView scheduledLabel;

  @NonNull
  public final TextView terminalLabel;

  @NonNull
  public final TextView terminalValue;

  /**
   * Stores each view exactly as given, with no checks; a subclass must pass them in this parameter
   * order, since every argument of the same type would be accepted in any slot.
   */
  protected FlightStatusDetailInfoRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airportCode, TextView airportName, TextView countryName,
      TextView departureDate, View dottedLine, TextView estimatedLabel, TextView infoEstimatedValue,
      TextView scheduleValue, TextView scheduledLabel, TextView terminalLabel,
      TextView terminalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportCode = airportCode;
    this.airportName = airportName;
    this.countryName = countryName;
    this.departureDate = departureDate;
    this.dottedLine = dottedLine;
    this.estimatedLabel = estimatedLabel;
    this.infoEstimatedValue = infoEstimatedValue;
    this.scheduleValue = scheduleValue;
    this.scheduledLabel = scheduledLabel;
    this.terminalLabel = terminalLabel;
    this.terminalValue = terminalValue;
  }

  @NonNull
  public static FlightStatusDetailInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusDetailInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FlightStatusDetailInfoRowLayoutBinding>inflateInternal(inflater, R.layout.flight_status_detail_info_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusDetailInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent this inflates detached, using a null root and attachToRoot false, so the
    // caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusDetailInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightStatusDetailInfoRowLayoutBinding>inflateInternal(inflater, R.layout.flight_status_detail_info_row_layout, null, false, component);
  }

  public static FlightStatusDetailInfoRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusDetailInfoRowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the row layout; the layout id selects the binding to
    // build, and the result is cast to this type.
    return (FlightStatusDetailInfoRowLayoutBinding)bind(component, view, R.layout.flight_status_detail_info_row_layout);
  }
}
