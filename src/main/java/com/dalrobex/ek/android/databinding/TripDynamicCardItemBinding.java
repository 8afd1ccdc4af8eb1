/*
 * Declares the binding contract for the trip_dynamic_card_item layout. It holds a
 * TripOverviewImageCard reference and a bindable DynamicCardListItem, which subclasses push to the
 * views in setItem. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, using the default DataBindingComponent unless one is passed. The
 * overloads without a parent inflate with a null root and attachToRoot false.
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
import com.dalrobex.newmytrips.tripdetails.model.DynamicCardListItem;
import com.dalrobex.widget.TripOverviewImageCard;

public abstract class TripDynamicCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TripOverviewImageCard cardView;

  @Bindable
  protected DynamicCardListItem mItem;

  protected TripDynamicCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripOverviewImageCard cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Implementations store the item and schedule a rebind, so cardView changes on the next binding
   * pass rather than at once.
   */
  public abstract void setItem(@Nullable DynamicCardListItem item);

  @Nullable
  public DynamicCardListItem getItem() {
    return mItem;
  }

  @NonNull
  public static TripDynamicCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDynamicCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripDynamicCardItemBinding>inflateInternal(inflater, R.layout.trip_dynamic_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripDynamicCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDynamicCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripDynamicCardItemBinding>inflateInternal(inflater, R.layout.trip_dynamic_card_item, null, false, component);
  }

  public static TripDynamicCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDynamicCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from trip_dynamic_card_item.
    return (TripDynamicCardItemBinding)bind(component, view, R.layout.trip_dynamic_card_item);
  }
}
