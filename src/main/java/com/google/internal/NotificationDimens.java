/*
 * Groups fixed integer identifiers as static fields of the nested Dimen class, each named for a
 * layout dimension. Both constructors are private, so neither class can be created and the fields
 * are read through the class name only.
 */
package com.google.internal;

public final class NotificationDimens
{
    private NotificationDimens() {
    }
    
    public static final class Dimen
    {
        /**
         * These fields are static but not final, so any code can assign a new value and every
         * later reader sees it; none of the shown code assigns them.
         */
        public static int compat_button_inset_horizontal_material = 2131165368;
        public static int compat_button_inset_vertical_material = 2131165369;
        public static int compat_button_padding_horizontal_material = 2131165370;
        public static int compat_button_padding_vertical_material = 2131165371;
        public static int compat_control_corner_material = 2131165372;
        public static int compat_notification_large_icon_max_height = 2131165373;
        public static int compat_notification_large_icon_max_width = 2131165374;
        /**
         * The values do not continue from the block above: this group starts at a higher number,
         * and there are gaps within it.
         */
        public static int mapbox_defaultMultiTapMovementThreshold = 2131166073;
        public static int mapbox_defaultScaleSpanSinceStartThreshold = 2131166074;
        public static int mapbox_defaultShovePixelThreshold = 2131166075;
        public static int mapbox_internalMinSpan23 = 2131166081;
        public static int mapbox_internalMinSpan24 = 2131166082;
        public static int notification_action_icon_size = 2131166390;
        public static int notification_action_text_size = 2131166391;
        public static int notification_big_circle_margin = 2131166392;
        public static int notification_content_margin_start = 2131166393;
        public static int notification_large_icon_height = 2131166397;
        public static int notification_large_icon_width = 2131166398;
        public static int notification_main_column_padding_top = 2131166399;
        public static int notification_media_narrow_margin = 2131166400;
        public static int notification_right_icon_size = 2131166401;
        public static int notification_right_side_padding_top = 2131166402;
        public static int notification_small_icon_background_padding = 2131166405;
        public static int notification_small_icon_size_as_large = 2131166406;
        public static int notification_subtext_size = 2131166407;
        public static int notification_top_pad = 2131166408;
        public static int notification_top_pad_large_text = 2131166409;
        
        /**
         * Private, so Dimen serves only as a holder for the static fields.
         */
        private Dimen() {
        }
    }
}
