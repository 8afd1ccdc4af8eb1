package com.dalrobex.ek.android;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The layout-tag table lives in a static nested class, so its static initializer runs once, when
 * InnerLayoutIdLookup is first used. Loading DataBinderMapperImpl itself does not build the
 * 219-entry map. The JVM runs class initialization exactly once, even if several threads reach it
 * together, so the filled map is visible to every reader that touches the class afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout tags (resource folder, layout name and variant index) to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 219 equals the number of put calls below, with each key appearing
     * once. It is only a sizing hint: get and put behave the same whatever the value. HashMap
     * rounds it up to a table of 256 slots, and with the default load factor of 0.75 that gives a
     * threshold of 192 entries. When adding or removing layouts, update the count here as well as
     * the entries. The map is package-visible and mutable, and nothing shown writes to it after
     * the static block. A tag with no key gives null from get, so callers need to handle an
     * unknown layout rather than assume an id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // Keys take the form "<resource folder>/<layout name>_<index>", for example
      // "layout/about_skywards_slide_item_0". Every entry here ends in "_0". Lookups are exact
      // string matches, so a different folder, name or suffix will not find the entry. Values are
      // R.layout ints boxed to Integer when stored. Because put replaces an existing key, writing
      // the same tag twice would silently keep only the last id. The list runs in alphabetical
      // order by layout name, with a folder variant placed right after its plain entry. That order
      // has no effect on the HashMap, but it makes a missing or doubled layout easy to spot.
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
      // Tablet variant: a "layout-sw600dp/" tag maps to the same R.layout id as the plain
      // "layout/" tag above it, because both folders share one resource name. A lookup therefore
      // tells the caller which layout name it is, not which folder the inflated file came from.
      // Both keys must stay, since the string built for a view carries its folder and would miss
      // if only one existed. If a layout gains or loses a folder variant, add or drop its key here
      // so the table stays in step with the tag strings.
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
      // Same pattern as component_bottom_navigation: two folder tags point at one id. Keep the
      // layout name spelled exactly as the resource is named, since
      // R.layout.n_flight_status_ititnerary_info and the tag string must match character for
      // character for the lookup to hit.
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
      sKeys.put("layout/view_saved_passports_0", R.layout.view_saved_passports);
      sKeys.put("layout/view_travel_details_canada_0", R.layout.view_travel_details_canada);
      sKeys.put("layout/webview_main_layout_0", R.layout.webview_main_layout);
      sKeys.put("layout/webview_toolbar_layout_0", R.layout.webview_toolbar_layout);
      sKeys.put("layout/wine_category_item_0", R.layout.wine_category_item);
      sKeys.put("layout/wines_listview_item_0", R.layout.wines_listview_item);
    }
  }
}
