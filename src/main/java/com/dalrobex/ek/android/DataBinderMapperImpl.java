package com.dalrobex.ek.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.databinding.AboutSkywardsSlideItemBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityApiPaxListBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityBaggageAllowanceDetailsBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityBaggageAllowancePaxListBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerFlightBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerPartialStatusBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerPassengerBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerStatusBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityBookingResultsBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityChauffeurListBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityChooseFlightBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityDelayedBaggageTrackerBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityFlightLoadBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityFlightStatusAlertBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityFrequentFlyerBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityHybridFlowLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityInterstitialBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityItineraryChangeReviewBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityLegalBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityMealSelectorBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityNewFlightStatusBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityNewNextOfKinBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityNewPassengerInformationBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityNewPassportInformationBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityNewPersonalDetailsBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityPassengerInfoBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityPromotionalCodeBindingImpl;
import com.dalrobex.ek.android.databinding.ActivitySearchResultsBindingImpl;
import com.dalrobex.ek.android.databinding.ActivitySeatOverviewBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityStartJourneyBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityStatementsFilterBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityTravelDetailsBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityTripDetailsNewBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityUsTravelDetailsBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityViewEticketBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityVoucherPurchaseConfirmationBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityWebViewBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityWhatsNewBindingImpl;
import com.dalrobex.ek.android.databinding.ActivityWinesListBindingImpl;
import com.dalrobex.ek.android.databinding.AdditionalInformationViewBindingImpl;
import com.dalrobex.ek.android.databinding.BaggageTrackerChooseCardBindingImpl;
import com.dalrobex.ek.android.databinding.BaggageTrackerStatusFlightCardBindingImpl;
import com.dalrobex.ek.android.databinding.CheckinNotificationSmallBindingImpl;
import com.dalrobex.ek.android.databinding.ComponentBottomNavigationBindingImpl;
import com.dalrobex.ek.android.databinding.ComponentBottomNavigationBindingSw600dpImpl;
import com.dalrobex.ek.android.databinding.DateRangeDialogBindingImpl;
import com.dalrobex.ek.android.databinding.EarnListItemBindingImpl;
import com.dalrobex.ek.android.databinding.EarnListItemHeaderBindingImpl;
import com.dalrobex.ek.android.databinding.EarnListSpecialOfferCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.FoodBeveragesActivityBindingImpl;
import com.dalrobex.ek.android.databinding.GlobalNavigationActivityBindingImpl;

/**
 * Data binder mapper. Maps a layout id and its view tag to the matching generated
 * binding implementation, returning null when the id is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one inflated layout. internalId selects the layout, 1 to 50 here, and
     * tag is the tag found on the view. The tag must exactly equal the string listed for that id.
     * A known id with any other tag, including null, throws IllegalArgumentException. An id
     * outside 1 to 50 gives null. Nothing is cached, so every call with a matching tag builds a
     * new binding around the given view.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Case numbers follow the alphabetical order of the layout file names:
        // about_skywards_slide_item is 1 and earn_list_special_offer_card_item is 50. They do not
        // follow the binding class names. Each number must match the id the caller passes for that
        // layout. A layout added in the middle of the alphabet shifts every later number by one,
        // so all later cases must move with it, or a view gets the binding of a different layout.
        switch (internalId) {
            case 1:
                // The literal sits on the left of equals, so a null tag compares false instead of
                // raising NullPointerException. The view then reaches the throw below, and the
                // message ends in "Received: null". The "layout/" prefix is the resource folder
                // the view was inflated from, and this case accepts only the default folder.
                if ("layout/about_skywards_slide_item_0".equals(tag)) {
                    return new AboutSkywardsSlideItemBindingImpl(component, view);
                }
                // Every case ends in a return or a throw, so control never falls through into the
                // next case's tag check. A new case must keep that shape. The message names the
                // layout expected for this id together with the tag actually seen. For example, a
                // view tagged "layout/activity_legal_0" arriving with id 2 reports
                // activity_api_pax_list and that tag.
                throw new IllegalArgumentException("The tag for about_skywards_slide_item is invalid. Received: "
                        + tag);
            case 2:
                if ("layout/activity_api_pax_list_0".equals(tag)) {
                    return new ActivityApiPaxListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_api_pax_list is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_baggage_allowance_details_0".equals(tag)) {
                    return new ActivityBaggageAllowanceDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baggage_allowance_details is invalid. Received: "
                        + tag);
            case 4:
                if ("layout/activity_baggage_allowance_pax_list_0".equals(tag)) {
                    return new ActivityBaggageAllowancePaxListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baggage_allowance_pax_list is invalid. Received: "
                        + tag);
            case 5:
                if ("layout/activity_baggage_tracker_flight_0".equals(tag)) {
                    return new ActivityBaggageTrackerFlightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baggage_tracker_flight is invalid. Received: "
                        + tag);
            case 6:
                if ("layout/activity_baggage_tracker_partial_status_0".equals(tag)) {
                    return new ActivityBaggageTrackerPartialStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baggage_tracker_partial_status is invalid. Received: "
                        + tag);
            case 7:
                if ("layout/activity_baggage_tracker_passenger_0".equals(tag)) {
                    return new ActivityBaggageTrackerPassengerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baggage_tracker_passenger is invalid. Received: "
                        + tag);
            case 8:
                if ("layout/activity_baggage_tracker_status_0".equals(tag)) {
                    return new ActivityBaggageTrackerStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baggage_tracker_status is invalid. Received: "
                        + tag);
            case 9:
                if ("layout/activity_booking_results_0".equals(tag)) {
                    return new ActivityBookingResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_results is invalid. Received: "
                        + tag);
            case 10:
                if ("layout/activity_chauffeur_list_0".equals(tag)) {
                    return new ActivityChauffeurListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chauffeur_list is invalid. Received: "
                        + tag);
            case 11:
                if ("layout/activity_choose_flight_0".equals(tag)) {
                    return new ActivityChooseFlightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_flight is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_delayed_baggage_tracker_0".equals(tag)) {
                    return new ActivityDelayedBaggageTrackerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delayed_baggage_tracker is invalid. Received: "
                        + tag);
            case 13:
                if ("layout/activity_flight_load_0".equals(tag)) {
                    return new ActivityFlightLoadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_load is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_flight_status_alert_0".equals(tag)) {
                    return new ActivityFlightStatusAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_status_alert is invalid. Received: "
                        + tag);
            case 15:
                // The layout activity_food_beverages pairs with FoodBeveragesActivityBindingImpl,
                // whose name does not follow the Activity-first pattern used by the other
                // activity_ layouts. A search by that pattern will not find this pairing, so a
                // rename on either side has to be matched here.
                if ("layout/activity_food_beverages_0".equals(tag)) {
                    return new FoodBeveragesActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_food_beverages is invalid. Received: "
                        + tag);
            case 16:
                if ("layout/activity_frequent_flyer_0".equals(tag)) {
                    return new ActivityFrequentFlyerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_frequent_flyer is invalid. Received: "
                        + tag);
            case 17:
                // As with case 15, activity_global_navigation pairs with a class named
                // GlobalNavigationActivityBindingImpl rather than one derived word by word from
                // the layout name.
                if ("layout/activity_global_navigation_0".equals(tag)) {
                    return new GlobalNavigationActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_global_navigation is invalid. Received: "
                        + tag);
            case 18:
                if ("layout/activity_hybrid_flow_layout_0".equals(tag)) {
                    return new ActivityHybridFlowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hybrid_flow_layout is invalid. Received: "
                        + tag);
            case 19:
                if ("layout/activity_interstitial_0".equals(tag)) {
                    return new ActivityInterstitialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_interstitial is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_itinerary_change_review_0".equals(tag)) {
                    return new ActivityItineraryChangeReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_itinerary_change_review is invalid. Received: "
                        + tag);
            case 21:
                if ("layout/activity_legal_0".equals(tag)) {
                    return new ActivityLegalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_meal_selector_0".equals(tag)) {
                    return new ActivityMealSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_selector is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_new_flight_status_0".equals(tag)) {
                    return new ActivityNewFlightStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_flight_status is invalid. Received: "
                        + tag);
            case 24:
                if ("layout/activity_new_next_of_kin_0".equals(tag)) {
                    return new ActivityNewNextOfKinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_next_of_kin is invalid. Received: "
                        + tag);
            case 25:
                if ("layout/activity_new_passenger_information_0".equals(tag)) {
                    return new ActivityNewPassengerInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_passenger_information is invalid. Received: "
                        + tag);
            case 26:
                if ("layout/activity_new_passport_information_0".equals(tag)) {
                    return new ActivityNewPassportInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_passport_information is invalid. Received: "
                        + tag);
            case 27:
                if ("layout/activity_new_personal_details_0".equals(tag)) {
                    return new ActivityNewPersonalDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_personal_details is invalid. Received: "
                        + tag);
            case 28:
                if ("layout/activity_passenger_info_0".equals(tag)) {
                    return new ActivityPassengerInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_passenger_info is invalid. Received: "
                        + tag);
            case 29:
                if ("layout/activity_promotional_code_0".equals(tag)) {
                    return new ActivityPromotionalCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotional_code is invalid. Received: "
                        + tag);
            case 30:
                if ("layout/activity_search_results_0".equals(tag)) {
                    return new ActivitySearchResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: "
                        + tag);
            case 31:
                if ("layout/activity_seat_overview_0".equals(tag)) {
                    return new ActivitySeatOverviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seat_overview is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_start_journey_0".equals(tag)) {
                    return new ActivityStartJourneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start_journey is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_statements_filter_0".equals(tag)) {
                    return new ActivityStatementsFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_statements_filter is invalid. Received: "
                        + tag);
            case 34:
                if ("layout/activity_travel_details_0".equals(tag)) {
                    return new ActivityTravelDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_travel_details is invalid. Received: "
                        + tag);
            case 35:
                if ("layout/activity_trip_details_new_0".equals(tag)) {
                    return new ActivityTripDetailsNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trip_details_new is invalid. Received: "
                        + tag);
            case 36:
                if ("layout/activity_us_travel_details_0".equals(tag)) {
                    return new ActivityUsTravelDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_us_travel_details is invalid. Received: "
                        + tag);
            case 37:
                if ("layout/activity_view_eticket_0".equals(tag)) {
                    return new ActivityViewEticketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_eticket is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_voucher_purchase_confirmation_0".equals(tag)) {
                    return new ActivityVoucherPurchaseConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_voucher_purchase_confirmation is invalid. Received: "
                        + tag);
            case 39:
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_whats_new_0".equals(tag)) {
                    return new ActivityWhatsNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_wines_list_0".equals(tag)) {
                    return new ActivityWinesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wines_list is invalid. Received: " + tag);
            case 42:
                if ("layout/additional_information_view_0".equals(tag)) {
                    return new AdditionalInformationViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for additional_information_view is invalid. Received: "
                        + tag);
            case 43:
                if ("layout/baggage_tracker_choose_card_0".equals(tag)) {
                    return new BaggageTrackerChooseCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for baggage_tracker_choose_card is invalid. Received: "
                        + tag);
            case 44:
                if ("layout/baggage_tracker_status_flight_card_0".equals(tag)) {
                    // Unlike every other case, this constructor takes its root views as a View
                    // array. The single view is wrapped in a one-element array, so the binding
                    // always sees exactly one root here.
                    return new BaggageTrackerStatusFlightCardBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for baggage_tracker_status_flight_card is invalid. Received: "
                        + tag);
            case 45:
                if ("layout/checkin_notification_small_0".equals(tag)) {
                    return new CheckinNotificationSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkin_notification_small is invalid. Received: "
                        + tag);
            case 46:
                // One layout id has two resource variants. The plain "layout/" tag builds the
                // default binding. The "layout-sw600dp/" tag comes from the folder Android picks
                // when the smallest screen width is at least 600dp, and it builds the Sw600dp
                // class. The two tags never equal each other, so the order of these checks does
                // not change the result. A tag from any other folder still throws.
                if ("layout/component_bottom_navigation_0".equals(tag)) {
                    return new ComponentBottomNavigationBindingImpl(component, view);
                }
                if ("layout-sw600dp/component_bottom_navigation_0".equals(tag)) {
                    return new ComponentBottomNavigationBindingSw600dpImpl(component, view);
                }
                // The message names the layout only once, even though this case accepts two
                // different tags.
                throw new IllegalArgumentException("The tag for component_bottom_navigation is invalid. Received: "
                        + tag);
            case 47:
                if ("layout/date_range_dialog_0".equals(tag)) {
                    return new DateRangeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for date_range_dialog is invalid. Received: " + tag);
            case 48:
                if ("layout/earn_list_item_0".equals(tag)) {
                    return new EarnListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for earn_list_item is invalid. Received: " + tag);
            case 49:
                if ("layout/earn_list_item_header_0".equals(tag)) {
                    return new EarnListItemHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for earn_list_item_header is invalid. Received: " + tag);
            case 50:
                if ("layout/earn_list_special_offer_card_item_0".equals(tag)) {
                    return new EarnListSpecialOfferCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for earn_list_special_offer_card_item is invalid. Received: "
                        + tag);
        }
        // Reached only when internalId matches no case, that is when it is below 1 or above 50.
        // The caller gets null here rather than an exception and must check for it.
        return null;
    }

}
