/*
 * Gives typed access to the two views of the sw_transparent_toolbar layout, a Toolbar and a
 * TextView, and offers inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.sw_transparent_toolbar. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. SwTransparentToolbarBindingImpl
 * finds the views and runs the binding pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for sw_transparent_toolbar (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class SwTransparentToolbarBinding extends ViewDataBinding {
  /**
   * Holds the layout's root: SwTransparentToolbarBindingImpl passes the mapped root here, so this
   * field and getRoot() are the same view.
   */
  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final TextView toolBarCenterAlignText;

  /**
   * _localFieldCount is how many observable fields the concrete class watches;
   * SwTransparentToolbarBindingImpl passes 0.
   */
  protected SwTransparentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar activityToolbar,
      TextView toolBarCenterAlignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityToolbar = activityToolbar;
    this.toolBarCenterAlignText = toolBarCenterAlignText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static SwTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwTransparentToolbarBinding>inflateInternal(inflater, R.layout.sw_transparent_toolbar, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static SwTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwTransparentToolbarBinding>inflateInternal(inflater, R.layout.sw_transparent_toolbar, null, false, component);
  }

  public static SwTransparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type.
   */
  @Deprecated
  public static SwTransparentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwTransparentToolbarBinding)bind(component, view, R.layout.sw_transparent_toolbar);
  }
}
