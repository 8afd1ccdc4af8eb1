package com.dalrobex.ice;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int enter_from_right = 2130771998;

    public static int exit_to_left = 2130772000;

    private anim() {
    }
  }

  public static final class attr {
    public static int colorAccentVariant = 2130968885;

    public static int colorOnAccent = 2130968894;

    public static int colorOnAccentVariant = 2130968895;

    public static int colorOnPoster = 2130968901;

    public static int colorSeparator = 2130968934;

    private attr() {
    }
  }

  public static final class color {
    public static int black_50 = 2131099740;

    public static int black_500 = 2131099741;

    public static int black_900 = 2131099743;

    public static int black_alpha = 2131099744;

    public static int gray_dark = 2131099999;

    public static int gray_light = 2131100001;

    public static int gray_lightest = 2131100002;

    public static int ice_cabin_icon_inner = 2131100026;

    public static int ice_cabin_icon_outer = 2131100027;

    public static int ice_flight = 2131100028;

    public static int ice_language_radio_button = 2131100029;

    public static int ice_language_radio_default_color = 2131100030;

    public static int ice_language_subtitle_color = 2131100031;

    public static int ice_notification_overlay = 2131100033;

    public static int red_light = 2131100843;

    public static int red_medium = 2131100844;

    public static int yellow_medium = 2131101042;

    private color() {
    }
  }

  public static final class dimen {
    public static int ice_notification_height = 2131165589;

    public static int ice_notification_media_image_width = 2131165590;

    public static int ice_notification_movie_control_height = 2131165591;

    public static int ice_remo_track_title_margin_top = 2131165592;

    public static int ice_remote_media_control_margin_top = 2131165597;

    public static int ice_remote_track_subtitle_size = 2131165599;

    public static int ice_remote_track_title_size = 2131165600;

    public static int ice_trailer_image_margin_top = 2131165603;

    public static int movie_controls_end_margin = 2131166176;

    public static int movie_controls_start_margin = 2131166177;

    public static int movie_controls_top_margin = 2131166178;

    public static int movie_cover_top_margin = 2131166179;

    public static int movie_details_top_margin = 2131166180;

    public static int movie_minimize_top_margin = 2131166181;

    public static int movie_name_top_margin = 2131166182;

    public static int movie_status_bottom_margin = 2131166183;

    public static int movie_status_top_margin = 2131166184;

    public static int movie_volume_seek_top_margin = 2131166185;

    public static int now_playing_margin_top = 2131166417;

    public static int padding_32dp = 2131166563;

    public static int passenger_announcement_subtitle_top_margin = 2131166577;

    public static int passenger_announcement_title_top_margin = 2131166578;

    public static int size_48dp = 2131166658;

    public static int tab_min_width = 2131166726;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int airport_transfer_bg = 2131231194;

    public static int app_assets_icons_completed = 2131231213;

    public static int btn_primary = 2131231380;

    public static int create_playlist = 2131231426;

    public static int exo_close_bt = 2131231458;

    public static int flash_off = 2131231559;

    public static int flash_on = 2131231560;

    public static int games_category = 2131231570;

    public static int ic_arrow = 2131231601;

    public static int ic_arrow_back_accent = 2131231602;

    public static int ic_arrow_back_poster = 2131231604;

    public static int ic_brightness_off = 2131231624;

    public static int ic_brightness_on = 2131231625;

    public static int ic_call_attendant_off = 2131231633;

    public static int ic_call_attendant_on = 2131231634;

    public static int ic_chevron_end = 2131231641;

    public static int ic_chevron_right = 2131231642;

    public static int ic_close_black = 2131231649;

    public static int ic_ek = 2131231670;

    public static int ic_fast_forward = 2131231675;

    public static int ic_favorite_outline = 2131231676;

    public static int ic_heart = 2131231689;

    public static int ic_heart_outline = 2131231690;

    public static int ic_ice_movie_forward = 2131231691;

    public static int ic_ice_movie_rewind = 2131231694;

    public static int ic_ice_movie_subtitles_active = 2131231695;

    public static int ic_ice_movie_subtitles_inactive = 2131231696;

    public static int ic_info = 2131231702;

    public static int ic_loader = 2131231713;

    public static int ic_next_track = 2131231752;

    public static int ic_oval_green = 2131231758;

    public static int ic_pause_track = 2131231765;

    public static int ic_picture_placeholder = 2131231766;

    public static int ic_plane = 2131231768;

    public static int ic_play_track = 2131231773;

    public static int ic_playlist = 2131231774;

    public static int ic_prev_track = 2131231776;

    public static int ic_read_light_off = 2131231780;

    public static int ic_read_light_on = 2131231781;

    public static int ic_rewind = 2131231788;

    public static int ic_search = 2131231790;

    public static int ic_settings = 2131231813;

    public static int ic_subtitles = 2131231817;

    public static int ic_volume_max = 2131231833;

    public static int ic_volume_min = 2131231834;

    public static int ice_logo = 2131231844;

    public static int ice_movie_subtitle_selector = 2131231845;

    public static int ice_remote_maximize_ripple_effect_border_less_40dp = 2131231846;

    public static int ice_remote_minimize_ripple_effect_border_less_30dp = 2131231847;

    public static int ice_remote_notification_ripple_effect_border_less_20dp = 2131231848;

    public static int ice_remote_notification_ripple_effect_border_less_30dp = 2131231849;

    public static int ice_remote_seek_panel_ripple_effect_border_less_30dp = 2131231850;

    public static int icn_ice_remote_close = 2131231969;

    public static int icn_skip_backward = 2131232069;

    public static int icn_skip_forward = 2131232070;

    public static int img_placeholder_movie = 2131232260;

    public static int img_placeholder_movie_featured = 2131232261;

    public static int movies_category = 2131232544;

    public static int music_category = 2131232582;

    public static int progress_indicator = 2131232672;

    public static int radio_podcasts_category = 2131232674;

    public static int seekbar_background = 2131232700;

    public static int seekbar_foreground = 2131232701;

    public static int seekbar_time_lapse_style = 2131232702;

    public static int seekbar_time_lapse_thumb_style = 2131232703;

    public static int seekbar_volume_background = 2131232704;

    public static int seekbar_volume_foreground = 2131232705;

    public static int seekbar_volume_style = 2131232706;

    public static int seekbar_volume_thumb_style = 2131232707;

    public static int sync_screen = 2131232767;

    public static int tvshows_category = 2131232796;

    public static int welcome_to_ice = 2131232801;

    private drawable() {
    }
  }

  public static final class font {
    public static int emirates_bold = 2131296256;

    private font() {
    }
  }

  public static final class id {
    public static int exo_close = 2131362599;

    public static int search = 2131364106;

    public static int video_view = 2131364790;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_player = 2131558467;

    public static int exo_playback_control_view = 2131558571;

    private layout() {
    }
  }

  public static final class menu {
    public static int search = 2131689489;

    private menu() {
    }
  }

  public static final class string {
    public static int action_search = 2131951658;

    public static int connect_to_onair_wi_fi = 2131951741;

    public static int enjoy_your_personal_playlist_on_your_seatback_screen = 2131951786;

    public static int get_you_playlist_and_pair_with_your_seatback_screen = 2131951875;

    public static int how_to_sync_title = 2131951912;

    public static int only_available_on_boeing_777_aircraft = 2131952309;

    public static int please_enter_the_4_digit_code_displayed_on_your_seatback = 2131952418;

    public static int step_1 = 2131952466;

    public static int step_2 = 2131952467;

    public static int step_3 = 2131952468;

    public static int text_show_less = 2131952632;

    public static int text_show_more = 2131952633;

    private string() {
    }
  }

  public static final class style {
    public static int ice_remote_control_language_selection = 2132018634;

    public static int ice_remote_control_language_selection_content = 2132018635;

    public static int ice_remote_control_language_selection_subtitle = 2132018636;

    public static int ice_remote_control_language_selection_title = 2132018637;

    private style() {
    }
  }
}
