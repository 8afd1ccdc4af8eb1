/*
 * Declares a binding for skywards_general_error_layout that exposes no views and no variables,
 * only the root that ViewDataBinding holds. Each inflate overload ends in inflateInternal with
 * that layout id, supplying DataBindingUtil's default component when none is passed. Each bind
 * overload wraps a view that was already inflated from this layout.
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

public abstract class SkywardsGeneralErrorLayoutBinding extends ViewDataBinding {
  /**
   * No view fields are stored; the local field count goes straight to ViewDataBinding.
   */
  protected SkywardsGeneralErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkywardsGeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkywardsGeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkywardsGeneralErrorLayoutBinding>inflateInternal(inflater, R.layout.skywards_general_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkywardsGeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkywardsGeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<SkywardsGeneralErrorLayoutBinding>inflateInternal(inflater, R.layout.skywards_general_error_layout, null, false, component);
  }

  public static SkywardsGeneralErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkywardsGeneralErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is created for skywards_general_error_layout.
    return (SkywardsGeneralErrorLayoutBinding)bind(component, view, R.layout.skywards_general_error_layout);
  }
}
