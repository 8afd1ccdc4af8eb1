/*
 * Declares the typed binding for the card holder section: a title TextView, a ViewPager2 and a
 * TabLayout taken from the layout, plus the bound item. The static inflate and bind methods go
 * through overloads that add the default component. Those end in the base class with this layout's
 * id. The subclass sets only the title from the item, and nothing here gives the pager an adapter
 * or ties the tab strip to it.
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
 * Binding for sw_miles_transactions_card_holder_item (the data binding compiler's output, written here because it was not
 * checked in): the miles tab's "more with miles" section: its title, a pager of cards and the pager's dot indicator.
 */
public abstract class SwMilesTransactionsCardHolderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardHolderTitle;

  /**
   * Exposed as a field so outside code can give it an adapter. The binding writes nothing into it.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 recyclerViewSpecialItems;

  /**
   * Indicator that the binding only maps; this class has no link between it and the pager.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout recyclerviewPagerIndicator;

  /**
   * Read by the subclass only for its title; no other part of the item is bound here.
   */
  @Bindable
  protected com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem mItem;

  protected SwMilesTransactionsCardHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cardHolderTitle, androidx.viewpager2.widget.ViewPager2 recyclerViewSpecialItems, com.google.android.material.tabs.TabLayout recyclerviewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolderTitle = cardHolderTitle;
    this.recyclerViewSpecialItems = recyclerViewSpecialItems;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
  }

  public abstract void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item);

  @Nullable
  public com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem getItem() {
    return mItem;
  }

  @NonNull
  public static SwMilesTransactionsCardHolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form with the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesTransactionsCardHolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwMilesTransactionsCardHolderItemBinding>inflateInternal(inflater, R.layout.sw_miles_transactions_card_holder_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwMilesTransactionsCardHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesTransactionsCardHolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<SwMilesTransactionsCardHolderItemBinding>inflateInternal(inflater, R.layout.sw_miles_transactions_card_holder_item, null, false, component);
  }

  public static SwMilesTransactionsCardHolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwMilesTransactionsCardHolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and casts the base class's result to this
    // type.
    return (SwMilesTransactionsCardHolderItemBinding)bind(component, view, R.layout.sw_miles_transactions_card_holder_item);
  }
}
