/*
 * Declares typed references to every view in the flight status detail info panel, including two
 * nested row bindings for the departure and arrival sections. It has no bindable variables, so
 * callers fill the views directly after obtaining an instance from an inflate or bind factory. All
 * factories resolve to the flight_status_detail_info_panel layout.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FlightStatusDetailInfoPanelBinding extends ViewDataBinding {
  /**
   * A binding rather than a view: reach the arrival row's widgets through its own fields.
   */
  @NonNull
  public final FlightStatusDetailInfoRowLayoutBinding arrivalSection;

  /**
   * Typed as the same row binding as arrivalSection, so both sections expose identical fields.
   */
  @NonNull
  public final FlightStatusDetailInfoRowLayoutBinding departureSection;

  @NonNull
  public final TextView departureTerminal;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView notificationAlert;

  /**
   * progress is the ProgressBar widget itself, while progressBar below is typed as a LinearLayout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView receiveUpdateInfo;

  @NonNull
  public final LinearLayout receiveUpdatesLayout;

  @NonNull
  public final TextView updatedFlightInfo;

  @NonNull
  public final TextView updatedFlightInfoLabel;

  @NonNull
  public final LinearLayout updatedInfoLayout;

  /**
   * All thirteen references arrive already resolved, the two sections as bindings of their own
   * layout; the fields are final and set once here.
   */
  protected FlightStatusDetailInfoPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlightStatusDetailInfoRowLayoutBinding arrivalSection,
      FlightStatusDetailInfoRowLayoutBinding departureSection, TextView departureTerminal,
      LinearLayout detailsLayout, TextView info, ImageView notificationAlert, ProgressBar progress,
      LinearLayout progressBar, TextView receiveUpdateInfo, LinearLayout receiveUpdatesLayout,
      TextView updatedFlightInfo, TextView updatedFlightInfoLabel,
      LinearLayout updatedInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalSection = arrivalSection;
    this.departureSection = departureSection;
    this.departureTerminal = departureTerminal;
    this.detailsLayout = detailsLayout;
    this.info = info;
    this.notificationAlert = notificationAlert;
    this.progress = progress;
    this.progressBar = progressBar;
    this.receiveUpdateInfo = receiveUpdateInfo;
    this.receiveUpdatesLayout = receiveUpdatesLayout;
    this.updatedFlightInfo = updatedFlightInfo;
    this.updatedFlightInfoLabel = updatedFlightInfoLabel;
    this.updatedInfoLayout = updatedInfoLayout;
  }

  /**
   * With attachToRoot true the panel is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FlightStatusDetailInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusDetailInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightStatusDetailInfoPanelBinding>inflateInternal(inflater, R.layout.flight_status_detail_info_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusDetailInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, using the caller's binding component.
   */
  @NonNull
  @Deprecated
  public static FlightStatusDetailInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightStatusDetailInfoPanelBinding>inflateInternal(inflater, R.layout.flight_status_detail_info_panel, null, false, component);
  }

  /**
   * Wraps an already inflated panel view using the default binding component.
   */
  public static FlightStatusDetailInfoPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusDetailInfoPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightStatusDetailInfoPanelBinding)bind(component, view, R.layout.flight_status_detail_info_panel);
  }
}
