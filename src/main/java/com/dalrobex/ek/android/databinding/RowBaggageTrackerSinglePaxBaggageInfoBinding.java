/*
 * Gives typed access to the row_baggage_tracker_single_pax_baggage_info layout. It holds nested
 * bindings for single-passenger info, baggage status and baggage reclaim, plus a LinearLayout
 * container and a divider view, all set once by the protected constructor. The inflate overloads
 * build a fresh view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing one. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RowBaggageTrackerSinglePaxBaggageInfoBinding extends ViewDataBinding {
  @NonNull
  public final RowBaggageTrackerBaggageReclaimBinding baggageReclaim;

  @NonNull
  public final RowBaggageTrackerBaggageStatusBinding baggageStatus;

  /**
   * The baggage status row is included inside this container rather than directly under the root,
   * as the subclass's include table shows.
   */
  @NonNull
  public final LinearLayout baggageStatusContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RowBaggageTrackerSinglePaxInfoBinding passengerInfo;

  /**
   * The subclass passes in the nested bindings and views it found; _localFieldCount is three
   * there, one observed field per nested binding.
   */
  protected RowBaggageTrackerSinglePaxBaggageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowBaggageTrackerBaggageReclaimBinding baggageReclaim,
      RowBaggageTrackerBaggageStatusBinding baggageStatus, LinearLayout baggageStatusContainer,
      View divider, RowBaggageTrackerSinglePaxInfoBinding passengerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageReclaim = baggageReclaim;
    this.baggageStatus = baggageStatus;
    this.baggageStatusContainer = baggageStatusContainer;
    this.divider = divider;
    this.passengerInfo = passengerInfo;
  }

  @NonNull
  public static RowBaggageTrackerSinglePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerSinglePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RowBaggageTrackerSinglePaxBaggageInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_single_pax_baggage_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowBaggageTrackerSinglePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerSinglePaxBaggageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowBaggageTrackerSinglePaxBaggageInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_single_pax_baggage_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one; the overload below
   * casts the result to this type.
   */
  public static RowBaggageTrackerSinglePaxBaggageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBaggageTrackerSinglePaxBaggageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowBaggageTrackerSinglePaxBaggageInfoBinding)bind(component, view, R.layout.row_baggage_tracker_single_pax_baggage_info);
  }
}
