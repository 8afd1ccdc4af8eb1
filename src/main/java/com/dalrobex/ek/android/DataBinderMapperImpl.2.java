package com.dalrobex.ek.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.databinding.BaggageAllowanceBreakdownItemBindingImpl;
import com.dalrobex.ek.android.databinding.BaggageAllowanceTrainAndBusItemBindingImpl;
import com.dalrobex.ek.android.databinding.BaggageDisclaimerItemBindingImpl;
import com.dalrobex.ek.android.databinding.BaggageSectionItemBindingImpl;
import com.dalrobex.ek.android.databinding.EarnListSpecialOffersCarouselItemBindingImpl;
import com.dalrobex.ek.android.databinding.FlightRowBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusDetailInfoPanelBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusDetailInfoRowLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusDetailsScreenBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusEmptyTrackedListViewBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusNotificationLargeBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusSearchResultRowBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusSearchResultTopPanelBindingImpl;
import com.dalrobex.ek.android.databinding.FlightStatusSearchResultsActivityBindingImpl;
import com.dalrobex.ek.android.databinding.FloatingBpIntermediatePassengerViewBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentEticketBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentFlightLoadBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentFlightStatusResultsTabbedBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentItineraryChangeReviewBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentNotificationCenterBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentTierBenefitsDetailsBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentTripExtrasBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentTripItineraryBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentTripOverviewBindingImpl;
import com.dalrobex.ek.android.databinding.FragmentWhatsNewContentBindingImpl;
import com.dalrobex.ek.android.databinding.HomeFragmentBindingImpl;
import com.dalrobex.ek.android.databinding.InformationWebViewBindingImpl;
import com.dalrobex.ek.android.databinding.ItemAdditionalInfoBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageAllowanceBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerAdditionalInfoBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageBasicInfoBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageInfoBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageStateBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerConnectionInfoBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerFlightBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerPartialStatusBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerPassengerBindingImpl;
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerSectionBindingImpl;
import com.dalrobex.ek.android.databinding.ItemNotificationAlertBindingImpl;
import com.dalrobex.ek.android.databinding.ItemNotificationBindingImpl;
import com.dalrobex.ek.android.databinding.ItemNotificationHeaderBindingImpl;
import com.dalrobex.ek.android.databinding.ItemStartJourneyLocationBindingImpl;
import com.dalrobex.ek.android.databinding.LayoutWebviewFragmentBindingImpl;
import com.dalrobex.ek.android.databinding.MealSelectorListHeaderBindingImpl;
import com.dalrobex.ek.android.databinding.NFlightStatusItitneraryInfoBindingImpl;
import com.dalrobex.ek.android.databinding.NFlightStatusItitneraryInfoBindingSw600dpImpl;
import com.dalrobex.ek.android.databinding.NTripDetailItineraryBusTrainTopPanelBindingImpl;
import com.dalrobex.ek.android.databinding.NTripDetailItineraryFlightTopPanelBindingImpl;
import com.dalrobex.ek.android.databinding.NotificationSettingsEntryItemBindingImpl;
import com.dalrobex.ek.android.databinding.SeatInfoItemBinding2Impl;
import com.dalrobex.ek.android.databinding.SeatOverviewItemBinding2Impl;

/**
 * Holds the helper that maps a layout ID and its tag to the matching generated
 * view-binding implementation, returning null when no layout matches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout whose internal id is between 51 and 100. Each case
     * compares the view's tag with that layout's expected tag before constructing, so a view from
     * a different layout or variant is never bound by the wrong class. Null is returned only when
     * internalId is outside 51 to 100. For an id inside the range, the method either returns a new
     * binding or throws IllegalArgumentException, and never returns null. The component and view
     * are passed unchanged to the constructor.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case ends in return or throw, so no case falls through into the next. A new case
        // without one of these would let control slide into the following layout's check. Each id
        // maps to exactly one layout name, and the tag string, the error message and the
        // constructed class must all agree on that name.
        switch (internalId) {
            // This is the lowest id handled here. An id of 50 or less skips every case and returns
            // null.
            case 51:
                // The literal is the receiver of equals, so a null tag does not throw
                // NullPointerException here. It fails the match and reaches the else branch, whose
                // message then ends in "Received: null". The tag is typed Object, so a non-String
                // tag also fails the match. The expected form is "layout/" plus the layout name
                // plus "_0"; for example, id 51 accepts only
                // "layout/earn_list_special_offers_carousel_item_0".
                if ("layout/earn_list_special_offers_carousel_item_0".equals(tag)) {
                    return new EarnListSpecialOffersCarouselItemBindingImpl(component, view);
                } else {
                    // A mismatched tag is treated as an error rather than returning null, so the
                    // failure reports which layout was expected and what tag the view actually
                    // carried.
                    throw new IllegalArgumentException("The tag for earn_list_special_offers_carousel_item is invalid. Received: " + tag);
                }
            case 52:
                if ("layout/flight_row_0".equals(tag)) {
                    return new FlightRowBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_row is invalid. Received: " + tag);
                }
            case 53:
                if ("layout/flight_status_detail_info_panel_0".equals(tag)) {
                    return new FlightStatusDetailInfoPanelBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_detail_info_panel is invalid. Received: " + tag);
                }
            case 54:
                if ("layout/flight_status_detail_info_row_layout_0".equals(tag)) {
                    return new FlightStatusDetailInfoRowLayoutBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_detail_info_row_layout is invalid. Received: " + tag);
                }
            case 55:
                if ("layout/flight_status_details_screen_0".equals(tag)) {
                    return new FlightStatusDetailsScreenBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_details_screen is invalid. Received: " + tag);
                }
            case 56:
                if ("layout/flight_status_empty_tracked_list_view_0".equals(tag)) {
                    return new FlightStatusEmptyTrackedListViewBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_empty_tracked_list_view is invalid. Received: " + tag);
                }
            case 57:
                if ("layout/flight_status_notification_large_0".equals(tag)) {
                    return new FlightStatusNotificationLargeBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_notification_large is invalid. Received: " + tag);
                }
            case 58:
                if ("layout/flight_status_search_result_row_0".equals(tag)) {
                    return new FlightStatusSearchResultRowBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_search_result_row is invalid. Received: " + tag);
                }
            case 59:
                if ("layout/flight_status_search_result_top_panel_0".equals(tag)) {
                    return new FlightStatusSearchResultTopPanelBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_search_result_top_panel is invalid. Received: " + tag);
                }
            case 60:
                if ("layout/flight_status_search_results_activity_0".equals(tag)) {
                    return new FlightStatusSearchResultsActivityBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_status_search_results_activity is invalid. Received: " + tag);
                }
            case 61:
                if ("layout/floating_bp_intermediate_passenger_view_0".equals(tag)) {
                    return new FloatingBpIntermediatePassengerViewBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for floating_bp_intermediate_passenger_view is invalid. Received: " + tag);
                }
            case 62:
                if ("layout/fragment_eticket_0".equals(tag)) {
                    return new FragmentEticketBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_eticket is invalid. Received: " + tag);
                }
            case 63:
                if ("layout/fragment_flight_load_0".equals(tag)) {
                    return new FragmentFlightLoadBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_flight_load is invalid. Received: " + tag);
                }
            case 64:
                if ("layout/fragment_flight_status_results_tabbed_0".equals(tag)) {
                    return new FragmentFlightStatusResultsTabbedBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_flight_status_results_tabbed is invalid. Received: " + tag);
                }
            case 65:
                if ("layout/fragment_itinerary_change_review_0".equals(tag)) {
                    return new FragmentItineraryChangeReviewBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_itinerary_change_review is invalid. Received: " + tag);
                }
            case 66:
                if ("layout/fragment_notification_center_0".equals(tag)) {
                    return new FragmentNotificationCenterBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
                }
            case 67:
                if ("layout/fragment_tier_benefits_details_0".equals(tag)) {
                    return new FragmentTierBenefitsDetailsBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_tier_benefits_details is invalid. Received: " + tag);
                }
            case 68:
                if ("layout/fragment_trip_extras_0".equals(tag)) {
                    return new FragmentTripExtrasBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_trip_extras is invalid. Received: " + tag);
                }
            case 69:
                if ("layout/fragment_trip_itinerary_0".equals(tag)) {
                    return new FragmentTripItineraryBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_trip_itinerary is invalid. Received: " + tag);
                }
            case 70:
                if ("layout/fragment_trip_overview_0".equals(tag)) {
                    return new FragmentTripOverviewBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_trip_overview is invalid. Received: " + tag);
                }
            case 71:
                if ("layout/fragment_whats_new_content_0".equals(tag)) {
                    return new FragmentWhatsNewContentBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_whats_new_content is invalid. Received: " + tag);
                }
            case 72:
                if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
            case 73:
                if ("layout/information_web_view_0".equals(tag)) {
                    return new InformationWebViewBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for information_web_view is invalid. Received: " + tag);
                }
            case 74:
                if ("layout/item_additional_info_0".equals(tag)) {
                    return new ItemAdditionalInfoBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_additional_info is invalid. Received: " + tag);
                }
            case 75:
                if ("layout/item_baggage_allowance_0".equals(tag)) {
                    return new ItemBaggageAllowanceBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_allowance is invalid. Received: " + tag);
                }
            case 76:
                if ("layout/item_baggage_allowance_breakdown_0".equals(tag)) {
                    // From here through id 79, the binding class name does not follow the layout
                    // name; item_baggage_allowance_breakdown builds
                    // BaggageAllowanceBreakdownItemBindingImpl. Renaming either the layout or the
                    // class means updating both the tag string and the constructor in this case.
                    // The same applies to ids 92 to 94.
                    return new BaggageAllowanceBreakdownItemBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_allowance_breakdown is invalid. Received: " + tag);
                }
            case 77:
                if ("layout/item_baggage_allowance_train_and_bus_0".equals(tag)) {
                    return new BaggageAllowanceTrainAndBusItemBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_allowance_train_and_bus is invalid. Received: " + tag);
                }
            case 78:
                if ("layout/item_baggage_disclaimer_0".equals(tag)) {
                    return new BaggageDisclaimerItemBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_disclaimer is invalid. Received: " + tag);
                }
            case 79:
                if ("layout/item_baggage_section_0".equals(tag)) {
                    return new BaggageSectionItemBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_section is invalid. Received: " + tag);
                }
            case 80:
                if ("layout/item_baggage_tracker_additional_info_0".equals(tag)) {
                    return new ItemBaggageTrackerAdditionalInfoBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_additional_info is invalid. Received: " + tag);
                }
            case 81:
                if ("layout/item_baggage_tracker_baggage_basic_info_0".equals(tag)) {
                    return new ItemBaggageTrackerBaggageBasicInfoBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_baggage_basic_info is invalid. Received: " + tag);
                }
            case 82:
                if ("layout/item_baggage_tracker_baggage_info_0".equals(tag)) {
                    return new ItemBaggageTrackerBaggageInfoBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_baggage_info is invalid. Received: " + tag);
                }
            case 83:
                if ("layout/item_baggage_tracker_baggage_state_0".equals(tag)) {
                    return new ItemBaggageTrackerBaggageStateBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_baggage_state is invalid. Received: " + tag);
                }
            case 84:
                if ("layout/item_baggage_tracker_connection_info_0".equals(tag)) {
                    return new ItemBaggageTrackerConnectionInfoBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_connection_info is invalid. Received: " + tag);
                }
            case 85:
                if ("layout/item_baggage_tracker_flight_0".equals(tag)) {
                    return new ItemBaggageTrackerFlightBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_flight is invalid. Received: " + tag);
                }
            case 86:
                if ("layout/item_baggage_tracker_partial_status_0".equals(tag)) {
                    return new ItemBaggageTrackerPartialStatusBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_partial_status is invalid. Received: " + tag);
                }
            case 87:
                if ("layout/item_baggage_tracker_passenger_0".equals(tag)) {
                    return new ItemBaggageTrackerPassengerBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_passenger is invalid. Received: " + tag);
                }
            case 88:
                if ("layout/item_baggage_tracker_section_0".equals(tag)) {
                    return new ItemBaggageTrackerSectionBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_baggage_tracker_section is invalid. Received: " + tag);
                }
            case 89:
                if ("layout/item_notification_0".equals(tag)) {
                    return new ItemNotificationBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
            case 90:
                if ("layout/item_notification_alert_0".equals(tag)) {
                    return new ItemNotificationAlertBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_notification_alert is invalid. Received: " + tag);
                }
            case 91:
                if ("layout/item_notification_header_0".equals(tag)) {
                    return new ItemNotificationHeaderBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
                }
            case 92:
                if ("layout/item_seat_info2_0".equals(tag)) {
                    // The layouts item_seat_info2 and item_seat_overview2 map to classes named
                    // with Binding2Impl, where the 2 sits after Binding rather than after the
                    // layout-derived prefix.
                    return new SeatInfoItemBinding2Impl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_seat_info2 is invalid. Received: " + tag);
                }
            case 93:
                if ("layout/item_seat_overview2_0".equals(tag)) {
                    return new SeatOverviewItemBinding2Impl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_seat_overview2 is invalid. Received: " + tag);
                }
            case 94:
                if ("layout/item_settings_entry_0".equals(tag)) {
                    // The layout item_settings_entry builds
                    // NotificationSettingsEntryItemBindingImpl. Nothing in the tag mentions
                    // notifications, so trace this case by layout name rather than by class name.
                    return new NotificationSettingsEntryItemBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_settings_entry is invalid. Received: " + tag);
                }
            case 95:
                if ("layout/item_start_journey_location_0".equals(tag)) {
                    return new ItemStartJourneyLocationBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_start_journey_location is invalid. Received: " + tag);
                }
            case 96:
                if ("layout/layout_webview_fragment_0".equals(tag)) {
                    return new LayoutWebviewFragmentBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for layout_webview_fragment is invalid. Received: " + tag);
                }
            case 97:
                if ("layout/meal_selector_list_header_0".equals(tag)) {
                    return new MealSelectorListHeaderBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for meal_selector_list_header is invalid. Received: " + tag);
                }
            // Id 98 is the only layout in this method with two resource variants. The plain
            // "layout/" tag and the "layout-sw600dp/" tag (the smallest-width 600dp qualifier
            // folder) build different classes, so the same id gives a different binding type
            // depending on which folder the view was inflated from. The two strings are distinct,
            // so the order of the checks does not change which class is chosen.
            case 98:
                if ("layout/n_flight_status_ititnerary_info_0".equals(tag)) {
                    return new NFlightStatusItitneraryInfoBindingImpl(component, view);
                } else if ("layout-sw600dp/n_flight_status_ititnerary_info_0".equals(tag)) {
                    // Adding another qualifier folder for this layout needs another else-if here;
                    // otherwise views from that folder fall through to the exception below even
                    // though the id is valid.
                    return new NFlightStatusItitneraryInfoBindingSw600dpImpl(component, view);
                } else {
                    // The message names the layout without any folder prefix, so it reads the same
                    // whichever variant was expected.
                    throw new IllegalArgumentException("The tag for n_flight_status_ititnerary_info is invalid. Received: " + tag);
                }
            case 99:
                if ("layout/n_trip_detail_itinerary_bus_train_top_panel_0".equals(tag)) {
                    return new NTripDetailItineraryBusTrainTopPanelBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for n_trip_detail_itinerary_bus_train_top_panel is invalid. Received: " + tag);
                }
            // This is the highest id handled by this method. Any id above 100 skips every case and
            // reaches the null return below.
            case 100:
                if ("layout/n_trip_detail_itinerary_flight_top_panel_0".equals(tag)) {
                    return new NTripDetailItineraryFlightTopPanelBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for n_trip_detail_itinerary_flight_top_panel is invalid. Received: " + tag);
                }
        }
        // Reached only when no case matched, meaning internalId is below 51 or above 100. A null
        // return means the id is not in this range, which is distinct from the exception thrown
        // for a known id with the wrong tag.
        return null;
    }

}
