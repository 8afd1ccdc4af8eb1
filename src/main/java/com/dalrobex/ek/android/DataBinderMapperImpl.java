/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object, and answers the reverse lookups a DataBinderMapper must serve. getDataBinder translates
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP into an internal number from 1 to 217, picks
 * one of five helpers by blocks of 50, and the helper checks the root view's tag before
 * constructing the binding. getLayoutId maps a tag string back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a binding id to a property name through
 * InnerBrLookup. The tables and the case labels share one numbering and must change together.
 */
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
import com.dalrobex.ek.android.databinding.SwEditProfileFragmentBindingImpl;
import com.dalrobex.ek.android.databinding.SwEmailStatusItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumActivityBindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardItemV2BindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardProgressLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumDetailsBenefitListItemV2BindingImpl;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumInfoBindingImpl;
import com.dalrobex.ek.android.databinding.SwFamilyProgramItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentLoginBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentMilesTabBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsErrorBindingImpl;
import com.dalrobex.ek.android.databinding.SwFragmentTierTabBindingImpl;
import com.dalrobex.ek.android.databinding.SwItemStatementSkywardsMilesBindingImpl;
import com.dalrobex.ek.android.databinding.SwItemStatementTransactionBindingImpl;
import com.dalrobex.ek.android.databinding.SwLandingPageProfileHeaderBindingImpl;
import com.dalrobex.ek.android.databinding.SwListHeaderItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesCalculatorItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesEarnSpendItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesListAlertItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTabTransactionsCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTierListEmptyItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTitleItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsCardHolderItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwMyStatementNoTransactionsBindingImpl;
import com.dalrobex.ek.android.databinding.SwNextBenefitsListEmptyBindingImpl;
import com.dalrobex.ek.android.databinding.SwNextTierBenefitsActivityBindingImpl;
import com.dalrobex.ek.android.databinding.SwNextTierBenefitsDetailsCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsAlertItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsImportantInformationItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsRichContentItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsTableItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsTitleBindingImpl;
import com.dalrobex.ek.android.databinding.SwPartnerListFragmentBindingImpl;
import com.dalrobex.ek.android.databinding.SwPurchasedVoucherProductItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwSkywardsLandingTabItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwSkywardsTierTabItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwStatementsFiltersHeaderBindingImpl;
import com.dalrobex.ek.android.databinding.SwTableContentItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTableRowItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTableTitleItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierBenefitsContentItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierBenefitsHeaderItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentCtaButtonItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentIconTextItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentImageItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentProgressItemBindingImpl;
import com.dalrobex.ek.android.databinding.SwTierComponentTextItemBindingImpl;
import android.util.SparseIntArray;
import com.dalrobex.ek.android.databinding.SavedPassportsViewBindingImpl;
import com.dalrobex.ek.android.databinding.SwTiersBallIndicatorBindingImpl;
import com.dalrobex.ek.android.databinding.SwToolbarBindingImpl;
import com.dalrobex.ek.android.databinding.SwTransactionItemValueBindingImpl;
import com.dalrobex.ek.android.databinding.SwTransparentToolbarBindingImpl;
import com.dalrobex.ek.android.databinding.SwVoucherProductItemViewBindingImpl;
import com.dalrobex.ek.android.databinding.TripAlertItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripCardSectionHeaderItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripDynamicCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripExtrasCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.TripImageCardItemBindingImpl;
import com.dalrobex.ek.android.databinding.ViewTravelDetailsCanadaBindingImpl;
import com.dalrobex.ek.android.databinding.WebviewMainLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.WebviewToolbarLayoutBindingImpl;
import com.dalrobex.ek.android.databinding.WineCategoryItemBindingImpl;
import com.dalrobex.ek.android.databinding.WinesListviewItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Data binder mapper. Maps a layout id and its view tag to the matching generated
 * binding implementation, returning null when the id is unknown.
 *
 * Holds the helper that maps a layout ID and its tag to the matching generated
 * view-binding implementation, returning null when no layout matches.
 *
 * Maps layout ids to their binding classes for the data binding library. This block covers ids 101
 * to 150. Every binding it creates gets the same component and view that were passed in.
 *
 * Maps generated layout ids to their data binding implementation classes under the androidx
 * DataBinderMapper contract. This method covers one contiguous block of those ids.
 *
 * The layout-tag table lives in a static nested class, so its static initializer runs once, when
 * InnerLayoutIdLookup is first used. Loading DataBinderMapperImpl itself does not build the
 * 219-entry map. The JVM runs class initialization exactly once, even if several threads reach it
 * together, so the filled map is visible to every reader that touches the class afterwards.
 *
 * Mapper whose shown member is a static table translating binding ids back to property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles internal ids 1 to 50, the block getDataBinder chooses when (id - 1) / 50 is 0. Each
     * case compares the view's tag with a single literal and either constructs that layout's
     * binding from component and view or throws IllegalArgumentException naming the layout and
     * echoing the tag it got. Every case ends in a return or a throw, so none falls through into
     * the next, and the method reads or writes no fields; the same inputs give a fresh binding
     * object on each call.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The switch value is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout
        // value, so these case labels must match that table entry for entry. Renumbering a layout
        // in the table without moving its case would send its views to another layout's tag check,
        // which would then throw with a message naming the wrong layout; that mismatched name in
        // the message is the sign that the table and the cases have drifted apart.
        switch (internalId) {
            case 1:
                // The literal sits on the left of equals so the test works for any tag object: a
                // tag that is not a String, or a String naming another layout, compares false and
                // falls to the throw. Example: a root view tagged "layout/activity_legal_0"
                // arriving with internal id 1 fails here, and the exception text shows
                // activity_legal after "Received: ", pointing to a layout id that does not match
                // the view that was actually inflated.
                if ("layout/about_skywards_slide_item_0".equals(tag)) {
                    // Nothing caches the result, so two calls for the same view build two bindings
                    // over the same view tree. The component argument is handed on without being
                    // read here, so this method itself never dereferences it; what happens with a
                    // null component is decided inside the constructor, not in this mapper.
                    return new AboutSkywardsSlideItemBindingImpl(component, view);
                }
                // Throwing rather than returning null keeps two failures apart: getDataBinder
                // returns null only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, while a
                // known id whose root tag does not match lands here. The message concatenates the
                // tag, so for a tag that is not a String its toString text appears after
                // "Received: ".
                throw new IllegalArgumentException("The tag for about_skywards_slide_item is invalid. Received: "
                        + tag);
            case 2:
                if ("layout/activity_api_pax_list_0".equals(tag)) {
                    return new ActivityApiPaxListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_api_pax_list is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_baggage_allowance_details_0".equals(tag)) {
                    // activity_baggage_allowance_details (3), activity_baggage_allowance_pax_list
                    // (4) and item_baggage_allowance (75) share most of a name but are three
                    // layouts with three classes; equals compares the whole tag, so none of them
                    // is accepted in place of another.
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
                // activity_baggage_tracker_flight (id 5) and item_baggage_tracker_flight (id 85)
                // are separate layouts with separate classes in different helpers. Only the full
                // tag string decides which one matches, so a near-identical name in another block
                // is never tried as a fallback; a view tagged with the item variant but routed
                // here with id 5 throws.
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
                    // activity_baggage_tracker_passenger (7) has a counterpart
                    // item_baggage_tracker_passenger (87) in the second helper; the activity_ and
                    // item_ prefixes are part of the compared string, which is what keeps each id
                    // bound to its own class.
                    return new ActivityBaggageTrackerPassengerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baggage_tracker_passenger is invalid. Received: "
                        + tag);
            case 8:
                if ("layout/activity_baggage_tracker_status_0".equals(tag)) {
                    // activity_baggage_tracker_status (8) is a different layout from
                    // baggage_tracker_status_flight_card (44), which is one of the two ids that
                    // also go through the View[] overload; this one is only built from a single
                    // root view.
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
                    // activity_flight_load (13), fragment_flight_load (63) and
                    // olci_flight_load_item_view (113) are three layouts in three different
                    // helpers; each literal names exactly one of them, so a change to one does not
                    // affect the others.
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
                // The binding class, FoodBeveragesActivityBindingImpl, does not follow the layout
                // name activity_food_beverages, so the class cannot be found by converting the
                // layout name; this case and its tag string are where the pairing is fixed, and
                // searching by tag is the way to trace it.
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
                // Same situation as id 15: activity_global_navigation builds
                // GlobalNavigationActivityBindingImpl, with the words in another order than the
                // layout name, so the tag string is the only link between them.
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
                    // activity_new_next_of_kin (24) and olci_nextofkin_view (114) have different
                    // spellings of the same words and are separate layouts; matching is literal,
                    // so each tag is accepted only under its own id.
                    return new ActivityNewNextOfKinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_next_of_kin is invalid. Received: "
                        + tag);
            case 25:
                // activity_new_passenger_information (25), activity_passenger_info (28) and
                // row_new_passenger_information (130) are three separate layouts; the differences
                // sit in the middle and at the end of the names, and equals rejects any partial
                // overlap.
                if ("layout/activity_new_passenger_information_0".equals(tag)) {
                    return new ActivityNewPassengerInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_passenger_information is invalid. Received: "
                        + tag);
            case 26:
                // activity_new_passport_information (26) is separate from olci_passport_view (116)
                // and from the saved-passport layouts 132 and 212; each has its own case, tag and
                // binding class.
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
                    // activity_travel_details (34), activity_us_travel_details (36) and
                    // view_travel_details_canada (213) are separate layouts; only the last one
                    // takes a root-view array, so only it is also handled by the View[] overload
                    // of getDataBinder.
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
                // activity_web_view (39) is one of several web view layouts, alongside
                // information_web_view (73), layout_webview_fragment (96), sw_activity_webview
                // (147) and webview_main_layout (214). Each has its own internal id, tag and
                // binding class, and they are spread over four helpers, so a change to one does
                // not carry over to the others.
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_whats_new_0".equals(tag)) {
                    // activity_whats_new (40) and fragment_whats_new_content (71) are separate
                    // layouts in the first and second helpers; the tag of one never reaches the
                    // other's case because the internal ids differ.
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
                    // This binding's constructor takes an array of root views, so the single view
                    // is wrapped in a one-element array. The View[] overload of getDataBinder
                    // sends the caller's whole array to the same constructor for id 44, so both
                    // entry points reach one constructor; both also require the same tag, read
                    // here from view and there from views[0].
                    return new BaggageTrackerStatusFlightCardBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for baggage_tracker_status_flight_card is invalid. Received: "
                        + tag);
            case 45:
                if ("layout/checkin_notification_small_0".equals(tag)) {
                    // checkin_notification_small (45) and flight_status_notification_large (57)
                    // are unrelated layouts despite the matching size words; each is tied to its
                    // own class only through its case number and tag.
                    return new CheckinNotificationSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkin_notification_small is invalid. Received: "
                        + tag);
            case 46:
                // Id 46 accepts two tags because one resource id has a default layout and a
                // layout-sw600dp variant, and the tag on the inflated root tells which file was
                // used. Each variant has its own binding class. The default tag is tested first,
                // but the two strings cannot both match, so the order of the tests does not change
                // the result.
                if ("layout/component_bottom_navigation_0".equals(tag)) {
                    return new ComponentBottomNavigationBindingImpl(component, view);
                }
                // The sw600dp tag builds ComponentBottomNavigationBindingSw600dpImpl.
                // InnerLayoutIdLookup maps both tags to R.layout.component_bottom_navigation, so
                // getLayoutId alone cannot tell the variants apart; only this tag comparison does.
                if ("layout-sw600dp/component_bottom_navigation_0".equals(tag)) {
                    return new ComponentBottomNavigationBindingSw600dpImpl(component, view);
                }
                // A tag that matches neither variant ends here. Adding another qualified folder
                // for this layout needs a third tag test and binding class in this case and a
                // matching key in InnerLayoutIdLookup, or views inflated from the new folder would
                // throw.
                throw new IllegalArgumentException("The tag for component_bottom_navigation is invalid. Received: "
                        + tag);
            case 47:
                if ("layout/date_range_dialog_0".equals(tag)) {
                    return new DateRangeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for date_range_dialog is invalid. Received: " + tag);
            case 48:
                // Tags are compared whole, so "layout/earn_list_item_0" does not match the tag of
                // earn_list_item_header even though one name starts with the other. Using equals
                // rather than a prefix test is what keeps ids 48 and 49 apart.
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
                // Id 50 is the last case of this helper: getDataBinder computes (50 - 1) / 50 = 0,
                // so the highest multiple of 50 still belongs to the block below it, not to
                // internalGetViewDataBinding1.
                if ("layout/earn_list_special_offer_card_item_0".equals(tag)) {
                    return new EarnListSpecialOfferCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for earn_list_special_offer_card_item is invalid. Received: "
                        + tag);
        }
        // Reached only for an internalId with no case from 1 to 50. getDataBinder routes only ids
        // 1 to 50 here, and each has a case that returns or throws, so a layout listed in
        // INTERNAL_LAYOUT_ID_LOOKUP never gets this null.
        return null;
    }

    /**
     * Serves the second block of internal ids. Like the other helpers it receives a tag already
     * checked for null by the caller, hands component and view straight to a constructor, and
     * touches no fields, so calls do not affect one another and may come in any order or from any
     * caller that already resolved the internal id.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Ids 51 to 100 land here: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, whereas 50 gives 0
        // and 101 gives 2. The cases use if/else chains instead of an early return followed by a
        // throw, but each branch still returns or throws, so the behaviour is the same as in the
        // other helpers.
        switch (internalId) {
            case 51:
                if ("layout/earn_list_special_offers_carousel_item_0".equals(tag)) {
                    return new EarnListSpecialOffersCarouselItemBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for earn_list_special_offers_carousel_item is invalid. Received: " + tag);
                }
            case 52:
                if ("layout/flight_row_0".equals(tag)) {
                    return new FlightRowBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for flight_row is invalid. Received: " + tag);
                }
            case 53:
                // flight_status_detail_info_panel (53) and flight_status_detail_info_row_layout
                // (54) differ only after info_; the full tag decides, so a row view routed with
                // the panel's id throws here rather than being bound as a panel.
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
                    // fragment_eticket (62) and activity_view_eticket (37) are different layouts
                    // with different classes; a view inflated from one but passed with the other's
                    // layout id throws instead of building the wrong binding.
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
                // fragment_flight_status_results_tabbed (64) and
                // flight_status_search_results_activity (60) are separate layouts in this same
                // helper; their tags share words but not the whole string.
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
                // fragment_trip_extras (68), fragment_trip_itinerary (69) and
                // fragment_trip_overview (70) sit next to each other here and differ only in the
                // last word, which equals still checks, so each id accepts exactly one tag.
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
                    // item_additional_info (74), additional_information_view (42) and
                    // item_baggage_tracker_additional_info (80) are three separate layouts; each
                    // literal spells out its full name, so none stands in for another.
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
                    // Ids 76 to 79 build BaggageAllowanceBreakdownItem,
                    // BaggageAllowanceTrainAndBusItem, BaggageDisclaimerItem and
                    // BaggageSectionItem classes rather than names starting with Item like their
                    // layouts, so the pairing of layout and class is fixed by these cases, not by
                    // a naming pattern.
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
                // item_notification_alert (90) and notification_alert (108) are separate layouts
                // served by different helpers; the item_ prefix is part of the compared tag, so
                // neither tag is accepted under the other id.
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
                // item_seat_info2 builds SeatInfoItemBinding2Impl and the next case builds
                // SeatOverviewItemBinding2Impl. The tag keeps the 2 at the end of the layout name,
                // before the _0, and must match exactly.
                if ("layout/item_seat_info2_0".equals(tag)) {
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
                // item_settings_entry builds NotificationSettingsEntryItemBindingImpl, another
                // case where the class name has words the layout name lacks; searching by tag is
                // the way to find it.
                if ("layout/item_settings_entry_0".equals(tag)) {
                    return new NotificationSettingsEntryItemBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_settings_entry is invalid. Received: " + tag);
                }
            case 95:
                // item_start_journey_location (95) is a separate layout from
                // activity_start_journey (32); each is bound only under its own internal id.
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
            case 98:
                // Id 98 is the other layout with two tags: the default folder builds
                // NFlightStatusItitneraryInfoBindingImpl and layout-sw600dp builds the Sw600dp
                // class. The layout name is compared exactly as written here and in
                // InnerLayoutIdLookup, so any tag spelled otherwise throws below.
                if ("layout/n_flight_status_ititnerary_info_0".equals(tag)) {
                    return new NFlightStatusItitneraryInfoBindingImpl(component, view);
                } else if ("layout-sw600dp/n_flight_status_ititnerary_info_0".equals(tag)) {
                    return new NFlightStatusItitneraryInfoBindingSw600dpImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for n_flight_status_ititnerary_info is invalid. Received: " + tag);
                }
            case 99:
                // The bus and train top panel (99) and the flight top panel (100) are different
                // layouts; both sit in this block, and 100 still belongs here because (100 - 1) /
                // 50 = 1.
                if ("layout/n_trip_detail_itinerary_bus_train_top_panel_0".equals(tag)) {
                    return new NTripDetailItineraryBusTrainTopPanelBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for n_trip_detail_itinerary_bus_train_top_panel is invalid. Received: " + tag);
                }
            case 100:
                if ("layout/n_trip_detail_itinerary_flight_top_panel_0".equals(tag)) {
                    return new NTripDetailItineraryFlightTopPanelBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for n_trip_detail_itinerary_flight_top_panel is invalid. Received: " + tag);
                }
        }
        // Same fallback as the first helper: ids 51 to 100 all have cases above, so this null
        // comes back only for an id outside the block.
        return null;
    }

    /**
     * Creates the binding for internal layout ids 101 to 150 after checking the view's tag;
     * returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding2(
        DataBindingComponent component, View view, int internalId, Object tag) {
      // Ids 101 to 150 arrive here since (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2. Bindings in
      // this block are named with their full package instead of imports, which changes nothing at
      // run time; each case still builds a new binding for a matching tag or throws, and each case
      // body is a braced block that ends before the next label.
      switch (internalId) {
          case 101: {
            if ("layout/n_trip_overview_action_cardview_0".equals(tag)) {
              // n_trip_overview_action_cardview builds TripOverviewActionCardBindingImpl, whose
              // name drops parts of the layout name; the class cannot be derived from the tag, so
              // this case is the only link between them.
              return new com.dalrobex.ek.android.databinding.TripOverviewActionCardBindingImpl(component, view);
            }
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
            // navigation_view_with_footer (104) and nav_footer_main (102) are distinct layouts
            // even though one names a footer; each root view carries its own tag, so a binding for
            // one never comes from the other's case.
            if ("layout/navigation_view_with_footer_0".equals(tag)) {
              return new com.dalrobex.ek.android.databinding.NavigationViewWithFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for navigation_view_with_footer is invalid. Received: " + tag);
          }
          case 105: {
            // new_fragment_search_by_number (105) and new_fragment_search_by_route (106) differ
            // only in the last word; the whole string is compared, so each id accepts only its own
            // tag.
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
            // olci_boarding_pass_intermediate_view (110), olci_bp_intermediate_passenger_view
            // (111) and floating_bp_intermediate_passenger_view (61) have similar names but
            // separate ids, tags and classes; the literal here must be the full name of layout 110
            // only.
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
            // The eight row_baggage_tracker layouts, ids 117 to 124, differ only in their last
            // words, such as single_pax versus multiple_pax and baggage_info versus info. Each
            // literal must be the full name, because equals compares whole strings and a shared
            // prefix gives no partial match.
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
            // row_baggage_tracker_single_pax_info (124) versus
            // row_baggage_tracker_single_pax_baggage_info (123): a view from one routed with the
            // other's id throws here rather than building its near-twin.
            if ("layout/row_baggage_tracker_single_pax_info_0".equals(tag)) {
              return new com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_baggage_tracker_single_pax_info is invalid. Received: " + tag);
          }
          case 125: {
            // row_bus_or_train_extras (125) and row_flight_extras (127) are sibling rows with
            // separate classes; fragment_trip_extras (68) and trip_extras_card_item (210) are
            // further layouts again, each in its own helper.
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
            // saved_passports_item (132) and view_saved_passports (212) are different layouts,
            // built as SavedPassportsItemBindingImpl here and SavedPassportsViewBindingImpl in the
            // last helper; the tag is the reliable way to tell which one a view came from.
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
            // The multiple-selection (137) and single-selection (138) filter items differ only in
            // one word of the tag; swapping their ids in INTERNAL_LAYOUT_ID_LOOKUP would make both
            // throw.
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
            // Ids 139 to 147 are the sw_activity_ layouts, each with its own class;
            // sw_activity_table (145) is a separate layout from the sw_table_ item views 191 to
            // 193 even though the names share a word.
            if ("layout/sw_activity_about_skywards_0".equals(tag)) {
              return new com.dalrobex.ek.android.databinding.SwActivityAboutSkywardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sw_activity_about_skywards is invalid. Received: " + tag);
          }
          case 140: {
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
            // sw_activity_my_statement (142) and sw_my_statement_no_transactions (177) are
            // separate layouts in different helpers, so a change to one case leaves the other
            // untouched.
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
              // sw_current_tier_benefits_activity (148) and sw_next_tier_benefits_activity (179)
              // are separate layouts in the third and fourth helpers, told apart only by the word
              // after sw_.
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
          case 150: {
            // sw_edit_profile_activity is 150 and sw_edit_profile_fragment is 151, so the pair
            // straddles two helpers: (150 - 1) / 50 = 2 sends the activity here and (151 - 1) / 50
            // = 3 sends the fragment to internalGetViewDataBinding3.
            if ("layout/sw_edit_profile_activity_0".equals(tag)) {
              return new com.dalrobex.ek.android.databinding.SwEditProfileActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sw_edit_profile_activity is invalid. Received: " + tag);
          }
      }
      // Unreached for ids 101 to 150 because each has a case above ending in return or throw; only
      // an id from another block would reach this null.
      return null;
    }

    // Builds the binding for layout ids 151..200 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // Serves ids 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3, while 201 gives 4.
        // These cases use plain class names from the imports. The indentation differs from the
        // other helpers, but each case block still returns or throws, so no case falls into the
        // next.
        switch(internalId) {
        	case  151: {
        		// The same string is a key in InnerLayoutIdLookup, so
        		// getLayoutId("layout/sw_edit_profile_fragment_0") returns the R.layout id that
        		// INTERNAL_LAYOUT_ID_LOOKUP turns into 151. All three places must agree for a tag
        		// to round trip back to this case.
        		if ("layout/sw_edit_profile_fragment_0".equals(tag)) {
        			return new SwEditProfileFragmentBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_edit_profile_fragment is invalid. Received: " + tag);
        	}
        	case  152: {
        		if ("layout/sw_email_status_item_0".equals(tag)) {
        			return new SwEmailStatusItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_email_status_item is invalid. Received: " + tag);
        	}
        	case  153: {
        		if ("layout/sw_enhanced_platinum_activity_0".equals(tag)) {
        			return new SwEnhancedPlatinumActivityBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_activity is invalid. Received: " + tag);
        	}
        	case  154: {
        		// Layouts ending in _v2, such as this one and
        		// sw_enhanced_platinum_details_benefit_list_item_v2 (156), keep the v2 inside the
        		// tag before the _0; it is part of the layout name, not a second variant suffix.
        		if ("layout/sw_enhanced_platinum_card_item_v2_0".equals(tag)) {
        			return new SwEnhancedPlatinumCardItemV2BindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_card_item_v2 is invalid. Received: " + tag);
        	}
        	case  155: {
        		if ("layout/sw_enhanced_platinum_card_progress_layout_0".equals(tag)) {
        			return new SwEnhancedPlatinumCardProgressLayoutBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_card_progress_layout is invalid. Received: " + tag);
        	}
        	case  156: {
        		if ("layout/sw_enhanced_platinum_details_benefit_list_item_v2_0".equals(tag)) {
        			return new SwEnhancedPlatinumDetailsBenefitListItemV2BindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_details_benefit_list_item_v2 is invalid. Received: " + tag);
        	}
        	case  157: {
        		if ("layout/sw_enhanced_platinum_info_0".equals(tag)) {
        			return new SwEnhancedPlatinumInfoBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_enhanced_platinum_info is invalid. Received: " + tag);
        	}
        	case  158: {
        		if ("layout/sw_family_program_item_0".equals(tag)) {
        			return new SwFamilyProgramItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_family_program_item is invalid. Received: " + tag);
        	}
        	case  159: {
        		if ("layout/sw_fragment_login_0".equals(tag)) {
        			return new SwFragmentLoginBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_login is invalid. Received: " + tag);
        	}
        	case  160: {
        		// sw_fragment_miles_tab (160) and sw_fragment_tier_tab (163) are separate tab
        		// layouts, and sw_skywards_landing_tab_item and sw_skywards_tier_tab_item (188,
        		// 189) are separate item layouts again; each tag is matched in full.
        		if ("layout/sw_fragment_miles_tab_0".equals(tag)) {
        			return new SwFragmentMilesTabBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_miles_tab is invalid. Received: " + tag);
        	}
        	case  161: {
        		if ("layout/sw_fragment_skywards_0".equals(tag)) {
        			return new SwFragmentSkywardsBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_skywards is invalid. Received: " + tag);
        	}
        	case  162: {
        		if ("layout/sw_fragment_skywards_error_0".equals(tag)) {
        			return new SwFragmentSkywardsErrorBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_skywards_error is invalid. Received: " + tag);
        	}
        	case  163: {
        		if ("layout/sw_fragment_tier_tab_0".equals(tag)) {
        			return new SwFragmentTierTabBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_fragment_tier_tab is invalid. Received: " + tag);
        	}
        	case  164: {
        		if ("layout/sw_item_statement_skywards_miles_0".equals(tag)) {
        			return new SwItemStatementSkywardsMilesBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_item_statement_skywards_miles is invalid. Received: " + tag);
        	}
        	case  165: {
        		if ("layout/sw_item_statement_transaction_0".equals(tag)) {
        			return new SwItemStatementTransactionBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_item_statement_transaction is invalid. Received: " + tag);
        	}
        	case  166: {
        		if ("layout/sw_landing_page_profile_header_0".equals(tag)) {
        			return new SwLandingPageProfileHeaderBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_landing_page_profile_header is invalid. Received: " + tag);
        	}
        	case  167: {
        		if ("layout/sw_list_header_item_0".equals(tag)) {
        			return new SwListHeaderItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_list_header_item is invalid. Received: " + tag);
        	}
        	case  168: {
        		if ("layout/sw_miles_calculator_item_0".equals(tag)) {
        			return new SwMilesCalculatorItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_calculator_item is invalid. Received: " + tag);
        	}
        	case  169: {
        		if ("layout/sw_miles_earn_spend_item_0".equals(tag)) {
        			return new SwMilesEarnSpendItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_earn_spend_item is invalid. Received: " + tag);
        	}
        	case  170: {
        		if ("layout/sw_miles_list_alert_item_0".equals(tag)) {
        			return new SwMilesListAlertItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_list_alert_item is invalid. Received: " + tag);
        	}
        	case  171: {
        		// The transactions layouts 171, 174, 175 and 176 share most of their names;
        		// sw_miles_tab_transactions_card_item and sw_miles_transactions_card_item differ
        		// only by tab_, and each literal must match its own layout in full.
        		if ("layout/sw_miles_tab_transactions_card_item_0".equals(tag)) {
        			return new SwMilesTabTransactionsCardItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_tab_transactions_card_item is invalid. Received: " + tag);
        	}
        	case  172: {
        		if ("layout/sw_miles_tier_list_empty_item_0".equals(tag)) {
        			return new SwMilesTierListEmptyItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_tier_list_empty_item is invalid. Received: " + tag);
        	}
        	case  173: {
        		if ("layout/sw_miles_title_item_0".equals(tag)) {
        			return new SwMilesTitleItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_title_item is invalid. Received: " + tag);
        	}
        	case  174: {
        		if ("layout/sw_miles_transactions_card_holder_item_0".equals(tag)) {
        			return new SwMilesTransactionsCardHolderItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_transactions_card_holder_item is invalid. Received: " + tag);
        	}
        	case  175: {
        		if ("layout/sw_miles_transactions_card_item_0".equals(tag)) {
        			return new SwMilesTransactionsCardItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_transactions_card_item is invalid. Received: " + tag);
        	}
        	case  176: {
        		if ("layout/sw_miles_transactions_item_0".equals(tag)) {
        			return new SwMilesTransactionsItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_miles_transactions_item is invalid. Received: " + tag);
        	}
        	case  177: {
        		if ("layout/sw_my_statement_no_transactions_0".equals(tag)) {
        			return new SwMyStatementNoTransactionsBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_my_statement_no_transactions is invalid. Received: " + tag);
        	}
        	case  178: {
        		if ("layout/sw_next_benefits_list_empty_0".equals(tag)) {
        			return new SwNextBenefitsListEmptyBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_next_benefits_list_empty is invalid. Received: " + tag);
        	}
        	case  179: {
        		if ("layout/sw_next_tier_benefits_activity_0".equals(tag)) {
        			return new SwNextTierBenefitsActivityBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_next_tier_benefits_activity is invalid. Received: " + tag);
        	}
        	case  180: {
        		if ("layout/sw_next_tier_benefits_details_card_item_0".equals(tag)) {
        			return new SwNextTierBenefitsDetailsCardItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_next_tier_benefits_details_card_item is invalid. Received: " + tag);
        	}
        	case  181: {
        		if ("layout/sw_partner_details_alert_item_0".equals(tag)) {
        			return new SwPartnerDetailsAlertItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_alert_item is invalid. Received: " + tag);
        	}
        	case  182: {
        		if ("layout/sw_partner_details_important_information_item_0".equals(tag)) {
        			return new SwPartnerDetailsImportantInformationItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_important_information_item is invalid. Received: " + tag);
        	}
        	case  183: {
        		if ("layout/sw_partner_details_rich_content_item_0".equals(tag)) {
        			return new SwPartnerDetailsRichContentItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_rich_content_item is invalid. Received: " + tag);
        	}
        	case  184: {
        		// sw_partner_details_table_item (184) is a separate layout from
        		// sw_table_row_item_view (192) and the other sw_table_ item views; each has its
        		// own tag and class.
        		if ("layout/sw_partner_details_table_item_0".equals(tag)) {
        			return new SwPartnerDetailsTableItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_table_item is invalid. Received: " + tag);
        	}
        	case  185: {
        		if ("layout/sw_partner_details_title_0".equals(tag)) {
        			return new SwPartnerDetailsTitleBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_details_title is invalid. Received: " + tag);
        	}
        	case  186: {
        		if ("layout/sw_partner_list_fragment_0".equals(tag)) {
        			return new SwPartnerListFragmentBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_partner_list_fragment is invalid. Received: " + tag);
        	}
        	case  187: {
        		// sw_purchased_voucher_product_item (187), sw_voucher_product_item_view (205) and
        		// activity_voucher_purchase_confirmation (38) are three different layouts, spread
        		// over three helpers.
        		if ("layout/sw_purchased_voucher_product_item_0".equals(tag)) {
        			return new SwPurchasedVoucherProductItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_purchased_voucher_product_item is invalid. Received: " + tag);
        	}
        	case  188: {
        		if ("layout/sw_skywards_landing_tab_item_0".equals(tag)) {
        			return new SwSkywardsLandingTabItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_skywards_landing_tab_item is invalid. Received: " + tag);
        	}
        	case  189: {
        		if ("layout/sw_skywards_tier_tab_item_0".equals(tag)) {
        			return new SwSkywardsTierTabItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_skywards_tier_tab_item is invalid. Received: " + tag);
        	}
        	case  190: {
        		if ("layout/sw_statements_filters_header_0".equals(tag)) {
        			return new SwStatementsFiltersHeaderBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_statements_filters_header is invalid. Received: " + tag);
        	}
        	case  191: {
        		if ("layout/sw_table_content_item_view_0".equals(tag)) {
        			return new SwTableContentItemViewBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_table_content_item_view is invalid. Received: " + tag);
        	}
        	case  192: {
        		if ("layout/sw_table_row_item_view_0".equals(tag)) {
        			return new SwTableRowItemViewBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_table_row_item_view is invalid. Received: " + tag);
        	}
        	case  193: {
        		if ("layout/sw_table_title_item_view_0".equals(tag)) {
        			return new SwTableTitleItemViewBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_table_title_item_view is invalid. Received: " + tag);
        	}
        	case  194: {
        		// sw_tier_benefits_content_item (194) and sw_tier_benefits_header_item (195)
        		// differ only in one word; fragment_tier_benefits_details (67) is a further layout
        		// in the second helper.
        		if ("layout/sw_tier_benefits_content_item_0".equals(tag)) {
        			return new SwTierBenefitsContentItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_benefits_content_item is invalid. Received: " + tag);
        	}
        	case  195: {
        		if ("layout/sw_tier_benefits_header_item_0".equals(tag)) {
        			return new SwTierBenefitsHeaderItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_benefits_header_item is invalid. Received: " + tag);
        	}
        	case  196: {
        		// Ids 196 to 200 are the five sw_tier_component_ item layouts; their tags differ
        		// only after the shared prefix, so each comparison must be against the whole name.
        		if ("layout/sw_tier_component_cta_button_item_0".equals(tag)) {
        			return new SwTierComponentCtaButtonItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_cta_button_item is invalid. Received: " + tag);
        	}
        	case  197: {
        		if ("layout/sw_tier_component_icon_text_item_0".equals(tag)) {
        			return new SwTierComponentIconTextItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_icon_text_item is invalid. Received: " + tag);
        	}
        	case  198: {
        		if ("layout/sw_tier_component_image_item_0".equals(tag)) {
        			return new SwTierComponentImageItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_image_item is invalid. Received: " + tag);
        	}
        	case  199: {
        		if ("layout/sw_tier_component_progress_item_0".equals(tag)) {
        			return new SwTierComponentProgressItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_progress_item is invalid. Received: " + tag);
        	}
        	case  200: {
        		// Case 200 is the last in this helper: (200 - 1) / 50 = 3. The next id, 201, goes
        		// to internalGetViewDataBinding4, so a case for 201 placed here would never be
        		// reached.
        		if ("layout/sw_tier_component_text_item_0".equals(tag)) {
        			return new SwTierComponentTextItemBindingImpl(component, view);
        		}
        		throw new IllegalArgumentException("The tag for sw_tier_component_text_item is invalid. Received: " + tag);
        	}
        }
        // Reached only for an id without a case from 151 to 200, which getDataBinder does not send
        // here for layouts it knows.
        return null;
    }

    /**
     * Maps R.layout resource ids, which are large arbitrary integers, to the dense internal
     * numbers 1 to 217 the helpers switch on. Capacity 217 equals the number of put calls below,
     * so the array does not grow while it is filled. The static block that fills it refers to this
     * field by simple name, so Java requires the declaration to stay above that block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

    // Each layout id maps to its internal id: the case number that builds its binding above.
    static {
        // Numbering starts at 1 because SparseIntArray.get answers 0 for a missing key; a layout
        // numbered 0 would look absent and getDataBinder would return null for it. Keys are kept
        // sorted inside the array, so lookups use binary search whatever order these puts run in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_skywards_slide_item, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_api_pax_list, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baggage_allowance_details, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baggage_allowance_pax_list, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baggage_tracker_flight, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baggage_tracker_partial_status, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baggage_tracker_passenger, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baggage_tracker_status, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_results, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chauffeur_list, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_flight, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delayed_baggage_tracker, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_load, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_status_alert, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_beverages, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequent_flyer, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_navigation, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hybrid_flow_layout, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interstitial, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itinerary_change_review, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_selector, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_flight_status, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_next_of_kin, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_passenger_information, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_passport_information, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_personal_details, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passenger_info, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotional_code, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_results, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seat_overview, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_journey, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statements_filter, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_details, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details_new, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_us_travel_details, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_eticket, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_purchase_confirmation, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whats_new, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wines_list, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_information_view, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baggage_tracker_choose_card, 43);
        // Id 44 is one of two numbers the View[] overload of getDataBinder handles by name, so
        // changing it here means changing case 44 in that overload and in
        // internalGetViewDataBinding0 as well.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baggage_tracker_status_flight_card, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_notification_small, 45);
        // A single entry covers both the default and the layout-sw600dp versions of this layout,
        // since they share one resource id; the choice between their binding classes happens
        // later, in case 46, from the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bottom_navigation, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_range_dialog, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_list_item, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_list_item_header, 49);
        // 50 ends the first block and 51 on the next line starts the second. Inserting a layout
        // here would shift every later number, and each shifted layout would then need its case
        // moved, possibly into another helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_list_special_offer_card_item, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_list_special_offers_carousel_item, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_row, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_detail_info_panel, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_detail_info_row_layout, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_details_screen, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_empty_tracked_list_view, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_notification_large, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_search_result_row, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_search_result_top_panel, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_search_results_activity, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_bp_intermediate_passenger_view, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eticket, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_load, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_status_results_tabbed, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_change_review, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_center, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tier_benefits_details, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_extras, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_itinerary, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_overview, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new_content, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_web_view, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_info, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_allowance, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_allowance_breakdown, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_allowance_train_and_bus, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_disclaimer, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_section, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_additional_info, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_baggage_basic_info, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_baggage_info, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_baggage_state, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_connection_info, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_flight, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_partial_status, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_passenger, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_tracker_section, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_alert, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_header, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_info2, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_overview2, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_entry, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_journey_location, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview_fragment, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_selector_list_header, 97);
        // Like id 46, id 98 has one entry standing for two folder variants; the tag read in
        // getDataBinder decides which class is built.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_flight_status_ititnerary_info, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_trip_detail_itinerary_bus_train_top_panel, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_trip_detail_itinerary_flight_top_panel, 100);
        // 101 opens the third block; 100 on the line above is still served by
        // internalGetViewDataBinding1 because (100 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_trip_overview_action_cardview, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_footer_main, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view_with_footer, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_search_by_number, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_search_by_route, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_tracked_flight_fragment_search_result, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_alert, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_layout, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_boarding_pass_intermediate_view, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_bp_intermediate_passenger_view, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_choice_upgrade_flight_item_view, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_flight_load_item_view, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_nextofkin_view, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_passenger_personal_details_fragment, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_passport_view, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_baggage_reclaim, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_baggage_status, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_flight_section, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_group_info, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_multiple_pax_baggage_info, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_multiple_pax_info, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_single_pax_baggage_info, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_baggage_tracker_single_pax_info, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bus_or_train_extras, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_connection_info, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_flight_extras, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_flight_itinerary, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_flight_type_header, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_passenger_information, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stopover, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_passports_item, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_fragment_container, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skywards_carousel_item, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skywards_general_error_layout, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spend_list_promotion_item, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statements_filter_multiple_selection_item, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statements_filter_single_selection_item, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_about_skywards, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_enhanced_platinum_details_v2, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_important_information, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_my_statement, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_partner_details, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_skywards, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_table, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_voucher, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_webview, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_current_tier_benefits_activity, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_earn_list_empty, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_edit_profile_activity, 150);
        // 151 opens the fourth block and is the first id handled by internalGetViewDataBinding3:
        // (151 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_edit_profile_fragment, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_email_status_item, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_enhanced_platinum_activity, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_enhanced_platinum_card_item_v2, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_enhanced_platinum_card_progress_layout, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_enhanced_platinum_details_benefit_list_item_v2, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_enhanced_platinum_info, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_family_program_item, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_fragment_login, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_fragment_miles_tab, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_fragment_skywards, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_fragment_skywards_error, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_fragment_tier_tab, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_item_statement_skywards_miles, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_item_statement_transaction, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_landing_page_profile_header, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_list_header_item, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_calculator_item, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_earn_spend_item, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_list_alert_item, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_tab_transactions_card_item, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_tier_list_empty_item, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_title_item, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_transactions_card_holder_item, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_transactions_card_item, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_miles_transactions_item, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_my_statement_no_transactions, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_next_benefits_list_empty, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_next_tier_benefits_activity, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_next_tier_benefits_details_card_item, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_partner_details_alert_item, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_partner_details_important_information_item, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_partner_details_rich_content_item, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_partner_details_table_item, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_partner_details_title, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_partner_list_fragment, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_purchased_voucher_product_item, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_skywards_landing_tab_item, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_skywards_tier_tab_item, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_statements_filters_header, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_table_content_item_view, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_table_row_item_view, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_table_title_item_view, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tier_benefits_content_item, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tier_benefits_header_item, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tier_component_cta_button_item, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tier_component_icon_text_item, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tier_component_image_item, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tier_component_progress_item, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tier_component_text_item, 200);
        // 201 opens the fifth block, served by internalGetViewDataBinding4; the entries from here
        // to 217 fill only 17 of the 50 numbers that block could hold.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_tiers_ball_indicator, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_toolbar, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_transaction_item_value, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_transparent_toolbar, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_voucher_product_item_view, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_alert_item, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_card_item, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_card_section_header_item, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_dynamic_card_item, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_extras_card_item, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_image_card_item, 211);
        // view_saved_passports is 212 and builds SavedPassportsViewBindingImpl, while
        // saved_passports_item is 132; the two names share words but are different layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_saved_passports, 212);
        // Id 213 is the other number the View[] overload of getDataBinder handles explicitly,
        // together with 44; its single-view case also wraps the view in an array.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_travel_details_canada, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_main_layout, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_toolbar_layout, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wine_category_item, 216);
        // 217 is the highest internal number and equals the array's initial capacity. A layout
        // added after it would take 218, which (218 - 1) / 50 = 4 routes to
        // internalGetViewDataBinding4, so its case belongs there, and the array would grow by
        // itself past 217 entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wines_listview_item, 217);
    }

    /**
     * Serves the last block: (201 - 1) / 50 = 4 and (217 - 1) / 50 = 4. It is declared after the
     * static block, which is allowed because method order does not matter in Java; only the static
     * field and its filling block depend on order. Cases 212 and 213 again use class names that
     * differ from their layout names.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId,
        Object tag) {
      // Only 17 cases exist here although ids up to 250 would be routed to this helper, so any id
      // from 218 to 250 falls to the final null rather than throwing.
      switch(internalId) {
        case 201: {
          if ("layout/sw_tiers_ball_indicator_0".equals(tag)) {
            return new SwTiersBallIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_tiers_ball_indicator is invalid. Received: " + tag);
        }
        case 202: {
          // sw_toolbar (202) and sw_transparent_toolbar (204) are different layouts, and
          // webview_toolbar_layout (215) is a third toolbar with its own class, so a toolbar
          // change is made per layout.
          if ("layout/sw_toolbar_0".equals(tag)) {
            return new SwToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_toolbar is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/sw_transaction_item_value_0".equals(tag)) {
            return new SwTransactionItemValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_transaction_item_value is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/sw_transparent_toolbar_0".equals(tag)) {
            return new SwTransparentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_transparent_toolbar is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/sw_voucher_product_item_view_0".equals(tag)) {
            return new SwVoucherProductItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_voucher_product_item_view is invalid. Received: " + tag);
        }
        case 206: {
          // The trip_ item layouts 206 to 211 each have their own class; trip_card_item and
          // trip_card_section_header_item share a prefix, and equals is what keeps their tags
          // apart.
          if ("layout/trip_alert_item_0".equals(tag)) {
            return new TripAlertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_alert_item is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/trip_card_item_0".equals(tag)) {
            return new TripCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_card_item is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/trip_card_section_header_item_0".equals(tag)) {
            return new TripCardSectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_card_section_header_item is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/trip_dynamic_card_item_0".equals(tag)) {
            return new TripDynamicCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_dynamic_card_item is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/trip_extras_card_item_0".equals(tag)) {
            return new TripExtrasCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_extras_card_item is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/trip_image_card_item_0".equals(tag)) {
            return new TripImageCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_image_card_item is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/view_saved_passports_0".equals(tag)) {
            // view_saved_passports builds SavedPassportsViewBindingImpl, with the words reordered
            // relative to the layout name.
            return new SavedPassportsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_saved_passports is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/view_travel_details_canada_0".equals(tag)) {
            // As with id 44, this constructor takes a root-view array, so the single view is
            // wrapped; the View[] overload passes the caller's own array for id 213 instead.
            return new ViewTravelDetailsCanadaBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_travel_details_canada is invalid. Received: " + tag);
        }
        case 214: {
          // webview_main_layout (214) and webview_toolbar_layout (215) are separate layouts from
          // the other web view screens listed in the first three helpers; each matches only its
          // own tag.
          if ("layout/webview_main_layout_0".equals(tag)) {
            return new WebviewMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_main_layout is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/webview_toolbar_layout_0".equals(tag)) {
            return new WebviewToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_toolbar_layout is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/wine_category_item_0".equals(tag)) {
            return new WineCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wine_category_item is invalid. Received: " + tag);
        }
        case 217: {
          // wines_listview_item (217), wine_category_item (216) and activity_wines_list (41) are
          // separate layouts; the first two sit next to each other in this helper, the third in
          // the first helper.
          if ("layout/wines_listview_item_0".equals(tag)) {
            return new WinesListviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wines_listview_item is invalid. Received: " + tag);
        }
      }
      // Reached for an internalId without a case above, which means ids 218 to 250;
      // INTERNAL_LAYOUT_ID_LOOKUP lists none of them.
      return null;
    }

    /**
     * Builds the binding for a single root view in three steps: resource id to internal id,
     * internal id to helper by block of 50, helper to binding by tag. Returns null when layoutId
     * is not in INTERNAL_LAYOUT_ID_LOOKUP; a known id throws RuntimeException for an untagged view
     * and IllegalArgumentException from the helper for a wrong tag. Example: R.layout.flight_row
     * maps to 52, (52 - 1) / 50 = 1, so internalGetViewDataBinding1 builds FlightRowBindingImpl
     * when the tag is "layout/flight_row_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 when layoutId is not a key, for instance a layout not listed
      // in this mapper; no layout here is numbered 0, so 0 can stand for not found.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Unknown ids skip everything, including reading the tag, so an untagged view of an unknown
      // layout gets null, not an exception.
      if(localizedLayoutId > 0) {
        // The root view's tag names the layout folder and file; it is read once here and passed
        // down so the helper compares it without calling getTag again.
        final Object tag = view.getTag();
        // A null tag throws before any helper runs, so helpers never see null. Unlike the helpers'
        // messages, this one names neither the layout nor the id, so the stack trace and the
        // layoutId argument are the way to tell which layout was being bound.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // layouts are split into groups of 50 across the internal helper methods
        int methodIndex = (localizedLayoutId - 1) / 50;
        // Worked numbers: internal id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
        // / 50 = 1, id 217 gives 216 / 50 = 4. Subtracting 1 first keeps 50, 100, 150 and 200 in
        // the same block as the ids below them; without it id 50 would go to
        // internalGetViewDataBinding1, which has no case 50, and the call would return null.
        switch(methodIndex) {
          case 0: {
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          }
          case 1: {
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          }
          case 2: {
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          }
          case 3: {
            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
          }
          case 4: {
            return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
          }
        }
      }
      // Reached for unknown layout ids and, in principle, for a methodIndex above 4, which would
      // need an internal id above 250.
      return null;
    }

    /**
     * Handles layouts whose inflated result has several root views. Only internal ids 44 and 213
     * are known here; any other known layout returns null from this overload even though the
     * single-view overload would build it, so moving a layout between one root and several needs
     * this switch updated too.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Null or empty arrays return null before the lookup, which is also what guarantees views[0]
      // below exists.
      if(views == null || views.length == 0) {
        return null;
      }
      // Same translation and the same 0-for-missing rule as the single-view overload.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first root's tag is checked; the other roots' tags are not read here, and the
        // whole array goes to the constructor.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Switches directly on the internal id with no split into blocks, since only two ids are
        // involved; these labels must stay equal to the numbers INTERNAL_LAYOUT_ID_LOOKUP gives
        // baggage_tracker_status_flight_card and view_travel_details_canada.
        switch(localizedLayoutId) {
          case 44: {
            if ("layout/baggage_tracker_status_flight_card_0".equals(tag)) {
              // Same constructor as case 44 of internalGetViewDataBinding0, but given the caller's
              // array instead of a one-element wrapper.
              return new BaggageTrackerStatusFlightCardBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for baggage_tracker_status_flight_card is invalid. Received: " + tag);
          }
          case 213: {
            if ("layout/view_travel_details_canada_0".equals(tag)) {
              // Same constructor as case 213 of internalGetViewDataBinding4, again with the
              // caller's full array.
              return new ViewTravelDetailsCanadaBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_travel_details_canada is invalid. Received: " + tag);
          }
        }
      }
      // Covers unknown layout ids and known ids other than 44 and 213; a wrong tag for those two
      // throws instead.
      return null;
    }

    /**
     * Maps a root tag string such as "layout/flight_row_0" to R.layout.flight_row. Null and
     * unknown tags both give 0, so a caller cannot tell them apart from the result; a
     * layout-sw600dp tag gives the same id as the default one.
     */
    @Override
    public int getLayoutId(String tag) {
              // Returns before the map is touched, so a null tag does not cause
              // InnerLayoutIdLookup to be loaded.
              if(tag == null) {
                return 0;
              }
              Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
              // HashMap.get gives null for a missing key; the conditional tests for that before
              // unboxing, since unboxing null would throw NullPointerException.
              return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a binding id, for example 30 gives "flight" and 0 gives
     * "_all". Ids outside 0 to 122 return null, because SparseArray.get yields null for a missing
     * key and the method passes that on with no default.
     */
    @Override
    public String convertBrIdToString(int localId) {
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    /**
     * Lists the other mappers that are consulted as well, in a fixed order starting with the
     * androidx base adapters. Each call builds a new ArrayList and new mapper objects, so a caller
     * may modify the returned list without affecting later calls, and repeated calls allocate each
     * time.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Initial capacity 12 equals the twelve add calls below, so the list does not grow while
      // being filled; a thirteenth dependency would still work, at the cost of one resize.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
      // Each entry is a class with the same simple name, DataBinderMapperImpl, told apart only by
      // package, which is why every one is written with its full package name.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.dalrobex.base.DataBinderMapperImpl());
      result.add(new com.dalrobex.basepicker.DataBinderMapperImpl());
      result.add(new com.dalrobex.book.DataBinderMapperImpl());
      result.add(new com.dalrobex.dialogs.DataBinderMapperImpl());
      result.add(new com.dalrobex.home.DataBinderMapperImpl());
      result.add(new com.dalrobex.ice.DataBinderMapperImpl());
      result.add(new com.dalrobex.mytrips.DataBinderMapperImpl());
      result.add(new com.dalrobex.network.DataBinderMapperImpl());
      result.add(new com.dalrobex.service.driven.DataBinderMapperImpl());
      result.add(new com.dalrobex.userinterface.DataBinderMapperImpl());
      result.add(new com.dalrobex.wayfinder.DataBinderMapperImpl());
      return result;
    }

    // Maps layout tags (resource folder, layout name and variant index) to their layout resource ids.
    private static class InnerLayoutIdLookup {

        /**
         * Capacity 219 matches the number of keys: 217 layouts plus the two layout-sw600dp tags
         * for ids 46 and 98. It is a starting size for the HashMap, not a limit the code checks.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

        static {
          // Keys are the exact tag strings the helpers compare against, so each key here must
          // equal the literal in the matching helper case character for character, including the
          // folder prefix and the _0 ending.
          sKeys.put("layout/about_skywards_slide_item_0", R.layout.about_skywards_slide_item);
          sKeys.put("layout/activity_api_pax_list_0", R.layout.activity_api_pax_list);
          sKeys.put("layout/activity_baggage_allowance_details_0", R.layout.activity_baggage_allowance_details);
          sKeys.put("layout/activity_baggage_allowance_pax_list_0", R.layout.activity_baggage_allowance_pax_list);
          sKeys.put("layout/activity_baggage_tracker_flight_0", R.layout.activity_baggage_tracker_flight);
          sKeys.put("layout/activity_baggage_tracker_partial_status_0", R.layout.activity_baggage_tracker_partial_status);
          sKeys.put("layout/activity_baggage_tracker_passenger_0", R.layout.activity_baggage_tracker_passenger);
          sKeys.put("layout/activity_baggage_tracker_status_0", R.layout.activity_baggage_tracker_status);
          sKeys.put("layout/activity_booking_results_0", R.layout.activity_booking_results);
          sKeys.put("layout/activity_chauffeur_list_0", R.layout.activity_chauffeur_list);
          sKeys.put("layout/activity_choose_flight_0", R.layout.activity_choose_flight);
          sKeys.put("layout/activity_delayed_baggage_tracker_0", R.layout.activity_delayed_baggage_tracker);
          sKeys.put("layout/activity_flight_load_0", R.layout.activity_flight_load);
          sKeys.put("layout/activity_flight_status_alert_0", R.layout.activity_flight_status_alert);
          sKeys.put("layout/activity_food_beverages_0", R.layout.activity_food_beverages);
          sKeys.put("layout/activity_frequent_flyer_0", R.layout.activity_frequent_flyer);
          sKeys.put("layout/activity_global_navigation_0", R.layout.activity_global_navigation);
          sKeys.put("layout/activity_hybrid_flow_layout_0", R.layout.activity_hybrid_flow_layout);
          sKeys.put("layout/activity_interstitial_0", R.layout.activity_interstitial);
          sKeys.put("layout/activity_itinerary_change_review_0", R.layout.activity_itinerary_change_review);
          sKeys.put("layout/activity_legal_0", R.layout.activity_legal);
          sKeys.put("layout/activity_meal_selector_0", R.layout.activity_meal_selector);
          sKeys.put("layout/activity_new_flight_status_0", R.layout.activity_new_flight_status);
          sKeys.put("layout/activity_new_next_of_kin_0", R.layout.activity_new_next_of_kin);
          sKeys.put("layout/activity_new_passenger_information_0", R.layout.activity_new_passenger_information);
          sKeys.put("layout/activity_new_passport_information_0", R.layout.activity_new_passport_information);
          sKeys.put("layout/activity_new_personal_details_0", R.layout.activity_new_personal_details);
          sKeys.put("layout/activity_passenger_info_0", R.layout.activity_passenger_info);
          sKeys.put("layout/activity_promotional_code_0", R.layout.activity_promotional_code);
          sKeys.put("layout/activity_search_results_0", R.layout.activity_search_results);
          sKeys.put("layout/activity_seat_overview_0", R.layout.activity_seat_overview);
          sKeys.put("layout/activity_start_journey_0", R.layout.activity_start_journey);
          sKeys.put("layout/activity_statements_filter_0", R.layout.activity_statements_filter);
          sKeys.put("layout/activity_travel_details_0", R.layout.activity_travel_details);
          sKeys.put("layout/activity_trip_details_new_0", R.layout.activity_trip_details_new);
          sKeys.put("layout/activity_us_travel_details_0", R.layout.activity_us_travel_details);
          sKeys.put("layout/activity_view_eticket_0", R.layout.activity_view_eticket);
          sKeys.put("layout/activity_voucher_purchase_confirmation_0", R.layout.activity_voucher_purchase_confirmation);
          sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
          sKeys.put("layout/activity_whats_new_0", R.layout.activity_whats_new);
          sKeys.put("layout/activity_wines_list_0", R.layout.activity_wines_list);
          sKeys.put("layout/additional_information_view_0", R.layout.additional_information_view);
          sKeys.put("layout/baggage_tracker_choose_card_0", R.layout.baggage_tracker_choose_card);
          sKeys.put("layout/baggage_tracker_status_flight_card_0", R.layout.baggage_tracker_status_flight_card);
          sKeys.put("layout/checkin_notification_small_0", R.layout.checkin_notification_small);
          sKeys.put("layout/component_bottom_navigation_0", R.layout.component_bottom_navigation);
          // Second key for the same resource id: a view inflated from the layout-sw600dp folder
          // carries this tag, and getLayoutId resolves it to R.layout.component_bottom_navigation
          // just like the default tag.
          sKeys.put("layout-sw600dp/component_bottom_navigation_0", R.layout.component_bottom_navigation);
          sKeys.put("layout/date_range_dialog_0", R.layout.date_range_dialog);
          sKeys.put("layout/earn_list_item_0", R.layout.earn_list_item);
          sKeys.put("layout/earn_list_item_header_0", R.layout.earn_list_item_header);
          sKeys.put("layout/earn_list_special_offer_card_item_0", R.layout.earn_list_special_offer_card_item);
          sKeys.put("layout/earn_list_special_offers_carousel_item_0", R.layout.earn_list_special_offers_carousel_item);
          sKeys.put("layout/flight_row_0", R.layout.flight_row);
          sKeys.put("layout/flight_status_detail_info_panel_0", R.layout.flight_status_detail_info_panel);
          sKeys.put("layout/flight_status_detail_info_row_layout_0", R.layout.flight_status_detail_info_row_layout);
          sKeys.put("layout/flight_status_details_screen_0", R.layout.flight_status_details_screen);
          sKeys.put("layout/flight_status_empty_tracked_list_view_0", R.layout.flight_status_empty_tracked_list_view);
          sKeys.put("layout/flight_status_notification_large_0", R.layout.flight_status_notification_large);
          sKeys.put("layout/flight_status_search_result_row_0", R.layout.flight_status_search_result_row);
          sKeys.put("layout/flight_status_search_result_top_panel_0", R.layout.flight_status_search_result_top_panel);
          sKeys.put("layout/flight_status_search_results_activity_0", R.layout.flight_status_search_results_activity);
          sKeys.put("layout/floating_bp_intermediate_passenger_view_0", R.layout.floating_bp_intermediate_passenger_view);
          sKeys.put("layout/fragment_eticket_0", R.layout.fragment_eticket);
          sKeys.put("layout/fragment_flight_load_0", R.layout.fragment_flight_load);
          sKeys.put("layout/fragment_flight_status_results_tabbed_0", R.layout.fragment_flight_status_results_tabbed);
          sKeys.put("layout/fragment_itinerary_change_review_0", R.layout.fragment_itinerary_change_review);
          sKeys.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
          sKeys.put("layout/fragment_tier_benefits_details_0", R.layout.fragment_tier_benefits_details);
          sKeys.put("layout/fragment_trip_extras_0", R.layout.fragment_trip_extras);
          sKeys.put("layout/fragment_trip_itinerary_0", R.layout.fragment_trip_itinerary);
          sKeys.put("layout/fragment_trip_overview_0", R.layout.fragment_trip_overview);
          sKeys.put("layout/fragment_whats_new_content_0", R.layout.fragment_whats_new_content);
          sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
          sKeys.put("layout/information_web_view_0", R.layout.information_web_view);
          sKeys.put("layout/item_additional_info_0", R.layout.item_additional_info);
          sKeys.put("layout/item_baggage_allowance_0", R.layout.item_baggage_allowance);
          sKeys.put("layout/item_baggage_allowance_breakdown_0", R.layout.item_baggage_allowance_breakdown);
          sKeys.put("layout/item_baggage_allowance_train_and_bus_0", R.layout.item_baggage_allowance_train_and_bus);
          sKeys.put("layout/item_baggage_disclaimer_0", R.layout.item_baggage_disclaimer);
          sKeys.put("layout/item_baggage_section_0", R.layout.item_baggage_section);
          sKeys.put("layout/item_baggage_tracker_additional_info_0", R.layout.item_baggage_tracker_additional_info);
          sKeys.put("layout/item_baggage_tracker_baggage_basic_info_0", R.layout.item_baggage_tracker_baggage_basic_info);
          sKeys.put("layout/item_baggage_tracker_baggage_info_0", R.layout.item_baggage_tracker_baggage_info);
          sKeys.put("layout/item_baggage_tracker_baggage_state_0", R.layout.item_baggage_tracker_baggage_state);
          sKeys.put("layout/item_baggage_tracker_connection_info_0", R.layout.item_baggage_tracker_connection_info);
          sKeys.put("layout/item_baggage_tracker_flight_0", R.layout.item_baggage_tracker_flight);
          sKeys.put("layout/item_baggage_tracker_partial_status_0", R.layout.item_baggage_tracker_partial_status);
          sKeys.put("layout/item_baggage_tracker_passenger_0", R.layout.item_baggage_tracker_passenger);
          sKeys.put("layout/item_baggage_tracker_section_0", R.layout.item_baggage_tracker_section);
          sKeys.put("layout/item_notification_0", R.layout.item_notification);
          sKeys.put("layout/item_notification_alert_0", R.layout.item_notification_alert);
          sKeys.put("layout/item_notification_header_0", R.layout.item_notification_header);
          sKeys.put("layout/item_seat_info2_0", R.layout.item_seat_info2);
          sKeys.put("layout/item_seat_overview2_0", R.layout.item_seat_overview2);
          sKeys.put("layout/item_settings_entry_0", R.layout.item_settings_entry);
          sKeys.put("layout/item_start_journey_location_0", R.layout.item_start_journey_location);
          sKeys.put("layout/layout_webview_fragment_0", R.layout.layout_webview_fragment);
          sKeys.put("layout/meal_selector_list_header_0", R.layout.meal_selector_list_header);
          sKeys.put("layout/n_flight_status_ititnerary_info_0", R.layout.n_flight_status_ititnerary_info);
          // Same pattern as the sw600dp key above, for the layout numbered 98 internally.
          sKeys.put("layout-sw600dp/n_flight_status_ititnerary_info_0", R.layout.n_flight_status_ititnerary_info);
          sKeys.put("layout/n_trip_detail_itinerary_bus_train_top_panel_0", R.layout.n_trip_detail_itinerary_bus_train_top_panel);
          sKeys.put("layout/n_trip_detail_itinerary_flight_top_panel_0", R.layout.n_trip_detail_itinerary_flight_top_panel);
          sKeys.put("layout/n_trip_overview_action_cardview_0", R.layout.n_trip_overview_action_cardview);
          sKeys.put("layout/nav_footer_main_0", R.layout.nav_footer_main);
          sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
          sKeys.put("layout/navigation_view_with_footer_0", R.layout.navigation_view_with_footer);
          sKeys.put("layout/new_fragment_search_by_number_0", R.layout.new_fragment_search_by_number);
          sKeys.put("layout/new_fragment_search_by_route_0", R.layout.new_fragment_search_by_route);
          sKeys.put("layout/new_tracked_flight_fragment_search_result_0", R.layout.new_tracked_flight_fragment_search_result);
          sKeys.put("layout/notification_alert_0", R.layout.notification_alert);
          sKeys.put("layout/offline_layout_0", R.layout.offline_layout);
          sKeys.put("layout/olci_boarding_pass_intermediate_view_0", R.layout.olci_boarding_pass_intermediate_view);
          sKeys.put("layout/olci_bp_intermediate_passenger_view_0", R.layout.olci_bp_intermediate_passenger_view);
          sKeys.put("layout/olci_choice_upgrade_flight_item_view_0", R.layout.olci_choice_upgrade_flight_item_view);
          sKeys.put("layout/olci_flight_load_item_view_0", R.layout.olci_flight_load_item_view);
          sKeys.put("layout/olci_nextofkin_view_0", R.layout.olci_nextofkin_view);
          sKeys.put("layout/olci_passenger_personal_details_fragment_0", R.layout.olci_passenger_personal_details_fragment);
          sKeys.put("layout/olci_passport_view_0", R.layout.olci_passport_view);
          sKeys.put("layout/row_baggage_tracker_baggage_reclaim_0", R.layout.row_baggage_tracker_baggage_reclaim);
          sKeys.put("layout/row_baggage_tracker_baggage_status_0", R.layout.row_baggage_tracker_baggage_status);
          sKeys.put("layout/row_baggage_tracker_flight_section_0", R.layout.row_baggage_tracker_flight_section);
          sKeys.put("layout/row_baggage_tracker_group_info_0", R.layout.row_baggage_tracker_group_info);
          sKeys.put("layout/row_baggage_tracker_multiple_pax_baggage_info_0", R.layout.row_baggage_tracker_multiple_pax_baggage_info);
          sKeys.put("layout/row_baggage_tracker_multiple_pax_info_0", R.layout.row_baggage_tracker_multiple_pax_info);
          sKeys.put("layout/row_baggage_tracker_single_pax_baggage_info_0", R.layout.row_baggage_tracker_single_pax_baggage_info);
          sKeys.put("layout/row_baggage_tracker_single_pax_info_0", R.layout.row_baggage_tracker_single_pax_info);
          sKeys.put("layout/row_bus_or_train_extras_0", R.layout.row_bus_or_train_extras);
          sKeys.put("layout/row_connection_info_0", R.layout.row_connection_info);
          sKeys.put("layout/row_flight_extras_0", R.layout.row_flight_extras);
          sKeys.put("layout/row_flight_itinerary_0", R.layout.row_flight_itinerary);
          sKeys.put("layout/row_flight_type_header_0", R.layout.row_flight_type_header);
          sKeys.put("layout/row_new_passenger_information_0", R.layout.row_new_passenger_information);
          sKeys.put("layout/row_stopover_0", R.layout.row_stopover);
          sKeys.put("layout/saved_passports_item_0", R.layout.saved_passports_item);
          sKeys.put("layout/single_fragment_container_0", R.layout.single_fragment_container);
          sKeys.put("layout/skywards_carousel_item_0", R.layout.skywards_carousel_item);
          sKeys.put("layout/skywards_general_error_layout_0", R.layout.skywards_general_error_layout);
          sKeys.put("layout/spend_list_promotion_item_0", R.layout.spend_list_promotion_item);
          sKeys.put("layout/statements_filter_multiple_selection_item_0", R.layout.statements_filter_multiple_selection_item);
          sKeys.put("layout/statements_filter_single_selection_item_0", R.layout.statements_filter_single_selection_item);
          sKeys.put("layout/sw_activity_about_skywards_0", R.layout.sw_activity_about_skywards);
          sKeys.put("layout/sw_activity_enhanced_platinum_details_v2_0", R.layout.sw_activity_enhanced_platinum_details_v2);
          sKeys.put("layout/sw_activity_important_information_0", R.layout.sw_activity_important_information);
          sKeys.put("layout/sw_activity_my_statement_0", R.layout.sw_activity_my_statement);
          sKeys.put("layout/sw_activity_partner_details_0", R.layout.sw_activity_partner_details);
          sKeys.put("layout/sw_activity_skywards_0", R.layout.sw_activity_skywards);
          sKeys.put("layout/sw_activity_table_0", R.layout.sw_activity_table);
          sKeys.put("layout/sw_activity_voucher_0", R.layout.sw_activity_voucher);
          sKeys.put("layout/sw_activity_webview_0", R.layout.sw_activity_webview);
          sKeys.put("layout/sw_current_tier_benefits_activity_0", R.layout.sw_current_tier_benefits_activity);
          sKeys.put("layout/sw_earn_list_empty_0", R.layout.sw_earn_list_empty);
          sKeys.put("layout/sw_edit_profile_activity_0", R.layout.sw_edit_profile_activity);
          sKeys.put("layout/sw_edit_profile_fragment_0", R.layout.sw_edit_profile_fragment);
          sKeys.put("layout/sw_email_status_item_0", R.layout.sw_email_status_item);
          sKeys.put("layout/sw_enhanced_platinum_activity_0", R.layout.sw_enhanced_platinum_activity);
          sKeys.put("layout/sw_enhanced_platinum_card_item_v2_0", R.layout.sw_enhanced_platinum_card_item_v2);
          sKeys.put("layout/sw_enhanced_platinum_card_progress_layout_0", R.layout.sw_enhanced_platinum_card_progress_layout);
          sKeys.put("layout/sw_enhanced_platinum_details_benefit_list_item_v2_0", R.layout.sw_enhanced_platinum_details_benefit_list_item_v2);
          sKeys.put("layout/sw_enhanced_platinum_info_0", R.layout.sw_enhanced_platinum_info);
          sKeys.put("layout/sw_family_program_item_0", R.layout.sw_family_program_item);
          sKeys.put("layout/sw_fragment_login_0", R.layout.sw_fragment_login);
          sKeys.put("layout/sw_fragment_miles_tab_0", R.layout.sw_fragment_miles_tab);
          sKeys.put("layout/sw_fragment_skywards_0", R.layout.sw_fragment_skywards);
          sKeys.put("layout/sw_fragment_skywards_error_0", R.layout.sw_fragment_skywards_error);
          sKeys.put("layout/sw_fragment_tier_tab_0", R.layout.sw_fragment_tier_tab);
          sKeys.put("layout/sw_item_statement_skywards_miles_0", R.layout.sw_item_statement_skywards_miles);
          sKeys.put("layout/sw_item_statement_transaction_0", R.layout.sw_item_statement_transaction);
          sKeys.put("layout/sw_landing_page_profile_header_0", R.layout.sw_landing_page_profile_header);
          sKeys.put("layout/sw_list_header_item_0", R.layout.sw_list_header_item);
          sKeys.put("layout/sw_miles_calculator_item_0", R.layout.sw_miles_calculator_item);
          sKeys.put("layout/sw_miles_earn_spend_item_0", R.layout.sw_miles_earn_spend_item);
          sKeys.put("layout/sw_miles_list_alert_item_0", R.layout.sw_miles_list_alert_item);
          sKeys.put("layout/sw_miles_tab_transactions_card_item_0", R.layout.sw_miles_tab_transactions_card_item);
          sKeys.put("layout/sw_miles_tier_list_empty_item_0", R.layout.sw_miles_tier_list_empty_item);
          sKeys.put("layout/sw_miles_title_item_0", R.layout.sw_miles_title_item);
          sKeys.put("layout/sw_miles_transactions_card_holder_item_0", R.layout.sw_miles_transactions_card_holder_item);
          sKeys.put("layout/sw_miles_transactions_card_item_0", R.layout.sw_miles_transactions_card_item);
          sKeys.put("layout/sw_miles_transactions_item_0", R.layout.sw_miles_transactions_item);
          sKeys.put("layout/sw_my_statement_no_transactions_0", R.layout.sw_my_statement_no_transactions);
          sKeys.put("layout/sw_next_benefits_list_empty_0", R.layout.sw_next_benefits_list_empty);
          sKeys.put("layout/sw_next_tier_benefits_activity_0", R.layout.sw_next_tier_benefits_activity);
          sKeys.put("layout/sw_next_tier_benefits_details_card_item_0", R.layout.sw_next_tier_benefits_details_card_item);
          sKeys.put("layout/sw_partner_details_alert_item_0", R.layout.sw_partner_details_alert_item);
          sKeys.put("layout/sw_partner_details_important_information_item_0", R.layout.sw_partner_details_important_information_item);
          sKeys.put("layout/sw_partner_details_rich_content_item_0", R.layout.sw_partner_details_rich_content_item);
          sKeys.put("layout/sw_partner_details_table_item_0", R.layout.sw_partner_details_table_item);
          sKeys.put("layout/sw_partner_details_title_0", R.layout.sw_partner_details_title);
          sKeys.put("layout/sw_partner_list_fragment_0", R.layout.sw_partner_list_fragment);
          sKeys.put("layout/sw_purchased_voucher_product_item_0", R.layout.sw_purchased_voucher_product_item);
          sKeys.put("layout/sw_skywards_landing_tab_item_0", R.layout.sw_skywards_landing_tab_item);
          sKeys.put("layout/sw_skywards_tier_tab_item_0", R.layout.sw_skywards_tier_tab_item);
          sKeys.put("layout/sw_statements_filters_header_0", R.layout.sw_statements_filters_header);
          sKeys.put("layout/sw_table_content_item_view_0", R.layout.sw_table_content_item_view);
          sKeys.put("layout/sw_table_row_item_view_0", R.layout.sw_table_row_item_view);
          sKeys.put("layout/sw_table_title_item_view_0", R.layout.sw_table_title_item_view);
          sKeys.put("layout/sw_tier_benefits_content_item_0", R.layout.sw_tier_benefits_content_item);
          sKeys.put("layout/sw_tier_benefits_header_item_0", R.layout.sw_tier_benefits_header_item);
          sKeys.put("layout/sw_tier_component_cta_button_item_0", R.layout.sw_tier_component_cta_button_item);
          sKeys.put("layout/sw_tier_component_icon_text_item_0", R.layout.sw_tier_component_icon_text_item);
          sKeys.put("layout/sw_tier_component_image_item_0", R.layout.sw_tier_component_image_item);
          sKeys.put("layout/sw_tier_component_progress_item_0", R.layout.sw_tier_component_progress_item);
          sKeys.put("layout/sw_tier_component_text_item_0", R.layout.sw_tier_component_text_item);
          sKeys.put("layout/sw_tiers_ball_indicator_0", R.layout.sw_tiers_ball_indicator);
          sKeys.put("layout/sw_toolbar_0", R.layout.sw_toolbar);
          sKeys.put("layout/sw_transaction_item_value_0", R.layout.sw_transaction_item_value);
          sKeys.put("layout/sw_transparent_toolbar_0", R.layout.sw_transparent_toolbar);
          sKeys.put("layout/sw_voucher_product_item_view_0", R.layout.sw_voucher_product_item_view);
          sKeys.put("layout/trip_alert_item_0", R.layout.trip_alert_item);
          sKeys.put("layout/trip_card_item_0", R.layout.trip_card_item);
          sKeys.put("layout/trip_card_section_header_item_0", R.layout.trip_card_section_header_item);
          sKeys.put("layout/trip_dynamic_card_item_0", R.layout.trip_dynamic_card_item);
          sKeys.put("layout/trip_extras_card_item_0", R.layout.trip_extras_card_item);
          sKeys.put("layout/trip_image_card_item_0", R.layout.trip_image_card_item);
          // Puts run in alphabetical order of layout name, but HashMap keeps no order, so the
          // sequence only eases reading and has no effect on lookups.
          sKeys.put("layout/view_saved_passports_0", R.layout.view_saved_passports);
          sKeys.put("layout/view_travel_details_canada_0", R.layout.view_travel_details_canada);
          sKeys.put("layout/webview_main_layout_0", R.layout.webview_main_layout);
          sKeys.put("layout/webview_toolbar_layout_0", R.layout.webview_toolbar_layout);
          sKeys.put("layout/wine_category_item_0", R.layout.wine_category_item);
          // Within this class the map is written only by this block and read only by getLayoutId,
          // so once class initialization finishes every reader sees the same fixed set of keys.
          sKeys.put("layout/wines_listview_item_0", R.layout.wines_listview_item);
        }
    }

    /*
     * Builds a SparseArray that maps binding ids to their property names.
     */
    private static class InnerBrLookup {

        /**
         * Capacity 123 matches the ids 0 to 122 put below. SparseArray keeps keys sorted and finds
         * them by binary search; because the puts run in ascending order, each one lands at the
         * end of the array without shifting earlier entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(123);

        static {
          // Id 0, "_all", is the data binding library's name for a change affecting every
          // property, and convertBrIdToString(0) returns it; the other names follow in
          // alphabetical order from 1.
          sKeys.put(0, "_all");
          sKeys.put(1, "activityObj");
          sKeys.put(2, "alert");
          sKeys.put(3, "applyButtonTridionKey");
          sKeys.put(4, "badgeCount");
          sKeys.put(5, "baggageAllowance");
          sKeys.put(6, "baggageBreakdown");
          sKeys.put(7, "baggageReclaimInfo");
          sKeys.put(8, "benefitsAvailableCount");
          sKeys.put(9, "benefitsExpiredCount");
          sKeys.put(10, "benefitsRedeemedCount");
          sKeys.put(11, "boardingPassError");
          sKeys.put(12, "cart");
          sKeys.put(13, "classColor");
          sKeys.put(14, "clickListener");
          sKeys.put(15, "componentObject");
          sKeys.put(16, "connection");
          sKeys.put(17, "content");
          sKeys.put(18, "ctaButtonTridionKey");
          sKeys.put(19, "ctaHelper");
          sKeys.put(20, "deleteListener");
          sKeys.put(21, "descriptionCopyTridionKey");
          sKeys.put(22, "disclaimer");
          sKeys.put(23, "earnClickListener");
          sKeys.put(24, "earnSummaryObj");
          sKeys.put(25, "earnSummarySection");
          sKeys.put(26, "emailVerifyClickListener");
          sKeys.put(27, "exclusiveOffer");
          sKeys.put(28, "filterItem");
          sKeys.put(29, "filterSection");
          sKeys.put(30, "flight");
          sKeys.put(31, "flightInfo");
          sKeys.put(32, "flightLoadRow");
          sKeys.put(33, "flightSeatsSelection");
          sKeys.put(34, "fontFamily");
          sKeys.put(35, "fragment");
          sKeys.put(36, "globalHomeBottomMenuClickListener");
          sKeys.put(37, "groupInfo");
          sKeys.put(38, "hasCtaButton");
          sKeys.put(39, "headerText");
          sKeys.put(40, "icon");
          sKeys.put(41, "image");
          sKeys.put(42, "info");
          sKeys.put(43, "interactionListener");
          sKeys.put(44, "isAddToGoogleWalletEnabled");
          sKeys.put(45, "isAddToSamsungWalletEnabled");
          sKeys.put(46, "isFilterApplied");
          sKeys.put(47, "isLoading");
          sKeys.put(48, "isOdd");
          sKeys.put(49, "isPremiumEconomyAvailable");
          sKeys.put(50, "isPurchaseButtonEnabled");
          sKeys.put(51, "isWayFinderEnabled");
          sKeys.put(52, "item");
          sKeys.put(53, "itemClickListener");
          sKeys.put(54, "itemListener");
          sKeys.put(55, "leg");
          sKeys.put(56, "linkClickListener");
          sKeys.put(57, "listener");
          sKeys.put(58, "location");
          sKeys.put(59, "miles");
          sKeys.put(60, "newLeg");
          sKeys.put(61, "news");
          sKeys.put(62, "notification");
          sKeys.put(63, "notificationAlert");
          sKeys.put(64, "onAlertClickedListener");
          sKeys.put(65, "onClickInterfaceListener");
          sKeys.put(66, "originalLeg");
          sKeys.put(67, "partner");
          sKeys.put(68, "partnerDetailObj");
          sKeys.put(69, "passenger");
          sKeys.put(70, "passengerInfo");
          sKeys.put(71, "passengerSeatSelection");
          sKeys.put(72, "passportDetail");
          sKeys.put(73, "product");
          sKeys.put(74, "profile");
          sKeys.put(75, "profileImage");
          sKeys.put(76, "progressDetails");
          sKeys.put(77, "promotion");
          sKeys.put(78, "promotionClickListener");
          sKeys.put(79, "renameListener");
          sKeys.put(80, "replacementKey");
          sKeys.put(81, "replacementValue");
          sKeys.put(82, "sectionHeader");
          sKeys.put(83, "sectionItem");
          sKeys.put(84, "sectionTitle");
          sKeys.put(85, "settingsEntry");
          sKeys.put(86, "skywardsMiles");
          sKeys.put(87, "status");
          sKeys.put(88, "statusColor");
          sKeys.put(89, "stop");
          // "subTitle" (90) and "subtitle" (91) are two separate ids, because property names are
          // case sensitive; a binding variable under one spelling does not match the other.
          sKeys.put(90, "subTitle");
          sKeys.put(91, "subtitle");
          sKeys.put(92, "summaryClickListener");
          sKeys.put(93, "swPartnerDetailsCtaClickListener");
          sKeys.put(94, "termsAndConditionsTridionKey");
          sKeys.put(95, "tier");
          sKeys.put(96, "tierBenefitsModel");
          sKeys.put(97, "tierClickListener");
          sKeys.put(98, "tierColor");
          sKeys.put(99, "tierType");
          sKeys.put(100, "title");
          sKeys.put(101, "titleTridionKey");
          sKeys.put(102, "totalMiles");
          sKeys.put(103, "totalSpendMiles");
          sKeys.put(104, "transaction");
          sKeys.put(105, "translationProvider");
          sKeys.put(106, "travelClass");
          sKeys.put(107, "tridionKeyDescription");
          sKeys.put(108, "tridionKeyNextButton");
          sKeys.put(109, "tridionKeyStatus");
          sKeys.put(110, "tridionKeyTitle");
          sKeys.put(111, "trip");
          sKeys.put(112, "tripPathFormatter");
          sKeys.put(113, "type");
          sKeys.put(114, "validityReplacementKey");
          sKeys.put(115, "validityReplacementValue");
          sKeys.put(116, "validityUntil");
          sKeys.put(117, "viewModel");
          sKeys.put(118, "wayFinder");
          sKeys.put(119, "wayFinderAirportCode");
          sKeys.put(120, "wayFinderCtaDeepLink");
          sKeys.put(121, "wayFinderIsEnabled");
          // 122 is the highest id, so convertBrIdToString returns null for 123 and above.
          sKeys.put(122, "wayFinderTitle");
        }
    }
}
