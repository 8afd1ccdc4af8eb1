/*
 * Gives typed access to layout_booking_menu_options. Each booking option is an
 * ItemMenuOptionBinding from an included item_menu_option, and the two dividers are plain Views.
 * Callers set text or clicks through each option's own binding, since this binding has no
 * variables of its own. The static factories end in inflateInternal or bind with this layout id,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

/**
 * Binding for layout_booking_menu_options: the booking menu's option rows (each an item_menu_option) and the dividers under redeem miles and promotional code.
 */
public abstract class LayoutBookingMenuOptionsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View: its root and child views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemMenuOptionBinding airportTransferMenuOption;

  @NonNull
  public final ItemMenuOptionBinding carRentalMenuOption;

  @NonNull
  public final ItemMenuOptionBinding hotelsMenuOption;

  /**
   * A plain View with no bindings, shown under the promotional code option.
   */
  @NonNull
  public final View promotionalCodeDivider;

  @NonNull
  public final ItemMenuOptionBinding promotionalCodeMenuOption;

  /**
   * A plain View with no bindings, shown under the redeem miles option.
   */
  @NonNull
  public final View redeemMilesDivider;

  @NonNull
  public final ItemMenuOptionBinding redeemMilesMenuOption;

  @NonNull
  public final ItemMenuOptionBinding toursAttractionsMenuOption;

  /**
   * Arguments are in alphabetical order, not layout order; the Impl maps each slot to the right
   * parameter.
   */
  protected LayoutBookingMenuOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMenuOptionBinding airportTransferMenuOption,
      ItemMenuOptionBinding carRentalMenuOption,
      ItemMenuOptionBinding hotelsMenuOption,
      View promotionalCodeDivider,
      ItemMenuOptionBinding promotionalCodeMenuOption,
      View redeemMilesDivider,
      ItemMenuOptionBinding redeemMilesMenuOption,
      ItemMenuOptionBinding toursAttractionsMenuOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportTransferMenuOption = airportTransferMenuOption;
    this.carRentalMenuOption = carRentalMenuOption;
    this.hotelsMenuOption = hotelsMenuOption;
    this.promotionalCodeDivider = promotionalCodeDivider;
    this.promotionalCodeMenuOption = promotionalCodeMenuOption;
    this.redeemMilesDivider = redeemMilesDivider;
    this.redeemMilesMenuOption = redeemMilesMenuOption;
    this.toursAttractionsMenuOption = toursAttractionsMenuOption;
  }

  /**
   * attachToRoot decides whether the inflated menu is added to root; root may be null when it is
   * not attached.
   */
  @NonNull
  public static LayoutBookingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookingMenuOptionsBinding>inflateInternal(inflater, R.layout.layout_booking_menu_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static LayoutBookingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookingMenuOptionsBinding>inflateInternal(inflater, R.layout.layout_booking_menu_options, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_booking_menu_options, because bind checks it
   * against this layout id.
   */
  public static LayoutBookingMenuOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookingMenuOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBookingMenuOptionsBinding)bind(component, view, R.layout.layout_booking_menu_options);
  }
}
