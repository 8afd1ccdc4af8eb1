/*
 * Gives typed access to the row_baggage_tracker_multiple_pax_baggage_info layout. It holds three
 * nested row bindings (group info, passenger info, baggage status) and two divider views, all in
 * final fields set once by the protected constructor. The static inflate overloads build a fresh
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is
 * already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Concrete instances come from a subclass such as
 * RowBaggageTrackerMultiplePaxBaggageInfoBindingImpl, which finds the views and passes them in.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class RowBaggageTrackerMultiplePaxBaggageInfoBinding extends ViewDataBinding {
  @NonNull
  public final RowBaggageTrackerBaggageStatusBinding baggageStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RowBaggageTrackerGroupInfoBinding groupInfo;

  @NonNull
  public final RowBaggageTrackerMultiplePaxInfoBinding passengerInfo;

  /**
   * Receives views and nested bindings that the subclass has already found in the inflated tree.
   * _localFieldCount tells the base class how many observed fields to track; the subclass shown
   * passes three.
   */
  protected RowBaggageTrackerMultiplePaxBaggageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowBaggageTrackerBaggageStatusBinding baggageStatus, View divider,
      View divider2, RowBaggageTrackerGroupInfoBinding groupInfo,
      RowBaggageTrackerMultiplePaxInfoBinding passengerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageStatus = baggageStatus;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupInfo = groupInfo;
    this.passengerInfo = passengerInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which suits list rows that the
   * adapter attaches itself.
   */
  @NonNull
  public static RowBaggageTrackerMultiplePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerMultiplePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RowBaggageTrackerMultiplePaxBaggageInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_multiple_pax_baggage_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowBaggageTrackerMultiplePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerMultiplePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowBaggageTrackerMultiplePaxBaggageInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_multiple_pax_baggage_info, null, false, component);
  }

  public static RowBaggageTrackerMultiplePaxBaggageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBaggageTrackerMultiplePaxBaggageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowBaggageTrackerMultiplePaxBaggageInfoBinding)bind(component, view, R.layout.row_baggage_tracker_multiple_pax_baggage_info);
  }
}
