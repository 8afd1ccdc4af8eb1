/*
 * Gives typed access to five views of the row_footer_select_passengers layout: three
 * TitleWithBoldSubtitleView rows and two TextViews. Callers obtain it by inflating the layout
 * through inflateInternal with this layout's resource id, or by wrapping an inflated view with
 * bind. The overloads without a component fill in DataBindingUtil's default component before
 * reaching the deprecated forms or bind. Each field is final and assigned once, in the
 * constructor.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;
import com.dalrobex.book.widget.TitleWithBoldSubtitleView;

/**
 * Binding for row_footer_select_passengers: the passenger, passenger list and cabin class rows below the multi-city flights.
 */
public abstract class RowFooterSelectPassengersBinding extends ViewDataBinding {
  @NonNull
  public final TitleWithBoldSubtitleView cabinContainer;

  @NonNull
  public final TextView cabinApplyRule;

  @NonNull
  public final TitleWithBoldSubtitleView passengerContainer;

  @NonNull
  public final TextView passengerLabel;

  @NonNull
  public final TitleWithBoldSubtitleView passengerListContainer;

  /**
   * Subclasses must pass the views in this exact order. Here that is alphabetical by field name,
   * not the order of the views in the layout. _localFieldCount is forwarded unchanged.
   */
  protected RowFooterSelectPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleWithBoldSubtitleView cabinContainer,
      TextView cabinApplyRule,
      TitleWithBoldSubtitleView passengerContainer,
      TextView passengerLabel,
      TitleWithBoldSubtitleView passengerListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinContainer = cabinContainer;
    this.cabinApplyRule = cabinApplyRule;
    this.passengerContainer = passengerContainer;
    this.passengerLabel = passengerLabel;
    this.passengerListContainer = passengerListContainer;
  }

  @NonNull
  public static RowFooterSelectPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFooterSelectPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFooterSelectPassengersBinding>inflateInternal(inflater, R.layout.row_footer_select_passengers, root, attachToRoot, component);
  }

  @NonNull
  public static RowFooterSelectPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFooterSelectPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here are what the one-argument inflate relies on.
    return ViewDataBinding.<RowFooterSelectPassengersBinding>inflateInternal(inflater, R.layout.row_footer_select_passengers, null, false, component);
  }

  public static RowFooterSelectPassengersBinding bind(@NonNull View view) {
    // Wraps an already inflated instance of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFooterSelectPassengersBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind is typed as ViewDataBinding.
    return (RowFooterSelectPassengersBinding)bind(component, view, R.layout.row_footer_select_passengers);
  }
}
