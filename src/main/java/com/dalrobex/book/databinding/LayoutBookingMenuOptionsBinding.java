package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrobex.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout_booking_menu_options: the booking menu's option rows (each an
 * item_menu_option) and the dividers under redeem miles and promotional code.
 */
public final class LayoutBookingMenuOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMenuOptionBinding airportTransferMenuOption;

  @NonNull
  public final ItemMenuOptionBinding carRentalMenuOption;

  @NonNull
  public final ItemMenuOptionBinding hotelsMenuOption;

  @NonNull
  public final View promotionalCodeDivider;

  @NonNull
  public final ItemMenuOptionBinding promotionalCodeMenuOption;

  @NonNull
  public final View redeemMilesDivider;

  @NonNull
  public final ItemMenuOptionBinding redeemMilesMenuOption;

  @NonNull
  public final ItemMenuOptionBinding toursAttractionsMenuOption;

  private LayoutBookingMenuOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMenuOptionBinding airportTransferMenuOption,
      @NonNull ItemMenuOptionBinding carRentalMenuOption,
      @NonNull ItemMenuOptionBinding hotelsMenuOption, @NonNull View promotionalCodeDivider,
      @NonNull ItemMenuOptionBinding promotionalCodeMenuOption, @NonNull View redeemMilesDivider,
      @NonNull ItemMenuOptionBinding redeemMilesMenuOption,
      @NonNull ItemMenuOptionBinding toursAttractionsMenuOption) {
    this.rootView = rootView;
    this.airportTransferMenuOption = airportTransferMenuOption;
    this.carRentalMenuOption = carRentalMenuOption;
    this.hotelsMenuOption = hotelsMenuOption;
    this.promotionalCodeDivider = promotionalCodeDivider;
    this.promotionalCodeMenuOption = promotionalCodeMenuOption;
    this.redeemMilesDivider = redeemMilesDivider;
    this.redeemMilesMenuOption = redeemMilesMenuOption;
    this.toursAttractionsMenuOption = toursAttractionsMenuOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_booking_menu_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingMenuOptionsBinding bind(@NonNull View rootView) {
    // A view missing from the layout names its id in the exception.
    int id;
    missingId: {
      id = R.id.airport_transfer_menu_option;
      View airportTransferMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (airportTransferMenuOption == null) {
        break missingId;
      }
      ItemMenuOptionBinding binding_airportTransferMenuOption = ItemMenuOptionBinding.bind(airportTransferMenuOption);

      id = R.id.car_rental_menu_option;
      View carRentalMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (carRentalMenuOption == null) {
        break missingId;
      }
      ItemMenuOptionBinding binding_carRentalMenuOption = ItemMenuOptionBinding.bind(carRentalMenuOption);

      id = R.id.hotels_menu_option;
      View hotelsMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (hotelsMenuOption == null) {
        break missingId;
      }
      ItemMenuOptionBinding binding_hotelsMenuOption = ItemMenuOptionBinding.bind(hotelsMenuOption);

      id = R.id.promotional_code_divider;
      View promotionalCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeDivider == null) {
        break missingId;
      }

      id = R.id.promotional_code_menu_option;
      View promotionalCodeMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeMenuOption == null) {
        break missingId;
      }
      ItemMenuOptionBinding binding_promotionalCodeMenuOption = ItemMenuOptionBinding.bind(promotionalCodeMenuOption);

      id = R.id.redeem_miles_divider;
      View redeemMilesDivider = ViewBindings.findChildViewById(rootView, id);
      if (redeemMilesDivider == null) {
        break missingId;
      }

      id = R.id.redeem_miles_menu_option;
      View redeemMilesMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (redeemMilesMenuOption == null) {
        break missingId;
      }
      ItemMenuOptionBinding binding_redeemMilesMenuOption = ItemMenuOptionBinding.bind(redeemMilesMenuOption);

      id = R.id.tours_attractions_menu_option;
      View toursAttractionsMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (toursAttractionsMenuOption == null) {
        break missingId;
      }
      ItemMenuOptionBinding binding_toursAttractionsMenuOption = ItemMenuOptionBinding.bind(toursAttractionsMenuOption);

      return new LayoutBookingMenuOptionsBinding((LinearLayout) rootView,
          binding_airportTransferMenuOption, binding_carRentalMenuOption, binding_hotelsMenuOption,
          promotionalCodeDivider, binding_promotionalCodeMenuOption, redeemMilesDivider,
          binding_redeemMilesMenuOption, binding_toursAttractionsMenuOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
