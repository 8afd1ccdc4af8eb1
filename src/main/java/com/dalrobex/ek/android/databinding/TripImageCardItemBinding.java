/*
 * Declares the binding contract for the trip_image_card_item layout. It pairs a
 * TripOverviewImageCard with a bindable ImageCardUiModel that subclasses apply in setItem. All
 * inflate variants call ViewDataBinding.inflateInternal with that layout id, and the bind variants
 * attach to an existing view of it. The overloads without a component fall back to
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
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.ImageCardUiModel;
import com.dalrobex.widget.TripOverviewImageCard;

public abstract class TripImageCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TripOverviewImageCard cardView;

  /**
   * Assigned only by subclasses in setItem; getItem returns the stored reference, which may be
   * null.
   */
  @Bindable
  protected ImageCardUiModel mItem;

  protected TripImageCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripOverviewImageCard cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Implementations record the model and request a rebind, so the card updates on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable ImageCardUiModel item);

  @Nullable
  public ImageCardUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static TripImageCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripImageCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripImageCardItemBinding>inflateInternal(inflater, R.layout.trip_image_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripImageCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripImageCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false here, so the caller attaches the returned root
    // later.
    return ViewDataBinding.<TripImageCardItemBinding>inflateInternal(inflater, R.layout.trip_image_card_item, null, false, component);
  }

  public static TripImageCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripImageCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from trip_image_card_item.
    return (TripImageCardItemBinding)bind(component, view, R.layout.trip_image_card_item);
  }
}
