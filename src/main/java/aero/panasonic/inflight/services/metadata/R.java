package aero.panasonic.inflight.services.metadata;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha=2130968639;
        public static int coordinatorLayoutStyle=2130968978;
        public static int font=2130969230;
        public static int fontProviderAuthority=2130969232;
        public static int fontProviderCerts=2130969233;
        public static int fontProviderFetchStrategy=2130969235;
        public static int fontProviderFetchTimeout=2130969236;
        public static int fontProviderPackage=2130969237;
        public static int fontProviderQuery=2130969238;
        public static int fontStyle=2130969240;
        public static int fontVariationSettings=2130969241;
        public static int fontWeight=2130969242;
        public static int keylines=2130969407;
        public static int layout_anchor=2130969426;
        public static int layout_anchorGravity=2130969427;
        public static int layout_behavior=2130969428;
        public static int layout_dodgeInsetEdges=2130969477;
        public static int layout_insetEdge=2130969487;
        public static int layout_keyline=2130969488;
        public static int statusBarBackground=2130970090;
        public static int ttcIndex=2130970360;

        private attr() {}
    }
    public static final class color {
        public static int notification_action_color_filter=2131100781;
        public static int notification_icon_bg_color=2131100794;
        public static int notification_material_background_media_default_color=2131100795;
        public static int primary_text_default_material_dark=2131100830;
        public static int ripple_material_light=2131100851;
        public static int secondary_text_default_material_dark=2131100862;
        public static int secondary_text_default_material_light=2131100863;

        private color() {}
    }
    public static final class dimen {
        public static int compat_button_inset_horizontal_material=2131165368;
        public static int compat_button_inset_vertical_material=2131165369;
        public static int compat_button_padding_horizontal_material=2131165370;
        public static int compat_button_padding_vertical_material=2131165371;
        public static int compat_control_corner_material=2131165372;
        public static int compat_notification_large_icon_max_height=2131165373;
        public static int compat_notification_large_icon_max_width=2131165374;
        public static int notification_action_icon_size=2131166397;
        public static int notification_action_text_size=2131166398;
        public static int notification_big_circle_margin=2131166399;
        public static int notification_content_margin_start=2131166400;
        public static int notification_large_icon_height=2131166404;
        public static int notification_large_icon_width=2131166405;
        public static int notification_main_column_padding_top=2131166406;
        public static int notification_media_narrow_margin=2131166407;
        public static int notification_right_icon_size=2131166408;
        public static int notification_right_side_padding_top=2131166409;
        public static int notification_small_icon_background_padding=2131166412;
        public static int notification_small_icon_size_as_large=2131166413;
        public static int notification_subtext_size=2131166414;
        public static int notification_top_pad=2131166415;
        public static int notification_top_pad_large_text=2131166416;

        private dimen() {}
    }
    public static final class drawable {
        public static int notification_action_background=2131232615;
        public static int notification_bg=2131232616;
        public static int notification_bg_low=2131232617;
        public static int notification_bg_low_normal=2131232618;
        public static int notification_bg_low_pressed=2131232619;
        public static int notification_bg_normal=2131232620;
        public static int notification_bg_normal_pressed=2131232621;
        public static int notification_icon_background=2131232622;
        public static int notification_template_icon_bg=2131232624;
        public static int notification_template_icon_low_bg=2131232625;
        public static int notification_tile_bg=2131232626;
        public static int notify_panel_notification_icon_bg=2131232627;

        private drawable() {}
    }
    public static final class id {
        public static int action0=2131361867;
        public static int action_container=2131361886;
        public static int action_divider=2131361889;
        public static int action_image=2131361892;
        public static int action_text=2131361909;
        public static int actions=2131361919;
        public static int async=2131362002;
        public static int blocking=2131362077;
        public static int bottom=2131362120;
        public static int cancel_action=2131362196;
        public static int chronometer=2131362306;
        public static int end=2131362561;
        public static int end_padder=2131362566;
        public static int forever=2131362756;
        public static int icon=2131362884;
        public static int icon_group=2131362887;
        public static int info=2131362924;
        public static int italic=2131362952;
        public static int left=2131362993;
        public static int line1=2131363034;
        public static int line3=2131363035;
        public static int media_actions=2131363437;
        public static int none=2131363596;
        public static int normal=2131363597;
        public static int notification_background=2131363602;
        public static int notification_main_column=2131363614;
        public static int notification_main_column_container=2131363615;
        public static int right=2131364031;
        public static int right_icon=2131364035;
        public static int right_side=2131364036;
        public static int start=2131364229;
        public static int status_bar_latest_event_content=2131364244;
        public static int tag_transition_group=2131364385;
        public static int tag_unhandled_key_event_manager=2131364388;
        public static int tag_unhandled_key_listeners=2131364389;
        public static int text=2131364407;
        public static int text2=2131364409;
        public static int time=2131364461;
        public static int title=2131364465;
        public static int top=2131364493;

        private id() {}
    }
    public static final class integer {
        public static int cancel_button_image_alpha=2131427348;
        public static int status_bar_notification_info_maxnum=2131427441;

        private integer() {}
    }
    public static final class layout {
        public static int notification_action=2131558854;
        public static int notification_action_tombstone=2131558855;
        public static int notification_media_action=2131558857;
        public static int notification_media_cancel_action=2131558858;
        public static int notification_template_big_media=2131558860;
        public static int notification_template_big_media_custom=2131558861;
        public static int notification_template_big_media_narrow=2131558862;
        public static int notification_template_big_media_narrow_custom=2131558863;
        public static int notification_template_custom_big=2131558864;
        public static int notification_template_icon_group=2131558865;
        public static int notification_template_lines_media=2131558866;
        public static int notification_template_media=2131558867;
        public static int notification_template_media_custom=2131558868;
        public static int notification_template_part_chronometer=2131558869;
        public static int notification_template_part_time=2131558870;

        private layout() {}
    }
    public static final class string {
        public static int status_bar_notification_info_overflow=2131952465;

        private string() {}
    }
    public static final class style {
        public static int TextAppearance_Compat_Notification=2132017841;
        public static int TextAppearance_Compat_Notification_Info=2132017842;
        public static int TextAppearance_Compat_Notification_Info_Media=2132017843;
        public static int TextAppearance_Compat_Notification_Line2=2132017844;
        public static int TextAppearance_Compat_Notification_Line2_Media=2132017845;
        public static int TextAppearance_Compat_Notification_Media=2132017846;
        public static int TextAppearance_Compat_Notification_Time=2132017847;
        public static int TextAppearance_Compat_Notification_Time_Media=2132017848;
        public static int TextAppearance_Compat_Notification_Title=2132017849;
        public static int TextAppearance_Compat_Notification_Title_Media=2132017850;
        public static int Widget_Compat_NotificationActionContainer=2132018259;
        public static int Widget_Compat_NotificationActionText=2132018260;
        public static int Widget_Support_CoordinatorLayout=2132018569;

        private style() {}
    }
    public static final class styleable {
        public static int[] ColorStateListItem={
        16843173, 16843551, 16844359, 2130968639,
        2130969408
        };
        public static int ColorStateListItem_alpha=3;
        public static int ColorStateListItem_android_alpha=1;
        public static int ColorStateListItem_android_color=0;
        public static int ColorStateListItem_android_lStar=2;
        public static int ColorStateListItem_lStar=4;
        public static int[] CoordinatorLayout={
        2130969407, 2130970090
        };
        public static int[] CoordinatorLayout_Layout={
        16842931, 2130969426, 2130969427, 2130969428,
        2130969477, 2130969487, 2130969488
        };
        public static int CoordinatorLayout_Layout_android_layout_gravity=0;
        public static int CoordinatorLayout_Layout_layout_anchor=1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity=2;
        public static int CoordinatorLayout_Layout_layout_behavior=3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges=4;
        public static int CoordinatorLayout_Layout_layout_insetEdge=5;
        public static int CoordinatorLayout_Layout_layout_keyline=6;
        public static int CoordinatorLayout_keylines=0;
        public static int CoordinatorLayout_statusBarBackground=1;
        public static int[] FontFamily={
        2130969232, 2130969233, 2130969234, 2130969235,
        2130969236, 2130969237, 2130969238, 2130969239
        };
        public static int FontFamilyFont_android_font=0;
        public static int FontFamilyFont_android_fontStyle=2;
        public static int FontFamilyFont_android_fontVariationSettings=4;
        public static int FontFamilyFont_android_fontWeight=1;
        public static int FontFamilyFont_android_ttcIndex=3;
        public static int[] FontFamilyFont={
        16844082, 16844083, 16844095, 16844143,
        16844144, 2130969230, 2130969240, 2130969241,
        2130969242, 2130970360
        };
        public static int FontFamilyFont_font=5;
        public static int FontFamilyFont_fontStyle=6;
        public static int FontFamilyFont_fontVariationSettings=7;
        public static int FontFamilyFont_fontWeight=8;
        public static int FontFamilyFont_ttcIndex=9;
        public static int FontFamily_fontProviderAuthority=0;
        public static int FontFamily_fontProviderCerts=1;
        public static int FontFamily_fontProviderFallbackQuery=2;
        public static int FontFamily_fontProviderFetchStrategy=3;
        public static int FontFamily_fontProviderFetchTimeout=4;
        public static int FontFamily_fontProviderPackage=5;
        public static int FontFamily_fontProviderQuery=6;
        public static int FontFamily_fontProviderSystemFontFamily=7;
        public static int[] GradientColor={
        16843165, 16843166, 16843169, 16843170,
        16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051
        };
        public static int GradientColorItem_android_color=0;
        public static int GradientColorItem_android_offset=1;
        public static int[] GradientColorItem={
        16843173, 16844052
        };
        public static int GradientColor_android_centerColor=7;
        public static int GradientColor_android_centerX=3;
        public static int GradientColor_android_centerY=4;
        public static int GradientColor_android_endColor=1;
        public static int GradientColor_android_endX=10;
        public static int GradientColor_android_endY=11;
        public static int GradientColor_android_gradientRadius=5;
        public static int GradientColor_android_startColor=0;
        public static int GradientColor_android_startX=8;
        public static int GradientColor_android_startY=9;
        public static int GradientColor_android_tileMode=6;
        public static int GradientColor_android_type=2;

        private styleable() {}
    }
}
