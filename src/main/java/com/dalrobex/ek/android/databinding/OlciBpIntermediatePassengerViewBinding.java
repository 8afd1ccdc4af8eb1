/*
 * Gives typed access to the views of the olci_bp_intermediate_passenger_view layout: a
 * LinearLayout container, a RecyclerView, a separator View and the included toolbar's own binding.
 * The static factories either inflate the layout or wrap an already inflated view. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * overload that takes one. Inflation then goes through ViewDataBinding.inflateInternal, and
 * binding through ViewDataBinding.bind with this layout id. The subclass constructor supplies
 * every field, and each field is final and assigned once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public abstract class OlciBpIntermediatePassengerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final RecyclerView intermediatePassengerViewRecyclerview;

  @NonNull
  public final View olciPassengerUsToolbarSeperator;

  /**
   * The included toolbar is held as its own binding object rather than as a View, so its inner
   * views and pending bindings are reached through it.
   */
  @NonNull
  public final OlciToolbarBinding olciToolbarId;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the toolbar binding.
   */
  protected OlciBpIntermediatePassengerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentContainer,
      RecyclerView intermediatePassengerViewRecyclerview, View olciPassengerUsToolbarSeperator,
      OlciToolbarBinding olciToolbarId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.intermediatePassengerViewRecyclerview = intermediatePassengerViewRecyclerview;
    this.olciPassengerUsToolbarSeperator = olciPassengerUsToolbarSeperator;
    this.olciToolbarId = olciToolbarId;
  }

  @NonNull
  public static OlciBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, so any binding adapters that need a component resolve against
    // the application-wide one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.olci_bp_intermediate_passenger_view, null, false, dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static OlciBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are generated for it.
    return ViewDataBinding.<OlciBpIntermediatePassengerViewBinding>inflateInternal(inflater, R.layout.olci_bp_intermediate_passenger_view, null, false, component);
  }

  @NonNull
  public static OlciBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same defaulting as the single-argument inflate, but keeps the caller's parent so layout
    // params are derived from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.olci_bp_intermediate_passenger_view, root, attachToRoot, dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static OlciBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is also added to root; either way the returned
    // binding wraps the inflated layout.
    return ViewDataBinding.<OlciBpIntermediatePassengerViewBinding>inflateInternal(inflater, R.layout.olci_bp_intermediate_passenger_view, root, attachToRoot, component);
  }

  @NonNull
  public static OlciBpIntermediatePassengerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OlciBpIntermediatePassengerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout, since the layout id selects which
    // binding class the base method builds.
    return (OlciBpIntermediatePassengerViewBinding)bind(component, view, R.layout.olci_bp_intermediate_passenger_view);
  }
}
