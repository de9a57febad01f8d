/*
 * Holds a flat table of named int values as public static fields, with no methods and no instance
 * state. The class is abstract, so it cannot be created with new, and its fields are read by name.
 * The fields are not final, so they are ordinary mutable statics rather than compile-time
 * constants: each read fetches the current value at run time, and any code can reassign one. Names
 * appear in alphabetical order and the values rise strictly with them, so no two fields share a
 * value and a lookup by value matches at most one name.
 */
package app.res;

/**
 * Static fields belong to the class itself, so a subclass would share these very variables rather
 * than get its own copies.
 */
public abstract class DrawableRes {
    /**
     * First of 79 consecutive values. From 2131230730 here to 2131230808 at abc_vector_test, each
     * field is exactly one above the previous, so that is 78 steps across 79 fields.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230730;
    public static int abc_action_bar_item_background_material = 2131230731;
    public static int abc_btn_borderless_material = 2131230732;
    public static int abc_btn_check_material = 2131230733;
    public static int abc_btn_check_material_anim = 2131230734;
    /**
     * Because these fields are not final, none of them can be used as a case label in a switch
     * statement, since a case label needs a constant expression. Comparisons against them must use
     * if/else chains or a lookup built at run time.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230735;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230736;
    public static int abc_btn_colored_material = 2131230737;
    public static int abc_btn_default_mtrl_shape = 2131230738;
    public static int abc_btn_radio_material = 2131230739;
    public static int abc_btn_radio_material_anim = 2131230740;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230741;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230742;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230743;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230744;
    public static int abc_cab_background_internal_bg = 2131230745;
    public static int abc_cab_background_top_material = 2131230746;
    public static int abc_cab_background_top_mtrl_alpha = 2131230747;
    public static int abc_control_background_material = 2131230748;
    public static int abc_dialog_material_background = 2131230749;
    public static int abc_edit_text_material = 2131230750;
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
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static int abc_seekbar_thumb_material = 2131230788;
    public static int abc_seekbar_tick_mark_material = 2131230789;
    public static int abc_seekbar_track_material = 2131230790;
    public static int abc_spinner_mtrl_am_alpha = 2131230791;
    public static int abc_spinner_textfield_background_material = 2131230792;
    public static int abc_star_black_48dp = 2131230793;
    public static int abc_star_half_black_48dp = 2131230794;
    public static int abc_switch_thumb_material = 2131230795;
    public static int abc_switch_track_mtrl_alpha = 2131230796;
    public static int abc_tab_indicator_material = 2131230797;
    public static int abc_tab_indicator_mtrl_alpha = 2131230798;
    public static int abc_text_cursor_material = 2131230799;
    public static int abc_text_select_handle_left_mtrl = 2131230800;
    public static int abc_text_select_handle_middle_mtrl = 2131230801;
    public static int abc_text_select_handle_right_mtrl = 2131230802;
    public static int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static int abc_textfield_default_mtrl_alpha = 2131230804;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static int abc_textfield_search_material = 2131230807;
    /**
     * Last value of the unbroken run. The next value, 2131230945 on btn_checkbox_checked_mtrl, is
     * 137 higher, and no field in this class holds any number in between.
     */
    public static int abc_vector_test = 2131230808;
    /**
     * From here on the values keep rising but with gaps. For example, 2131230948 is followed by
     * 2131230950, skipping 2131230949. One entry's value therefore cannot be computed by adding an
     * offset to a neighbour; read each field by name.
     */
    public static int btn_checkbox_checked_mtrl = 2131230945;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static int btn_checkbox_unchecked_mtrl = 2131230947;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    public static int btn_radio_off_mtrl = 2131230950;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230951;
    public static int btn_radio_on_mtrl = 2131230952;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230953;
    /**
     * 2131230957 lies four above btn_radio_on_to_off_mtrl_animation at 2131230953. Gaps of
     * different sizes recur all through the rest of the table.
     */
    public static int bullet = 2131230957;
    public static int checkbox_24_enabled_selected_primary = 2131230976;
    public static int checkbox_24_enabled_unselected = 2131230977;
    public static int checkbox_disabled_not_selected_bu_s28 = 2131230983;
    public static int checkbox_disabled_selected_bu_s28 = 2131230984;
    public static int checkbox_enabled_not_selected_bu_s28 = 2131230986;
    public static int checkbox_enabled_selected_bu_s28 = 2131230987;
    public static int checkbox_enabled_selected_darkgr_s28 = 2131230988;
    public static int checkbox_warning = 2131230991;
    public static int dot = 2131231052;
    /**
     * The two ic_alarm_ entries are one apart, 2131231066 and 2131231067. The next field,
     * ic_arrowdown_s16, jumps to 2131231077.
     */
    public static int ic_alarm_s16 = 2131231066;
    public static int ic_alarm_s24 = 2131231067;
    public static int ic_arrowdown_s16 = 2131231077;
    public static int ic_arrowdrop_s16 = 2131231079;
    public static int ic_arrowdropsmall_s16 = 2131231080;
    public static int ic_arrowfilldown_s16 = 2131231082;
    public static int ic_arrowfillup_s16 = 2131231084;
    public static int ic_arrowleftsmall_s16 = 2131231085;
    public static int ic_arrowright_s16 = 2131231086;
    public static int ic_arrowrightsmall_s16 = 2131231087;
    public static int ic_arrowup_s16 = 2131231088;
    public static int ic_backaction_s24 = 2131231093;
    public static int ic_bullet_only = 2131231102;
    /**
     * The six ic_call_ entries form an unbroken run from 2131231106 to 2131231111, one apart in
     * name order.
     */
    public static int ic_call_answer = 2131231106;
    public static int ic_call_answer_low = 2131231107;
    public static int ic_call_answer_video = 2131231108;
    public static int ic_call_answer_video_low = 2131231109;
    public static int ic_call_decline = 2131231110;
    public static int ic_call_decline_low = 2131231111;
    public static int ic_chat_s32 = 2131231129;
    public static int ic_check_s16 = 2131231136;
    public static int ic_checkbox_large_s16 = 2131231142;
    public static int ic_checkbox_medium_s12 = 2131231143;
    public static int ic_checkbox_small_s10 = 2131231145;
    public static int ic_checksmall_s16 = 2131231148;
    public static int ic_circlearrow_s24 = 2131231150;
    public static int ic_cleandone_s16 = 2131231152;
    public static int ic_closesmall_s24 = 2131231167;
    public static int ic_component = 2131231170;
    public static int ic_delete_fill_s16 = 2131231181;
    public static int ic_deliverfill_s16 = 2131231185;
    public static int ic_disk_s3 = 2131231186;
    public static int ic_dismissaction_s24 = 2131231187;
    public static int ic_dowashing_s48 = 2131231192;
    public static int ic_download_s16 = 2131231193;
    public static int ic_exchange_s16 = 2131231201;
    public static int ic_foodwaste_s48 = 2131231205;
    public static int ic_handshake_s48 = 2131231215;
    public static int ic_home_s16 = 2131231226;
    public static int ic_infofill_s16 = 2131231231;
    public static int ic_kitchen_s48 = 2131231235;
    public static int ic_kitchenhood_s48 = 2131231236;
    public static int ic_link_s16 = 2131231245;
    public static int ic_minussmall_s16 = 2131231268;
    public static int ic_more_s24 = 2131231272;
    public static int ic_none_s16 = 2131231281;
    public static int ic_none_s24 = 2131231282;
    public static int ic_officetel_s16 = 2131231288;
    public static int ic_onecalendar_s16 = 2131231289;
    public static int ic_paymentdetail_s16 = 2131231300;
    public static int ic_plussmall_s16 = 2131231317;
    public static int ic_popup_close_s24 = 2131231321;
    public static int ic_preparing_shipment_s24 = 2131231322;
    public static int ic_qmark_s16 = 2131231328;
    /**
     * The four ic_radio_ entries run without a gap from 2131231333 to 2131231336.
     */
    public static int ic_radio_dim_selected = 2131231333;
    public static int ic_radio_dim_unselected = 2131231334;
    public static int ic_radio_selected = 2131231335;
    public static int ic_radio_unselected = 2131231336;
    public static int ic_recyclablewaste_s48 = 2131231344;
    public static int ic_refercencemark_s16 = 2131231345;
    public static int ic_refresh_s16 = 2131231346;
    public static int ic_search_s16 = 2131231357;
    public static int ic_share_s24 = 2131231363;
    public static int ic_singledot_s16 = 2131231365;
    public static int ic_smallcircle_s16 = 2131231367;
    public static int ic_smallcircle_s3 = 2131231368;
    public static int ic_storeoff_s24 = 2131231375;
    public static int ic_storeon_s24 = 2131231376;
    public static int ic_today_s24 = 2131231387;
    public static int ic_tooltip_arrow = 2131231391;
    /**
     * From ic_warning_s16 to ic_waste_s48 the five values 2131231396 to 2131231400 are
     * consecutive. ic_won_s16 then skips to 2131231402.
     */
    public static int ic_warning_s16 = 2131231396;
    public static int ic_warning_s24 = 2131231397;
    public static int ic_warningfill_s16 = 2131231398;
    public static int ic_warningfill_s24 = 2131231399;
    public static int ic_waste_s48 = 2131231400;
    public static int ic_won_s16 = 2131231402;
    /**
     * The three img_tooltip_ entries run 2131231444, 2131231445 and 2131231446, which is a jump of
     * 42 from ic_won_s16 at 2131231402.
     */
    public static int img_tooltip_arrow_down = 2131231444;
    public static int img_tooltip_arrow_up = 2131231445;
    public static int img_tooltip_arrow_up_xml = 2131231446;
    /**
     * Starts a run of 14 consecutive values that ends at notify_panel_notification_icon_bg:
     * 2131231493 here up to 2131231506, which is 13 steps.
     */
    public static int none_12 = 2131231493;
    public static int notification_action_background = 2131231494;
    public static int notification_bg = 2131231495;
    public static int notification_bg_low = 2131231496;
    public static int notification_bg_low_normal = 2131231497;
    public static int notification_bg_low_pressed = 2131231498;
    public static int notification_bg_normal = 2131231499;
    public static int notification_bg_normal_pressed = 2131231500;
    public static int notification_icon_background = 2131231501;
    public static int notification_oversize_large_icon_bg = 2131231502;
    public static int notification_template_icon_bg = 2131231503;
    public static int notification_template_icon_low_bg = 2131231504;
    public static int notification_tile_bg = 2131231505;
    public static int notify_panel_notification_icon_bg = 2131231506;
    /**
     * After the run ends at 2131231506, this value jumps to 2131231511, a gap of 5.
     */
    public static int qp_plus_enabled_s28 = 2131231511;
    public static int test_level_drawable = 2131231533;
    public static int tooltip_arrowdown = 2131231535;
    public static int tooltip_frame_dark = 2131231537;
    public static int tooltip_frame_light = 2131231538;
    /**
     * Largest value in the class. The spread from the first field is 2131231541 − 2131230730 =
     * 811, and every value stays well below Integer.MAX_VALUE, 2147483647.
     */
    public static int toptabhome_logo = 2131231541;
}
