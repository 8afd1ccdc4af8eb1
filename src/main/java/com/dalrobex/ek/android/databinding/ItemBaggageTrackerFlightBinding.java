/*
 * Exposes the flight item layout's two RecyclerViews, a divider and the binding of the included
 * trip-info row. It also offers static factories that inflate item_baggage_tracker_flight or bind
 * an existing view of it. tripInfoLayout is itself a binding rather than a view, so callers reach
 * the row's views through it. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class ItemBaggageTrackerFlightBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView additionalInfoRecyclerView;

  @NonNull
  public final RecyclerView baggageInfoRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final RowBaggageTrackerFlightSectionBinding tripInfoLayout;

  /**
   * Stores the views and the included binding supplied by the subclass; _localFieldCount goes to
   * the base class unchanged.
   */
  protected ItemBaggageTrackerFlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView additionalInfoRecyclerView,
      RecyclerView baggageInfoRecyclerView, View divider,
      RowBaggageTrackerFlightSectionBinding tripInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoRecyclerView = additionalInfoRecyclerView;
    this.baggageInfoRecyclerView = baggageInfoRecyclerView;
    this.divider = divider;
    this.tripInfoLayout = tripInfoLayout;
  }

  /**
   * root and attachToRoot pass unchanged to inflateInternal with the flight layout id.
   */
  @NonNull
  public static ItemBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerFlightBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_flight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static ItemBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerFlightBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_flight, null, false, component);
  }

  /**
   * Casts the binding that bind returns for view and the flight layout id to this type.
   */
  public static ItemBaggageTrackerFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerFlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaggageTrackerFlightBinding)bind(component, view, R.layout.item_baggage_tracker_flight);
  }
}
