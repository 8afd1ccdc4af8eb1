/*
 * Abstract binding for the footer_trips_list layout, made up only of static factories that inflate
 * that layout or bind an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and the twin hands the layout id
 * to ViewDataBinding, which builds the concrete binding object.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.R;

public abstract class FooterTripsListBinding extends ViewDataBinding {
  /**
   * Declares no views or variables of its own; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FooterTripsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FooterTripsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTripsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.footer_trips_list, root, attachToRoot, bindingComponent);
  }

  public static FooterTripsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTripsListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The null parent and attachToRoot false mean the inflated footer has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footer_trips_list, null, false, bindingComponent);
  }

  public static FooterTripsListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTripsListBinding bind(View view, Object bindingComponent) {
    // The cast relies on view having been inflated from footer_trips_list.
    return (FooterTripsListBinding)bind(bindingComponent, view, R.layout.footer_trips_list);
  }
}
