/*
 * Holds typed references to every view with an id in the flight_status_notification_large layout,
 * and supplies the static entry points that create them. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already
 * inflated. Both hand back an instance of a concrete subclass, which looks up the views and passes
 * them to the protected constructor. Each view field is final and is assigned once there, so
 * callers can read the views straight after inflation without a findViewById lookup.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Abstract, so only a subclass that maps the layout's views can be instantiated; callers go
 * through the static factories below rather than a constructor.
 */
public abstract class FlightStatusNotificationLargeBinding extends ViewDataBinding {
  /**
   * The view fields below are non-null and final: the constructor receives each one already
   * resolved and stores it, and no later code can reassign it.
   */
  @NonNull
  public final TextView flightStatusEkCode;

  @NonNull
  public final TextView flightStatusEkCodeStatus;

  @NonNull
  public final TextView flightStatusReroutedArrCode;

  @NonNull
  public final TextView flightStatusReroutedDepCode;

  @NonNull
  public final LinearLayout flightStatusReroutedInfoLayout;

  @NonNull
  public final LinearLayout notificationDateContainer;

  @NonNull
  public final TextView notificationDateContainerCityOriginDestinationField;

  @NonNull
  public final TextView notificationDateContainerDateMonthYearField;

  @NonNull
  public final ImageView notificationDateContainerPlaneTailField;

  @NonNull
  public final RelativeLayout notificationDateMainContainer;

  @NonNull
  public final ImageView testimage;

  @NonNull
  public final TextView tripItineraryArrivedCode;

  @NonNull
  public final TextView tripItineraryArrivedTerminal;

  @NonNull
  public final TextView tripItineraryArrivedTime;

  @NonNull
  public final TextView tripItineraryArrivedTimePassed;

  @NonNull
  public final TextView tripItineraryDepartCode;

  @NonNull
  public final TextView tripItineraryDepartTerminal;

  @NonNull
  public final TextView tripItineraryDepartTime;

  @NonNull
  public final TextView tripItineraryDepartTimePassed;

  @NonNull
  public final TextView tripItineraryDuration;

  @NonNull
  public final ImageView tripItinerarySegmentIcon1;

  @NonNull
  public final ImageView tripItinerarySegmentIcon2;

  @NonNull
  public final ImageView tripItinerarySegmentIcon3;

  @NonNull
  public final RelativeLayout tripItineraryStopsLineState1;

  @NonNull
  public final RelativeLayout tripItineraryStopsLineState2;

  @NonNull
  public final RelativeLayout tripItineraryStopsLineState3;

  @NonNull
  public final TextView tripItineraryStopsNumber;

  /**
   * Receives the views in the order the parameters list them. A subclass must pass each one at its
   * matching position, because many parameters share a type (about twenty TextView parameters), so
   * a swap still compiles but puts the wrong view in a field. _localFieldCount is the number of
   * observable fields the binding tracks, and it goes straight to the superclass.
   */
  protected FlightStatusNotificationLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flightStatusEkCode, TextView flightStatusEkCodeStatus,
      TextView flightStatusReroutedArrCode, TextView flightStatusReroutedDepCode,
      LinearLayout flightStatusReroutedInfoLayout, LinearLayout notificationDateContainer,
      TextView notificationDateContainerCityOriginDestinationField,
      TextView notificationDateContainerDateMonthYearField,
      ImageView notificationDateContainerPlaneTailField,
      RelativeLayout notificationDateMainContainer, ImageView testimage,
      TextView tripItineraryArrivedCode, TextView tripItineraryArrivedTerminal,
      TextView tripItineraryArrivedTime, TextView tripItineraryArrivedTimePassed,
      TextView tripItineraryDepartCode, TextView tripItineraryDepartTerminal,
      TextView tripItineraryDepartTime, TextView tripItineraryDepartTimePassed,
      TextView tripItineraryDuration, ImageView tripItinerarySegmentIcon1,
      ImageView tripItinerarySegmentIcon2, ImageView tripItinerarySegmentIcon3,
      RelativeLayout tripItineraryStopsLineState1, RelativeLayout tripItineraryStopsLineState2,
      RelativeLayout tripItineraryStopsLineState3, TextView tripItineraryStopsNumber) {
    // The superclass constructor has to run first; it records the component and the root view
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightStatusEkCode = flightStatusEkCode;
    this.flightStatusEkCodeStatus = flightStatusEkCodeStatus;
    this.flightStatusReroutedArrCode = flightStatusReroutedArrCode;
    this.flightStatusReroutedDepCode = flightStatusReroutedDepCode;
    this.flightStatusReroutedInfoLayout = flightStatusReroutedInfoLayout;
    this.notificationDateContainer = notificationDateContainer;
    this.notificationDateContainerCityOriginDestinationField = notificationDateContainerCityOriginDestinationField;
    this.notificationDateContainerDateMonthYearField = notificationDateContainerDateMonthYearField;
    this.notificationDateContainerPlaneTailField = notificationDateContainerPlaneTailField;
    this.notificationDateMainContainer = notificationDateMainContainer;
    this.testimage = testimage;
    this.tripItineraryArrivedCode = tripItineraryArrivedCode;
    this.tripItineraryArrivedTerminal = tripItineraryArrivedTerminal;
    this.tripItineraryArrivedTime = tripItineraryArrivedTime;
    this.tripItineraryArrivedTimePassed = tripItineraryArrivedTimePassed;
    this.tripItineraryDepartCode = tripItineraryDepartCode;
    this.tripItineraryDepartTerminal = tripItineraryDepartTerminal;
    this.tripItineraryDepartTime = tripItineraryDepartTime;
    this.tripItineraryDepartTimePassed = tripItineraryDepartTimePassed;
    this.tripItineraryDuration = tripItineraryDuration;
    this.tripItinerarySegmentIcon1 = tripItinerarySegmentIcon1;
    this.tripItinerarySegmentIcon2 = tripItinerarySegmentIcon2;
    this.tripItinerarySegmentIcon3 = tripItinerarySegmentIcon3;
    this.tripItineraryStopsLineState1 = tripItineraryStopsLineState1;
    this.tripItineraryStopsLineState2 = tripItineraryStopsLineState2;
    this.tripItineraryStopsLineState3 = tripItineraryStopsLineState3;
    this.tripItineraryStopsNumber = tripItineraryStopsNumber;
  }

  /**
   * Inflates with the app-wide default component from DataBindingUtil, which is null unless one
   * has been set. When attachToRoot is true the new tree is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FlightStatusNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.flight_status_notification_large and returns the binding
    // tied to the new tree, typed as this class.
    return ViewDataBinding.<FlightStatusNotificationLargeBinding>inflateInternal(inflater, R.layout.flight_status_notification_large, root, attachToRoot, component);
  }

  /**
   * Convenience overload that also falls back to the default component and builds the tree without
   * a parent.
   */
  @NonNull
  public static FlightStatusNotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view is attached nowhere and gets no
    // layout parameters from a container.
    return ViewDataBinding.<FlightStatusNotificationLargeBinding>inflateInternal(inflater, R.layout.flight_status_notification_large, null, false, component);
  }

  /**
   * Wraps a view that was inflated from flight_status_notification_large; unlike the inflate
   * overloads, it is not marked non-null.
   */
  public static FlightStatusNotificationLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusNotificationLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding class for that layout; the
    // result is then cast to this type.
    return (FlightStatusNotificationLargeBinding)bind(component, view, R.layout.flight_status_notification_large);
  }
}
