/*
 * Declares the binding type for the row_flight_type_header layout. Callers get an instance from
 * one of the inflate or bind factories, then pass a header string to setTitle, which subclasses
 * implement to record it and schedule a rebind. The title is kept in mTitle, so getTitle returns
 * whatever was last set, or null before any call.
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

public abstract class RowFlightTypeHeaderBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and the subclass reads it again during its binding
   * pass.
   */
  @Bindable
  protected String mTitle;

  protected RowFlightTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RowFlightTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so the shorter overloads end in the
    // same inflateInternal call as the longer ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFlightTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFlightTypeHeaderBinding>inflateInternal(inflater, R.layout.row_flight_type_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowFlightTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFlightTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the row comes back detached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<RowFlightTypeHeaderBinding>inflateInternal(inflater, R.layout.row_flight_type_header, null, false, component);
  }

  public static RowFlightTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFlightTypeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_flight_type_header for the cast to match this
    // type.
    return (RowFlightTypeHeaderBinding)bind(component, view, R.layout.row_flight_type_header);
  }
}
