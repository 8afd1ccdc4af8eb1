/*
 * Exposes the root LinearLayout of the offline_layout layout, with no bound variables declared
 * here. Its inflate methods build that layout through ViewDataBinding.inflateInternal, and its
 * bind methods wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class OfflineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout offlineRootLayout;

  /**
   * Only keeps the root view reference that the concrete subclass passes in.
   */
  protected OfflineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout offlineRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineRootLayout = offlineRootLayout;
  }

  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; otherwise parent only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OfflineLayoutBinding>inflateInternal(inflater, R.layout.offline_layout, parent, attachToParent, component);
  }

  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<OfflineLayoutBinding>inflateInternal(inflater, R.layout.offline_layout, null, false, component);
  }

  public static OfflineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from offline_layout, as the result is cast to this type.
    return (OfflineLayoutBinding)bind(component, view, R.layout.offline_layout);
  }
}
