package com.dalrobex.mytrips;

public final class R {
    private R() {
    }

    public static final class color {
        public static int bg_boarding_pass_info = 2131099732;
        public static int bg_lounge_info = 2131099733;
        public static int boarding_pass_background_grey = 2131099748;
        public static int boarding_pass_flight_line = 2131099751;
        public static int boarding_pass_fragment_text_message_color = 2131099752;
        public static int boarding_pass_info_panel_background = 2131099753;
        public static int boarding_pass_share_choose_check_grey = 2131099754;
        public static int boarding_pass_text_color = 2131099755;
        public static int boarding_pass_text_gray = 2131099756;
        public static int business_class_color_code = 2131099773;
        public static int chauffeur_book_color_blue = 2131099811;
        public static int cu_notification_background = 2131099852;
        public static int cu_notification_border_color = 2131099853;
        public static int cu_notification_text_color = 2131099854;
        public static int economy_class_color_code = 2131099924;
        public static int empty_title = 2131099937;
        public static int fab_menu_label_color = 2131099954;
        public static int farelock_background = 2131099957;
        public static int first_class_color_code = 2131099960;
        public static int ic_more_vert_tint = 2131100025;
        public static int premium_economy_class_color_code = 2131100823;
        public static int select_flight_flight_flight_no = 2131100873;
        public static int trip_details_tab_container_bg = 2131100990;
        public static int trip_overview_action_card_subtitle_color_action_completed = 2131101005;
        public static int trips_status_bar_checkin_open = 2131101019;
        public static int trips_status_bar_on_hold = 2131101020;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_32dp_margin = 2131165271;
        public static int activity_vertical_32dp_margin = 2131165273;
        public static int adjusted_boarding_pass_dep_arrival_font_size_40sp = 2131165276;
        public static int boarding_pass_adjusted_16dp = 2131165306;
        public static int boarding_pass_barcode_side = 2131165307;
        public static int boarding_pass_date_adjustable_left_margin = 2131165308;
        public static int boarding_pass_date_adjusted_right_margin = 2131165309;
        public static int boarding_pass_dep_adjustable_margin = 2131165310;
        public static int boarding_pass_gpay_margin_bottom = 2131165312;
        public static int boarding_pass_gpay_margin_left = 2131165313;
        public static int boarding_pass_gpay_margin_right = 2131165314;
        public static int boarding_pass_gpay_margin_top = 2131165315;
        public static int boarding_pass_time_adjusted_right_margin = 2131165316;
        public static int boarding_pass_time_text_size = 2131165317;
        public static int elevation_card_trips = 2131165465;
        public static int et_spinner_style_left_padding = 2131165467;
        public static int flight_select_card_radius = 2131165541;
        public static int floating_boarding_pass_peek_height = 2131165554;
        public static int offline_bottom_padding = 2131166419;
        public static int olci_boarding_pass_card_shadow = 2131166420;
        public static int phone_country_code_width = 2131166586;
        public static int standard_component_margin_phone_number_view = 2131166702;
        public static int trip_detail_card_radius = 2131166776;
        public static int trip_list_item_card_content_padding = 2131166788;
        public static int trip_list_item_image_height = 2131166789;
        public static int trip_list_last_item_padding = 2131166791;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int add_to_samsung_wallet = 2131231189;
        public static int add_to_wallet = 2131231190;
        public static int baggage = 2131231353;
        public static int checked_baggage = 2131231397;
        public static int cu_notification_background = 2131231427;
        public static int google_pay_dark = 2131231576;
        public static int ic_crosshairs = 2131231657;
        public static int ic_driver = 2131231668;
        public static int ic_email = 2131231671;
        public static int ic_marker_primary = 2131231728;
        public static int ic_marker_secondary = 2131231729;
        public static int ic_more_vert_black_24dp = 2131231731;
        public static int ic_more_vert_white_24dp = 2131231732;
        public static int ic_plus = 2131231775;
        public static int ic_search = 2131231790;
        public static int ic_toolbar_print_boarding_pass = 2131231826;
        public static int icn_clock = 2131231925;
        public static int icn_fab_bookflight_white = 2131231955;
        public static int icn_fab_bookref_white = 2131231956;
        public static int icn_fab_signin_white = 2131231957;
        public static int icn_passenger_boy = 2131232007;
        public static int icn_passenger_girl = 2131232010;
        public static int icn_passenger_kid = 2131232013;
        public static int icn_passenger_male = 2131232014;
        public static int image_no_trips = 2131232253;
        public static int img_chauffeur_onboarding = 2131232254;
        public static int logo_tsa = 2131232499;
        public static int n_flight_card_selector = 2131232585;
        public static int qr_code_image_placeholder = 2131232673;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_skip = 2131361908;
        public static int action_update = 2131361910;
        public static int actionbar_acceptclose_acceptbutton = 2131361911;
        public static int addBooking = 2131361927;
        public static int add_book_container = 2131361928;
        public static int arrival_city = 2131361991;
        public static int arrival_code = 2131361992;
        public static int arrival_date = 2131361993;
        public static int arrival_time = 2131361997;
        public static int boardingPass_layout = 2131362078;
        public static int boarding_checkin_start = 2131362079;
        public static int boarding_pass_arrival_airport_code = 2131362080;
        public static int boarding_pass_arrival_country_terminal = 2131362081;
        public static int boarding_pass_arrival_date = 2131362082;
        public static int boarding_pass_arrival_time = 2131362083;
        public static int boarding_pass_boarding_start_time = 2131362084;
        public static int boarding_pass_check_in_closes_time = 2131362085;
        public static int boarding_pass_departure_airport_code = 2131362086;
        public static int boarding_pass_departure_country_terminal = 2131362087;
        public static int boarding_pass_departure_date = 2131362088;
        public static int boarding_pass_departure_time = 2131362089;
        public static int boarding_pass_flight_no = 2131362090;
        public static int boarding_pass_gate_label = 2131362091;
        public static int boarding_pass_gate_no = 2131362092;
        public static int boarding_pass_info_panel = 2131362093;
        public static int boarding_pass_lounge_info = 2131362094;
        public static int boarding_pass_main_content = 2131362095;
        public static int boarding_pass_main_pager = 2131362096;
        public static int boarding_pass_multi_flight_recycler_view = 2131362097;
        public static int boarding_pass_qr_code_image = 2131362098;
        public static int boarding_pass_scroll_root_layout = 2131362099;
        public static int boarding_pass_seat_no = 2131362100;
        public static int boarding_pass_security_clear_by_time = 2131362101;
        public static int boarding_pass_seq_label = 2131362102;
        public static int boarding_pass_seq_no = 2131362103;
        public static int boarding_pass_swipe_refresh = 2131362104;
        public static int boarding_pass_updated_time = 2131362105;
        public static int boarding_pass_zone_value = 2131362106;
        public static int boarding_seat = 2131362107;
        public static int boarding_security_label = 2131362108;
        public static int boarding_starts_at = 2131362109;
        public static int boarding_zone = 2131362110;
        public static int book = 2131362111;
        public static int book_flight_flbtn = 2131362113;
        public static int bpNotAvailableForFlight = 2131362139;
        public static int bpShareRecyclerView = 2131362140;
        public static int bp_flight_card_view = 2131362141;
        public static int bp_flight_date = 2131362142;
        public static int bp_flight_flight_no = 2131362143;
        public static int bp_flight_from_to = 2131362144;
        public static int bp_flight_icon = 2131362145;
        public static int cb_bp_share_select = 2131362227;
        public static int choose_flight_card_view = 2131362302;
        public static int choose_flight_layout = 2131362303;
        public static int choose_flight_share_bp_toolbar = 2131362304;
        public static int choose_flight_view = 2131362305;
        public static int content = 2131362368;
        public static int continueButton = 2131362378;
        public static int continueButtonLayout = 2131362379;
        public static int departure_city = 2131362450;
        public static int departure_code = 2131362451;
        public static int departure_date = 2131362452;
        public static int departure_time = 2131362459;
        public static int divider = 2131362502;
        public static int ek_logo = 2131362538;
        public static int email_container = 2131362542;
        public static int email_toolbar_id = 2131362544;
        public static int email_view_content_message = 2131362545;
        public static int email_view_content_message_title = 2131362546;
        public static int email_view_content_seperator = 2131362547;
        public static int email_view_error_field = 2131362548;
        public static int emptyContainer = 2131362551;
        public static int empty_description = 2131362552;
        public static int empty_title = 2131362554;
        public static int end_divider_image_plane = 2131362564;
        public static int error_description = 2131362575;
        public static int error_info_layout = 2131362577;
        public static int error_layout = 2131362578;
        public static int error_message = 2131362579;
        public static int fast_track_layout = 2131362650;
        public static int fast_track_text = 2131362651;
        public static int flight_info_container = 2131362705;
        public static int flight_number = 2131362710;
        public static int floatingBpSubTitle = 2131362740;
        public static int floatingBpTitleLine1 = 2131362741;
        public static int floating_boarding_pass_main_layout = 2131362742;
        public static int floating_bp_error_layout_container = 2131362744;
        public static int floating_bp_title_layout = 2131362745;
        public static int floating_continue_button = 2131362750;
        public static int fragmentContainer = 2131362759;
        public static int google_pay_btn = 2131362807;
        public static int header_layout = 2131362846;
        public static int image_error = 2131362897;
        public static int image_plane = 2131362899;
        public static int iv_bp_pax_avatar = 2131362966;
        public static int iv_way_finder_left = 2131362968;
        public static int lastName = 2131362983;
        public static int lastNameLayout = 2131362984;
        public static int layout_seq_no = 2131362992;
        public static int leftNotificationText = 2131362994;
        public static int main_container = 2131363397;
        public static int mytrips_boarding_pass_cardview = 2131363513;
        public static int mytrips_boarding_pass_class_type = 2131363514;
        public static int mytrips_boarding_pass_pax_name = 2131363515;
        public static int mytrips_boarding_pass_skywards_type = 2131363516;
        public static int mytrips_contactDetails_textField_email = 2131363517;
        public static int olci_share_boarding_pass_email_edit_text = 2131363719;
        public static int olci_share_boarding_pass_email_input = 2131363720;
        public static int olci_share_bp_save_button = 2131363721;
        public static int olci_share_bp_toolbar_seperator = 2131363722;
        public static int olci_share_ebp_message = 2131363723;
        public static int option_delete = 2131363752;
        public static int option_delete_subTitle = 2131363753;
        public static int option_delete_title = 2131363754;
        public static int option_rename = 2131363756;
        public static int option_rename_subTitle = 2131363757;
        public static int option_rename_title = 2131363758;
        public static int pax_recycler_view = 2131363900;
        public static int phoneNumber_view_hintText = 2131363917;
        public static int phoneView_isd_code_picker = 2131363918;
        public static int phoneView_isd_code_picker_layout = 2131363919;
        public static int phoneView_phoneNumber = 2131363920;
        public static int phoneView_phoneNumber_layout = 2131363921;
        public static int pnr = 2131363932;
        public static int pnrLayout = 2131363933;
        public static int print_boarding_pass_menu = 2131363955;
        public static int print_button = 2131363956;
        public static int progress = 2131363964;
        public static int progressBar = 2131363965;
        public static int pullToRefresh = 2131363980;
        public static int recyclerView = 2131364002;
        public static int renameTripButtonLayout = 2131364016;
        public static int renameTrip_button_submit = 2131364017;
        public static int renameTrip_layout_name = 2131364018;
        public static int renameTrip_textView_tripName = 2131364019;
        public static int renameTrip_toolbar_view = 2131364020;
        public static int retrieve_pnr_flbtn = 2131364027;
        public static int rightNotificationIcon = 2131364032;
        public static int rightNotificationText = 2131364033;
        public static int rootView = 2131364042;
        public static int samsung_pay_btn = 2131364054;
        public static int sign_in_flbtn = 2131364175;
        public static int slideUpButton = 2131364193;
        public static int smart_tunnel = 2131364202;
        public static int start_divider_image_plane = 2131364234;
        public static int textinput_layout = 2131364438;
        public static int textinput_layout_editText = 2131364439;
        public static int toolbar = 2131364479;
        public static int toolbar_myflights = 2131364485;
        public static int tripDate = 2131364531;
        public static int tripDetails = 2131364533;
        public static int tripImage = 2131364534;
        public static int tripListContextualMenu = 2131364536;
        public static int tripName = 2131364537;
        public static int tripPath = 2131364546;
        public static int tripReferenceNumber = 2131364547;
        public static int trip_date = 2131364548;
        public static int trip_depart_arrival_info = 2131364550;
        public static int trip_flight_no = 2131364553;
        public static int trip_image_background_gradient = 2131364556;
        public static int tsa_logo = 2131364609;
        public static int tv_bp_pax_name = 2131364615;
        public static int tv_bp_status = 2131364616;
        public static int tv_way_finder_title = 2131364708;
        public static int upperNotification = 2131364731;
        public static int wallet_layout = 2131364845;
        public static int way_finder_info_layout = 2131364848;

        private id() {
        }
    }

    public static final class integer {
        public static int SHARE_BP_PHONE_Max_length = 2131427329;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_add_trip = 2131558430;
        public static int activity_boarding_pass = 2131558439;
        public static int activity_boarding_pass_share_choose_flight = 2131558440;
        public static int activity_email_address = 2131558447;
        public static int activity_rename_trip = 2131558469;
        public static int boarding_pass_flight_item = 2131558498;
        public static int boarding_pass_way_finder_layout = 2131558499;
        public static int email_view = 2131558566;
        public static int floating_bp_layout = 2131558600;
        public static int footer_trips_list = 2131558601;
        public static int fragment_boarding_pass = 2131558602;
        public static int fragment_boarding_pass_container = 2131558603;
        public static int fragment_boarding_pass_multi_flight = 2131558604;
        public static int item_boarding_pass = 2131558659;
        public static int item_boarding_pass_flight_error = 2131558660;
        public static int item_boarding_pass_flight_error_mbp_disabled = 2131558661;
        public static int item_boarding_pass_passenger_error = 2131558662;
        public static int item_boarding_pass_share_choose_flight = 2131558663;
        public static int item_boarding_pass_share_choose_flight_passenger = 2131558664;
        public static int new_trip_item = 2131558850;
        public static int new_trip_list_fragment = 2131558851;
        public static int olci_share_bp_email_view = 2131558895;
        public static int phone_number_component_new = 2131558955;
        public static int text_input_layout_spinner = 2131559106;
        public static int trip_item_contextual_menu_dialog = 2131559116;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_rename_trip = 2131689480;
        public static int print_boardingpass_menu = 2131689486;

        private menu() {
        }
    }

    public static final class raw {
        public static int chauffeur_pickups_1 = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static int boarding_pass = 2131951677;
        public static int boarding_pass_seq = 2131951678;
        public static int boarding_pass_seq_error = 2131951679;
        public static int path_addcontact = 2131952364;
        public static int path_chauffeur_drive = 2131952366;
        public static int path_lmd = 2131952369;
        public static int rename_trip_skip_button = 2131952426;

        private string() {
        }
    }

    public static final class style {
        public static int BoardingPassErrorLabelTextMedium = 2132017465;
        public static int BoardingPassErrorLabelTextRegular = 2132017466;
        public static int BoardingPassLabelTextBold = 2132017468;
        public static int BoardingPassLabelTextRegular = 2132017470;
        public static int BoardingPassLabelValueBold = 2132017471;
        public static int BoardingPassLastUpdatedTime = 2132017472;
        public static int MyTripsFloatingActionButtonTheme = 2132017605;
        public static int MyTripsSmallFloatingActionButtonTheme = 2132017606;
        public static int Widget_AppCompat_Toolbar_UniversalEmirates_MyTrips = 2132018257;
        public static int emailInformationHeaderTextStyle = 2132018613;

        private style() {
        }
    }
}
