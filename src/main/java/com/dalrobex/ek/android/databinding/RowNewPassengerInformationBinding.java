/*
 * Declares the binding type for the row_new_passenger_information layout. It exposes the layout's
 * two TextViews as final fields and offers inflate and bind factories that all resolve to that
 * layout. The type carries no bindable variables, so callers fill the description and title views
 * directly after obtaining the binding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class RowNewPassengerInformationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views found in the inflated layout, and final after that.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  protected RowNewPassengerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static RowNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the four-argument one share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_new_passenger_information and returns its binding typed as this class.
    return ViewDataBinding.<RowNewPassengerInformationBinding>inflateInternal(inflater, R.layout.row_new_passenger_information, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached for the caller to
    // place.
    return ViewDataBinding.<RowNewPassengerInformationBinding>inflateInternal(inflater, R.layout.row_new_passenger_information, null, false, component);
  }

  public static RowNewPassengerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewPassengerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from row_new_passenger_information for this cast to match.
    return (RowNewPassengerInformationBinding)bind(component, view, R.layout.row_new_passenger_information);
  }
}
