/*
 * Declares the typed binding for a transactions row: two TextViews for title and description, the
 * bound item and a click listener. Static factories inflate or bind the layout. Each factory
 * either adds the default component and forwards, or calls the base class with this layout's id.
 * Both setters are abstract. The subclass stores the value, flags the binding dirty, and later
 * writes the texts and the row's click handler from them.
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
 * Binding for sw_miles_transactions_item (the data binding compiler's output, written here because it was not
 * checked in): the miles tab's transactions row: title and description; a tap reports the item to the click listener.
 */
public abstract class SwMilesTransactionsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView milesTransactionsTitle;

  @NonNull
  public final android.widget.TextView milesTransactionsDescription;

  /**
   * Supplies both texts; when it is null, both views get null text.
   */
  @Bindable
  protected com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem mItem;

  /**
   * When set, a tap on the row passes the bound item to it. When null, the row's click listener is
   * removed.
   */
  @Bindable
  protected com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener mItemClickListener;

  protected SwMilesTransactionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView milesTransactionsTitle, android.widget.TextView milesTransactionsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.milesTransactionsTitle = milesTransactionsTitle;
    this.milesTransactionsDescription = milesTransactionsDescription;
  }

  /**
   * The subclass's version also notifies listeners and schedules a rebind.
   */
  public abstract void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item);

  @Nullable
  public com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem getItem() {
    return mItem;
  }

  /**
   * Either setter alone schedules a pass that rewrites the texts and the click handler together.
   */
  public abstract void setItemClickListener(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener itemClickListener);

  @Nullable
  public com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static SwMilesTransactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesTransactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwMilesTransactionsItemBinding>inflateInternal(inflater, R.layout.sw_miles_transactions_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwMilesTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesTransactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the row to its parent.
    return ViewDataBinding.<SwMilesTransactionsItemBinding>inflateInternal(inflater, R.layout.sw_miles_transactions_item, null, false, component);
  }

  public static SwMilesTransactionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwMilesTransactionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, and casts the base class's result to this
    // type.
    return (SwMilesTransactionsItemBinding)bind(component, view, R.layout.sw_miles_transactions_item);
  }
}
