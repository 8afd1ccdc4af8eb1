/*
 * Holds typed references to the views of the connection-info layout and offers static ways to get
 * them, either by inflating that layout or by binding a view already inflated from it. Each public
 * field is final and set once by the constructor from the views the subclass maps. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Abstract so that a subclass, ItemBaggageTrackerConnectionInfoBindingImpl, supplies the view
 * lookup and the binding steps.
 */
public abstract class ItemBaggageTrackerConnectionInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView arrivalAirport;

  @NonNull
  public final ImageView centerView;

  @NonNull
  public final ConstraintLayout connectionInfoLayout;

  @NonNull
  public final TextView departureAirport;

  @NonNull
  public final ConstraintLayout departurePoint;

  @NonNull
  public final ImageView endView;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView startView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments are stored as given, with no null checks.
   */
  protected ItemBaggageTrackerConnectionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalAirport, ImageView centerView,
      ConstraintLayout connectionInfoLayout, TextView departureAirport,
      ConstraintLayout departurePoint, ImageView endView, View separator, ImageView startView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalAirport = arrivalAirport;
    this.centerView = centerView;
    this.connectionInfoLayout = connectionInfoLayout;
    this.departureAirport = departureAirport;
    this.departurePoint = departurePoint;
    this.endView = endView;
    this.separator = separator;
    this.startView = startView;
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal together with the connection-info layout
   * id.
   */
  @NonNull
  public static ItemBaggageTrackerConnectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerConnectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerConnectionInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_connection_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemBaggageTrackerConnectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerConnectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerConnectionInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_connection_info, null, false, component);
  }

  /**
   * Looks up or creates the binding for view against the connection-info layout id and casts the
   * result to this type.
   */
  public static ItemBaggageTrackerConnectionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerConnectionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBaggageTrackerConnectionInfoBinding)bind(component, view, R.layout.item_baggage_tracker_connection_info);
  }
}
