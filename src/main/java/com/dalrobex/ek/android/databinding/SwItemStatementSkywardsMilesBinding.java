/*
 * Declares the binding type for a statement row that shows a Skywards miles count: the bindable
 * miles value, an abstract setter, and static factories that inflate the row layout or bind a view
 * already inflated from it. Each overload without a component argument takes the default component
 * from DataBindingUtil and delegates to its deprecated Object-taking twin, which does the actual
 * inflation or binding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwItemStatementSkywardsMilesBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned as-is by getSkywardsMiles; null is allowed.
   */
  @Bindable
  protected Integer mSkywardsMiles;

  protected SwItemStatementSkywardsMilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SwItemStatementSkywardsMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static SwItemStatementSkywardsMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the miles row layout under root, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<SwItemStatementSkywardsMilesBinding>inflateInternal(inflater, R.layout.sw_item_statement_skywards_miles, root, attachToRoot, component);
  }

  @NonNull
  public static SwItemStatementSkywardsMilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent, boolean)}
   */
  @Deprecated
  @NonNull
  public static SwItemStatementSkywardsMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the row unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<SwItemStatementSkywardsMilesBinding>inflateInternal(inflater, R.layout.sw_item_statement_skywards_miles, null, false, component);
  }

  public static SwItemStatementSkywardsMilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static SwItemStatementSkywardsMilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts it to this type.
    return (SwItemStatementSkywardsMilesBinding)bind(component, view, R.layout.sw_item_statement_skywards_miles);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setSkywardsMiles(@Nullable Integer SkywardsMiles);

  @Nullable
  public Integer getSkywardsMiles() {
    return mSkywardsMiles;
  }
}
