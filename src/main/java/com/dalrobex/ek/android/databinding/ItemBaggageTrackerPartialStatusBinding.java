/*
 * Gives typed access to the single RecyclerView of the partial-status item layout. It also offers
 * static factories that inflate item_baggage_tracker_partial_status or bind a view already
 * inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take one. The view field is
 * final and set once by the constructor.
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

public abstract class ItemBaggageTrackerPartialStatusBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView baggageInfoRecyclerView;

  /**
   * The subclass supplies the RecyclerView; _localFieldCount passes to the base class unchanged.
   */
  protected ItemBaggageTrackerPartialStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baggageInfoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageInfoRecyclerView = baggageInfoRecyclerView;
  }

  /**
   * root and attachToRoot pass unchanged to inflateInternal with the partial-status layout id.
   */
  @NonNull
  public static ItemBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerPartialStatusBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_partial_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static ItemBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageTrackerPartialStatusBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_partial_status, null, false, component);
  }

  /**
   * Casts the binding that bind returns for view and the partial-status layout id.
   */
  public static ItemBaggageTrackerPartialStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerPartialStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBaggageTrackerPartialStatusBinding)bind(component, view, R.layout.item_baggage_tracker_partial_status);
  }
}
