/*
 * Declares the binding contract for the trip_extras_card_item layout. It exposes the
 * TripExtrasCard view and a bindable ExtrasCardListItem, which subclasses write into the card from
 * setItem. The inflate overloads route to ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads wrap an already inflated view. Each variant without a component argument uses
 * DataBindingUtil's default component.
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
import com.dalrobex.newmytrips.tripdetails.model.ExtrasCardListItem;
import com.dalrobex.widget.TripExtrasCard;

public abstract class TripExtrasCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TripExtrasCard card;

  /**
   * Only subclasses assign this, inside setItem, and getItem hands it back unchanged, including
   * null.
   */
  @Bindable
  protected ExtrasCardListItem mItem;

  protected TripExtrasCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripExtrasCard card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * The card's text and enabled state follow the item only after the next binding pass, not during
   * this call.
   */
  public abstract void setItem(@Nullable ExtrasCardListItem item);

  @Nullable
  public ExtrasCardListItem getItem() {
    return mItem;
  }

  @NonNull
  public static TripExtrasCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExtrasCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripExtrasCardItemBinding>inflateInternal(inflater, R.layout.trip_extras_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripExtrasCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExtrasCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout parameters
    // until it is attached.
    return ViewDataBinding.<TripExtrasCardItemBinding>inflateInternal(inflater, R.layout.trip_extras_card_item, null, false, component);
  }

  public static TripExtrasCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripExtrasCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from trip_extras_card_item.
    return (TripExtrasCardItemBinding)bind(component, view, R.layout.trip_extras_card_item);
  }
}
