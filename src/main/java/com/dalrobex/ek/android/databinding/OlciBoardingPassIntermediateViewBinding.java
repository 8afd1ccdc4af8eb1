/*
 * Gives typed access to the olci_boarding_pass_intermediate_view layout: a RecyclerView, a
 * separator view, and a nested OlciToolbarBinding for the toolbar included from the userinterface
 * package's layout. The inflate methods create the tree from that layout, and the bind methods
 * wrap an existing view. DataBindingUtil's default component is used when none is passed. No
 * variables are declared, so callers configure the views and the nested toolbar binding directly.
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
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public abstract class OlciBoardingPassIntermediateViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView olciBoardingpassIntermediateScreenRecyclerview;

  @NonNull
  public final View olciPassengerUsToolbarSeperator;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final OlciToolbarBinding olciToolbarId;

  /**
   * Stores the references that the concrete subclass resolves, in this order.
   */
  protected OlciBoardingPassIntermediateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView olciBoardingpassIntermediateScreenRecyclerview,
      View olciPassengerUsToolbarSeperator, OlciToolbarBinding olciToolbarId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.olciBoardingpassIntermediateScreenRecyclerview = olciBoardingpassIntermediateScreenRecyclerview;
    this.olciPassengerUsToolbarSeperator = olciPassengerUsToolbarSeperator;
    this.olciToolbarId = olciToolbarId;
  }

  @NonNull
  public static OlciBoardingPassIntermediateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the root is added to parent; otherwise parent only lends layout
   * params.
   */
  @NonNull
  @Deprecated
  public static OlciBoardingPassIntermediateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OlciBoardingPassIntermediateViewBinding>inflateInternal(inflater, R.layout.olci_boarding_pass_intermediate_view, parent, attachToParent, component);
  }

  @NonNull
  public static OlciBoardingPassIntermediateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciBoardingPassIntermediateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OlciBoardingPassIntermediateViewBinding>inflateInternal(inflater, R.layout.olci_boarding_pass_intermediate_view, null, false, component);
  }

  public static OlciBoardingPassIntermediateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OlciBoardingPassIntermediateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from olci_boarding_pass_intermediate_view, because the result is cast to
    // this type.
    return (OlciBoardingPassIntermediateViewBinding)bind(component, view, R.layout.olci_boarding_pass_intermediate_view);
  }
}
