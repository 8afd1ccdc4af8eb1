/*
 * Holds public static int constants grouped into nested classes by kind: animations, a boolean,
 * colors, dimensions, drawables, fonts, ids, an integer, layouts, strings and styles. Code reads
 * them as static fields such as CenteredContentMeasurePolicy.Anim.fade_in; nothing here computes
 * or checks a value, and no class here can be instantiated from outside.
 */
package com.google.internal;

public final class CenteredContentMeasurePolicy {

    /**
     * Animation constants; the fields are static but not final, so an assignment anywhere changes
     * the value every reader sees.
     */
    public static final class Anim {
        public static int enter_from_bottom = 2130771996;
        public static int enter_from_left = 2130771997;
        public static int exit_to_bottom = 2130771999;
        public static int exit_to_right = 2130772001;
        public static int fade_in = 2130772008;
        public static int fade_out = 2130772010;
        public static int in_from_right = 2130772015;
        public static int out_to_left = 2130772034;
        public static int shake = 2130772038;

        /**
         * Private so no code outside the enclosing class can create an instance; the holder
         * carries only static fields.
         */
        private Anim() {
        }
    }

    /**
     * Holds a single constant, isTablet, whose type is int rather than boolean.
     */
    public static final class Bool {
        public static int isTablet = 2131034119;

        private Bool() {
        }
    }

    /**
     * Color constants, each read directly as a static int with no lookup or validation in this
     * class.
     */
    public static final class Color {
        public static int EmiratesBrand = 2131099652;
        public static int MediumGrey = 2131099656;
        public static int background_overlay = 2131099714;
        public static int primary_background = 2131100812;
        public static int text_primary_orange = 2131100958;
        public static int toolbar_background = 2131100961;
        public static int white = 2131101018;

        private Color() {
        }
    }

    public static final class Dimen {
        public static int dialog_padding_top = 2131165444;
        public static int round_corner_value = 2131166599;
        public static int standard_layout_padding = 2131166696;

        private Dimen() {
        }
    }

    public static final class Drawable {
        public static int ic_back_red = 2131231598;
        public static int icn_chevron_down = 2131231900;
        public static int icn_delete_account_failure = 2131231926;
        public static int sw_grey_placeholder = 2131232724;

        private Drawable() {
        }
    }

    public static final class Font {
        public static int emirates_medium = 2131296259;
        public static int roboto_regular = 2131296276;

        private Font() {
        }
    }

    /**
     * View id constants; the seven values differ from one another, so each field picks out a
     * different id.
     */
    public static final class Id {
        public static int container = 2131362357;
        public static int dialog_message = 2131362467;
        public static int enable_webview_button = 2131362550;
        public static int insetsConsumer = 2131362927;
        public static int layoutChangesReceiver = 2131362973;
        public static int webview_disabled_layout = 2131364831;
        public static int webview_disabled_message = 2131364832;

        private Id() {
        }
    }

    /**
     * Named Integers rather than Integer, so inside this file java.lang.Integer is not shadowed by
     * the nested class.
     */
    public static final class Integers {
        public static int email_max_length = 2131427357;

        private Integers() {
        }
    }

    public static final class Layout {
        public static int activity_webview_disabled = 2131558487;
        public static int alert_message_base = 2131558494;
        public static int insets_receiver = 2131558642;
        public static int n_base_activity_view = 2131558825;

        private Layout() {
        }
    }

    /**
     * Like Integers, the name keeps java.lang.String unshadowed here; the validation, host, path
     * and scheme entries are ints, not text.
     */
    public static final class Strings {
        public static int action_back = 2131951655;
        public static int action_close = 2131951656;
        public static int alpha_numeric_validation = 2131951660;
        public static int alpha_numeric_validation_with_space = 2131951661;
        public static int alpha_validation = 2131951662;
        public static int alpha_validation_with_space = 2131951663;
        public static int choose_flight = 2131951715;
        public static int choose_seat = 2131951717;
        public static int emirates_host = 2131951787;
        public static int host_booking = 2131951888;
        public static int host_city_picker = 2131951889;
        public static int host_country_picker = 2131951890;
        public static int host_dynamic_feature = 2131951891;
        public static int host_ice_native = 2131951898;
        public static int host_meal_selections = 2131951900;
        public static int host_my_trips = 2131951902;
        public static int modify_trip = 2131952187;
        public static int numeric_validation = 2131952279;
        public static int path_prefix_overview = 2131952366;
        public static int path_prefix_pick = 2131952367;
        public static int scheme = 2131952394;
        public static int title_activity_email_address = 2131952602;

        private Strings() {
        }
    }

    /**
     * Style constants; as with the other holders, the fields lack final, so they can be
     * reassigned.
     */
    public static final class Style {
        public static int AlertDialogMessageStyle = 2132017161;
        public static int DialogStyle = 2132017506;
        public static int DialogWithTitle = 2132017510;
        public static int OptOutEdgeToEdgeEnforcement = 2132017616;
        public static int toolbar_style = 2132018783;

        private Style() {
        }
    }

    /**
     * Keeps the outer class from being instantiated; it only groups the nested holders.
     */
    private CenteredContentMeasurePolicy() {
    }
}
