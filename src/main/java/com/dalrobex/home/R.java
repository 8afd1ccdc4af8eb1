package com.dalrobex.home;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int new_flash_entry = 2130772031;
        public static int new_flash_entry_rtl = 2130772032;
        public static int new_flash_exit = 2130772033;

        private anim() {
        }
    }

    public static final class color {
        public static int aircraft_selector_background = 2131099692;
        public static int aircraft_tab_selected_background = 2131099693;
        public static int aircraft_tab_selected_background_shadow_1 = 2131099694;
        public static int aircraft_tab_selected_background_shadow_2 = 2131099695;
        public static int aircraft_tab_selected_text = 2131099696;
        public static int aircraft_tab_unselected_text = 2131099697;
        public static int cabin_class_title = 2131099791;
        public static int extra_text_color = 2131099953;
        public static int home_background_image_gradient = 2131100021;
        public static int news_update_text = 2131100778;
        public static int page_indicator_selected_color = 2131100810;
        public static int page_indicator_unselected_color = 2131100811;
        public static int toolbar_home_background = 2131100974;
        public static int toolbar_home_background_with_trips = 2131100975;
        public static int toolbar_home_hamburger = 2131100977;
        public static int toolbar_home_hamburger_with_trips = 2131100978;

        private color() {
        }
    }

    public static final class dimen {
        public static int action_item_height = 2131165266;
        public static int action_item_horizontal_margin_internal = 2131165267;
        public static int action_item_horizontal_padding = 2131165268;
        public static int action_item_start_peek_offset = 2131165269;
        public static int action_item_vertical_margin = 2131165270;
        public static int aircraft_indicator_height = 2131165286;
        public static int aircraft_indicator_margin = 2131165287;
        public static int cabin_class_card_bottom_margin = 2131165333;
        public static int cabin_class_card_corner_radius = 2131165334;
        public static int cabin_class_card_height = 2131165335;
        public static int cabin_class_card_horizontal_margin = 2131165336;
        public static int cabin_class_card_peek_offset = 2131165337;
        public static int cabin_class_card_width = 2131165338;
        public static int default_normal_margin = 2131165391;
        public static int default_small_margin = 2131165393;
        public static int extras_image_height = 2131165505;
        public static int extras_image_width = 2131165506;
        public static int fleet_information_header_top_margin = 2131165534;
        public static int greetings_message_right_padding = 2131165559;
        public static int greetings_message_text_size = 2131165560;
        public static int greetings_message_vertical_padding = 2131165561;
        public static int header_top_margin = 2131165565;
        public static int indicator_size = 2131165606;
        public static int news_panel_height = 2131166391;
        public static int page_indicator_height = 2131166572;
        public static int regular_card_bottom_padding = 2131166601;
        public static int regular_card_top_padding = 2131166602;
        public static int section_top_padding = 2131166635;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int aircraft_selector_background = 2131231191;
        public static int aircraft_tab_background = 2131231192;
        public static int aircraft_tab_selected_background = 2131231193;
        public static int default_pager_dot = 2131231430;
        public static int dining_exp_small = 2131231439;
        public static int dining_refreshed = 2131231440;
        public static int home_guest_banner = 2131231583;
        public static int home_toolbar_header = 2131231585;
        public static int ic_airplane_seat = 2131231598;
        public static int ic_bell_notification = 2131231618;
        public static int ic_checked_baggage = 2131231639;
        public static int ic_close_black = 2131231649;
        public static int ic_see_all_fares = 2131231795;
        public static int ice_exp_refreshed = 2131231841;
        public static int ice_exp_small = 2131231842;
        public static int icn_airport_transfers = 2131231860;
        public static int icn_car = 2131231882;
        public static int icn_hotel = 2131231968;
        public static int icn_plane = 2131232022;
        public static int icn_return_journey = 2131232052;
        public static int icn_tours_attractions = 2131232239;
        public static int plane_icn_small = 2131232662;
        public static int rectangle_background = 2131232675;
        public static int selected_pager_dot = 2131232708;
        public static int tab_pager_selector = 2131232768;
        public static int tier_blue = 2131232770;
        public static int tier_gold = 2131232771;
        public static int tier_indicator_stack = 2131232772;
        public static int tier_io = 2131232773;
        public static int tier_platinum = 2131232774;
        public static int tier_silver = 2131232775;
        public static int trips_selected_pager_dot = 2131232794;
        public static int trips_tab_pager_selector = 2131232795;
        public static int upgrade_card_image = 2131232797;

        private drawable() {
        }
    }

    public static final class id {
        public static int home_compose_view = 2131362859;
        public static int menu_notification = 2131363445;
        public static int news_update = 2131363577;
        public static int news_update_close_icn = 2131363578;
        public static int news_update_content = 2131363579;
        public static int news_update_info_icn = 2131363580;
        public static int news_update_panel = 2131363581;
        public static int toolbar_home_refresh = 2131364484;

        private id() {
        }
    }

    public static final class layout {
        public static int home_fragment_refresh = 2131558634;
        public static int news_update_panel_view = 2131558852;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_home = 2131689477;

        private menu() {
        }
    }

    public static final class string {
        public static int tag_move_upward_when_offline = 2131952623;

        private string() {
        }
    }

    public static final class style {
        public static int NewsUpdateText = 2132017609;
        public static int aircraft_tab_text_selected = 2132018574;
        public static int aircraft_tab_text_unselected = 2132018575;
        public static int cabin_class_title = 2132018590;

        private style() {
        }
    }
}
