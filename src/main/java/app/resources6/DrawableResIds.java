/*
 * Holds a flat table of named int constants on one abstract class, which other code reads through
 * static field access such as DrawableResIds.abc_ic_clear_material. Nothing here computes or
 * checks a value: each field is set once when the class is initialized and is then read wherever
 * it is named. Because the fields are public static and not final, they form one shared, writable
 * table for the whole program, and a write from any caller changes what every later reader sees.
 * Fields are grouped loosely by name prefix and not sorted by value, so their order in the file
 * carries no meaning.
 */
package app.resources6;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated directly and works only
 * as a holder of static fields read without an instance.
 */
public abstract class DrawableResIds {


    /**
     * This pair is declared in reverse value order: _015 holds 2131230736 and _000 on the next
     * line holds 2131230735, one lower, so callers must pick a frame by field name and not assume
     * declaration order matches value order.
     */
    public static int abc_btn_check_to_on_mtrl_015 = 2131230736;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230735;
    /**
     * The suffixes _00001 and _00012 map to the consecutive values 2131230743 and 2131230744; the
     * suffix digits belong to the name only and play no part in the number.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230743;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230744;
    /**
     * From here through abc_spinner_textfield_background_material each value from 2131230751 to
     * 2131230792 is used exactly once, one per line, with only the scrubber pair further down
     * breaking line order.
     */
    public static int abc_ic_ab_back_material = 2131230751;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230752;
    public static int abc_ic_clear_material = 2131230753;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230754;
    public static int abc_ic_go_search_api_material = 2131230755;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230756;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230757;
    public static int abc_ic_menu_overflow_material = 2131230758;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230759;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230760;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230761;
    public static int abc_ic_search_api_material = 2131230762;
    public static int abc_ic_voice_search_api_material = 2131230763;
    public static int abc_item_background_holo_dark = 2131230764;
    public static int abc_item_background_holo_light = 2131230765;
    public static int abc_list_divider_material = 2131230766;
    public static int abc_list_divider_mtrl_alpha = 2131230767;
    public static int abc_list_focused_holo = 2131230768;
    public static int abc_list_longpressed_holo = 2131230769;
    public static int abc_list_pressed_holo_dark = 2131230770;
    public static int abc_list_pressed_holo_light = 2131230771;
    public static int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static int abc_list_selector_background_transition_holo_light = 2131230773;
    public static int abc_list_selector_disabled_holo_dark = 2131230774;
    public static int abc_list_selector_disabled_holo_light = 2131230775;
    public static int abc_list_selector_holo_dark = 2131230776;
    public static int abc_list_selector_holo_light = 2131230777;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static int abc_popup_background_mtrl_mult = 2131230779;
    public static int abc_ratingbar_indicator_material = 2131230780;
    public static int abc_ratingbar_material = 2131230781;
    public static int abc_ratingbar_small_material = 2131230782;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    /**
     * Like the check-to-on pair above, _005 is declared before _000 but holds the higher value,
     * 2131230785 against 2131230784.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static int abc_seekbar_thumb_material = 2131230788;
    public static int abc_seekbar_tick_mark_material = 2131230789;
    public static int abc_seekbar_track_material = 2131230790;
    public static int abc_spinner_mtrl_am_alpha = 2131230791;
    public static int abc_spinner_textfield_background_material = 2131230792;

    /**
     * The run resumes at 2131230795 after 2131230792 above, and no field in this class holds
     * 2131230793 or 2131230794, so code must not derive one value from another by adding an
     * offset.
     */
    public static int abc_switch_thumb_material = 2131230795;
    public static int abc_switch_track_mtrl_alpha = 2131230796;
    public static int abc_tab_indicator_material = 2131230797;
    public static int abc_tab_indicator_mtrl_alpha = 2131230798;
    public static int abc_text_cursor_material = 2131230799;

    /**
     * A second jump, from 2131230799 on the line above to 2131230803 here, again skips values that
     * no field in this class is given.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static int abc_textfield_default_mtrl_alpha = 2131230804;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static int abc_textfield_search_material = 2131230807;
    public static int abc_vector_test = 2131230808;

    /**
     * These two values, 2131231157 and 2131231234, lie far from their neighbours in the file,
     * which shows that grouping here is by placement and not by numeric range.
     */
    public static int ic_clock_black_24dp = 2131231157;
    public static int ic_keyboard_black_24dp = 2131231234;

    /**
     * The hide and show pair take the adjacent values 2131230810 and 2131230811.
     */
    public static int avd_hide_password = 2131230810;
    public static int avd_show_password = 2131230811;

    /**
     * This block starts at 2131230730, the lowest value in the class, and together with the four
     * fields at the top of the class it covers every value from 2131230730 to 2131230750, so one
     * numeric run is split across separate places in the file.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230730;
    public static int abc_action_bar_item_background_material = 2131230731;
    public static int abc_btn_borderless_material = 2131230732;
    public static int abc_btn_check_material = 2131230733;
    public static int abc_btn_check_material_anim = 2131230734;
    public static int abc_btn_colored_material = 2131230737;
    public static int abc_btn_default_mtrl_shape = 2131230738;
    public static int abc_btn_radio_material = 2131230739;
    public static int abc_btn_radio_material_anim = 2131230740;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230741;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230742;
    public static int abc_cab_background_internal_bg = 2131230745;
    public static int abc_cab_background_top_material = 2131230746;
    public static int abc_cab_background_top_mtrl_alpha = 2131230747;
    public static int abc_control_background_material = 2131230748;
    public static int abc_dialog_material_background = 2131230749;
    public static int abc_edit_text_material = 2131230750;

    /**
     * This value opens the run 2131231452 to 2131231459, which continues at
     * m3_popupmenu_background_overlay further down; the design_, test_ and btn_ fields in between
     * come from other ranges.
     */
    public static int m3_appbar_background = 2131231452;
    public static int design_fab_background = 2131231045;
    public static int design_ic_visibility = 2131231046;
    public static int design_ic_visibility_off = 2131231047;
    public static int design_password_eye = 2131231048;
    public static int design_snackbar_background = 2131231049;
    public static int test_custom_background = 2131231532;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230951;
    /**
     * The off state, 2131230950, is declared after the animation holding 2131230951, so the
     * btn_radio and btn_checkbox fields fill 2131230945 to 2131230953 without 2131230949, but not
     * in line order.
     */
    public static int btn_radio_off_mtrl = 2131230950;
    public static int btn_radio_on_mtrl = 2131230952;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230953;
    public static int btn_checkbox_checked_mtrl = 2131230945;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static int btn_checkbox_unchecked_mtrl = 2131230947;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    /**
     * The three chip fields take 2131231254 to 2131231256, with checked_circle at the middle value
     * and close declared last.
     */
    public static int ic_m3_chip_checked_circle = 2131231255;
    public static int ic_m3_chip_check = 2131231254;
    public static int m3_popupmenu_background_overlay = 2131231453;
    public static int m3_radiobutton_ripple = 2131231454;
    public static int m3_selection_control_ripple = 2131231455;
    public static int m3_tabs_background = 2131231456;
    public static int m3_tabs_line_indicator = 2131231457;
    public static int m3_tabs_rounded_line_indicator = 2131231458;
    public static int m3_tabs_transparent_background = 2131231459;
    public static int ic_m3_chip_close = 2131231256;


    public static int navigation_empty_icon = 2131231491;

    /**
     * The light frame holds 2131231538 and is declared before the dark one holding 2131231537.
     */
    public static int tooltip_frame_light = 2131231538;

    public static int tooltip_frame_dark = 2131231537;
    /**
     * The notification fields cover 2131231494 to 2131231506 except 2131231502, which no field in
     * this class holds.
     */
    public static int notification_template_icon_bg = 2131231503;
    public static int notification_bg_low = 2131231496;
    public static int notification_bg_low_normal = 2131231497;
    public static int notification_bg_low_pressed = 2131231498;
    public static int notification_bg = 2131231495;
    public static int notification_bg_normal = 2131231499;
    public static int notification_bg_normal_pressed = 2131231500;
    public static int notification_icon_background = 2131231501;
    public static int notification_template_icon_low_bg = 2131231504;
    public static int notification_action_background = 2131231494;
    public static int notification_tile_bg = 2131231505;
    public static int notify_panel_notification_icon_bg = 2131231506;

    /**
     * With navigation_empty_icon above at 2131231491, the mtrl_ fields here fill every value from
     * 2131231481 to 2131231491.
     */
    public static int mtrl_dialog_background = 2131231481;
    public static int mtrl_navigation_bar_item_background = 2131231487;
    public static int mtrl_dropdown_arrow = 2131231482;
    public static int mtrl_ic_arrow_drop_up = 2131231484;
    public static int mtrl_ic_cancel = 2131231485;
    public static int mtrl_ic_error = 2131231486;
    public static int mtrl_popupmenu_background_overlay = 2131231489;
    public static int mtrl_tabs_default_indicator = 2131231490;
    /**
     * This value, 2131231461, sits directly below the material_ic_ fields at 2131231462 to
     * 2131231470 further down.
     */
    public static int material_cursor_drawable = 2131231461;
    public static int mtrl_ic_arrow_drop_down = 2131231483;
    public static int ic_mtrl_checked_circle = 2131231273;
    public static int mtrl_popupmenu_background = 2131231488;
    public static int ic_mtrl_chip_checked_black = 2131231274;
    public static int ic_mtrl_chip_checked_circle = 2131231275;
    public static int ic_mtrl_chip_close_circle = 2131231276;
    /**
     * The edit icon, 2131231464, is declared before the calendar and clear icons at 2131231462 and
     * 2131231463.
     */
    public static int material_ic_edit_black_24dp = 2131231464;
    public static int material_ic_calendar_black_24dp = 2131231462;
    public static int material_ic_clear_black_24dp = 2131231463;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231465;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231466;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231467;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231468;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231469;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231470;
}
