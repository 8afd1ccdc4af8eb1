/*
 * Base binding type for the country picker row. It holds the single TextView the row exposes and
 * offers static factories that inflate the row layout or attach to a view already inflated from
 * it. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which pass R.layout.country_picker_list_item to ViewDataBinding's
 * inflateInternal or bind. CountryPickerListItemBindingImpl supplies the view lookup.
 */
package com.dalrobex.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;

/**
 * Binding for country_picker_list_item (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class CountryPickerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryPickerName;

  /**
   * The subclass passes the TextView it found in the inflated layout, and 0 as _localFieldCount
   * since it observes no fields. The field is assigned once here and never changes.
   */
  protected CountryPickerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryPickerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPickerName = countryPickerName;
  }

  @NonNull
  public static CountryPickerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryPickerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryPickerListItemBinding>inflateInternal(inflater, R.layout.country_picker_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryPickerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CountryPickerListItemBinding>inflateInternal(inflater, R.layout.country_picker_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static CountryPickerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryPickerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryPickerListItemBinding)bind(component, view, R.layout.country_picker_list_item);
  }
}
