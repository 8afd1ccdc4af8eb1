/*
 * Holds the header text view of the sw_statements_filters_header layout plus a bindable
 * FilterSection variable. Instances come from the inflate and bind factories. Their component-free
 * overloads pass DataBindingUtil's default component to the deprecated ones, which hand the layout
 * id to ViewDataBinding. setFilterSection is abstract, and getFilterSection returns the field a
 * subclass writes.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.statementsfilter.FilterSection;

public abstract class SwStatementsFiltersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  @Bindable
  protected FilterSection mFilterSection;

  protected SwStatementsFiltersHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textHeader) {
    // Only the header view is kept as a field; the root layout is reached through ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
  }

  public abstract void setFilterSection(@Nullable FilterSection FilterSection);

  @Nullable
  public FilterSection getFilterSection() {
    return mFilterSection;
  }

  @NonNull
  public static SwStatementsFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwStatementsFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwStatementsFiltersHeaderBinding>inflateInternal(inflater, R.layout.sw_statements_filters_header, root, attachToRoot, component);
  }

  @NonNull
  public static SwStatementsFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwStatementsFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<SwStatementsFiltersHeaderBinding>inflateInternal(inflater, R.layout.sw_statements_filters_header, null, false, component);
  }

  public static SwStatementsFiltersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwStatementsFiltersHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the result is cast to this type.
    return (SwStatementsFiltersHeaderBinding)bind(component, view, R.layout.sw_statements_filters_header);
  }
}
