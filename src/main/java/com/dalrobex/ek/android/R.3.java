package com.dalrobex.ek.android;

public final class R {

    public static final class mipmap {

        private mipmap() {

        }

        public static int ic_launcher = 0x7f100000;
    }

    public static final class raw {

        private raw() {

        }

        public static int gtm_container = 0x7f120002;
        public static int gtm_default_container_staging = 0x7f120003;
        public static int gtm_default_container_staging_v5 = 0x7f120004;
        public static int gtm_default_container_staging_v6 = 0x7f120005;
        public static int gtm_default_container_staging_v7 = 0x7f120006;
        public static int gtm_k4cqpb = 0x7f120007;
        public static int gtm_k4cqpb_old = 0x7f120008;
        public static int gtm_k4cqpb_v10 = 0x7f120009;
        public static int gtm_k4cqpb_v13 = 0x7f12000a;
        public static int gtm_k4cqpb_v31 = 0x7f12000b;
        public static int gtm_k4cqpb_v8gtm = 0x7f12000c;

            public static int icn_bus = 0x7f12000d;
        public static int icn_train = 0x7f12000e;
    }

    public static final class string {

        private string() {

        }

        public static int APP_DYNAMICS_API_KEY = 0x7f130000;
        public static int APP_DYNAMICS_COLLECTOR_URL = 0x7f130001;
        public static int APP_LINK_HOST = 0x7f130002;

        public static int APP_SIGNATURE = 0x7f130003;
        public static int BOXEVER_API_KEY = 0x7f130004;
        public static int FACEBOOK_APP_ID = 0x7f130005;
        public static int GCM_CLIENT_ID = 0x7f130006;
        public static int GOOGLE_API_KEY = 0x7f130007;
        public static int TripOverView_viapoint_label = 0x7f130008;
        public static int accessbile_seat_info_desc = 0x7f130024;
        public static int accessbile_seat_info_title = 0x7f130025;
        public static int account_manager_account_type = 0x7f130026;
        public static int action_settings = 0x7f13002b;

        public static int app_name = 0x7f130033;
        public static int available_ice_count_msg = 0x7f130036;
        public static int baggage_details = 0x7f130037;
        public static int biometrics_host = 0x7f130038;
        public static int biometrics_landing = 0x7f130039;
        public static int biometrics_profile = 0x7f13003a;
        public static int biometrics_sdk_module_display_name = 0x7f13003b;
        public static int biometrics_title = 0x7f13003c;

        public static int booking_confirmation_airfare = 0x7f130040;
        public static int booking_confirmation_carrier = 0x7f130041;
        public static int booking_confirmation_claim = 0x7f130042;
        public static int booking_confirmation_taxes = 0x7f130043;
        public static int booking_confirmation_term_condition = 0x7f130044;


        public static int button_submit = 0x7f13004b;


        public static int chauffeur_booking = 0x7f130057;
        public static int chauffeur_details = 0x7f130058;
        public static int chauffeur_panel_car_type = 0x7f130059;
        public static int chauffeur_panel_dumy_action = 0x7f13005a;
        public static int chauffeur_panel_dumy_time_date = 0x7f13005b;
        public static int checkIn_confirmation = 0x7f13005c;
        public static int checkIn_initiate = 0x7f13005d;
        public static int checkIn_standby = 0x7f13005e;
        public static int choose_flight = 0x7f13005f;

        public static int choose_passenger = 0x7f130060;

        public static int com_crashlytics_android_build_id = 0x7f130067;
        public static int common_content_description = 0x7f130068;


        public static int component_switch_no = 0x7f13007b;
        public static int component_switch_yes = 0x7f13007c;
        public static int contact_emirates = 0x7f13007e;
        public static int contact_us_prefix = 0x7f13007f;
        public static int content_description_drawer_about = 0x7f130080;
        public static int content_description_drawer_baggage = 0x7f130081;
        // navigation drawer
        public static int content_description_drawer_contacts = 0x7f130082;
        // navigation drawer
        public static int content_description_drawer_country_and_language = 0x7f130083;
        // navigation drawer
        public static int content_description_drawer_emirates_holidays = 0x7f130084;
        // navigation drawer
        public static int content_description_drawer_faqs = 0x7f130085;
        // navigation drawer
        public static int content_description_drawer_flight_status = 0x7f130086;
        // navigation drawer
        public static int content_description_drawer_legal = 0x7f130087;
        // navigation drawer
        public static int content_description_drawer_logout = 0x7f130088;
        // navigation drawer
        public static int content_description_drawer_notifications = 0x7f130089;
        // navigation drawer
        public static int content_description_drawer_rules_notices = 0x7f13008a;
        // navigation drawer
        public static int content_description_drawer_send_feedback = 0x7f13008b;
        // navigation drawer
        public static int content_description_drawer_settings = 0x7f13008c;
        // navigation drawer
        public static int content_description_drawer_travel_advice = 0x7f13008d;
        // navigation drawer
        public static int content_description_drawer_way_finder = 0x7f13008e;
        public static int default_notification_channel_name = 0x7f130094;
        public static int default_web_client_id = 0x7f130096;
        public static int delayed_luggage = 0x7f130098;
        public static int delete_account_hyperlink = 0x7f130099;
        public static int delete_account_subtitle = 0x7f13009a;
        public static int delete_account_success_subtitle = 0x7f13009b;
        public static int delete_account_success_title = 0x7f13009c;
        public static int delete_account_title = 0x7f13009d;
        public static int dev_short_label = 0x7f13009e;

        public static int dialog_box_ok = 0x7f13009f;
        public static int dialog_box_reset = 0x7f1300a0;
        public static int dialog_close_message = 0x7f1300a1;
        public static int don_t_forget = 0x7f1300a2;
        public static int dp_title = 0x7f1300a3;

        public static int dynamic_link_host = 0x7f1300a5;
        public static int earn_toolbar_title = 0x7f1300a6;
        public static int edit_profile_photo = 0x7f1300a7;

        public static int empty = 0x7f1300a9;


        public static int enp_carousel_what_is_enp = 0x7f1300ab;


        public static int error_tripname_empty = 0x7f1300b3;


        public static int excess_baggage = 0x7f1300b4;

        public static int firebase_database_url = 0x7f1300f6;
        public static int flight_connection_panel_dumy_text = 0x7f1300f7;
        public static int flight_panel_aircraft_type = 0x7f1300f8;
        public static int flight_panel_airport_separator = 0x7f1300f9;
        public static int flight_panel_dumy_time = 0x7f1300fa;
        public static int flight_panel_special = 0x7f1300fb;
        public static int flight_panel_via = 0x7f1300fc;
        public static int flight_status_image_ratio = 0x7f1300fd;
        public static int flight_upgrade = 0x7f1300fe;
        public static int food_beverages_overview = 0x7f1300ff;
        public static int gcm_credentials = 0x7f130100;
        public static int gcm_defaultSenderId = 0x7f130101;
        public static int generate_native_xml_checkbox = 0x7f130102;

        public static int git_hash = 0x7f130104;
        public static int global_navigation_button = 0x7f130105;

        public static int google_api_key = 0x7f130107;
        public static int google_app_id = 0x7f130108;
        public static int google_crash_reporting_api_key = 0x7f130109;
        public static int google_play_store_link = 0x7f13010a;
        public static int google_storage_bucket = 0x7f13010b;
        public static int green_tick = 0x7f13010c;
        public static int gtm_container_load_error = 0x7f13010d;

        public static int hint_menu = 0x7f13010f;
        public static int host_airport_to_wayfinder = 0x7f130110;
        public static int host_extras_path = 0x7f130115;
        public static int host_flight_status = 0x7f130116;
        //flight status url
        public static int host_flight_status_by_number = 0x7f130117;
        public static int host_food_and_beverages = 0x7f130118;
        public static int host_food_and_beverages_webview = 0x7f130119;
        public static int host_home = 0x7f13011a;
        // ICE
        public static int host_ice_path = 0x7f13011c;
        //More screen Home Url
        public static int host_more = 0x7f13011e;

        public static int host_news_update = 0x7f130120;
        public static int host_skywards = 0x7f130122;
        public static int host_sso_login_callback = 0x7f130123;
        public static int host_trip_list = 0x7f130124;
        // web-view
        public static int host_webview = 0x7f130126;
        //What is New Url
        public static int host_whats_new = 0x7f130127;
        public static int https = 0x7f130129;

        public static int intent_scheme = 0x7f13012f;

        public static int just_added_movies_count_message = 0x7f130139;


        public static int meal_selection = 0x7f130255;
        public static int miles_transactions_title = 0x7f130256;
        public static int monthly_flight_information_dummy_line1 = 0x7f130258;
        public static int monthly_flight_information_dummy_line2 = 0x7f130259;
        public static int monthly_flight_information_dummy_line3 = 0x7f13025a;
        // Multi passengers
        public static int multi_passenegrs_total_passengers = 0x7f130299;
        public static int my_account_passenger_panel_skywards_number_format = 0x7f13029a;
        // My profile
        public static int my_profile_toolbar_title = 0x7f13029b;
        public static int mytrips_api_addressline1 = 0x7f13029c;
        public static int mytrips_api_addressline2 = 0x7f13029d;
        public static int mytrips_api_city = 0x7f13029e;
        public static int mytrips_api_county = 0x7f13029f;
        public static int mytrips_api_firstadressusa_header = 0x7f1302a0;
        public static int mytrips_api_firstadressusa_subheader = 0x7f1302a1;
        public static int mytrips_api_permanent_resident_no = 0x7f1302a2;
        public static int mytrips_api_postcode = 0x7f1302a3;
        public static int mytrips_api_prc_expiry = 0x7f1302a4;

        public static int mytrips_api_residence_of_usa = 0x7f1302a5;
        public static int mytrips_block_benefits = 0x7f1302a6;
        public static int mytrips_passengerdetails_frequentflyer = 0x7f1302a7;
        public static int mytrips_skyward_io_tier_label = 0x7f1302a8;
        public static int mytrips_skyward_miles_tier_label = 0x7f1302a9;
        public static int no_information = 0x7f1302ab;
        public static int no_network_alert = 0x7f1302ac;
        public static int notification_text_from = 0x7f1302af;
        public static int notification_text_separator = 0x7f1302b0;
        public static int notification_text_to = 0x7f1302b1;
        public static int notification_text_your = 0x7f1302b2;

        public static int olci_us_address_details_allowed_chars = 0x7f1302b4;
        public static int overview = 0x7f1302e2;

        public static int passenger_frequent_flyer = 0x7f1302e3;
        // Passengers strings
        public static int passenger_information = 0x7f1302e4;
        // Passengers information titles
        public static int passenger_list = 0x7f1302e5;
        public static int passenger_next_of_kin = 0x7f1302e6;
        public static int passenger_personal_details = 0x7f1302e7;
        public static int passenger_travel_details = 0x7f1302e8;
        public static int passenger_us_travel_details = 0x7f1302e9;
        public static int passport_information = 0x7f1302ea;
        public static int path_chauffeur = 0x7f1302ed;

        public static int path_excess_baggage_web = 0x7f1302ef;
        public static int path_paid_lounge_web = 0x7f1302f3;

        // Baggage tracker
        public static int path_prefix_baggage_tracker = 0x7f1302f8;
        public static int path_prefix_baggage_tracker_choose_flight = 0x7f1302f9;
        public static int path_prefix_baggage_tracker_choose_passenger = 0x7f1302fa;
        public static int path_prefix_baggage_tracker_delayed = 0x7f1302fb;
        public static int path_prefix_baggage_tracker_partial_status = 0x7f1302fc;
        public static int path_prefix_baggage_tracker_status = 0x7f1302fd;
        public static int path_prefix_chat = 0x7f1302fe;
        public static int path_prefix_current_tier_benefits = 0x7f1302ff;
        public static int path_prefix_detail = 0x7f130300;
        public static int path_prefix_door_to_door_interstitial = 0x7f130301;
        // Earn miles list
        public static int path_prefix_earn_category = 0x7f130302;
        public static int path_prefix_earn_detail = 0x7f130303;
        public static int path_prefix_enhanced_platinum = 0x7f130304;
        public static int path_prefix_faq = 0x7f130305;
        public static int path_prefix_fleet = 0x7f130306;
        public static int path_prefix_full_screen_webview = 0x7f130307;
        public static int path_prefix_home = 0x7f130308;
        public static int path_prefix_ice = 0x7f130309;
        public static int path_prefix_login = 0x7f13030a;
        //Skywards Miles Page URI
        public static int path_prefix_miles = 0x7f13030b;
        public static int path_prefix_miles_breakdown = 0x7f13030c;
        public static int path_prefix_news_updates_webview = 0x7f13030d;
        public static int path_prefix_next_tier_benefits = 0x7f13030e;

        public static int path_prefix_now = 0x7f13030f;
        // Privacy URI.
        public static int path_prefix_privacy = 0x7f130312;
        // Program Rules URI
        public static int path_prefix_programrules = 0x7f130313;
        public static int path_prefix_skywards = 0x7f130314;
        public static int path_prefix_spend_category = 0x7f130315;
        public static int path_prefix_spend_detail = 0x7f130316;
        public static int path_prefix_spend_voucher = 0x7f130317;

        // Terms and conditions URI.
        public static int path_prefix_terms = 0x7f130318;
        public static int path_prefix_tier = 0x7f130319;
        // MY TRIPS PAGE URI
        public static int path_prefix_trips = 0x7f13031a;
        public static int path_prefix_webview = 0x7f13031b;
        public static int path_rebooking = 0x7f13031c;
        public static int path_seat_web = 0x7f13031e;
        public static int path_travel_insurance_web = 0x7f13031f;
        public static int personal_details = 0x7f130320;
        public static int phone_uri = 0x7f130321;

        // DataBase
        public static int prepare_new_db = 0x7f130324;
        // Privacy notice
        public static int privacy_path_prefix = 0x7f130325;
        public static int project_id = 0x7f130326;
        public static int register_enrol_sub_header = 0x7f130329;
        public static int reset_password = 0x7f13032b;
        public static int review_itinerary_block_summaryCharges = 0x7f13032c;
        public static int review_itinerary_change = 0x7f13032d;
        public static int review_itinerary_change_no_slash = 0x7f13032e;
        public static int search_result_tax_plus = 0x7f130331;

        public static int seat_info_bassinet_desc = 0x7f130335;
        public static int seat_info_bassinet_title = 0x7f130336;
        public static int seat_info_screen_title_name = 0x7f130337;
        public static int seat_overview = 0x7f130338;
        public static int seat_overview_hybrid = 0x7f130339;
        public static int seat_overview_native = 0x7f13033a;
        public static int select = 0x7f13033b;
        public static int select_passenger = 0x7f13033c;
        public static int select_seat_dialog_message = 0x7f13033d;
        public static int set_url_string = 0x7f130340;

        public static int sit_short_label = 0x7f130343;
        public static int skywards_family_program_existing_member = 0x7f130344;
        public static int skywards_family_program_new_member = 0x7f130345;
        public static int skywards_family_program_title_webview = 0x7f130346;
        public static int skywards_plus_divider = 0x7f130347;
        public static int skywards_plus_tridion_key = 0x7f130348;

        public static int spend_toolbar_title = 0x7f13034a;
        public static int staging_short_label = 0x7f13034b;

        // Standby Strings

        public static int standby_screen_refresh_title = 0x7f13034c;
        public static int star = 0x7f13034d;
        public static int sticky_scrollView_tag = 0x7f130355;

        public static int sw_alert_item = 0x7f13036a;

        public static int sw_alert_subtitle = 0x7f13036b;
        public static int sw_alert_title = 0x7f13036c;

        public static int sw_benefits_empty_content_subtitle = 0x7f13036d;
        public static int sw_benefits_empty_content_title = 0x7f13036e;
        public static int sw_book_flight = 0x7f13036f;
        public static int sw_button_ok = 0x7f130370;
        public static int sw_choose_from_gallery = 0x7f130371;
        public static int sw_content_description_camera_icon = 0x7f130372;
        public static int sw_content_description_card = 0x7f130373;
        public static int sw_content_description_edit_profile = 0x7f130374;
        public static int sw_cta_explore_offers = 0x7f130375;
        public static int sw_cta_explore_partners = 0x7f130376;
        public static int sw_current_tier_benefits = 0x7f130377;
        public static int sw_current_tier_benefits_title = 0x7f130378;
        public static int sw_current_tier_benefitslist = 0x7f130379;
        public static int sw_deep_link_error_partner_detail = 0x7f13037a;
        public static int sw_default_empty_content_subtitle = 0x7f13037b;
        public static int sw_default_empty_content_title = 0x7f13037c;
        public static int sw_default_service_error_message = 0x7f13037d;
        public static int sw_dialog_error_title = 0x7f13037e;
        public static int sw_dialog_ok_cta = 0x7f13037f;


        public static int sw_donation_confirm_purchase = 0x7f130380;
        public static int sw_donation_purchase_complete = 0x7f130381;

        public static int sw_donation_purchase_confirmed_text_line1 = 0x7f130382;
        public static int sw_donation_purchase_confirmed_text_line2 = 0x7f130383;
        public static int sw_donation_purchase_error_message = 0x7f130384;
        public static int sw_earn_item_header = 0x7f130385;

        public static int sw_earn_miles_description = 0x7f130386;
        public static int sw_earn_miles_title = 0x7f130387;
        public static int sw_earn_spend_category = 0x7f130388;
        public static int sw_edit_profile_page = 0x7f130389;
        public static int sw_edit_profile_view_membership_card = 0x7f13038a;
        // Empty state txt
        public static int sw_empty_state_label = 0x7f13038b;
        //Error label
        public static int sw_error_cta_not_enough_miles = 0x7f13038c;
        public static int sw_error_message_not_enough_miles = 0x7f13038d;
        public static int sw_error_message_not_enough_miles_donation = 0x7f13038e;
        public static int sw_error_title_not_enough_miles = 0x7f13038f;
        public static int sw_expiry_placeholder_message = 0x7f130390;

        public static int sw_featured_partner = 0x7f130391;
        public static int sw_important_information_item = 0x7f130392;
        public static int sw_important_information_page = 0x7f130393;
        public static int sw_important_information_title = 0x7f130394;

        public static int sw_join_skywards_page = 0x7f130396;
        // Landing Screen Content Strings
        public static int sw_landing_empty_content_subtitle = 0x7f130397;
        public static int sw_landing_empty_content_title = 0x7f130398;
        public static int sw_landing_error_subtitle = 0x7f130399;
        public static int sw_landing_error_title = 0x7f13039a;
        public static int sw_landing_no_content_message = 0x7f13039b;
        public static int sw_last_profile_update = 0x7f13039c;
        public static int sw_login_button_text = 0x7f13039d;
        public static int sw_login_fragment = 0x7f13039e;
        public static int sw_menu_cancel = 0x7f13039f;
        public static int sw_menu_edit_profile = 0x7f1303a0;
        public static int sw_miles_calculator_description = 0x7f1303a1;
        public static int sw_miles_calculator_title = 0x7f1303a2;
        public static int sw_miles_do_more_header = 0x7f1303a3;
        public static int sw_miles_transactions_body_text = 0x7f1303a4;
        public static int sw_miles_transactions_extend_miles_text = 0x7f1303a5;
        public static int sw_miles_transactions_header = 0x7f1303a6;
        public static int sw_my_statement_button = 0x7f1303a7;
        public static int sw_my_statements_page = 0x7f1303a8;
        public static int sw_negative_number_pattern = 0x7f1303a9;
        public static int sw_new_balance = 0x7f1303aa;

        public static int sw_next_tier_benefits_book_flight_button = 0x7f1303ab;
        public static int sw_next_tier_benefits_container = 0x7f1303ac;
        public static int sw_next_tier_benefits_message = 0x7f1303ad;
        public static int sw_next_tier_benefits_page = 0x7f1303ae;
        public static int sw_no_transactions_description = 0x7f1303af;
        public static int sw_no_transactions_reset_filters_button = 0x7f1303b0;
        public static int sw_no_transactions_with_filter = 0x7f1303b1;

        public static int sw_offline_dialog_message = 0x7f1303b2;
        public static int sw_partner_details_important_information = 0x7f1303b3;
        public static int sw_partner_details_page = 0x7f1303b4;
        public static int sw_partner_details_view_more_information = 0x7f1303b5;
        public static int sw_partner_unpublished_error_message = 0x7f1303b6;
        public static int sw_personal_details_row = 0x7f1303b7;
        public static int sw_positive_number_pattern = 0x7f1303b8;
        public static int sw_product_purchase_total = 0x7f1303b9;

        public static int sw_profile_view_membership_card = 0x7f1303ba;
        public static int sw_purchase_success = 0x7f1303bb;
        public static int sw_read_more_item = 0x7f1303bc;
        public static int sw_redeem_voucher_button = 0x7f1303bd;
        public static int sw_redeem_voucher_page = 0x7f1303be;
        // Reset Password
        public static int sw_reset_password_row = 0x7f1303bf;
        public static int sw_reset_password_url = 0x7f1303c0;

        public static int sw_see_your_benefits_button = 0x7f1303c1;
        public static int sw_select_profile_picture = 0x7f1303c2;
        public static int sw_skywards_landing_tab = 0x7f1303c3;
        public static int sw_skywards_miles = 0x7f1303c4;
        public static int sw_skywards_miles_number = 0x7f1303c5;
        public static int sw_special_offer_expiring = 0x7f1303c6;
        public static int sw_special_offer_new = 0x7f1303c7;
        public static int sw_special_offer_web_view_title = 0x7f1303c8;
        public static int sw_special_offers_header_text = 0x7f1303c9;


        public static int sw_spend_item_header = 0x7f1303ca;
        public static int sw_spend_miles_description = 0x7f1303cb;
        public static int sw_spend_sky_wards_miles_title = 0x7f1303cc;
        public static int sw_statement_no_transactions_title = 0x7f1303cd;
        public static int sw_statement_title = 0x7f1303ce;
        public static int sw_statements_filters_custom_date_range_from = 0x7f1303cf;
        public static int sw_statements_filters_custom_date_range_to = 0x7f1303d0;

        public static int sw_tab_skywards_miles = 0x7f1303d1;
        public static int sw_tab_tier = 0x7f1303d2;
        public static int sw_take_photo = 0x7f1303d3;
        public static int sw_terms_and_conditions_title = 0x7f1303d4;
        public static int sw_text_best_airline_in_the_world = 0x7f1303d5;
        public static int sw_tier_benefits_detail = 0x7f1303d6;
        public static int sw_tier_benefits_reach = 0x7f1303d7;
        public static int sw_tier_miles = 0x7f1303d8;

        public static int sw_tier_name_blue = 0x7f1303d9;
        public static int sw_tier_name_gold = 0x7f1303da;
        public static int sw_tier_name_io = 0x7f1303db;
        public static int sw_tier_name_platinum = 0x7f1303dc;
        public static int sw_tier_name_silver = 0x7f1303dd;
        public static int sw_tier_tab_skywards_miles = 0x7f1303de;
        public static int sw_toolbar_content_description = 0x7f1303df;
        public static int sw_total_skywards_miles = 0x7f1303e0;
        public static int sw_voucher_confirm_purchase = 0x7f1303e1;

        public static int sw_voucher_confirmation_page = 0x7f1303e2;
        public static int sw_voucher_max_items = 0x7f1303e3;
        public static int sw_voucher_mile_balance_title = 0x7f1303e4;
        public static int sw_voucher_purchase_complete = 0x7f1303e5;
        public static int sw_voucher_purchase_confirmed_text = 0x7f1303e6;
        public static int sw_voucher_purchase_error_message = 0x7f1303e7;
        public static int sw_voucher_purchase_error_title = 0x7f1303e8;
        public static int sw_voucher_terms_and_conditions = 0x7f1303e9;
        public static int sw_webview_page = 0x7f1303ea;

        public static int swrve_api_key = 0x7f1303ed;
        //Tail Fin
        public static int tail_fin = 0x7f1303f3;

        public static int test_cache = 0x7f1303f5;
        public static int text_minute = 0x7f1303f6;
        public static int text_minutes = 0x7f1303f7;




        public static int title_MR = 0x7f1303fa;
        public static int title_MSTR = 0x7f1303fb;


        public static int title_activity_api_myb = 0x7f1303fc;
        public static int title_activity_cache_test = 0x7f1303fd;

        public static int title_activity_veiw_e_ticket = 0x7f1303ff;
        public static int title_default = 0x7f130400;


        public static int tridion = 0x7f130403;
        public static int trip = 0x7f130404;
        public static int trip_list_pnr_ref_label = 0x7f130405;
        public static int tripoverview_dummy_bookingRef = 0x7f130406;
        public static int tripoverview_dummy_countDown = 0x7f130407;
        public static int tripoverview_dummy_traveldate = 0x7f130408;
        public static int tripoverview_dummy_tripname = 0x7f130409;
        public static int tripoverview_dummy_via_point = 0x7f13040a;
        public static int trips_miles_breakdown_note = 0x7f13040b;
        public static int txv_genre = 0x7f13040c;
        public static int txv_movie_channel = 0x7f13040d;
        public static int txv_music_channel = 0x7f13040e;
        public static int txv_radio_channel = 0x7f13040f;
        public static int txv_rating = 0x7f130410;
        public static int txv_tv_channel = 0x7f130411;
        public static int txv_wines = 0x7f130412;
        public static int uat_short_label = 0x7f130413;
        public static int us_olci_zip_allowed_chars = 0x7f130414;
        // Validations
        public static int validation_fail_first_name = 0x7f130417;
        public static int validation_fail_postcodezip = 0x7f130418;
        public static int validation_required_postcodezip = 0x7f130419;
        public static int view_eticket = 0x7f13041a;
        public static int view_reduce_top_bot_tag = 0x7f13041b;
        public static int view_reduce_top_tag = 0x7f13041c;

        public static int web_view_close_url_pattern = 0x7f13041f;

        public static int what_is_enhanced_platunum = 0x7f130421;

        public static int whats_new_done_button = 0x7f130422;
        public static int whats_new_skip_button = 0x7f130423;
        public static int whats_new_title = 0x7f130424;
        public static int wine_list = 0x7f130425;
        public static int wn_play_store_url = 0x7f130426;

    }


}
