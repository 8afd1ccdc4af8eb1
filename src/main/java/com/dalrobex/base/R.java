package com.dalrobex.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int enter_from_bottom = 2130771996;
        public static int enter_from_left = 2130771997;
        public static int exit_to_bottom = 2130771999;
        public static int exit_to_right = 2130772001;
        public static int fade_in = 2130772008;
        public static int fade_out = 2130772010;
        public static int in_from_right = 2130772015;
        public static int out_to_left = 2130772034;
        public static int shake = 2130772038;

        private anim() {
        }
    }

    public static final class bool {
        public static int isTablet = 2131034119;

        private bool() {
        }
    }

    public static final class color {
        public static int EmiratesBrand = 2131099652;
        public static int MediumGrey = 2131099656;
        public static int background_overlay = 2131099714;
        public static int primary_background = 2131100824;
        public static int text_primary_orange = 2131100970;
        public static int toolbar_background = 2131100973;
        public static int white = 2131101030;

        private color() {
        }
    }

    public static final class dimen {
        public static int dialog_padding_top = 2131165444;
        public static int round_corner_value = 2131166606;
        public static int standard_layout_padding = 2131166703;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_back_red = 2131231614;
        public static int icn_chevron_down = 2131231916;
        public static int icn_delete_account_failure = 2131231942;
        public static int sw_grey_placeholder = 2131232745;

        private drawable() {
        }
    }

    public static final class font {
        public static int emirates_medium = 2131296259;
        public static int roboto_regular = 2131296276;

        private font() {
        }
    }

    public static final class id {
        public static int container = 2131362367;
        public static int dialog_message = 2131362477;
        public static int enable_webview_button = 2131362560;
        public static int insetsConsumer = 2131362943;
        public static int layoutChangesReceiver = 2131362989;
        public static int webview_disabled_layout = 2131364852;
        public static int webview_disabled_message = 2131364853;

        private id() {
        }
    }

    public static final class integer {
        public static int email_max_length = 2131427357;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_webview_disabled = 2131558487;
        public static int alert_message_base = 2131558494;
        public static int insets_receiver = 2131558643;
        public static int n_base_activity_view = 2131558833;

        private layout() {
        }
    }

    public static final class string {
        public static int action_back = 2131951655;
        public static int action_close = 2131951656;
        public static int alpha_numeric_validation = 2131951660;
        public static int alpha_numeric_validation_with_space = 2131951661;
        public static int alpha_validation = 2131951662;
        public static int alpha_validation_with_space = 2131951663;
        public static int choose_flight = 2131951711;
        public static int choose_seat = 2131951713;
        public static int emirates_host = 2131951784;
        public static int host_booking = 2131951889;
        public static int host_city_picker = 2131951890;
        public static int host_country_picker = 2131951891;
        public static int host_dynamic_feature = 2131951892;
        public static int host_ice_native = 2131951899;
        public static int host_meal_selections = 2131951901;
        public static int host_my_trips = 2131951903;
        public static int host_secure_webview = 2131951905;
        public static int js_bridge_on_deeplink_available_v1 = 2131951925;
        public static int js_bridge_on_deeplink_available_v2 = 2131951926;
        public static int js_bridge_on_webview_resumed_v1 = 2131951927;
        public static int js_bridge_on_webview_resumed_v2 = 2131951928;
        public static int modify_trip = 2131952215;
        public static int numeric_validation = 2131952307;
        public static int path_ibe_callback = 2131952368;
        public static int path_my_trips_callback = 2131952370;
        public static int path_prefix_overview = 2131952400;
        public static int path_prefix_pick = 2131952401;
        public static int path_seat_callback = 2131952413;
        public static int scheme = 2131952431;
        public static int title_activity_email_address = 2131952638;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogMessageStyle = 2132017161;
        public static int DialogStyle = 2132017506;
        public static int DialogWithTitle = 2132017510;
        public static int OptOutEdgeToEdgeEnforcement = 2132017616;
        public static int toolbar_style = 2132018787;

        private style() {
        }
    }
}
