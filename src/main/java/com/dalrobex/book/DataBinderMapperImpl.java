/*
 * Maps this module's Android layout resources and root-view tags to their data-binding classes.
 * getDataBinder turns a layout resource ID into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected string
 * before building the matching binding. getLayoutId runs the other way, from a tag string back to
 * a resource ID through InnerLayoutIdLookup, and convertBrIdToString resolves binding variable IDs
 * to names. All tables are static and filled in static initializers, so they are complete before
 * any method reads them and are only read afterwards.
 */
package com.dalrobex.book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.databinding.ActivityAirportPickerBindingImpl;
import com.dalrobex.book.databinding.ActivityFlightSearchBindingImpl;
import com.dalrobex.book.databinding.ActivitySelectDateBindingImpl;
import com.dalrobex.book.databinding.ActivitySelectDatesBindingImpl;
import com.dalrobex.book.databinding.ActivitySelectDatesMulticityBindingImpl;
import com.dalrobex.book.databinding.ActivitySelectPassengersBindingImpl;
import com.dalrobex.book.databinding.CardPromoCodeBindingImpl;
import com.dalrobex.book.databinding.DialogPromoCodeBindingImpl;
import com.dalrobex.book.databinding.ExclusiveOfferViewBindingImpl;
import com.dalrobex.book.databinding.FragmentFlightSearchReturnBindingImpl;
import com.dalrobex.book.databinding.FragmentMultiflightSearchBindingImpl;
import com.dalrobex.book.databinding.InfantInfoMessageBindingImpl;
import com.dalrobex.book.databinding.ItemMenuOptionBindingImpl;
import com.dalrobex.book.databinding.ItemMenuOptionCheckBindingImpl;
import com.dalrobex.book.databinding.JfChildMessageRestrictionBindingImpl;
import com.dalrobex.book.databinding.LayoutBookingMenuOptionsBindingImpl;
import com.dalrobex.book.databinding.LayoutBookingMenuRedemptionOptionsBindingImpl;
import com.dalrobex.book.databinding.LayoutMenuOptionsContainerBindingImpl;
import com.dalrobex.book.databinding.LayoutPromotionalCodeBindingImpl;
import com.dalrobex.book.databinding.OperationalMessageBindingImpl;
import com.dalrobex.book.databinding.RowAirportBindingImpl;
import com.dalrobex.book.databinding.RowAirportSearchResultsSectionBindingImpl;
import com.dalrobex.book.databinding.RowErrorBindingImpl;
import com.dalrobex.book.databinding.RowFooterSelectPassengersBindingImpl;
import com.dalrobex.book.databinding.RowMulticityFlightBindingImpl;
import com.dalrobex.book.databinding.RowRedeemMilesFooterSectionBindingImpl;
import com.dalrobex.book.databinding.RowRedeemMilesHeaderSectionBindingImpl;
import com.dalrobex.book.databinding.RowUseMyCurrentLocationButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 28 and never use 0, because SparseIntArray.get answers 0 for a
   * missing key, so 0 has to mean "not a layout of this module". Each index is used once as a
   * value in INTERNAL_LAYOUT_ID_LOOKUP and once as a switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAIRPORTPICKER = 1;

  private static final int LAYOUT_ACTIVITYFLIGHTSEARCH = 2;

  private static final int LAYOUT_ACTIVITYSELECTDATE = 3;

  private static final int LAYOUT_ACTIVITYSELECTDATES = 4;

  private static final int LAYOUT_ACTIVITYSELECTDATESMULTICITY = 5;

  private static final int LAYOUT_ACTIVITYSELECTPASSENGERS = 6;

  private static final int LAYOUT_CARDPROMOCODE = 7;

  private static final int LAYOUT_DIALOGPROMOCODE = 8;

  private static final int LAYOUT_EXCLUSIVEOFFERVIEW = 9;

  private static final int LAYOUT_FRAGMENTFLIGHTSEARCHRETURN = 10;

  private static final int LAYOUT_FRAGMENTMULTIFLIGHTSEARCH = 11;

  private static final int LAYOUT_INFANTINFOMESSAGE = 12;

  private static final int LAYOUT_ITEMMENUOPTION = 13;

  private static final int LAYOUT_ITEMMENUOPTIONCHECK = 14;

  private static final int LAYOUT_JFCHILDMESSAGERESTRICTION = 15;

  private static final int LAYOUT_LAYOUTBOOKINGMENUOPTIONS = 16;

  private static final int LAYOUT_LAYOUTBOOKINGMENUREDEMPTIONOPTIONS = 17;

  private static final int LAYOUT_LAYOUTMENUOPTIONSCONTAINER = 18;

  private static final int LAYOUT_LAYOUTPROMOTIONALCODE = 19;

  private static final int LAYOUT_OPERATIONALMESSAGE = 20;

  private static final int LAYOUT_ROWAIRPORT = 21;

  private static final int LAYOUT_ROWAIRPORTSEARCHRESULTSSECTION = 22;

  private static final int LAYOUT_ROWERROR = 23;

  private static final int LAYOUT_ROWFOOTERSELECTPASSENGERS = 24;

  private static final int LAYOUT_ROWMULTICITYFLIGHT = 25;

  private static final int LAYOUT_ROWREDEEMMILESFOOTERSECTION = 26;

  private static final int LAYOUT_ROWREDEEMMILESHEADERSECTION = 27;

  private static final int LAYOUT_ROWUSEMYCURRENTLOCATIONBUTTON = 28;

  /**
   * Keys are R.layout resource IDs and values are the local indices above. The initial capacity of
   * 28 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout takes four matching edits: a new index constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. If the put here is missing, the
    // layout looks up as 0 and getDataBinder returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.activity_airport_picker, LAYOUT_ACTIVITYAIRPORTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.activity_flight_search, LAYOUT_ACTIVITYFLIGHTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.activity_select_date, LAYOUT_ACTIVITYSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.activity_select_dates, LAYOUT_ACTIVITYSELECTDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.activity_select_dates_multicity, LAYOUT_ACTIVITYSELECTDATESMULTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.activity_select_passengers, LAYOUT_ACTIVITYSELECTPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.card_promo_code, LAYOUT_CARDPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.exclusive_offer_view, LAYOUT_EXCLUSIVEOFFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.fragment_flight_search_return, LAYOUT_FRAGMENTFLIGHTSEARCHRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.fragment_multiflight_search, LAYOUT_FRAGMENTMULTIFLIGHTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.infant_info_message, LAYOUT_INFANTINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.item_menu_option, LAYOUT_ITEMMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.item_menu_option_check, LAYOUT_ITEMMENUOPTIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.jf_child_message_restriction, LAYOUT_JFCHILDMESSAGERESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.layout_booking_menu_options, LAYOUT_LAYOUTBOOKINGMENUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.layout_booking_menu_redemption_options, LAYOUT_LAYOUTBOOKINGMENUREDEMPTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.layout_menu_options_container, LAYOUT_LAYOUTMENUOPTIONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.layout_promotional_code, LAYOUT_LAYOUTPROMOTIONALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.operational_message, LAYOUT_OPERATIONALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_airport, LAYOUT_ROWAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_airport_search_results_section, LAYOUT_ROWAIRPORTSEARCHRESULTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_error, LAYOUT_ROWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_footer_select_passengers, LAYOUT_ROWFOOTERSELECTPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_multicity_flight, LAYOUT_ROWMULTICITYFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_redeem_miles_footer_section, LAYOUT_ROWREDEEMMILESFOOTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_redeem_miles_header_section, LAYOUT_ROWREDEEMMILESHEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrobex.book.R.layout.row_use_my_current_location_button, LAYOUT_ROWUSEMYCURRENTLOCATIONBUTTON);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For example,
   * R.layout.row_error looks up to index 23, the view's tag must equal "layout/row_error_0", and
   * the result is a new RowErrorBindingImpl built from component and view. A layout ID this module
   * doesn't know yields null rather than an exception, so a caller can move on to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. For such a layout a tagless
      // root view is an error, not a null result, and RuntimeException is thrown before any
      // binding is made.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" form. Any other value throws
      // IllegalArgumentException carrying the layout name and the received tag, including a tag
      // that belongs to a different layout of this module. Tags are compared with String.equals on
      // the literal, so a non-String tag object also fails the check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIRPORTPICKER: {
          if ("layout/activity_airport_picker_0".equals(tag)) {
            return new ActivityAirportPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_airport_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTSEARCH: {
          if ("layout/activity_flight_search_0".equals(tag)) {
            return new ActivityFlightSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDATE: {
          if ("layout/activity_select_date_0".equals(tag)) {
            return new ActivitySelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDATES: {
          if ("layout/activity_select_dates_0".equals(tag)) {
            return new ActivitySelectDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDATESMULTICITY: {
          if ("layout/activity_select_dates_multicity_0".equals(tag)) {
            return new ActivitySelectDatesMulticityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_dates_multicity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPASSENGERS: {
          if ("layout/activity_select_passengers_0".equals(tag)) {
            return new ActivitySelectPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_passengers is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPROMOCODE: {
          if ("layout/card_promo_code_0".equals(tag)) {
            return new CardPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOCODE: {
          if ("layout/dialog_promo_code_0".equals(tag)) {
            return new DialogPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCLUSIVEOFFERVIEW: {
          if ("layout/exclusive_offer_view_0".equals(tag)) {
            return new ExclusiveOfferViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exclusive_offer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTSEARCHRETURN: {
          if ("layout/fragment_flight_search_return_0".equals(tag)) {
            return new FragmentFlightSearchReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_search_return is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIFLIGHTSEARCH: {
          if ("layout/fragment_multiflight_search_0".equals(tag)) {
            return new FragmentMultiflightSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiflight_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INFANTINFOMESSAGE: {
          if ("layout/infant_info_message_0".equals(tag)) {
            return new InfantInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infant_info_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUOPTION: {
          if ("layout/item_menu_option_0".equals(tag)) {
            return new ItemMenuOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUOPTIONCHECK: {
          if ("layout/item_menu_option_check_0".equals(tag)) {
            return new ItemMenuOptionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_option_check is invalid. Received: " + tag);
        }
        case  LAYOUT_JFCHILDMESSAGERESTRICTION: {
          if ("layout/jf_child_message_restriction_0".equals(tag)) {
            return new JfChildMessageRestrictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jf_child_message_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKINGMENUOPTIONS: {
          if ("layout/layout_booking_menu_options_0".equals(tag)) {
            return new LayoutBookingMenuOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_booking_menu_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKINGMENUREDEMPTIONOPTIONS: {
          if ("layout/layout_booking_menu_redemption_options_0".equals(tag)) {
            return new LayoutBookingMenuRedemptionOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_booking_menu_redemption_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUOPTIONSCONTAINER: {
          if ("layout/layout_menu_options_container_0".equals(tag)) {
            return new LayoutMenuOptionsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_options_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROMOTIONALCODE: {
          if ("layout/layout_promotional_code_0".equals(tag)) {
            return new LayoutPromotionalCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promotional_code is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATIONALMESSAGE: {
          if ("layout/operational_message_0".equals(tag)) {
            return new OperationalMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operational_message is invalid. Received: " + tag);
        }
        // row_airport and row_airport_search_results_section are separate cases with distinct
        // indices 21 and 22. Each one checks its own full tag string, so one layout's tag never
        // matches the other's case.
        case  LAYOUT_ROWAIRPORT: {
          if ("layout/row_airport_0".equals(tag)) {
            return new RowAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAIRPORTSEARCHRESULTSSECTION: {
          if ("layout/row_airport_search_results_section_0".equals(tag)) {
            return new RowAirportSearchResultsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_airport_search_results_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWERROR: {
          if ("layout/row_error_0".equals(tag)) {
            return new RowErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOOTERSELECTPASSENGERS: {
          if ("layout/row_footer_select_passengers_0".equals(tag)) {
            return new RowFooterSelectPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_footer_select_passengers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMULTICITYFLIGHT: {
          if ("layout/row_multicity_flight_0".equals(tag)) {
            return new RowMulticityFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_multicity_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREDEEMMILESFOOTERSECTION: {
          if ("layout/row_redeem_miles_footer_section_0".equals(tag)) {
            return new RowRedeemMilesFooterSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_redeem_miles_footer_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREDEEMMILESHEADERSECTION: {
          if ("layout/row_redeem_miles_header_section_0".equals(tag)) {
            return new RowRedeemMilesHeaderSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_redeem_miles_header_section is invalid. Received: " + tag);
        }
        // Index 28 is the highest one registered. Every index from 1 to 28 has a case here, and
        // each case either returns or throws, so no registered layout leaves the switch without an
        // outcome.
        case  LAYOUT_ROWUSEMYCURRENTLOCATIONBUTTON: {
          if ("layout/row_use_my_current_location_button_0".equals(tag)) {
            return new RowUseMyCurrentLocationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_use_my_current_location_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local index, that is, the lookup returned 0.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array returns
   * null at once. For a layout known here, only the tagless-first-view check runs and throws.
   * Every other path ends in null, because this overload has no per-layout cases to build a
   * binding from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The remaining entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource ID. A null tag returns 0 and an
   * unknown tag also returns 0, so 0 means "not found here". For example,
   * "layout/card_promo_code_0" returns R.layout.card_promo_code.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that isn't a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must stay ahead of the unboxing, because unboxing a null Integer would throw
    // NullPointerException instead of answering 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable ID to its name through InnerBrLookup. For example, 1 gives
   * "exclusiveOffer" and 2 gives "translationProvider". Any ID other than 0, 1 or 2 returns null,
   * because SparseArray.get has no default here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with five new mapper instances on every call, in the order they are added,
   * so callers get no shared list or shared instances from here. The capacity of 5 matches the
   * number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrobex.base.DataBinderMapperImpl());
    result.add(new com.dalrobex.network.DataBinderMapperImpl());
    result.add(new com.dalrobex.service.driven.DataBinderMapperImpl());
    result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-ID-to-name table. As a nested static class it is initialized, per Java
   * class-initialization rules, the first time sKeys is accessed rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are contiguous from 0. The string stored under 0 is returned as-is for ID 0, like any
      // other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "exclusiveOffer");
      sKeys.put(2, "translationProvider");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are the same
   * R.layout IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Because of this, a tag passed through
   * getLayoutId and then into getDataBinder, with a view carrying that tag, produces the matching
   * binding. Renaming a layout means changing the tag here and in its switch case together, or the
   * two directions stop agreeing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every tag follows the pattern "layout/" plus the layout name plus "_0". getLayoutId
      // matches it only as an exact string.
      sKeys.put("layout/activity_airport_picker_0", com.dalrobex.book.R.layout.activity_airport_picker);
      sKeys.put("layout/activity_flight_search_0", com.dalrobex.book.R.layout.activity_flight_search);
      sKeys.put("layout/activity_select_date_0", com.dalrobex.book.R.layout.activity_select_date);
      sKeys.put("layout/activity_select_dates_0", com.dalrobex.book.R.layout.activity_select_dates);
      sKeys.put("layout/activity_select_dates_multicity_0", com.dalrobex.book.R.layout.activity_select_dates_multicity);
      sKeys.put("layout/activity_select_passengers_0", com.dalrobex.book.R.layout.activity_select_passengers);
      sKeys.put("layout/card_promo_code_0", com.dalrobex.book.R.layout.card_promo_code);
      sKeys.put("layout/dialog_promo_code_0", com.dalrobex.book.R.layout.dialog_promo_code);
      sKeys.put("layout/exclusive_offer_view_0", com.dalrobex.book.R.layout.exclusive_offer_view);
      sKeys.put("layout/fragment_flight_search_return_0", com.dalrobex.book.R.layout.fragment_flight_search_return);
      sKeys.put("layout/fragment_multiflight_search_0", com.dalrobex.book.R.layout.fragment_multiflight_search);
      sKeys.put("layout/infant_info_message_0", com.dalrobex.book.R.layout.infant_info_message);
      sKeys.put("layout/item_menu_option_0", com.dalrobex.book.R.layout.item_menu_option);
      sKeys.put("layout/item_menu_option_check_0", com.dalrobex.book.R.layout.item_menu_option_check);
      sKeys.put("layout/jf_child_message_restriction_0", com.dalrobex.book.R.layout.jf_child_message_restriction);
      sKeys.put("layout/layout_booking_menu_options_0", com.dalrobex.book.R.layout.layout_booking_menu_options);
      sKeys.put("layout/layout_booking_menu_redemption_options_0", com.dalrobex.book.R.layout.layout_booking_menu_redemption_options);
      sKeys.put("layout/layout_menu_options_container_0", com.dalrobex.book.R.layout.layout_menu_options_container);
      sKeys.put("layout/layout_promotional_code_0", com.dalrobex.book.R.layout.layout_promotional_code);
      sKeys.put("layout/operational_message_0", com.dalrobex.book.R.layout.operational_message);
      sKeys.put("layout/row_airport_0", com.dalrobex.book.R.layout.row_airport);
      sKeys.put("layout/row_airport_search_results_section_0", com.dalrobex.book.R.layout.row_airport_search_results_section);
      sKeys.put("layout/row_error_0", com.dalrobex.book.R.layout.row_error);
      sKeys.put("layout/row_footer_select_passengers_0", com.dalrobex.book.R.layout.row_footer_select_passengers);
      sKeys.put("layout/row_multicity_flight_0", com.dalrobex.book.R.layout.row_multicity_flight);
      sKeys.put("layout/row_redeem_miles_footer_section_0", com.dalrobex.book.R.layout.row_redeem_miles_footer_section);
      sKeys.put("layout/row_redeem_miles_header_section_0", com.dalrobex.book.R.layout.row_redeem_miles_header_section);
      sKeys.put("layout/row_use_my_current_location_button_0", com.dalrobex.book.R.layout.row_use_my_current_location_button);
    }
  }
}
