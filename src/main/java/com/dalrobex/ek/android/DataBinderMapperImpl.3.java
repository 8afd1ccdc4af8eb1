package com.dalrobex.ek.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to their binding classes for the data binding library. This block covers ids 101
 * to 150. Every binding it creates gets the same component and view that were passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for internal layout ids 101 to 150 after checking the view's tag;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // The id picks the case, but the view's tag must agree with it. A view inflated from one
    // layout therefore cannot be bound with another layout's class. Cases run in alphabetical
    // order of layout name with no gaps, from n_trip_overview_action_cardview at 101 to
    // sw_edit_profile_activity at 150. In each case the id, the tag text and the binding class
    // must change together.
    switch (internalId) {
        // The binding class comes from the constructor named in each case, not from the tag text.
        // Here the n_trip_overview_action_cardview tag maps to TripOverviewActionCardBindingImpl,
        // which drops the leading n_ and the view suffix.
        case 101: {
          // The literal is the receiver of equals, so a null tag makes the test false instead of
          // throwing NullPointerException. The case then ends in the exception below, with
          // "Received: null" in its message. The match is exact and case sensitive, so the layout/
          // prefix and the _0 suffix must both be present.
          if ("layout/n_trip_overview_action_cardview_0".equals(tag)) {
            // A new binding is built on every call. Nothing here caches or reuses one for the same
            // view.
            return new com.dalrobex.ek.android.databinding.TripOverviewActionCardBindingImpl(component, view);
          }
          // A known id with a wrong tag throws rather than returning null, so the mismatch shows
          // up at bind time instead of leaving the caller with no binding. The message names the
          // layout without the layout/ prefix or the _0 suffix and appends the tag as received.
          throw new IllegalArgumentException("The tag for n_trip_overview_action_cardview is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/nav_footer_main_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.NavFooterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_footer_main is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/navigation_view_with_footer_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.NavigationViewWithFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_view_with_footer is invalid. Received: " + tag);
        }
        case 105: {
          // The search by number and search by route layouts take adjacent ids 105 and 106 with
          // separate binding classes. A view tagged for one is rejected by the other's case.
          if ("layout/new_fragment_search_by_number_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.NewFragmentSearchByNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_search_by_number is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/new_fragment_search_by_route_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.NewFragmentSearchByRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_search_by_route is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/new_tracked_flight_fragment_search_result_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.NewTrackedFlightFragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_tracked_flight_fragment_search_result is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/notification_alert_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.NotificationAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_alert is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/offline_layout_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OfflineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_layout is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/olci_boarding_pass_intermediate_view_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OlciBoardingPassIntermediateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_boarding_pass_intermediate_view is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/olci_bp_intermediate_passenger_view_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OlciBpIntermediatePassengerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_bp_intermediate_passenger_view is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/olci_choice_upgrade_flight_item_view_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OlciChoiceUpgradeFlightItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_choice_upgrade_flight_item_view is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/olci_flight_load_item_view_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OlciFlightLoadItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_flight_load_item_view is invalid. Received: " + tag);
        }
        case 114: {
          // Here nextofkin stays a single word, so the class is OlciNextofkinViewBindingImpl
          // rather than one with each word capitalised.
          if ("layout/olci_nextofkin_view_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OlciNextofkinViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_nextofkin_view is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/olci_passenger_personal_details_fragment_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OlciPassengerPersonalDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_passenger_personal_details_fragment is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/olci_passport_view_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.OlciPassportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for olci_passport_view is invalid. Received: " + tag);
        }
        case 117: {
          // Ids 117 to 124 hold the eight row_baggage_tracker layouts in a row. Each has its own
          // tag check and binding class.
          if ("layout/row_baggage_tracker_baggage_reclaim_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageReclaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_baggage_reclaim is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/row_baggage_tracker_baggage_status_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_baggage_status is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/row_baggage_tracker_flight_section_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerFlightSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_flight_section is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/row_baggage_tracker_group_info_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_group_info is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/row_baggage_tracker_multiple_pax_baggage_info_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxBaggageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_multiple_pax_baggage_info is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/row_baggage_tracker_multiple_pax_info_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_multiple_pax_info is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/row_baggage_tracker_single_pax_baggage_info_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxBaggageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_single_pax_baggage_info is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/row_baggage_tracker_single_pax_info_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_baggage_tracker_single_pax_info is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/row_bus_or_train_extras_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowBusOrTrainExtrasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bus_or_train_extras is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/row_connection_info_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowConnectionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_connection_info is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/row_flight_extras_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowFlightExtrasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_flight_extras is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/row_flight_itinerary_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowFlightItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_flight_itinerary is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/row_flight_type_header_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowFlightTypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_flight_type_header is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/row_new_passenger_information_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowNewPassengerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_passenger_information is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/row_stopover_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.RowStopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_stopover is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/saved_passports_item_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SavedPassportsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_passports_item is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/single_fragment_container_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SingleFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_fragment_container is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/skywards_carousel_item_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SkywardsCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skywards_carousel_item is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/skywards_general_error_layout_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SkywardsGeneralErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skywards_general_error_layout is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/spend_list_promotion_item_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SpendListPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spend_list_promotion_item is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/statements_filter_multiple_selection_item_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.StatementsFilterMultipleSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statements_filter_multiple_selection_item is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/statements_filter_single_selection_item_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.StatementsFilterSingleSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statements_filter_single_selection_item is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/sw_activity_about_skywards_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityAboutSkywardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_about_skywards is invalid. Received: " + tag);
        }
        case 140: {
          // Only the final _0 is the suffix. The v2 belongs to the layout name, as the message
          // below shows with sw_activity_enhanced_platinum_details_v2.
          if ("layout/sw_activity_enhanced_platinum_details_v2_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityEnhancedPlatinumDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_enhanced_platinum_details_v2 is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/sw_activity_important_information_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityImportantInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_important_information is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/sw_activity_my_statement_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityMyStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_my_statement is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/sw_activity_partner_details_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityPartnerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_partner_details is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/sw_activity_skywards_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivitySkywardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_skywards is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/sw_activity_table_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_table is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/sw_activity_voucher_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_voucher is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/sw_activity_webview_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_webview is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/sw_current_tier_benefits_activity_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwCurrentTierBenefitsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_current_tier_benefits_activity is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/sw_earn_list_empty_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwEarnListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_earn_list_empty is invalid. Received: " + tag);
        }
        // This is the last case, so 150 is the top of the range handled here. An id of 151 matches
        // no case and falls through to the null return.
        case 150: {
          if ("layout/sw_edit_profile_activity_0".equals(tag)) {
            return new com.dalrobex.ek.android.databinding.SwEditProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_edit_profile_activity is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 101 to 150, because every case in that range either returns a
    // binding or throws. Null here means the id is not handled by this block, not that a tag was
    // wrong.
    return null;
  }

}
