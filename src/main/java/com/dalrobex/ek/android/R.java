package com.dalrobex.ek.android;

public final class R {
    private R() {}

    public static final class anim {
        public static int design_snackbar_out=0x7f01001b;

        public static int fab_scale_down=0x7f010022;

        public static int fab_scale_up=0x7f010023;

        public static int fab_slide_in_from_left=0x7f010024;

        public static int fab_slide_in_from_right=0x7f010025;

        public static int fab_slide_out_to_left=0x7f010026;

        public static int fab_slide_out_to_right=0x7f010027;

        public static int fade_in_olci_upgrade=0x7f010029;

        public static int fadein=0x7f01002b;

        public static int hold=0x7f01002d;

        public static int in_from_left=0x7f01002e;

        
        public static int out_to_right=0x7f010043;

        public static int push_in=0x7f010044;

        public static int push_out=0x7f010045;

        public static int shake=0x7f010046;

        public static int slide_down=0x7f010047;

        public static int slide_down_autohide_gsr=0x7f010048;

        public static int slide_down_gsr=0x7f010049;

        
        public static int slide_left=0x7f01004c;

        public static int slide_left_leave=0x7f01004d;

        public static int slide_right=0x7f01004e;

        public static int slide_right_leave=0x7f01004f;

        
        public static int slide_up_gsr=0x7f010051;

        public static int tween=0x7f010053;

        private anim() {}
    }

    public static final class animator {
        public static int delete_trip_out_to_left=0x7f020000;

        public static int undo_delete_trip_in_from_left=0x7f020026;

        private animator() {}
    }

    public static final class array {
        public static int adult_title=0x7f030000;

        public static int languages=0x7f030007;

        public static int non_adult_title=0x7f030008;

        public static int rn_translations_keys=0x7f03000a;

        public static int title=0x7f03000b;

        private array() {}
    }

    public static final class attr {
        public static int backgroundImage=0x7f040065;

        public static int border=0x7f040096;

        public static int border_color=0x7f04009a;

        public static int border_width=0x7f04009b;

        public static int bounded_height=0x7f0400a3;

        public static int bounded_width=0x7f0400a4;

        public static int cardAction=0x7f0400ce;

        public static int cardActionIsVisible=0x7f0400cf;

        public static int cardImage=0x7f0400d4;

        public static int cardImageCompat=0x7f0400d5;

        public static int cardSubtitle=0x7f0400d8;

        public static int cardSubtitleColor=0x7f0400d9;

        public static int cardTitle=0x7f0400da;

        public static int cardTitleColor=0x7f0400db;

        public static int circularImageViewStyle=0x7f040111;

        public static int clearEnabled=0x7f040118;

        public static int countryCode=0x7f0401a5;

        public static int countryCodeResId=0x7f0401a6;

        public static int dinternalLayout=0x7f0401da;

        public static int dotColor=0x7f0401e6;

        public static int dotCount=0x7f0401e7;

        public static int dotRadius=0x7f0401e8;

        public static int dotSeparation=0x7f0401e9;

        public static int enabled=0x7f04020c;

        public static int endYear=0x7f040215;

        public static int error=0x7f04021d;

        public static int errorText=0x7f040226;

        public static int errorTextSize=0x7f040229;

        public static int extrasCardSubtitle=0x7f04023e;

        public static int extrasCardTitle=0x7f04023f;

        public static int fab_colorDisabled=0x7f040249;

        public static int fab_colorNormal=0x7f04024a;

        public static int fab_colorPressed=0x7f04024b;

        public static int fab_colorRipple=0x7f04024c;

        public static int fab_elevationCompat=0x7f04024d;

        public static int fab_hideAnimation=0x7f04024e;

        public static int fab_label=0x7f04024f;

        public static int fab_progress=0x7f040250;

        public static int fab_progress_backgroundColor=0x7f040251;

        public static int fab_progress_color=0x7f040252;

        public static int fab_progress_indeterminate=0x7f040253;

        public static int fab_progress_max=0x7f040254;

        public static int fab_progress_showBackground=0x7f040255;

        public static int fab_shadowColor=0x7f040256;

        public static int fab_shadowRadius=0x7f040257;

        public static int fab_shadowXOffset=0x7f040258;

        public static int fab_shadowYOffset=0x7f040259;

        public static int fab_showAnimation=0x7f04025a;

        public static int fab_showShadow=0x7f04025b;

        public static int fab_size=0x7f04025c;

        public static int fadingDotCount=0x7f04025d;

        public static int fontFamily=0x7f04028f;

        public static int footerLayout=0x7f04029b;

        public static int headerLayout=0x7f0402ba;

        public static int hint=0x7f0402c9;

        public static int hintTextColor=0x7f0402cd;

        public static int image=0x7f0402df;

        public static int imageCardSubtitle=0x7f0402e3;

        public static int imageCardTitle=0x7f0402e4;

        public static int input_text=0x7f040306;

        public static int input_textColor=0x7f040307;

        public static int input_textSize=0x7f040308;

        public static int isAutoCaps=0x7f04030f;

        public static int isAutoCapsCharacter=0x7f040310;

        public static int isAutoSuggestionTurnOff=0x7f040311;

        public static int isEmailField=0x7f040312;

        public static int isNumberField=0x7f040318;

        public static int isPasswordField=0x7f040319;

        public static int isRequired=0x7f04031b;

        public static int itemBackground=0x7f04031e;

        public static int itemIconTint=0x7f040324;

        public static int itemTextAppearance=0x7f040335;

        public static int itemTextColor=0x7f040339;

        public static int leftText=0x7f040397;

        public static int maxDate=0x7f04044e;

        public static int maxLength=0x7f040451;

        public static int maxLinesMultiLang=0x7f040453;

        public static int menu=0x7f040458;

        public static int messageText=0x7f04045b;

        public static int messageType=0x7f04045c;

        public static int metaButtonBarButtonStyle=0x7f04045d;

        public static int metaButtonBarStyle=0x7f04045e;

        public static int minDate=0x7f040462;

        public static int minLength=0x7f040465;

        public static int numericPageIndicatorStyle=0x7f0404b0;

        public static int oslvAnimationTime=0x7f0404bb;

        public static int oslvMaxOverScrollDistance=0x7f0404bc;

        public static int oslvSlowCoefficient=0x7f0404bd;

        public static int oslvSlowEffect=0x7f0404be;

        public static int pIndicator_fillColor=0x7f0404c1;

        public static int pageColor=0x7f0404cb;

        public static int pageNumberTextBold=0x7f0404cc;

        public static int pageNumberTextColor=0x7f0404cd;

        public static int paxStatus=0x7f0404da;

        public static int paxStatusIsVisible=0x7f0404db;

        public static int phoneNumber=0x7f0404e2;

        public static int phoneNumberError=0x7f0404e3;

        public static int placeholder=0x7f0404e5;

        public static int progressVisible=0x7f040514;

        public static int radius=0x7f040521;

        public static int required=0x7f040534;

        public static int rightSrc=0x7f040539;

        public static int selectedDotColor=0x7f04055a;

        public static int selectedDotRadius=0x7f04055b;

        public static int shadow=0x7f04056a;

        public static int shadowDrawable=0x7f04056b;

        public static int shadowHeight=0x7f04056c;

        public static int showSelect=0x7f040598;

        public static int skyward=0x7f0405b7;

        public static int skywards_banner_height=0x7f0405b8;

        public static int snap=0x7f0405c1;

        public static int spinnersShown=0x7f0405c7;

        public static int startYear=0x7f0405de;

        public static int status=0x7f0405e9;

        public static int strokeColor=0x7f0405f0;

        public static int subtitle=0x7f0405f8;

        public static int supportRTL=0x7f040607;

        public static int text=0x7f040634;

        public static int textLabel=0x7f04066d;

        public static int textLabelColor=0x7f04066e;

        public static int textTemplate=0x7f040676;

        public static int textviewlight=0x7f04067b;

        public static int textviewmedium=0x7f04067c;

        public static int title=0x7f04069c;

        public static int tripLegCardAlertLevel=0x7f0406d8;

        public static int tripLegCardAlertMessage=0x7f0406d9;

        public static int tripLegCardArrivalCode=0x7f0406da;

        public static int tripLegCardArrivalTerminal=0x7f0406db;

        public static int tripLegCardArrivalTime=0x7f0406dc;

        public static int tripLegCardBusOrTrainLabel=0x7f0406dd;

        public static int tripLegCardDate=0x7f0406de;

        public static int tripLegCardDateDifference=0x7f0406df;

        public static int tripLegCardDepartureCode=0x7f0406e0;

        public static int tripLegCardDepartureTerminal=0x7f0406e1;

        public static int tripLegCardDepartureTime=0x7f0406e2;

        public static int tripLegCardDescription=0x7f0406e3;

        public static int tripLegCardDetailsDisabled=0x7f0406e4;

        public static int tripLegCardDuration=0x7f0406e5;

        public static int tripLegCardExpandable=0x7f0406e6;

        public static int tripLegCardExpanded=0x7f0406e7;

        public static int tripLegCardFinTailImage=0x7f0406e8;

        public static int tripLegCardLegType=0x7f0406e9;

        public static int tripLegCardNumber=0x7f0406ea;

        public static int tripLegCardNumberOfStops=0x7f0406eb;

        public static int tripLegCardProgressState=0x7f0406ec;

        public static int tripLegCardShowAlert=0x7f0406ed;

        public static int tripLegCardShowTerminalInfo=0x7f0406ee;

        public static int tripLegCardStops=0x7f0406ef;

        public static int tripLegCardWayFinderAirportCode=0x7f0406f0;

        public static int tripLegCardWayFinderCtaDeepLink=0x7f0406f1;

        public static int tripLegCardWayFinderEnabled=0x7f0406f2;

        public static int tripLegCardWayFinderImage=0x7f0406f3;

        public static int tripLegCardWayFinderSubTitle=0x7f0406f4;

        public static int tripLegCardWayFinderTitle=0x7f0406f5;

        public static int typeFace=0x7f0406f9;

        public static int validation=0x7f04070f;

        private attr() {}
    }


    public static final class id {
        private id() {}

        public static int visa_requirement_pax_info_view = 0x7f0a0bdb;
        public static int visa_requirement_pax_layout = 0x7f0a0bdc;
        public static int visa_requirement_prc_checkbox = 0x7f0a0bdd;
        public static int visa_requirement_prc_layout = 0x7f0a0bde;
        public static int visa_requirement_prc_number_edittext = 0x7f0a0bdf;
        public static int visa_requirement_prc_root_view = 0x7f0a0be0;
        public static int visa_requirement_toolbar = 0x7f0a0be1;
        public static int visa_requirement_type_spinner = 0x7f0a0be2;
        public static int visa_requirement_viewpager = 0x7f0a0be3;
        public static int visa_requirement_visa_expiry_date_spinner = 0x7f0a0be4;
        public static int visa_requirement_visa_layout = 0x7f0a0be5;
        public static int visa_requirement_visa_number_edittext = 0x7f0a0be6;
        public static int visa_requirement_visa_root_view = 0x7f0a0be7;
        public static int warning = 0x7f0a0bee;
        public static int warningCardView = 0x7f0a0bef;
        public static int way_finder_section = 0x7f0a0bf1;
        public static int webView_content = 0x7f0a0bf2;
        public static int webView_layout = 0x7f0a0bf3;
        public static int webview_layout = 0x7f0a0bf6;
        public static int whats_enhanced_platinum_msg = 0x7f0a0bfb;
        public static int white_bg = 0x7f0a0bfd;
        public static int white_status_bg = 0x7f0a0bfe;
        public static int wrap_content = 0x7f0a0c04;
        public static int wrapper = 0x7f0a0c07;
        public static int year = 0x7f0a0c0a;
        public static int year_decrement = 0x7f0a0c0b;
        public static int year_increment = 0x7f0a0c0c;
        public static int year_view = 0x7f0a0c0d;
        public static int your_ref_code_copy_image = 0x7f0a0c0e;
        public static int your_ref_code_description = 0x7f0a0c0f;
        public static int your_ref_code_details_section = 0x7f0a0c10;
        public static int your_ref_code_header = 0x7f0a0c11;
        public static int your_ref_code_value = 0x7f0a0c12;
        public static int your_ref_code_value_layout = 0x7f0a0c13;
    }

    public static final class integer {
        private integer() {}

        public static int AP_ENVIRONMENT = 0x7f0b0000;
        public static int US_ADD1_Max_length = 0x7f0b0002;
        public static int US_ADD2_Max_length = 0x7f0b0003;
        public static int US_CITY_Max_length = 0x7f0b0004;
        public static int US_CTN_Max_length = 0x7f0b0005;
        public static int US_KTN_Max_length = 0x7f0b0006;
        public static int US_KTN_Min_length = 0x7f0b0007;
        public static int US_PRC_Max_length = 0x7f0b0008;
        public static int US_PRC_Min_length = 0x7f0b0009;
        public static int US_REDRESS_Max_length = 0x7f0b000a;
        public static int US_REDRESS_Min_length = 0x7f0b000b;
        public static int US_ZIP_Max_length = 0x7f0b000c;
        public static int address_max_length = 0x7f0b000f;
        public static int address_min_length = 0x7f0b0010;
        public static int angle_90 = 0x7f0b0011;
        public static int city_min_length = 0x7f0b0015;
        public static int creditcard_name_max_length = 0x7f0b0017;
        public static int creditcard_name_min_length = 0x7f0b0018;
        public static int duration_transition_airports = 0x7f0b001c;
        public static int ffp_max_length = 0x7f0b0020;
        public static int ffp_min_length = 0x7f0b0021;
        public static int firstname_nextofkin_max_length = 0x7f0b0022;
        public static int gsr_auto_hide_animation_duration = 0x7f0b0024;
        public static int lastname_nextofkin_max_length = 0x7f0b0027;
        public static int passport_no_max_length = 0x7f0b0066;
        public static int pax_first_name_max_length = 0x7f0b0067;
        public static int pax_last_name_max_length = 0x7f0b0068;
        public static int pax_middle_name_max_length = 0x7f0b0069;
        public static int phone_number_max_length = 0x7f0b006a;
        public static int phone_number_min_length = 0x7f0b006b;
        public static int prc_no_max_length = 0x7f0b006c;
        public static int swrve_app_id = 0x7f0b0072;
        public static int visa_no_max_length = 0x7f0b0073;
        public static int whats_new_content_end_guideline = 0x7f0b0074;
        public static int whats_new_content_start_guideline = 0x7f0b0075;
        public static int whats_new_device_frame_top = 0x7f0b0076;
    }

    public static final class layout {
        private layout() {}

        public static int about_skywards_slide_item = 0x7f0d001c;
        public static int actionbar_acceptclose_layout = 0x7f0d001d;
        public static int activity_api_pax_list = 0x7f0d0020;
        public static int activity_baggage_allowance_details = 0x7f0d0021;
        public static int activity_baggage_allowance_pax_list = 0x7f0d0022;
        public static int activity_baggage_tracker_flight = 0x7f0d0023;
        public static int activity_baggage_tracker_partial_status = 0x7f0d0024;
        public static int activity_baggage_tracker_passenger = 0x7f0d0025;
        public static int activity_baggage_tracker_status = 0x7f0d0026;
        public static int activity_book_flight = 0x7f0d0029;
        public static int activity_booking_results = 0x7f0d002a;
        public static int activity_chauffeur_list = 0x7f0d002c;
        public static int activity_choose_flight = 0x7f0d002d;
        public static int activity_delayed_baggage_tracker = 0x7f0d002e;
        public static int activity_flight_load = 0x7f0d0030;
        public static int activity_flight_status_alert = 0x7f0d0032;
        public static int activity_food_beverages = 0x7f0d0033;
        public static int activity_frequent_flyer = 0x7f0d0034;
        public static int activity_global_navigation = 0x7f0d0035;
        public static int activity_hybrid_flow_layout = 0x7f0d0036;
        public static int activity_interstitial = 0x7f0d0037;
        public static int activity_itinerary_change_review = 0x7f0d0038;
        public static int activity_language_update = 0x7f0d0039;
        public static int activity_legal = 0x7f0d003a;
        public static int activity_meal_selector = 0x7f0d003b;
        public static int activity_new_flight_status = 0x7f0d003c;
        public static int activity_new_next_of_kin = 0x7f0d003d;
        public static int activity_new_passenger_information = 0x7f0d003e;
        public static int activity_new_passport_information = 0x7f0d003f;
        public static int activity_new_personal_details = 0x7f0d0040;
        public static int activity_passenger_info = 0x7f0d0042;
        public static int activity_promotional_code = 0x7f0d0044;
        public static int activity_search_results = 0x7f0d0046;
        public static int activity_seat_overview = 0x7f0d0047;
        public static int activity_stand_by = 0x7f0d004c;
        public static int activity_start_journey = 0x7f0d004d;
        public static int activity_statements_filter = 0x7f0d004e;
        public static int activity_tier_benefits_details_swiping = 0x7f0d004f;
        public static int activity_travel_details = 0x7f0d0050;
        public static int activity_trip_details_new = 0x7f0d0051;
        public static int activity_us_travel_details = 0x7f0d0052;
        public static int activity_view_eticket = 0x7f0d0053;
        public static int activity_voucher_purchase_confirmation = 0x7f0d0054;
        public static int activity_web_view = 0x7f0d0056;
        public static int activity_whats_new = 0x7f0d0058;
        public static int activity_wines_list = 0x7f0d0059;
        public static int additional_information_view = 0x7f0d005a;
        public static int airport_selection_list_row = 0x7f0d005b;
        public static int airport_selector_header = 0x7f0d005c;
        public static int apptheme_tab_indicator_holo = 0x7f0d005f;
        public static int baggage_tracker_choose_card = 0x7f0d0060;
        public static int baggage_tracker_status_flight_card = 0x7f0d0061;
        public static int book_chauffeur_activity = 0x7f0d0064;
        public static int card_trip_overview = 0x7f0d0069;
        public static int card_with_image = 0x7f0d006a;
        public static int cell_generic_picker = 0x7f0d006b;
        public static int cell_list_meals_selector = 0x7f0d006c;
        public static int cell_list_miles_breakdown_view = 0x7f0d006d;
        public static int cell_subheader = 0x7f0d006e;
        public static int cell_subheader2 = 0x7f0d006f;
        public static int cell_trips_miles_breakdown_view = 0x7f0d0070;
        public static int checkin_notification_large = 0x7f0d0071;
        public static int checkin_notification_small = 0x7f0d0072;
        public static int common_toolbar = 0x7f0d0074;
        public static int component_bottom_navigation = 0x7f0d0075;
        public static int component_edit_view = 0x7f0d0076;
        public static int component_gsr_notification = 0x7f0d0077;
        public static int component_label_and_bottom_value = 0x7f0d0078;
        public static int component_label_and_value_bottom_view = 0x7f0d0079;
        public static int component_label_and_value_view = 0x7f0d007a;
        public static int component_label_value_right_icon = 0x7f0d007b;
        public static int component_list_selection = 0x7f0d007c;
        public static int component_spinner_view = 0x7f0d007d;
        public static int component_title_with_next_indicator = 0x7f0d007e;
        public static int custom_edit_text = 0x7f0d0087;
        public static int date_picker = 0x7f0d0089;
        public static int date_range_dialog = 0x7f0d008a;
        public static int dialog_custom_alert = 0x7f0d009a;
        public static int dialog_notifications_log = 0x7f0d009b;
        public static int door_to_door_way_finder_layout = 0x7f0d009d;
        public static int earn_list_item = 0x7f0d009e;
        public static int earn_list_item_header = 0x7f0d009f;
        public static int earn_list_special_offer_card_item = 0x7f0d00a0;
        public static int earn_list_special_offers_carousel_item = 0x7f0d00a1;
        public static int ek_creditcard_datepicker_dialog = 0x7f0d00a2;
        public static int ek_datepicker_dialog = 0x7f0d00a3;
        public static int ek_pickuppicker_dialog = 0x7f0d00a4;
        public static int ek_search_view = 0x7f0d00a5;
        public static int empty = 0x7f0d00a7;
        public static int flight_row = 0x7f0d00ba;
        public static int flight_status_detail_info_panel = 0x7f0d00bb;
        public static int flight_status_detail_info_row_layout = 0x7f0d00bc;
        public static int flight_status_details_screen = 0x7f0d00bd;
        public static int flight_status_empty_tracked_list_view = 0x7f0d00be;
        public static int flight_status_notification_large = 0x7f0d00bf;
        public static int flight_status_notification_small = 0x7f0d00c0;
        public static int flight_status_notification_small_single_text = 0x7f0d00c1;
        public static int flight_status_results_container = 0x7f0d00c2;
        public static int flight_status_search_result_row = 0x7f0d00c3;
        public static int flight_status_search_result_top_panel = 0x7f0d00c4;
        public static int flight_status_search_results_activity = 0x7f0d00c5;
        public static int flight_status_updated_date_row = 0x7f0d00c6;
        public static int floating_bp_intermediate_passenger_view = 0x7f0d00c7;
        public static int fragment_eticket = 0x7f0d00cd;
        public static int fragment_flight_load = 0x7f0d00ce;
        public static int fragment_flight_status_results_tabbed = 0x7f0d00d0;
        public static int fragment_itinerary_change_review = 0x7f0d00d1;
        public static int fragment_notification_center = 0x7f0d00d3;
        public static int fragment_searchresult = 0x7f0d00dd;
        public static int fragment_terms_conditions = 0x7f0d00de;
        public static int fragment_tier_benefits_details = 0x7f0d00df;
        public static int fragment_trip_extras = 0x7f0d00e0;
        public static int fragment_trip_itinerary = 0x7f0d00e1;
        public static int fragment_trip_overview = 0x7f0d00e2;
        public static int fragment_trips_miles_breakdown = 0x7f0d00e3;
        public static int fragment_whats_new_content = 0x7f0d00e4;
        public static int frequentflyerprogramme_activity_view = 0x7f0d00e5;
        public static int generic_dialog_item = 0x7f0d00e7;
        public static int generic_selector_layout = 0x7f0d00e8;
        public static int home_fragment = 0x7f0d00e9;
        public static int hybrid_error_view = 0x7f0d00eb;
        public static int information_web_view = 0x7f0d00f2;
        public static int item_additional_info = 0x7f0d00f4;
        public static int item_baggage_allowance = 0x7f0d00f5;
        public static int item_baggage_allowance_breakdown = 0x7f0d00f6;
        public static int item_baggage_allowance_train_and_bus = 0x7f0d00f7;
        public static int item_baggage_disclaimer = 0x7f0d00f8;
        public static int item_baggage_section = 0x7f0d00f9;
        public static int item_baggage_tracker_additional_info = 0x7f0d00fa;
        public static int item_baggage_tracker_baggage_basic_info = 0x7f0d00fb;
        public static int item_baggage_tracker_baggage_info = 0x7f0d00fc;
        public static int item_baggage_tracker_baggage_state = 0x7f0d00fd;
        public static int item_baggage_tracker_connection_info = 0x7f0d00fe;
        public static int item_baggage_tracker_flight = 0x7f0d00ff;
        public static int item_baggage_tracker_partial_status = 0x7f0d0100;
        public static int item_baggage_tracker_passenger = 0x7f0d0101;
        public static int item_baggage_tracker_section = 0x7f0d0102;
        public static int item_notification = 0x7f0d010b;
        public static int item_notification_alert = 0x7f0d010c;
        public static int item_notification_header = 0x7f0d010d;
        public static int item_seat_info2 = 0x7f0d010e;
        public static int item_seat_overview2 = 0x7f0d010f;
        public static int item_settings_entry = 0x7f0d0110;
        public static int item_standby_header = 0x7f0d0111;
        public static int item_standby_passenger = 0x7f0d0112;
        public static int item_standby_passenger_multi_flight = 0x7f0d0113;
        public static int item_standby_passenger_multi_flight_inner = 0x7f0d0114;
        public static int item_standby_spacer = 0x7f0d0115;
        public static int item_start_journey_location = 0x7f0d0116;
        public static int language_selector = 0x7f0d0118;
        public static int layout_sso_fragment = 0x7f0d0120;
        public static int layout_webview_fragment = 0x7f0d0121;
        public static int meal_selector_list_header = 0x7f0d018f;
        public static int meal_selector_popover = 0x7f0d0190;
        public static int n_flight_status_ititnerary_info = 0x7f0d01b2;
        public static int n_olci_visa_requirement_layout = 0x7f0d01b3;
        public static int n_olci_visa_requirement_pager_item_layout = 0x7f0d01b4;
        public static int n_trip_detail_itinerary_bus_train_top_panel = 0x7f0d01b5;
        public static int n_trip_detail_itinerary_flight_top_panel = 0x7f0d01b6;
        public static int n_trip_detail_ititnerary_info = 0x7f0d01b7;
        public static int n_trip_itinerary_connection_layout = 0x7f0d01b8;
        public static int n_trip_overview_action_cardview = 0x7f0d01b9;
        public static int name_details_alert = 0x7f0d01ba;
        public static int nav_footer_main = 0x7f0d01bb;
        public static int nav_header_main = 0x7f0d01bc;
        public static int nav_item_emirates_holidays = 0x7f0d01bd;
        public static int navigation_view_with_footer = 0x7f0d01be;
        public static int new_fragment_search_by_number = 0x7f0d01bf;
        public static int new_fragment_search_by_route = 0x7f0d01c0;
        public static int new_tracked_flight_fragment_search_result = 0x7f0d01c1;
        public static int notification_alert = 0x7f0d01c8;
        public static int notification_settings_activity = 0x7f0d01cb;
        public static int offline_layout = 0x7f0d01d8;
        public static int offline_view = 0x7f0d01d9;
        public static int olci_boarding_pass_intermediate_view = 0x7f0d01da;
        public static int olci_bp_intermediate_passenger_view = 0x7f0d01db;
        public static int olci_checkin_conformation_fragment_view = 0x7f0d01dc;
        public static int olci_checkin_failure_fragment_view = 0x7f0d01dd;
        public static int olci_choice_upgrade_flight_item_view = 0x7f0d01de;
        public static int olci_datepicker_dialog = 0x7f0d01df;
        public static int olci_flight_load_item_view = 0x7f0d01e0;
        public static int olci_flight_passenger_header = 0x7f0d01e1;
        public static int olci_itinerary_flight_item_view = 0x7f0d01e2;
        public static int olci_multipassengermainview = 0x7f0d01e3;
        public static int olci_multipax_card_view = 0x7f0d01e4;
        public static int olci_nextofkin_view = 0x7f0d01e5;
        public static int olci_passenger_cardview = 0x7f0d01e6;
        public static int olci_passenger_personal_details_fragment = 0x7f0d01e7;
        public static int olci_passenger_personal_details_view = 0x7f0d01e8;
        public static int olci_passengeroverviewmainlayout = 0x7f0d01e9;
        public static int olci_passport_view = 0x7f0d01ea;
        public static int olci_reskin_predeparture_question_fragment = 0x7f0d01eb;
        public static int olci_reskin_predeparture_question_question_item = 0x7f0d01ec;
        public static int olci_reskin_predeparture_question_section_item = 0x7f0d01ed;
        public static int olci_reskin_predeparture_question_view = 0x7f0d01ee;
        public static int olci_single_passenger_personal_details_item = 0x7f0d01f0;
        public static int olci_single_passenger_view = 0x7f0d01f1;
        public static int olci_staff_multi_flight_pax_separator = 0x7f0d01f2;
        public static int olci_staff_multi_flight_status_row = 0x7f0d01f3;
        public static int olci_upgrade_flight_item_view = 0x7f0d01f5;
        public static int olci_us_details_view = 0x7f0d01f6;
        public static int olci_view_flight_load_button_layout = 0x7f0d01f7;
        public static int panel_phone_number = 0x7f0d022a;
        public static int pickup_picker = 0x7f0d022c;
        public static int popover_text_layout = 0x7f0d022d;
        public static int recycler_view_text_view_item = 0x7f0d0240;
        public static int row_baggage_tracker_baggage_reclaim = 0x7f0d0244;
        public static int row_baggage_tracker_baggage_status = 0x7f0d0245;
        public static int row_baggage_tracker_flight_section = 0x7f0d0246;
        public static int row_baggage_tracker_group_info = 0x7f0d0247;
        public static int row_baggage_tracker_multiple_pax_baggage_info = 0x7f0d0248;
        public static int row_baggage_tracker_multiple_pax_info = 0x7f0d0249;
        public static int row_baggage_tracker_single_pax_baggage_info = 0x7f0d024a;
        public static int row_baggage_tracker_single_pax_info = 0x7f0d024b;
        public static int row_bus_or_train_extras = 0x7f0d024c;
        public static int row_connection_info = 0x7f0d024d;
        public static int row_flight_extras = 0x7f0d024f;
        public static int row_flight_itinerary = 0x7f0d0250;
        public static int row_flight_type_header = 0x7f0d0251;
        public static int row_new_passenger_information = 0x7f0d0254;
        public static int row_stopover = 0x7f0d0257;
        public static int saved_passports_item = 0x7f0d0259;
        public static int section_header_trip_overview = 0x7f0d0261;
        public static int settings_recycler_view_item = 0x7f0d0265;
        public static int simple_spinner_item = 0x7f0d0266;
        public static int single_fragment_container = 0x7f0d0267;
        public static int skywards_carousel_item = 0x7f0d0268;
        public static int skywards_general_error_layout = 0x7f0d0269;
        public static int spend_list_promotion_item = 0x7f0d026c;
        public static int spinner_with_right_text = 0x7f0d026d;
        public static int statements_filter_multiple_selection_item = 0x7f0d026f;
        public static int statements_filter_single_selection_item = 0x7f0d0270;
        public static int sw_activity_about_skywards = 0x7f0d0272;
        public static int sw_activity_enhanced_platinum_details_v2 = 0x7f0d0273;
        public static int sw_activity_important_information = 0x7f0d0274;
        public static int sw_activity_my_statement = 0x7f0d0275;
        public static int sw_activity_partner_details = 0x7f0d0276;
        public static int sw_activity_skywards = 0x7f0d0277;
        public static int sw_activity_table = 0x7f0d0278;
        public static int sw_activity_voucher = 0x7f0d0279;
        public static int sw_activity_webview = 0x7f0d027a;
        public static int sw_current_tier_benefits_activity = 0x7f0d027b;
        public static int sw_earn_list_empty = 0x7f0d027c;
        public static int sw_edit_profile_activity = 0x7f0d027d;
        public static int sw_edit_profile_fragment = 0x7f0d027e;
        public static int sw_email_status_item = 0x7f0d027f;
        public static int sw_enhanced_platinum_activity = 0x7f0d0280;
        public static int sw_enhanced_platinum_card_item_v2 = 0x7f0d0281;
        public static int sw_enhanced_platinum_card_progress_layout = 0x7f0d0282;
        public static int sw_enhanced_platinum_details_benefit_list_item_v2 = 0x7f0d0283;
        public static int sw_enhanced_platinum_info = 0x7f0d0284;
        public static int sw_family_program_item = 0x7f0d0285;
        public static int sw_fragment_login = 0x7f0d0286;
        public static int sw_fragment_miles_tab = 0x7f0d0287;
        public static int sw_fragment_skywards = 0x7f0d0288;
        public static int sw_fragment_skywards_error = 0x7f0d0289;
        public static int sw_fragment_tier_tab = 0x7f0d028a;
        public static int sw_item_statement_skywards_miles = 0x7f0d028b;
        public static int sw_item_statement_transaction = 0x7f0d028c;
        public static int sw_landing_page_profile_header = 0x7f0d028d;
        public static int sw_list_header_item = 0x7f0d028e;
        public static int sw_miles_calculator_item = 0x7f0d028f;
        public static int sw_miles_earn_spend_item = 0x7f0d0290;
        public static int sw_miles_list_alert_item = 0x7f0d0291;
        public static int sw_miles_tab_transactions_card_item = 0x7f0d0292;
        public static int sw_miles_tier_list_empty_item = 0x7f0d0293;
        public static int sw_miles_title_item = 0x7f0d0294;
        public static int sw_miles_transactions_card_holder_item = 0x7f0d0295;
        public static int sw_miles_transactions_card_item = 0x7f0d0296;
        public static int sw_miles_transactions_item = 0x7f0d0297;
        public static int sw_my_statement_no_transactions = 0x7f0d0298;
        public static int sw_next_benefits_list_empty = 0x7f0d0299;
        public static int sw_next_tier_benefits_activity = 0x7f0d029a;
        public static int sw_next_tier_benefits_details_card_item = 0x7f0d029b;
        public static int sw_partner_details_alert_item = 0x7f0d029c;
        public static int sw_partner_details_important_information_item = 0x7f0d029d;
        public static int sw_partner_details_rich_content_item = 0x7f0d029e;
        public static int sw_partner_details_table_item = 0x7f0d029f;
        public static int sw_partner_details_title = 0x7f0d02a0;
        public static int sw_partner_list_fragment = 0x7f0d02a1;
        public static int sw_purchased_voucher_product_item = 0x7f0d02a2;
        public static int sw_skywards_landing_tab_item = 0x7f0d02a3;
        public static int sw_skywards_tier_tab_item = 0x7f0d02a4;
        public static int sw_statements_filters_header = 0x7f0d02a5;
        public static int sw_table_content_item_view = 0x7f0d02a6;
        public static int sw_table_row_item_view = 0x7f0d02a7;
        public static int sw_table_title_item_view = 0x7f0d02a8;
        public static int sw_tier_benefits_content_item = 0x7f0d02a9;
        public static int sw_tier_benefits_header_item = 0x7f0d02aa;
        public static int sw_tier_card_group_item = 0x7f0d02ab;
        public static int sw_tier_component_cta_button_item = 0x7f0d02ac;
        public static int sw_tier_component_icon_text_item = 0x7f0d02ad;
        public static int sw_tier_component_image_item = 0x7f0d02ae;
        public static int sw_tier_component_progress_item = 0x7f0d02af;
        public static int sw_tier_component_separator_item = 0x7f0d02b0;
        public static int sw_tier_component_text_description_bold_item = 0x7f0d02b1;
        public static int sw_tier_component_text_description_item = 0x7f0d02b2;
        public static int sw_tier_component_text_heading_item = 0x7f0d02b3;
        public static int sw_tier_component_text_item = 0x7f0d02b4;
        public static int sw_tier_component_text_paragraph_item = 0x7f0d02b5;
        public static int sw_tier_group_empty = 0x7f0d02b6;
        public static int sw_tier_group_full_width_dismissible_item = 0x7f0d02b7;
        public static int sw_tier_group_full_width_item = 0x7f0d02b8;
        public static int sw_tiers_ball_indicator = 0x7f0d02b9;
        public static int sw_toolbar = 0x7f0d02ba;
        public static int sw_transaction_item_value = 0x7f0d02bb;
        public static int sw_transparent_toolbar = 0x7f0d02bc;
        public static int sw_voucher_product_item_view = 0x7f0d02bd;
        public static int tail_fin_image_view = 0x7f0d02c1;
        public static int trip_alert_item = 0x7f0d02c4;
        public static int trip_card_item = 0x7f0d02c6;
        public static int trip_card_section_header_item = 0x7f0d02c7;
        public static int trip_dynamic_card_item = 0x7f0d02c8;
        public static int trip_extras_card = 0x7f0d02c9;
        public static int trip_extras_card_item = 0x7f0d02ca;
        public static int trip_image_card_item = 0x7f0d02cb;
        public static int trip_leg_card = 0x7f0d02cd;
        public static int trip_miles_breakdown_footer_view = 0x7f0d02ce;
        public static int trip_overview_card_image = 0x7f0d02cf;
        public static int vertical_tabs_layout = 0x7f0d02d0;
        public static int view_input = 0x7f0d02d1;
        public static int view_saved_passports = 0x7f0d02d4;
        public static int view_travel_details_canada = 0x7f0d02d5;
        public static int way_finder_layout = 0x7f0d02d6;
        public static int webview_main_layout = 0x7f0d02d7;
        public static int webview_toolbar_layout = 0x7f0d02d8;
        public static int wine_category_item = 0x7f0d02d9;
        public static int wines_listview_item = 0x7f0d02da;
    }

    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 0x7f0f0000;
        public static int menu_airport_picker = 0x7f0f0001;
        public static int menu_checkin_done = 0x7f0f0002;
        public static int menu_language_selection = 0x7f0f0006;
        public static int menu_notification_centre = 0x7f0f0007;
        public static int menu_statements = 0x7f0f0009;
        public static int menu_statements_filter = 0x7f0f000a;
        public static int menu_trip_details = 0x7f0f000b;
        public static int menu_trip_details_new = 0x7f0f000c;
        public static int menu_trip_details_new_red = 0x7f0f000d;
        public static int refresh = 0x7f0f000f;
        public static int refresh_red = 0x7f0f0010;
        public static int skywards_partner_menu = 0x7f0f0012;
        public static int sw_landing_menu = 0x7f0f0013;
        public static int sw_profile_photo_menu = 0x7f0f0014;
        public static int sw_refresh_red = 0x7f0f0015;
    }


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

    public static final class styleable {
        public static int BoundedView_bounded_height = 0;
        public static int BoundedView_bounded_width = 1;
        public static int[] BoundedView = new int[]{2130968739, 2130968740};
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] ButtonBarContainerTheme = new int[]{2130969693, 2130969694};
        public static int CardWithImageView_cardAction = 0;
        public static int CardWithImageView_cardActionIsVisible = 1;
        public static int CardWithImageView_cardImage = 2;
        public static int CardWithImageView_cardImageCompat = 3;
        public static int CardWithImageView_cardSubtitle = 4;
        public static int CardWithImageView_cardSubtitleColor = 5;
        public static int CardWithImageView_cardTitle = 6;
        public static int CardWithImageView_cardTitleColor = 7;
        public static int[] CardWithImageView = new int[]{2130968782, 2130968783, 2130968788, 2130968789, 2130968792, 2130968793, 2130968794, 2130968795};
        public static int CirclePageIndicator_android_orientation = 0;
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_pIndicator_fillColor = 2;
        public static int CirclePageIndicator_pageColor = 3;
        public static int CirclePageIndicator_radius = 4;
        public static int CirclePageIndicator_snap = 5;
        public static int CirclePageIndicator_strokeColor = 6;
        public static int[] CirclePageIndicator = new int[]{16842948, 16842964, 2130969793, 2130969803, 2130969889, 2130970049, 2130970096};
        public static int CircularImageView_border = 0;
        public static int CircularImageView_border_color = 1;
        public static int CircularImageView_border_width = 2;
        public static int CircularImageView_shadow = 3;
        public static int[] CircularImageView = new int[]{2130968726, 2130968730, 2130968731, 2130969962};
        public static int CircularImageViewTheme_circularImageViewStyle = 0;
        public static int[] CircularImageViewTheme = new int[]{2130968849};
        public static int CustomSpinner_leftText = 0;
        public static int CustomSpinner_required = 1;
        public static int[] CustomSpinner = new int[]{2130969495, 2130969908};
        public static int CustomSwitch_android_text = 0;
        public static int[] CustomSwitch = new int[]{16843087};
        public static int EditText_android_textSize = 0;
        public static int EditText_enabled = 1;
        public static int EditText_error = 2;
        public static int EditText_errorText = 3;
        public static int EditText_errorTextSize = 4;
        public static int EditText_fontFamily = 5;
        public static int EditText_hint = 6;
        public static int EditText_hintTextColor = 7;
        public static int EditText_isAutoCaps = 8;
        public static int EditText_isAutoCapsCharacter = 9;
        public static int EditText_isAutoSuggestionTurnOff = 10;
        public static int EditText_isEmailField = 11;
        public static int EditText_isNumberField = 12;
        public static int EditText_isPasswordField = 13;
        public static int EditText_isRequired = 14;
        public static int EditText_maxLength = 15;
        public static int EditText_minLength = 16;
        public static int EditText_showSelect = 17;
        public static int EditText_validation = 18;
        public static int[] EditText = new int[]{16842901, 2130969100, 2130969117, 2130969126, 2130969129, 2130969231, 2130969289, 2130969293, 2130969359, 2130969360, 2130969361, 2130969362, 2130969368, 2130969369, 2130969371, 2130969681, 2130969701, 2130970008, 2130970383};
        public static int FloatingActionButton_android_enabled = 0;
        public static int FloatingActionButton_backgroundTint = 1;
        public static int FloatingActionButton_backgroundTintMode = 2;
        public static int FloatingActionButton_borderWidth = 3;
        public static int FloatingActionButton_elevation = 4;
        public static int FloatingActionButton_ensureMinTouchTargetSize = 5;
        public static int FloatingActionButton_fabCustomSize = 6;
        public static int FloatingActionButton_fabSize = 7;
        public static int FloatingActionButton_fab_colorDisabled = 8;
        public static int FloatingActionButton_fab_colorNormal = 9;
        public static int FloatingActionButton_fab_colorPressed = 10;
        public static int FloatingActionButton_fab_colorRipple = 11;
        public static int FloatingActionButton_fab_elevationCompat = 12;
        public static int FloatingActionButton_fab_hideAnimation = 13;
        public static int FloatingActionButton_fab_label = 14;
        public static int FloatingActionButton_fab_progress = 15;
        public static int FloatingActionButton_fab_progress_backgroundColor = 16;
        public static int FloatingActionButton_fab_progress_color = 17;
        public static int FloatingActionButton_fab_progress_indeterminate = 18;
        public static int FloatingActionButton_fab_progress_max = 19;
        public static int FloatingActionButton_fab_progress_showBackground = 20;
        public static int FloatingActionButton_fab_shadowColor = 21;
        public static int FloatingActionButton_fab_shadowRadius = 22;
        public static int FloatingActionButton_fab_shadowXOffset = 23;
        public static int FloatingActionButton_fab_shadowYOffset = 24;
        public static int FloatingActionButton_fab_showAnimation = 25;
        public static int FloatingActionButton_fab_showShadow = 26;
        public static int FloatingActionButton_fab_size = 27;
        public static int FloatingActionButton_hideMotionSpec = 28;
        public static int FloatingActionButton_hoveredFocusedTranslationZ = 29;
        public static int FloatingActionButton_maxImageSize = 30;
        public static int FloatingActionButton_pressedTranslationZ = 31;
        public static int FloatingActionButton_rippleColor = 32;
        public static int FloatingActionButton_shapeAppearance = 33;
        public static int FloatingActionButton_shapeAppearanceOverlay = 34;
        public static int FloatingActionButton_showMotionSpec = 35;
        public static int FloatingActionButton_useCompatPadding = 36;
        public static int[] FloatingActionButton = new int[]{16842766, 2130968686, 2130968687, 2130968729, 2130969092, 2130969113, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969282, 2130969298, 2130969680, 2130969865, 2130969914, 2130969965, 2130969973, 2130970005, 2130970376};
        public static int IndefinitePagerIndicator_dotColor = 0;
        public static int IndefinitePagerIndicator_dotCount = 1;
        public static int IndefinitePagerIndicator_dotRadius = 2;
        public static int IndefinitePagerIndicator_dotSeparation = 3;
        public static int IndefinitePagerIndicator_fadingDotCount = 4;
        public static int IndefinitePagerIndicator_selectedDotColor = 5;
        public static int IndefinitePagerIndicator_selectedDotRadius = 6;
        public static int IndefinitePagerIndicator_supportRTL = 7;
        public static int[] IndefinitePagerIndicator = new int[]{2130969062, 2130969063, 2130969064, 2130969065, 2130969181, 2130969946, 2130969947, 2130970119};
        public static int InputView_clearEnabled = 0;
        public static int InputView_placeholder = 1;
        public static int InputView_text = 2;
        public static int[] InputView = new int[]{2130968856, 2130969829, 2130970164};
        public static int MyDatePicker_dinternalLayout = 0;
        public static int MyDatePicker_endYear = 1;
        public static int MyDatePicker_maxDate = 2;
        public static int MyDatePicker_minDate = 3;
        public static int MyDatePicker_spinnersShown = 4;
        public static int MyDatePicker_startYear = 5;
        public static int[] MyDatePicker = new int[]{2130969050, 2130969109, 2130969678, 2130969698, 2130970055, 2130970078};
        public static int NavigationViewWithFooter_footerLayout = 0;
        public static int NavigationViewWithFooter_headerLayout = 1;
        public static int NavigationViewWithFooter_itemBackground = 2;
        public static int NavigationViewWithFooter_itemIconTint = 3;
        public static int NavigationViewWithFooter_itemTextAppearance = 4;
        public static int NavigationViewWithFooter_itemTextColor = 5;
        public static int NavigationViewWithFooter_menu = 6;
        public static int[] NavigationViewWithFooter = new int[]{2130969243, 2130969274, 2130969374, 2130969380, 2130969397, 2130969401, 2130969688};
        public static int NumericPageIndicator_android_textSize = 0;
        public static int NumericPageIndicator_android_textColor = 1;
        public static int NumericPageIndicator_android_background = 2;
        public static int NumericPageIndicator_android_paddingTop = 3;
        public static int NumericPageIndicator_android_paddingBottom = 4;
        public static int NumericPageIndicator_pageNumberTextBold = 5;
        public static int NumericPageIndicator_pageNumberTextColor = 6;
        public static int NumericPageIndicator_textTemplate = 7;
        public static int[] NumericPageIndicator = new int[]{16842901, 16842904, 16842964, 16842967, 16842969, 2130969804, 2130969805, 2130970230};
        public static int OverscrollView_oslvAnimationTime = 0;
        public static int OverscrollView_oslvMaxOverScrollDistance = 1;
        public static int OverscrollView_oslvSlowCoefficient = 2;
        public static int OverscrollView_oslvSlowEffect = 3;
        public static int[] OverscrollView = new int[]{2130969787, 2130969788, 2130969789, 2130969790};
        public static int PhoneNumberView_countryCode = 0;
        public static int PhoneNumberView_countryCodeResId = 1;
        public static int PhoneNumberView_phoneNumber = 2;
        public static int PhoneNumberView_phoneNumberError = 3;
        public static int[] PhoneNumberView = new int[]{2130968997, 2130968998, 2130969826, 2130969827};
        public static int ScrollViewWithSticky_shadowDrawable = 0;
        public static int ScrollViewWithSticky_shadowHeight = 1;
        public static int[] ScrollViewWithSticky = new int[]{2130969963, 2130969964};
        public static int TextViewMultiLanguage_maxLinesMultiLang = 0;
        public static int[] TextViewMultiLanguage = new int[]{2130969683};
        public static int TripExtrasCard_android_enabled = 0;
        public static int TripExtrasCard_extrasCardSubtitle = 1;
        public static int TripExtrasCard_extrasCardTitle = 2;
        public static int[] TripExtrasCard = new int[]{16842766, 2130969150, 2130969151};
        public static int TripLegCard_tripLegCardAlertLevel = 0;
        public static int TripLegCard_tripLegCardAlertMessage = 1;
        public static int TripLegCard_tripLegCardArrivalCode = 2;
        public static int TripLegCard_tripLegCardArrivalTerminal = 3;
        public static int TripLegCard_tripLegCardArrivalTime = 4;
        public static int TripLegCard_tripLegCardBusOrTrainLabel = 5;
        public static int TripLegCard_tripLegCardDate = 6;
        public static int TripLegCard_tripLegCardDateDifference = 7;
        public static int TripLegCard_tripLegCardDepartureCode = 8;
        public static int TripLegCard_tripLegCardDepartureTerminal = 9;
        public static int TripLegCard_tripLegCardDepartureTime = 10;
        public static int TripLegCard_tripLegCardDescription = 11;
        public static int TripLegCard_tripLegCardDetailsDisabled = 12;
        public static int TripLegCard_tripLegCardDuration = 13;
        public static int TripLegCard_tripLegCardExpandable = 14;
        public static int TripLegCard_tripLegCardExpanded = 15;
        public static int TripLegCard_tripLegCardFinTailImage = 16;
        public static int TripLegCard_tripLegCardLegType = 17;
        public static int TripLegCard_tripLegCardNumber = 18;
        public static int TripLegCard_tripLegCardNumberOfStops = 19;
        public static int TripLegCard_tripLegCardProgressState = 20;
        public static int TripLegCard_tripLegCardShowAlert = 21;
        public static int TripLegCard_tripLegCardShowTerminalInfo = 22;
        public static int TripLegCard_tripLegCardStops = 23;
        public static int TripLegCard_tripLegCardWayFinderAirportCode = 24;
        public static int TripLegCard_tripLegCardWayFinderCtaDeepLink = 25;
        public static int TripLegCard_tripLegCardWayFinderEnabled = 26;
        public static int TripLegCard_tripLegCardWayFinderImage = 27;
        public static int TripLegCard_tripLegCardWayFinderSubTitle = 28;
        public static int TripLegCard_tripLegCardWayFinderTitle = 29;
        public static int[] TripLegCard = new int[]{2130970328, 2130970329, 2130970330, 2130970331, 2130970332, 2130970333, 2130970334, 2130970335, 2130970336, 2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357};
        public static int TripOverviewCard_android_enabled = 0;
        public static int TripOverviewCard_image = 1;
        public static int TripOverviewCard_messageText = 2;
        public static int TripOverviewCard_messageType = 3;
        public static int TripOverviewCard_paxStatus = 4;
        public static int TripOverviewCard_paxStatusIsVisible = 5;
        public static int TripOverviewCard_progressVisible = 6;
        public static int TripOverviewCard_status = 7;
        public static int TripOverviewCard_subtitle = 8;
        public static int TripOverviewCard_title = 9;
        public static int[] TripOverviewCard = new int[]{16842766, 2130969311, 2130969691, 2130969692, 2130969818, 2130969819, 2130969876, 2130970089, 2130970104, 2130970268};
        public static int TripOverviewImageCard_android_enabled = 0;
        public static int TripOverviewImageCard_backgroundImage = 1;
        public static int TripOverviewImageCard_imageCardSubtitle = 2;
        public static int TripOverviewImageCard_imageCardTitle = 3;
        public static int[] TripOverviewImageCard = new int[]{16842766, 2130968677, 2130969315, 2130969316};
        public static int custom_text_view_android_fontFamily = 0;
        public static int[] custom_text_view = new int[]{16843692};

        private styleable() {
        }
    }

    public static final class xml {
        public static int authenticator = 2132148224;
        public static int network_security_config = 2132148227;
        public static int provider_paths = 2132148228;

        private xml() {
        }
    }
}
