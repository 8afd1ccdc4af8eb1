/*
 * Declares the typed binding for a title row: the mapped TextView, the bound item, and static
 * factories that inflate the layout or attach to a view. Each short factory forwards to a longer
 * overload with the default component. Those overloads end in the base class's inflateInternal or
 * bind, using this layout's id. The item setter is left to the subclass, which stores the item and
 * schedules a rebind.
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

/**
 * Binding for sw_miles_title_item (the data binding compiler's output, written here because it was not
 * checked in): a section title of the miles tab.
 */
public abstract class SwMilesTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView milesTitle;

  /**
   * Holds the item whose title the subclass writes into milesTitle. A null item yields a null text
   * on that view.
   */
  @Bindable
  protected com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem mItem;

  protected SwMilesTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView milesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.milesTitle = milesTitle;
  }

  public abstract void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item);

  @Nullable
  public com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem getItem() {
    return mItem;
  }

  @NonNull
  public static SwMilesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil currently holds, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwMilesTitleItemBinding>inflateInternal(inflater, R.layout.sw_miles_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwMilesTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false the view is inflated detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<SwMilesTitleItemBinding>inflateInternal(inflater, R.layout.sw_miles_title_item, null, false, component);
  }

  public static SwMilesTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwMilesTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from sw_miles_title_item, and casts the base class's result to
    // this type.
    return (SwMilesTitleItemBinding)bind(component, view, R.layout.sw_miles_title_item);
  }
}
