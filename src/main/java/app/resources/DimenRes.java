/*
 * Holds one int constant per named entry, as non-final static fields read by name from code. The
 * entries are named for animation durations and delays, motion paths, orientations, counts and
 * visibility states. Both names and values are listed in ascending order.
 */
package app.resources;

/**
 * Being abstract, the class cannot be instantiated directly; callers only read its static fields.
 */
public abstract class DimenRes {
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    public static int app_bar_elevation_anim_duration = 2131427330;
    public static int bottom_sheet_slide_duration = 2131427331;
    public static int cancel_button_image_alpha = 2131427332;
    public static int config_navAnimTime = 2131427333;
    public static int config_tooltipAnimTime = 2131427334;
    public static int default_circle_indicator_orientation = 2131427335;
    /**
     * No field here holds the value between default_circle_indicator_orientation and this entry,
     * so the sequence skips one number at this point.
     */
    public static int design_snackbar_text_max_lines = 2131427337;
    public static int design_tab_indicator_anim_duration_ms = 2131427338;
    /**
     * Like every entry here, this field holds a fixed int keyed by name, read the same way as the
     * others.
     */
    public static int google_play_services_version = 2131427339;
    public static int hide_password_duration = 2131427340;
    public static int m3_btn_anim_delay_ms = 2131427341;
    public static int m3_btn_anim_duration_ms = 2131427342;
    public static int m3_card_anim_delay_ms = 2131427343;
    public static int m3_card_anim_duration_ms = 2131427344;
    public static int m3_chip_anim_duration = 2131427345;
    /**
     * Names sort as strings, so the 1000 entry sits between 100 and 150, and the values follow
     * that order instead of the numeric suffix.
     */
    public static int m3_sys_motion_duration_100 = 2131427346;
    public static int m3_sys_motion_duration_1000 = 2131427347;
    public static int m3_sys_motion_duration_150 = 2131427348;
    public static int m3_sys_motion_duration_200 = 2131427349;
    public static int m3_sys_motion_duration_250 = 2131427350;
    public static int m3_sys_motion_duration_300 = 2131427351;
    public static int m3_sys_motion_duration_350 = 2131427352;
    public static int m3_sys_motion_duration_400 = 2131427353;
    public static int m3_sys_motion_duration_450 = 2131427354;
    public static int m3_sys_motion_duration_50 = 2131427355;
    public static int m3_sys_motion_duration_500 = 2131427356;
    public static int m3_sys_motion_duration_550 = 2131427357;
    public static int m3_sys_motion_duration_600 = 2131427358;
    public static int m3_sys_motion_duration_700 = 2131427359;
    public static int m3_sys_motion_duration_800 = 2131427360;
    public static int m3_sys_motion_duration_900 = 2131427361;
    public static int m3_sys_motion_path = 2131427362;
    public static int m3c_window_layout_in_display_cutout_mode = 2131427363;
    /**
     * Long, medium and short each come as a pair numbered 1 and 2, with consecutive values in that
     * order.
     */
    public static int material_motion_duration_long_1 = 2131427364;
    public static int material_motion_duration_long_2 = 2131427365;
    public static int material_motion_duration_medium_1 = 2131427366;
    public static int material_motion_duration_medium_2 = 2131427367;
    public static int material_motion_duration_short_1 = 2131427368;
    public static int material_motion_duration_short_2 = 2131427369;
    public static int material_motion_path = 2131427370;
    public static int mtrl_badge_max_character_count = 2131427371;
    public static int mtrl_btn_anim_delay_ms = 2131427372;
    public static int mtrl_btn_anim_duration_ms = 2131427373;
    public static int mtrl_calendar_header_orientation = 2131427374;
    public static int mtrl_calendar_selection_text_lines = 2131427375;
    public static int mtrl_calendar_year_selector_span = 2131427376;
    public static int mtrl_card_anim_delay_ms = 2131427377;
    public static int mtrl_card_anim_duration_ms = 2131427378;
    public static int mtrl_chip_anim_duration = 2131427379;
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427380;
    /**
     * The three visibility-named entries have consecutive values in alphabetical order: gone,
     * invisible, visible.
     */
    public static int mtrl_view_gone = 2131427381;
    public static int mtrl_view_invisible = 2131427382;
    public static int mtrl_view_visible = 2131427383;
    public static int show_password_duration = 2131427384;
    public static int slide = 2131427385;
    public static int status_bar_notification_info_maxnum = 2131427386;
}
