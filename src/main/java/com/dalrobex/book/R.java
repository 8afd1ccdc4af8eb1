package com.dalrobex.book;

public final class R {
    private R() {}

    public static final class attr {
        public static int date = 2130969019;
        public static int day = 2130969021;
        public static int fromCityName = 2130969249;
        public static int fromLabel = 2130969250;
        public static int fromStationCode = 2130969251;
        public static int fromStationHint = 2130969252;
        public static int label = 2130969409;
        public static int labelSecondLine = 2130969411;
        public static int subtitleText = 2130970106;
        public static int titleText = 2130970279;
        public static int toCityName = 2130970284;
        public static int toLabel = 2130970285;
        public static int toStationCode = 2130970286;
        public static int toStationHint = 2130970287;
        public static int valueColor = 2130970385;
        public static int valueW = 2130970386;

        private attr() {}
    }

    public static final class color {
        public static int add_flight_text_color = 2131099691;
        public static int book_flights_tab_default_text_color = 2131099758;
        public static int book_flights_tab_selector = 2131099759;
        public static int button_rounded_gray = 2131099785;
        public static int button_rounded_gray_pressed = 2131099786;
        public static int cabin_class_radio_active_fill_color = 2131099788;
        public static int cabin_class_radio_button_border = 2131099789;
        public static int cabin_class_radio_inactive_fill_color = 2131099790;
        public static int checkin_button_bg = 2131099818;
        public static int circular_button_border = 2131099823;
        public static int circular_button_disabled_background = 2131099824;
        public static int circular_button_enabled_background = 2131099825;
        public static int cross_icon_background = 2131099850;
        public static int cross_icon_color = 2131099851;
        public static int disable_tab_text_color = 2131099915;
        public static int distance_time_default_text_color = 2131099916;
        public static int generic_message_error_background = 2131099992;
        public static int generic_message_error_text = 2131099993;
        public static int generic_message_info_background = 2131099994;
        public static int generic_message_info_text = 2131099995;
        public static int generic_message_warning_background = 2131099996;
        public static int generic_message_warning_text = 2131099997;
        public static int menu_items_divider = 2131100708;
        public static int menu_options_modal_background = 2131100709;
        public static int nearest = 2131100776;
        public static int passenger_cabin_class_section_header = 2131100813;
        public static int place_icon_color = 2131100817;
        public static int plus_minus_disabled = 2131100821;
        public static int progress_bar_select_flight_background = 2131100834;
        public static int redeem_miles_text_color = 2131100845;
        public static int section_label = 2131100868;
        public static int section_subtext = 2131100870;
        public static int station_code_background = 2131100891;
        public static int station_selector_bottom = 2131100893;
        public static int station_selector_center = 2131100894;
        public static int station_selectors_separator = 2131100896;
        public static int swap_button_selector = 2131100940;
        public static int travel_date = 2131100986;
        public static int upgrade_offer_icon_background = 2131101022;

        private color() {}
    }

    public static final class dimen {
        public static int cugo_button_margin_top = 2131165386;
        public static int height_stations_search = 2131165570;
        public static int horizontal_margin_hint_station = 2131165584;
        public static int input_picker_top_padding = 2131165611;
        public static int passenger_type_margin = 2131166584;
        public static int promo_code_alert_layout_min_width = 2131166600;
        public static int swap_stations_button_side = 2131166722;
        public static int to_from_horizontal_margin = 2131166758;
        public static int top_margin_hint_station = 2131166771;

        private dimen() {}
    }

    public static final class drawable {
        public static int background_with_borders = 2131231352;
        public static int button_rounded_gray = 2131231387;
        public static int button_rounded_gray_border = 2131231388;
        public static int button_rounded_gray_border_pressed = 2131231389;
        public static int circular_shadow = 2131231403;
        public static int generic_message_error_background = 2131231571;
        public static int generic_message_info_background = 2131231572;
        public static int generic_message_warning_background = 2131231573;
        public static int ic_addpax_disabled = 2131231595;
        public static int ic_addpax_enabled = 2131231596;
        public static int ic_arrow_right = 2131231610;
        public static int ic_cabinradio_active = 2131231627;
        public static int ic_cabinradio_inactive = 2131231628;
        public static int ic_circular_add = 2131231645;
        public static int ic_circular_remove = 2131231646;
        public static int ic_cross_with_background = 2131231656;
        public static int ic_distance = 2131231662;
        public static int ic_distance_nearest = 2131231663;
        public static int ic_down_arrow = 2131231667;
        public static int ic_duration = 2131231669;
        public static int ic_empty_cart = 2131231672;
        public static int ic_flight = 2131231680;
        public static int ic_place = 2131231767;
        public static int ic_plane_small = 2131231772;
        public static int ic_removepax_disabled = 2131231786;
        public static int ic_removepax_enabled = 2131231787;
        public static int ic_search_magnifying_glass = 2131231794;
        public static int ic_selection_ending_already = 2131231797;
        public static int ic_selection_ending_special = 2131231799;
        public static int ic_selection_ending_special_gray = 2131231800;
        public static int ic_selection_middle_already = 2131231801;
        public static int ic_selection_middle_selected = 2131231802;
        public static int ic_selection_middle_special = 2131231803;
        public static int ic_selection_middle_special_gray = 2131231804;
        public static int ic_selection_single_special = 2131231807;
        public static int ic_selection_single_special_gray = 2131231808;
        public static int ic_selection_starting_selected = 2131231810;
        public static int ic_selection_starting_special = 2131231811;
        public static int ic_selection_starting_special_gray = 2131231812;
        public static int ic_swap = 2131231819;
        public static int ic_swap_with_ripple = 2131231820;
        public static int ic_upgrade_offer = 2131231831;
        public static int ic_weather = 2131231839;
        public static int icon_gps_location = 2131232249;
        public static int icon_gps_location_padding = 2131232250;
        public static int item_divider = 2131232281;
        public static int nearest_badge_background = 2131232595;
        public static int station_code_background = 2131232736;
        public static int wallet = 2131232799;

        private drawable() {}
    }

    public static final class id {
        public static int addAnotherFlightButton = 2131361925;
        public static int addAnotherFlightText = 2131361926;
        public static int additionalFieldLinearLayout = 2131361933;
        public static int additionalFieldProgress = 2131361934;
        public static int adults_add = 2131361942;
        public static int adults_description = 2131361943;
        public static int adults_label = 2131361944;
        public static int adults_number = 2131361945;
        public static int adults_remove = 2131361946;
        public static int airlineTitle = 2131361953;
        public static int airport = 2131361954;
        public static int airport_transfer_menu_option = 2131361958;
        public static int back_button = 2131362010;
        public static int bottomSeparator = 2131362121;
        public static int bottom_text_from = 2131362132;
        public static int bottom_text_to = 2131362133;
        public static int business = 2131362167;
        public static int business_checkbox = 2131362168;
        public static int business_label = 2131362169;
        public static int button = 2131362170;
        public static int button_container = 2131362173;
        public static int cabinApplyRule = 2131362183;
        public static int cabinApplyRuleCard = 2131362184;
        public static int cabin_card = 2131362185;
        public static int cabin_container = 2131362190;
        public static int cabin_separator = 2131362191;
        public static int cancel = 2131362195;
        public static int car_rental_menu_option = 2131362200;
        public static int center_text_from = 2131362248;
        public static int center_text_from_hint = 2131362249;
        public static int center_text_from_value = 2131362250;
        public static int center_text_to = 2131362252;
        public static int center_text_to_hint = 2131362253;
        public static int center_text_to_value = 2131362254;
        public static int chevron = 2131362290;
        public static int child_message = 2131362292;
        public static int child_message_close_button = 2131362293;
        public static int child_selected_message = 2131362294;
        public static int child_selected_message_container = 2131362295;
        public static int children_add = 2131362296;
        public static int children_container = 2131362297;
        public static int children_description = 2131362298;
        public static int children_label = 2131362299;
        public static int children_number = 2131362300;
        public static int children_remove = 2131362301;
        public static int cityAndCountry = 2131362308;
        public static int class_label = 2131362309;
        public static int class_section = 2131362310;
        public static int clear = 2131362312;
        public static int close = 2131362319;
        public static int close_button = 2131362323;
        public static int close_single_flight = 2131362328;
        public static int code = 2131362330;
        public static int codeContainer = 2131362331;
        public static int codeLayout = 2131362332;
        public static int compose_view = 2131362343;
        public static int content = 2131362368;
        public static int dataContainer = 2131362417;
        public static int date = 2131362418;
        public static int dateLabel = 2131362419;
        public static int dateLabelInbound = 2131362420;
        public static int dateLabelOutbound = 2131362421;
        public static int date_separator = 2131362426;
        public static int date_text = 2131362427;
        public static int date_with_day_container = 2131362428;
        public static int day_text = 2131362433;
        public static int daysSelectedLabel = 2131362435;
        public static int daysSelectedLabel2 = 2131362436;
        public static int daysSelectedLayout = 2131362437;
        public static int daysSelectedValue = 2131362438;
        public static int economy = 2131362531;
        public static int economy_checkbox = 2131362532;
        public static int economy_label = 2131362533;
        public static int end_date = 2131362563;
        public static int errorCard = 2131362571;
        public static int errorCardContainer = 2131362572;
        public static int error_dialog = 2131362576;
        public static int exclusive_offer_container = 2131362588;
        public static int exclusive_offer_layout = 2131362589;
        public static int first = 2131362673;
        public static int first_checkbox = 2131362675;
        public static int first_label = 2131362676;
        public static int flexibleDatesSwitch = 2131362689;
        public static int flexibleLabel = 2131362690;
        public static int flexibleLayout = 2131362691;
        public static int flightLabel = 2131362693;
        public static int flightSearchTabs = 2131362696;
        public static int flightSearchViewPager = 2131362697;
        public static int floating_button_container_shadow = 2131362748;
        public static int formContent = 2131362757;
        public static int generic_message = 2131362787;
        public static int generic_message_layout = 2131362788;
        public static int gps_location = 2131362809;
        public static int header = 2131362845;
        public static int hotels_menu_option = 2131362864;
        public static int icon = 2131362884;
        public static int infant_container = 2131362913;
        public static int infant_info_message_container = 2131362914;
        public static int infant_label = 2131362915;
        public static int infant_selected_message = 2131362917;
        public static int infant_selected_message_container = 2131362918;
        public static int infants_add = 2131362919;
        public static int infants_description = 2131362920;
        public static int infants_number = 2131362921;
        public static int infants_remove = 2131362922;
        public static int information_card = 2131362934;
        public static int input = 2131362939;
        public static int label = 2131362971;
        public static int labelEmpty = 2131362974;
        public static int labelLayout = 2131362975;
        public static int labelSecondLine = 2131362976;
        public static int linearLayout = 2131363037;
        public static int login = 2131363388;
        public static int menu_option = 2131363446;
        public static int menu_option_text = 2131363447;
        public static int menu_options_container = 2131363448;
        public static int message = 2131363449;
        public static int milesInfo = 2131363456;
        public static int multicity_flight_card = 2131363504;
        public static int nearestBadge = 2131363567;
        public static int nestedScrollView = 2131363569;
        public static int noResultsFound = 2131363589;
        public static int noResultsFoundText = 2131363590;
        public static int noResultsFoundTitle = 2131363591;
        public static int ofwSeparator = 2131363626;
        public static int ofw_add = 2131363627;
        public static int ofw_container = 2131363628;
        public static int ofw_label = 2131363629;
        public static int ofw_number = 2131363630;
        public static int ofw_remove = 2131363631;
        public static int operational_message = 2131363750;
        public static int operatorName = 2131363751;
        public static int options = 2131363759;
        public static int partner_redemption_container = 2131363860;
        public static int pasenger_class_separator = 2131363861;
        public static int passengerLabel = 2131363864;
        public static int passenger_card = 2131363866;
        public static int passenger_container = 2131363868;
        public static int passenger_list_card = 2131363873;
        public static int passenger_list_container = 2131363874;
        public static int passengers_container = 2131363881;
        public static int passengers_label = 2131363882;
        public static int passengers_section = 2131363884;
        public static int passengers_separator = 2131363885;
        public static int powered_by_google = 2131363941;
        public static int prefix_icon = 2131363949;
        public static int premium_economy = 2131363950;
        public static int premium_economy_checkbox = 2131363951;
        public static int premium_economy_label = 2131363952;
        public static int proceedButton = 2131363959;
        public static int progress = 2131363964;
        public static int progressBar = 2131363965;
        public static int progress_layout = 2131363973;
        public static int promo_code = 2131363974;
        public static int promo_code_card = 2131363975;
        public static int promo_code_card_container = 2131363976;
        public static int promo_code_card_view = 2131363977;
        public static int promotional_code_divider = 2131363978;
        public static int promotional_code_menu_option = 2131363979;
        public static int recyclerView = 2131364002;
        public static int redeem_miles_divider = 2131364008;
        public static int redeem_miles_menu_option = 2131364009;
        public static int redeem_miles_switch = 2131364010;
        public static int register = 2131364011;
        public static int scrollCalendar = 2131364074;
        public static int searchButtonMultiCity = 2131364107;
        public static int searchButtonOneWay = 2131364108;
        public static int searchButtonReturn = 2131364109;
        public static int seeResultsContainer = 2131364147;
        public static int select_dates_hint = 2131364153;
        public static int skywards_miles_footer_section = 2131364188;
        public static int skywards_miles_header_section = 2131364189;
        public static int skywards_miles_section = 2131364190;
        public static int snackbar_container = 2131364204;
        public static int special = 2131364211;
        public static int start_date = 2131364233;
        public static int start_end_date_container = 2131364235;
        public static int stations_from_to_selector_panel = 2131364242;
        public static int stations_separator = 2131364243;
        public static int subtitle = 2131364268;
        public static int swap_stations_button = 2131364354;
        public static int teenagersSeparator = 2131364393;
        public static int teenagers_add = 2131364394;
        public static int teenagers_container = 2131364395;
        public static int teenagers_description = 2131364396;
        public static int teenagers_label = 2131364397;
        public static int teenagers_number = 2131364398;
        public static int teenagers_remove = 2131364399;
        public static int tick = 2131364449;
        public static int title = 2131364465;
        public static int toolbar = 2131364479;
        public static int top_separator = 2131364496;
        public static int top_text_from = 2131364497;
        public static int top_text_to = 2131364498;
        public static int tours_attractions_menu_option = 2131364505;
        public static int travel_date_title = 2131364526;
        public static int travel_dates_container = 2131364527;
        public static int tv_why_join_skywards = 2131364709;
        public static int useClassicRewardsLabel = 2131364747;
        public static int value = 2131364755;
        public static int valueLayout = 2131364756;
        public static int view = 2131364791;
        public static int viewForSnackBar = 2131364795;
        public static int viewForSnackbar = 2131364796;
        public static int weekday = 2131364857;

        private id() {}
    }

    public static final class layout {
        public static int activity_airport_picker = 2131558431;
        public static int activity_flight_search = 2131558449;
        public static int activity_select_date = 2131558472;
        public static int activity_select_dates = 2131558473;
        public static int activity_select_dates_multicity = 2131558474;
        public static int activity_select_passengers = 2131558475;
        public static int card_promo_code = 2131558503;
        public static int card_redeem_miles = 2131558504;
        public static int choose_stations_container_layout = 2131558515;
        public static int date_day_layout = 2131558536;
        public static int dialog_promo_code = 2131558556;
        public static int exclusive_offer_view = 2131558568;
        public static int fragment_flight_search_return = 2131558607;
        public static int fragment_multiflight_search = 2131558610;
        public static int infant_info_message = 2131558639;
        public static int item_menu_option = 2131558665;
        public static int item_menu_option_check = 2131558666;
        public static int jf_child_message_restriction = 2131558679;
        public static int layout_booking_menu_options = 2131558681;
        public static int layout_booking_menu_redemption_options = 2131558682;
        public static int layout_date_label = 2131558683;
        public static int layout_menu_options_container = 2131558686;
        public static int layout_promotional_code = 2131558687;
        public static int operational_message = 2131558904;
        public static int row_airport = 2131558978;
        public static int row_airport_search_results_section = 2131558979;
        public static int row_error = 2131558990;
        public static int row_footer_select_passengers = 2131558994;
        public static int row_multicity_flight = 2131558995;
        public static int row_redeem_miles_footer_section = 2131558997;
        public static int row_redeem_miles_header_section = 2131558998;
        public static int row_use_my_current_location_button = 2131559000;
        public static int skywards_search_card_compose_view = 2131559018;
        public static int title_bold_subtitle_layout = 2131559107;
        public static int view_partner_redemption = 2131559122;
        public static int view_redeem_miles = 2131559123;

        private layout() {}
    }

    public static final class menu {
        public static int menu_flight_search = 2131689476;

        private menu() {}
    }

    public static final class string {
        public static int action_close_promo_code = 2131951657;
        public static int close_message = 2131951717;

        private string() {}
    }

    public static final class style {
        public static int InputTextWithErrorTheme = 2132017563;
        public static int add_flight_button = 2132018572;
        public static int book_flights_tab_text_appearance = 2132018581;
        public static int button_notification = 2132018587;
        public static int cabin_class_text = 2132018589;
        public static int cabin_passenger_age_text = 2132018591;
        public static int cabin_passenger_section_header = 2132018592;
        public static int cabin_passenger_type_text = 2132018593;
        public static int card_description = 2132018594;
        public static int distance_time = 2132018608;
        public static int exclusive_offer_title = 2132018618;
        public static int nearest_badge = 2132018654;
        public static int promo_code_input = 2132018668;
        public static int promo_code_title = 2132018669;
        public static int redeem_miles_subtitle_text = 2132018670;
        public static int redeem_miles_title_text = 2132018671;
        public static int search_field_disabled = 2132018676;
        public static int station_autosize_textview = 2132018699;
        public static int station_selector_bottom = 2132018700;
        public static int station_selector_center = 2132018701;
        public static int station_selector_hint = 2132018702;
        public static int station_selector_top = 2132018703;
        public static int travel_dates = 2132018791;
        public static int travel_dates_header = 2132018792;
        public static int travel_day = 2132018793;

        private style() {}
    }

    public static final class styleable {
        public static int DateLabel_label = 0;
        public static int DateLabel_labelSecondLine = 1;
        public static int DateLabel_valueColor = 2;
        public static int DateLabel_valueW = 3;
        public static int DateWithDayView_date = 0;
        public static int DateWithDayView_day = 1;
        public static int StationsFromToSelector_fromCityName = 0;
        public static int StationsFromToSelector_fromLabel = 1;
        public static int StationsFromToSelector_fromStationCode = 2;
        public static int StationsFromToSelector_fromStationHint = 3;
        public static int StationsFromToSelector_toCityName = 4;
        public static int StationsFromToSelector_toLabel = 5;
        public static int StationsFromToSelector_toStationCode = 6;
        public static int StationsFromToSelector_toStationHint = 7;
        public static int TitleWithBoldSubtitleView_subtitleText = 0;
        public static int TitleWithBoldSubtitleView_titleText = 1;
        public static int[] DateLabel = {
                2130969409, 2130969411, 2130970385, 2130970386
        };
        public static int[] DateWithDayView = {
                2130969019, 2130969021
        };
        public static int[] StationsFromToSelector = {
                2130969249, 2130969250, 2130969251, 2130969252, 2130970284, 2130970285, 2130970286, 2130970287
        };
        public static int[] TitleWithBoldSubtitleView = {
                2130970106, 2130970279
        };

        private styleable() {}
    }
}
