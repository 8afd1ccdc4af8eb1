package coil.base;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968639;

        public static int font = 2130969230;

        public static int fontProviderAuthority = 2130969232;

        public static int fontProviderCerts = 2130969233;

        public static int fontProviderFetchStrategy = 2130969235;

        public static int fontProviderFetchTimeout = 2130969236;

        public static int fontProviderPackage = 2130969237;

        public static int fontProviderQuery = 2130969238;

        public static int fontProviderSystemFontFamily = 2130969239;

        public static int fontStyle = 2130969240;

        public static int fontVariationSettings = 2130969241;

        public static int fontWeight = 2130969242;

        public static int lStar = 2130969408;

        public static int nestedScrollViewStyle = 2130969768;

        public static int queryPatterns = 2130969887;

        public static int shortcutMatchRequired = 2130969996;

        public static int ttcIndex = 2130970360;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099706;

        public static int androidx_core_secondary_text_default_material_light = 2131099707;

        public static int notification_action_color_filter = 2131100781;

        public static int notification_icon_bg_color = 2131100794;

        public static int ripple_material_light = 2131100851;

        public static int secondary_text_default_material_light = 2131100863;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165368;

        public static int compat_button_inset_vertical_material = 2131165369;

        public static int compat_button_padding_horizontal_material = 2131165370;

        public static int compat_button_padding_vertical_material = 2131165371;

        public static int compat_control_corner_material = 2131165372;

        public static int compat_notification_large_icon_max_height = 2131165373;

        public static int compat_notification_large_icon_max_width = 2131165374;

        public static int notification_action_icon_size = 2131166397;

        public static int notification_action_text_size = 2131166398;

        public static int notification_big_circle_margin = 2131166399;

        public static int notification_content_margin_start = 2131166400;

        public static int notification_large_icon_height = 2131166404;

        public static int notification_large_icon_width = 2131166405;

        public static int notification_main_column_padding_top = 2131166406;

        public static int notification_media_narrow_margin = 2131166407;

        public static int notification_right_icon_size = 2131166408;

        public static int notification_right_side_padding_top = 2131166409;

        public static int notification_small_icon_background_padding = 2131166412;

        public static int notification_small_icon_size_as_large = 2131166413;

        public static int notification_subtext_size = 2131166414;

        public static int notification_top_pad = 2131166415;

        public static int notification_top_pad_large_text = 2131166416;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int abc_vector_test = 2131231187;

        public static int ic_100tb = 2131231591;

        public static int notification_action_background = 2131232615;

        public static int notification_bg = 2131232616;

        public static int notification_bg_low = 2131232617;

        public static int notification_bg_low_normal = 2131232618;

        public static int notification_bg_low_pressed = 2131232619;

        public static int notification_bg_normal = 2131232620;

        public static int notification_bg_normal_pressed = 2131232621;

        public static int notification_icon_background = 2131232622;

        public static int notification_template_icon_bg = 2131232624;

        public static int notification_template_icon_low_bg = 2131232625;

        public static int notification_tile_bg = 2131232626;

        public static int notify_panel_notification_icon_bg = 2131232627;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361832;

        public static int accessibility_custom_action_0 = 2131361833;

        public static int accessibility_custom_action_1 = 2131361834;

        public static int accessibility_custom_action_10 = 2131361835;

        public static int accessibility_custom_action_11 = 2131361836;

        public static int accessibility_custom_action_12 = 2131361837;

        public static int accessibility_custom_action_13 = 2131361838;

        public static int accessibility_custom_action_14 = 2131361839;

        public static int accessibility_custom_action_15 = 2131361840;

        public static int accessibility_custom_action_16 = 2131361841;

        public static int accessibility_custom_action_17 = 2131361842;

        public static int accessibility_custom_action_18 = 2131361843;

        public static int accessibility_custom_action_19 = 2131361844;

        public static int accessibility_custom_action_2 = 2131361845;

        public static int accessibility_custom_action_20 = 2131361846;

        public static int accessibility_custom_action_21 = 2131361847;

        public static int accessibility_custom_action_22 = 2131361848;

        public static int accessibility_custom_action_23 = 2131361849;

        public static int accessibility_custom_action_24 = 2131361850;

        public static int accessibility_custom_action_25 = 2131361851;

        public static int accessibility_custom_action_26 = 2131361852;

        public static int accessibility_custom_action_27 = 2131361853;

        public static int accessibility_custom_action_28 = 2131361854;

        public static int accessibility_custom_action_29 = 2131361855;

        public static int accessibility_custom_action_3 = 2131361856;

        public static int accessibility_custom_action_30 = 2131361857;

        public static int accessibility_custom_action_31 = 2131361858;

        public static int accessibility_custom_action_4 = 2131361859;

        public static int accessibility_custom_action_5 = 2131361860;

        public static int accessibility_custom_action_6 = 2131361861;

        public static int accessibility_custom_action_7 = 2131361862;

        public static int accessibility_custom_action_8 = 2131361863;

        public static int accessibility_custom_action_9 = 2131361864;

        public static int action_container = 2131361886;

        public static int action_divider = 2131361889;

        public static int action_image = 2131361892;

        public static int action_text = 2131361909;

        public static int actions = 2131361919;

        public static int async = 2131362002;

        public static int blocking = 2131362077;

        public static int chronometer = 2131362306;

        public static int coil_request_manager = 2131362334;

        public static int dialog_button = 2131362476;

        public static int forever = 2131362756;

        public static int icon = 2131362884;

        public static int icon_group = 2131362887;

        public static int info = 2131362924;

        public static int italic = 2131362952;

        public static int line1 = 2131363034;

        public static int line3 = 2131363035;

        public static int normal = 2131363597;

        public static int notification_background = 2131363602;

        public static int notification_main_column = 2131363614;

        public static int notification_main_column_container = 2131363615;

        public static int right_icon = 2131364035;

        public static int right_side = 2131364036;

        public static int tag_accessibility_actions = 2131364369;

        public static int tag_accessibility_clickable_spans = 2131364370;

        public static int tag_accessibility_heading = 2131364371;

        public static int tag_accessibility_pane_title = 2131364372;

        public static int tag_on_apply_window_listener = 2131364375;

        public static int tag_on_receive_content_listener = 2131364376;

        public static int tag_on_receive_content_mime_types = 2131364377;

        public static int tag_screen_reader_focusable = 2131364381;

        public static int tag_state_description = 2131364384;

        public static int tag_transition_group = 2131364385;

        public static int tag_unhandled_key_event_manager = 2131364388;

        public static int tag_unhandled_key_listeners = 2131364389;

        public static int tag_window_insets_animation_callback = 2131364390;

        public static int text = 2131364407;

        public static int text2 = 2131364409;

        public static int time = 2131364461;

        public static int title = 2131364465;

        public static int view_tree_lifecycle_owner = 2131364817;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427441;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558534;

        public static int notification_action = 2131558854;

        public static int notification_action_tombstone = 2131558855;

        public static int notification_template_custom_big = 2131558864;

        public static int notification_template_icon_group = 2131558865;

        public static int notification_template_part_chronometer = 2131558869;

        public static int notification_template_part_time = 2131558870;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952465;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification_Info = 2132017842;

        public static int TextAppearance_Compat_Notification_Line2 = 2132017844;

        public static int TextAppearance_Compat_Notification_Time = 2132017847;

        public static int TextAppearance_Compat_Notification_Title = 2132017849;

        public static int Widget_Compat_NotificationActionContainer = 2132018259;

        public static int Widget_Compat_NotificationActionText = 2132018260;

        public static int TextAppearance_Compat_Notification = 2132017841;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AnimatedStateListDrawableCompat = {16843036, 16843156, 16843157,
                16843158, 16843532, 16843533};

        public static int AnimatedStateListDrawableCompat_android_constantSize = 3;

        public static int AnimatedStateListDrawableCompat_android_dither = 0;

        public static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;

        public static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;

        public static int AnimatedStateListDrawableCompat_android_variablePadding = 2;

        public static int AnimatedStateListDrawableCompat_android_visible = 1;

        public static int[] AnimatedStateListDrawableItem = {16842960, 16843161};

        public static int AnimatedStateListDrawableItem_android_drawable = 1;

        public static int AnimatedStateListDrawableItem_android_id = 0;

        public static int[] AnimatedStateListDrawableTransition = {16843161, 16843849, 16843850,
                16843851};

        public static int AnimatedStateListDrawableTransition_android_drawable = 0;

        public static int AnimatedStateListDrawableTransition_android_fromId = 2;

        public static int AnimatedStateListDrawableTransition_android_reversible = 3;

        public static int AnimatedStateListDrawableTransition_android_toId = 1;

        public static int[] Capability = {2130969887, 2130969996};

        public static int Capability_queryPatterns = 0;

        public static int Capability_shortcutMatchRequired = 1;

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968639,
                2130969408};

        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_color = 0;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;

        public static int[] FontFamily = {2130969232, 2130969233,
                2130969234, 2130969235,
                2130969236, 2130969237, 2130969238,
                2130969239};

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFallbackQuery = 2;

        public static int FontFamily_fontProviderFetchStrategy = 3;

        public static int FontFamily_fontProviderFetchTimeout = 4;

        public static int FontFamily_fontProviderPackage = 5;

        public static int FontFamily_fontProviderQuery = 6;

        public static int FontFamily_fontProviderSystemFontFamily = 7;

        public static int[] FontFamilyFont = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969230,
            2130969240,
            2130969241,
            2130969242,
            2130970360
        };

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        public static int[] GradientColor = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int[] GradientColorItem = {16843173, 16844052};

        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;

        public static int[] StateListDrawable = {16843036, 16843156, 16843157, 16843158,
                16843532, 16843533};

        public static int StateListDrawable_android_constantSize = 3;

        public static int StateListDrawable_android_dither = 0;

        public static int StateListDrawable_android_enterFadeDuration = 4;

        public static int StateListDrawable_android_exitFadeDuration = 5;

        public static int StateListDrawable_android_variablePadding = 2;

        public static int StateListDrawable_android_visible = 1;

        public static int[] StateListDrawableItem = {16843161};

        public static int StateListDrawableItem_android_drawable = 0;

        private styleable() {
        }
    }
}
