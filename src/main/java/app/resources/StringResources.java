/*
 * Holds a flat table of named int fields, each set by its initializer to a distinct positive
 * literal, with no methods and no instance state, so callers read values as StringResources.name.
 * Values rise strictly in the same order as the alphabetical field names, from 2131951616 in the
 * first field to 2131953474 in the last, and gaps break up runs of consecutive values. No field is
 * final, so each value is assigned when the class is initialized on first field access and can be
 * reassigned later, and any reassignment is seen by every reader through the one static copy.
 */
package app.resources;

/**
 * Being abstract with no abstract members means new StringResources() does not compile, while
 * subclassing still does. A subclass gets no copies of the fields, so Sub.app_name and
 * StringResources.app_name read one value. The class declares no constructor, so its implicit
 * constructor can only run as part of building a subclass instance.
 */
public abstract class StringResources {
    /**
     * This is the lowest value in the table. The fields are static but not final, so they are not
     * compile-time constants: javac does not inline them into calling classes, and they cannot
     * serve as switch case labels or annotation element values, so code that branches on them
     * needs if chains. This field and the 26 after it run without a gap from 2131951616 to
     * 2131951642, one value apart.
     */
    public static int abc_action_bar_home_description = 2131951616;
    public static int abc_action_bar_up_description = 2131951617;
    public static int abc_action_menu_overflow_description = 2131951618;
    public static int abc_action_mode_done = 2131951619;
    public static int abc_activity_chooser_view_see_all = 2131951620;
    public static int abc_activitychooserview_choose_application = 2131951621;
    public static int abc_capital_off = 2131951622;
    public static int abc_capital_on = 2131951623;
    public static int abc_menu_alt_shortcut_label = 2131951624;
    public static int abc_menu_ctrl_shortcut_label = 2131951625;
    public static int abc_menu_delete_shortcut_label = 2131951626;
    public static int abc_menu_enter_shortcut_label = 2131951627;
    public static int abc_menu_function_shortcut_label = 2131951628;
    public static int abc_menu_meta_shortcut_label = 2131951629;
    public static int abc_menu_shift_shortcut_label = 2131951630;
    public static int abc_menu_space_shortcut_label = 2131951631;
    public static int abc_menu_sym_shortcut_label = 2131951632;
    public static int abc_prepend_shortcut_label = 2131951633;
    public static int abc_search_hint = 2131951634;
    public static int abc_searchview_description_clear = 2131951635;
    public static int abc_searchview_description_query = 2131951636;
    public static int abc_searchview_description_search = 2131951637;
    public static int abc_searchview_description_submit = 2131951638;
    public static int abc_searchview_description_voice = 2131951639;
    public static int abc_shareactionprovider_share_with = 2131951640;
    public static int abc_shareactionprovider_share_with_application = 2131951641;
    public static int abc_toolbar_collapse_description = 2131951642;
    /**
     * Jumps to 2131951654, 12 above abc_toolbar_collapse_description at 2131951642, so no field
     * here holds 2131951643 to 2131951653. Computing one field from another by adding an index
     * works inside a run but gives a wrong or unused value across such a gap, so each value has to
     * be read by its field name.
     */
    public static int all = 2131951654;
    public static int androidx_startup = 2131951655;
    public static int app_name = 2131951656;
    /**
     * app_name holds 2131951656 and this field 2131951658, so 2131951657 is skipped. Alphabetical
     * neighbours therefore do not imply adjacent values, and a search from a value back to a name
     * finds nothing for 2131951657 in this class.
     */
    public static int appbar_scrolling_view_behavior = 2131951658;
    /**
     * The six fields from here take 2131951666 to 2131951671 with no gap. For booking_one and
     * booking_partial the _desc field is the base plus one (2131951668 to 2131951669, 2131951670
     * to 2131951671). booking_movement_desc has no base field, though, and its _force variant
     * takes 2131951667, so a _desc value must not be derived by adding one.
     */
    public static int booking_movement_desc = 2131951666;
    public static int booking_movement_desc_force = 2131951667;
    public static int booking_one = 2131951668;
    public static int booking_one_desc = 2131951669;
    public static int booking_partial = 2131951670;
    public static int booking_partial_desc = 2131951671;
    public static int bottom_sheet_behavior = 2131951675;
    public static int bottomsheet_action_expand_halfway = 2131951676;
    /**
     * btn_ok at 2131951686 and common_ok at 2131951807 are different values, as are txt_try_again,
     * common_try_again and common_retry (2131953424, 2131951828, 2131951818). Similar names are
     * not aliases, so swapping one field for another changes the value passed on, and equality
     * tests between them are false.
     */
    public static int btn_ok = 2131951686;
    public static int button_for_update = 2131951693;
    /**
     * The seven call_notification_ fields take consecutive values 2131951699 to 2131951705, after
     * a step of six above button_for_update at 2131951693.
     */
    public static int call_notification_answer_action = 2131951699;
    public static int call_notification_answer_video_action = 2131951700;
    public static int call_notification_decline_action = 2131951701;
    public static int call_notification_hang_up_action = 2131951702;
    public static int call_notification_incoming_text = 2131951703;
    public static int call_notification_ongoing_text = 2131951704;
    public static int call_notification_screening_text = 2131951705;
    /**
     * Sits at 2131951710, five above call_notification_screening_text, so even a short break in
     * the names leaves unused values between runs.
     */
    public static int caution_late_end_time = 2131951710;
    public static int character_counter_content_description = 2131951715;
    public static int character_counter_overflowed_content_description = 2131951716;
    public static int character_counter_pattern = 2131951717;
    public static int chip_text = 2131951719;
    public static int choice = 2131951720;
    public static int cleaning_scope = 2131951726;
    public static int clear_text_end_icon_content_description = 2131951728;
    public static int close_drawer = 2131951729;
    public static int close_sheet = 2131951730;
    /**
     * The 24 com_ prefixed fields take the consecutive values 2131951732 to 2131951755. The
     * common_ run starts right after at 2131951756, so the two prefixes join without a break.
     */
    public static int com_facebook_device_auth_instructions = 2131951732;
    public static int com_facebook_image_download_unknown_error = 2131951733;
    public static int com_facebook_internet_permission_error_message = 2131951734;
    public static int com_facebook_internet_permission_error_title = 2131951735;
    public static int com_facebook_like_button_liked = 2131951736;
    public static int com_facebook_like_button_not_liked = 2131951737;
    public static int com_facebook_loading = 2131951738;
    public static int com_facebook_loginview_cancel_action = 2131951739;
    public static int com_facebook_loginview_log_in_button = 2131951740;
    public static int com_facebook_loginview_log_in_button_continue = 2131951741;
    public static int com_facebook_loginview_log_in_button_long = 2131951742;
    public static int com_facebook_loginview_log_out_action = 2131951743;
    public static int com_facebook_loginview_log_out_button = 2131951744;
    public static int com_facebook_loginview_logged_in_as = 2131951745;
    public static int com_facebook_loginview_logged_in_using_facebook = 2131951746;
    public static int com_facebook_send_button_text = 2131951747;
    public static int com_facebook_share_button_text = 2131951748;
    public static int com_facebook_smart_device_instructions = 2131951749;
    public static int com_facebook_smart_device_instructions_or = 2131951750;
    public static int com_facebook_smart_login_confirmation_cancel = 2131951751;
    public static int com_facebook_smart_login_confirmation_continue_as = 2131951752;
    public static int com_facebook_smart_login_confirmation_title = 2131951753;
    public static int com_facebook_tooltip_default = 2131951754;
    public static int com_kakao_talk_chooser_text = 2131951755;
    /**
     * From here through common_yes_2, the 79 common_ fields span 2131951756 to 2131951836, which
     * is 81 values. The two unused ones are 2131951757, skipped before common_am, and 2131951766,
     * skipped between common_change and common_check. Since 81 minus 2 equals 79, each remaining
     * value in the run belongs to exactly one field.
     */
    public static int common_action_declaration = 2131951756;
    public static int common_am = 2131951758;
    public static int common_apply = 2131951759;
    public static int common_available = 2131951760;
    public static int common_call = 2131951761;
    public static int common_calling = 2131951762;
    public static int common_cancel = 2131951763;
    public static int common_caution = 2131951764;
    public static int common_change = 2131951765;
    public static int common_check = 2131951767;
    public static int common_choice = 2131951768;
    public static int common_close = 2131951769;
    public static int common_complete = 2131951770;
    public static int common_continue = 2131951771;
    public static int common_count = 2131951772;
    public static int common_declaration = 2131951773;
    public static int common_delete = 2131951774;
    public static int common_download = 2131951775;
    public static int common_error_network = 2131951776;
    public static int common_essential = 2131951777;
    public static int common_evening = 2131951778;
    public static int common_exit = 2131951779;
    public static int common_expiration = 2131951780;
    public static int common_google_play_services_enable_button = 2131951781;
    public static int common_google_play_services_enable_text = 2131951782;
    public static int common_google_play_services_enable_title = 2131951783;
    public static int common_google_play_services_install_button = 2131951784;
    public static int common_google_play_services_install_text = 2131951785;
    public static int common_google_play_services_install_title = 2131951786;
    public static int common_google_play_services_notification_channel_name = 2131951787;
    public static int common_google_play_services_notification_ticker = 2131951788;
    public static int common_google_play_services_unknown_issue = 2131951789;
    public static int common_google_play_services_unsupported_text = 2131951790;
    public static int common_google_play_services_update_button = 2131951791;
    public static int common_google_play_services_update_text = 2131951792;
    public static int common_google_play_services_update_title = 2131951793;
    public static int common_google_play_services_updating_text = 2131951794;
    public static int common_google_play_services_wear_update_text = 2131951795;
    public static int common_input = 2131951796;
    public static int common_input_address = 2131951797;
    public static int common_logout = 2131951798;
    public static int common_mobile = 2131951799;
    public static int common_modification = 2131951800;
    public static int common_name = 2131951801;
    public static int common_network_error_desc = 2131951802;
    public static int common_network_error_title = 2131951803;
    public static int common_next = 2131951804;
    /**
     * common_no is 2131951805 and common_no_2 is 2131951806, and common_yes and common_yes_2 below
     * are 2131951835 and 2131951836. Each _2 field is its own entry one above its partner, not a
     * second name for the same value.
     */
    public static int common_no = 2131951805;
    public static int common_no_2 = 2131951806;
    public static int common_ok = 2131951807;
    public static int common_open_on_phone = 2131951808;
    public static int common_pay = 2131951809;
    public static int common_phone = 2131951810;
    public static int common_planed = 2131951811;
    public static int common_pm = 2131951812;
    public static int common_privacy = 2131951813;
    public static int common_purchase = 2131951814;
    public static int common_register = 2131951815;
    public static int common_resend = 2131951816;
    public static int common_reservation = 2131951817;
    public static int common_retry = 2131951818;
    public static int common_review = 2131951819;
    public static int common_save = 2131951820;
    public static int common_select = 2131951821;
    public static int common_self_input = 2131951822;
    public static int common_service_policy = 2131951823;
    public static int common_setting = 2131951824;
    public static int common_signin_button_text = 2131951825;
    public static int common_signin_button_text_long = 2131951826;
    public static int common_target = 2131951827;
    public static int common_try_again = 2131951828;
    public static int common_unavailable = 2131951829;
    public static int common_uncheck = 2131951830;
    public static int common_unregister = 2131951831;
    public static int common_use = 2131951832;
    public static int common_view = 2131951833;
    public static int common_write = 2131951834;
    public static int common_yes = 2131951835;
    public static int common_yes_2 = 2131951836;
    /**
     * Takes 2131951837, exactly one above common_yes_2, so the common_ run ends with no gap before
     * the next prefix.
     */
    public static int company_info = 2131951837;
    public static int confirm_finish_app = 2131951838;
    public static int content_album_photo = 2131951842;
    public static int content_network_failed = 2131951843;
    public static int content_take_photo = 2131951847;
    public static int content_take_video = 2131951848;
    public static int copy_toast_msg = 2131951850;
    /**
     * default_error_message at 2131951856, txt_error_message at 2131953010 and txt_error_unknown
     * at 2131953013 are three separate entries. Code that compares a received value against one of
     * them will not match the others.
     */
    public static int default_error_message = 2131951856;
    public static int default_popup_window_title = 2131951858;
    /**
     * dest_title at 2131951931 is 73 above default_popup_window_title at 2131951858, the widest
     * step in this stretch, so no field here holds 2131951859 to 2131951930.
     */
    public static int dest_title = 2131951931;
    public static int dont_show_again = 2131951963;
    public static int dropdown_menu = 2131951968;
    public static int error_icon_content_description = 2131952005;
    public static int error_is_not_number = 2131952010;
    public static int error_loading_webview = 2131952011;
    public static int exposed_dropdown_menu_content_description = 2131952043;
    /**
     * The two fab_transformation_ fields sit one apart at 2131952045 and 2131952046, three below
     * fail_not_input_name at 2131952049.
     */
    public static int fab_transformation_scrim_behavior = 2131952045;
    public static int fab_transformation_sheet_behavior = 2131952046;
    public static int fail_not_input_name = 2131952049;
    public static int fallback_menu_item_copy_link = 2131952051;
    public static int fallback_menu_item_open_in_browser = 2131952052;
    public static int fallback_menu_item_share_link = 2131952053;
    public static int fcm_fallback_notification_channel_label = 2131952056;
    public static int gift_box = 2131952069;
    public static int hide_bottom_view_on_scroll_behavior = 2131952098;
    public static int icon_content_description = 2131952147;
    public static int in_progress = 2131952150;
    public static int indeterminate = 2131952151;
    public static int input_field_count = 2131952152;
    public static int item_view_role_description = 2131952153;
    public static int label = 2131952158;
    /**
     * The three license fields take 2131952174 to 2131952176 in a row. no_licenses_available and
     * oss_license_title sort far below at 2131952377 and 2131952398, so related names are not
     * grouped by value.
     */
    public static int license_content_error = 2131952174;
    public static int license_is_loading = 2131952175;
    public static int license_list_is_loading = 2131952176;
    /**
     * The 15 m3_ fields take 2131952179 to 2131952193, and the 57 m3c_ fields continue straight on
     * from 2131952194 to 2131952250. That makes 72 fields under two prefixes in one unbroken run,
     * which make_question extends to 2131952251.
     */
    public static int m3_ref_typeface_brand_medium = 2131952179;
    public static int m3_ref_typeface_brand_regular = 2131952180;
    public static int m3_ref_typeface_plain_medium = 2131952181;
    public static int m3_ref_typeface_plain_regular = 2131952182;
    public static int m3_sys_motion_easing_emphasized = 2131952183;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131952184;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131952185;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131952186;
    public static int m3_sys_motion_easing_legacy = 2131952187;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131952188;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131952189;
    public static int m3_sys_motion_easing_linear = 2131952190;
    public static int m3_sys_motion_easing_standard = 2131952191;
    public static int m3_sys_motion_easing_standard_accelerate = 2131952192;
    public static int m3_sys_motion_easing_standard_decelerate = 2131952193;
    public static int m3c_bottom_sheet_collapse_description = 2131952194;
    public static int m3c_bottom_sheet_dismiss_description = 2131952195;
    public static int m3c_bottom_sheet_drag_handle_description = 2131952196;
    public static int m3c_bottom_sheet_expand_description = 2131952197;
    public static int m3c_bottom_sheet_pane_title = 2131952198;
    public static int m3c_date_input_headline = 2131952199;
    public static int m3c_date_input_headline_description = 2131952200;
    public static int m3c_date_input_invalid_for_pattern = 2131952201;
    public static int m3c_date_input_invalid_not_allowed = 2131952202;
    public static int m3c_date_input_invalid_year_range = 2131952203;
    public static int m3c_date_input_label = 2131952204;
    public static int m3c_date_input_no_input_description = 2131952205;
    public static int m3c_date_input_title = 2131952206;
    public static int m3c_date_picker_headline = 2131952207;
    public static int m3c_date_picker_headline_description = 2131952208;
    public static int m3c_date_picker_navigate_to_year_description = 2131952209;
    public static int m3c_date_picker_no_selection_description = 2131952210;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131952211;
    public static int m3c_date_picker_scroll_to_later_years = 2131952212;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131952213;
    public static int m3c_date_picker_switch_to_day_selection = 2131952214;
    public static int m3c_date_picker_switch_to_input_mode = 2131952215;
    public static int m3c_date_picker_switch_to_next_month = 2131952216;
    public static int m3c_date_picker_switch_to_previous_month = 2131952217;
    public static int m3c_date_picker_switch_to_year_selection = 2131952218;
    public static int m3c_date_picker_title = 2131952219;
    public static int m3c_date_picker_today_description = 2131952220;
    public static int m3c_date_picker_year_picker_pane_title = 2131952221;
    public static int m3c_date_range_input_invalid_range_input = 2131952222;
    public static int m3c_date_range_input_title = 2131952223;
    public static int m3c_date_range_picker_day_in_range = 2131952224;
    public static int m3c_date_range_picker_end_headline = 2131952225;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131952226;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131952227;
    public static int m3c_date_range_picker_start_headline = 2131952228;
    public static int m3c_date_range_picker_title = 2131952229;
    public static int m3c_dialog = 2131952230;
    public static int m3c_dropdown_menu_collapsed = 2131952231;
    public static int m3c_dropdown_menu_expanded = 2131952232;
    public static int m3c_dropdown_menu_toggle = 2131952233;
    public static int m3c_search_bar_search = 2131952234;
    public static int m3c_snackbar_dismiss = 2131952235;
    public static int m3c_suggestions_available = 2131952236;
    public static int m3c_time_picker_am = 2131952237;
    public static int m3c_time_picker_hour = 2131952238;
    public static int m3c_time_picker_hour_24h_suffix = 2131952239;
    public static int m3c_time_picker_hour_selection = 2131952240;
    public static int m3c_time_picker_hour_suffix = 2131952241;
    public static int m3c_time_picker_hour_text_field = 2131952242;
    public static int m3c_time_picker_minute = 2131952243;
    public static int m3c_time_picker_minute_selection = 2131952244;
    public static int m3c_time_picker_minute_suffix = 2131952245;
    public static int m3c_time_picker_minute_text_field = 2131952246;
    public static int m3c_time_picker_period_toggle_description = 2131952247;
    public static int m3c_time_picker_pm = 2131952248;
    public static int m3c_tooltip_long_press_label = 2131952249;
    public static int m3c_tooltip_pane_description = 2131952250;
    public static int make_question = 2131952251;
    public static int marketing_agreed = 2131952254;
    public static int marketing_disagreed = 2131952255;
    public static int marketing_disagreed_account_version = 2131952256;
    /**
     * The 20 material_ fields fill 2131952258 to 2131952277, and menu takes 2131952278.
     * material_timepicker_am, m3c_time_picker_am and common_am are three separate values:
     * 2131952271, 2131952237 and 2131951758.
     */
    public static int material_clock_display_divider = 2131952258;
    public static int material_clock_toggle_content_description = 2131952259;
    public static int material_hour_selection = 2131952260;
    public static int material_hour_suffix = 2131952261;
    public static int material_minute_selection = 2131952262;
    public static int material_minute_suffix = 2131952263;
    public static int material_motion_easing_accelerated = 2131952264;
    public static int material_motion_easing_decelerated = 2131952265;
    public static int material_motion_easing_emphasized = 2131952266;
    public static int material_motion_easing_linear = 2131952267;
    public static int material_motion_easing_standard = 2131952268;
    public static int material_slider_range_end = 2131952269;
    public static int material_slider_range_start = 2131952270;
    public static int material_timepicker_am = 2131952271;
    public static int material_timepicker_clock_mode_description = 2131952272;
    public static int material_timepicker_hour = 2131952273;
    public static int material_timepicker_minute = 2131952274;
    public static int material_timepicker_pm = 2131952275;
    public static int material_timepicker_select_time = 2131952276;
    public static int material_timepicker_text_input_mode_description = 2131952277;
    public static int menu = 2131952278;
    public static int message_camera_permission = 2131952281;
    public static int message_camera_permission_for_card = 2131952282;
    public static int message_denial_camera_permission_for_card = 2131952285;
    public static int message_denial_permission = 2131952286;
    public static int message_failed_access = 2131952289;
    public static int message_move_to_home = 2131952296;
    public static int message_read_external_storage_permission = 2131952298;
    public static int messenger_send_button_text = 2131952307;
    public static int month = 2131952318;
    public static int move_to_update = 2131952319;
    public static int msg_try_again_later = 2131952327;
    /**
     * The 36 mtrl_ fields fill 2131952328 to 2131952363 without a gap, directly after
     * msg_try_again_later at 2131952327.
     */
    public static int mtrl_badge_numberless_content_description = 2131952328;
    public static int mtrl_chip_close_icon_content_description = 2131952329;
    public static int mtrl_exceed_max_badge_number_content_description = 2131952330;
    public static int mtrl_exceed_max_badge_number_suffix = 2131952331;
    public static int mtrl_picker_a11y_next_month = 2131952332;
    public static int mtrl_picker_a11y_prev_month = 2131952333;
    public static int mtrl_picker_announce_current_selection = 2131952334;
    public static int mtrl_picker_cancel = 2131952335;
    public static int mtrl_picker_confirm = 2131952336;
    public static int mtrl_picker_date_header_selected = 2131952337;
    public static int mtrl_picker_date_header_title = 2131952338;
    public static int mtrl_picker_date_header_unselected = 2131952339;
    public static int mtrl_picker_day_of_week_column_header = 2131952340;
    public static int mtrl_picker_invalid_format = 2131952341;
    public static int mtrl_picker_invalid_format_example = 2131952342;
    public static int mtrl_picker_invalid_format_use = 2131952343;
    public static int mtrl_picker_invalid_range = 2131952344;
    public static int mtrl_picker_navigate_to_year_description = 2131952345;
    public static int mtrl_picker_out_of_range = 2131952346;
    public static int mtrl_picker_range_header_only_end_selected = 2131952347;
    public static int mtrl_picker_range_header_only_start_selected = 2131952348;
    public static int mtrl_picker_range_header_selected = 2131952349;
    public static int mtrl_picker_range_header_title = 2131952350;
    public static int mtrl_picker_range_header_unselected = 2131952351;
    public static int mtrl_picker_save = 2131952352;
    public static int mtrl_picker_text_input_date_hint = 2131952353;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131952354;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131952355;
    public static int mtrl_picker_text_input_day_abbr = 2131952356;
    public static int mtrl_picker_text_input_month_abbr = 2131952357;
    public static int mtrl_picker_text_input_year_abbr = 2131952358;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952359;
    public static int mtrl_picker_toggle_to_day_selection = 2131952360;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131952361;
    public static int mtrl_picker_toggle_to_year_selection = 2131952362;
    public static int mtrl_timepicker_confirm = 2131952363;
    /**
     * The two nav_app_bar_ fields and navigation_menu take 2131952366 to 2131952368 in a row,
     * three above mtrl_timepicker_confirm.
     */
    public static int nav_app_bar_navigate_up_description = 2131952366;
    public static int nav_app_bar_open_drawer_description = 2131952367;
    public static int navigation_menu = 2131952368;
    public static int new_badge = 2131952372;
    public static int no_licenses_available = 2131952377;
    public static int not_selected = 2131952380;
    public static int office = 2131952387;
    public static int only = 2131952394;
    public static int oss_license_title = 2131952398;
    /**
     * password_toggle_content_description and the four path_ fields after it take five consecutive
     * values, 2131952400 to 2131952404.
     */
    public static int password_toggle_content_description = 2131952400;
    public static int path_password_eye = 2131952401;
    public static int path_password_eye_mask_strike_through = 2131952402;
    public static int path_password_eye_mask_visible = 2131952403;
    public static int path_password_strike_through = 2131952404;
    /**
     * phone at 2131952415 and common_phone at 2131951810 are separate entries 605 apart, so the
     * prefixed and bare names cannot stand in for each other.
     */
    public static int phone = 2131952415;
    public static int preferences_license_summary = 2131952428;
    public static int question = 2131952436;
    public static int range_end = 2131952437;
    public static int range_start = 2131952438;
    public static int read_more = 2131952439;
    public static int required = 2131952448;
    public static int search_menu_title = 2131952455;
    public static int selected = 2131952459;
    /**
     * state_empty, state_off and state_on take 2131952488 to 2131952490. Other on and off pairs
     * are separate entries: abc_capital_off and abc_capital_on are 2131951622 and 2131951623, and
     * txt_off and txt_on are 2131953165 and 2131953193, 28 apart because other txt_ fields sort
     * between them.
     */
    public static int state_empty = 2131952488;
    public static int state_off = 2131952489;
    public static int state_on = 2131952490;
    public static int status_bar_notification_info_overflow = 2131952491;
    public static int submit = 2131952531;
    public static int switch_role = 2131952540;
    public static int tab = 2131952541;
    /**
     * template_percent at 2131952542, then text_money and text_plus_money at 2131952544 and
     * 2131952545, so the value 2131952543 is unused between them.
     */
    public static int template_percent = 2131952542;
    public static int text_money = 2131952544;
    public static int text_plus_money = 2131952545;
    /**
     * The title_ fields are spread thin at 2131952635, 2131952637, 2131952752, 2131952789,
     * 2131952830 and 2131952835, with a step of 115 between title_garbage and
     * title_request_permission.
     */
    public static int title_for_update = 2131952635;
    public static int title_garbage = 2131952637;
    public static int title_request_permission = 2131952752;
    public static int title_select_photo_dialog = 2131952789;
    public static int title_update_popup = 2131952830;
    public static int title_web_view_test = 2131952835;
    public static int tooltip_description = 2131952838;
    public static int tooltip_label = 2131952839;
    public static int tv_logout_dialog = 2131952843;
    /**
     * From here to txt_year, 39 txt_ fields spread across the 598 values from 2131952851 to
     * 2131953448. Most neighbours are far apart, so nothing lets one value be predicted from the
     * one next to it.
     */
    public static int txt_add_two_hour = 2131952851;
    public static int txt_agree = 2131952859;
    public static int txt_ask_exit = 2131952868;
    public static int txt_btn_inquiry = 2131952876;
    /**
     * The three txt_common_ fields take 2131952932 to 2131952934 in a row. txt_continue and
     * txt_continue_write below also sit one apart, at 2131952949 and 2131952950.
     */
    public static int txt_common_open = 2131952932;
    public static int txt_common_select_again = 2131952933;
    public static int txt_common_selected_done = 2131952934;
    public static int txt_continue = 2131952949;
    public static int txt_continue_write = 2131952950;
    public static int txt_count_index = 2131952956;
    public static int txt_debug_floating_description = 2131952972;
    public static int txt_enter_notice = 2131953001;
    public static int txt_error_message = 2131953010;
    public static int txt_error_unknown = 2131953013;
    public static int txt_kitchen_garbage_title = 2131953108;
    public static int txt_laundry = 2131953112;
    public static int txt_laundry_guide = 2131953113;
    public static int txt_length_error_message = 2131953115;
    public static int txt_media_permission_decline = 2131953130;
    public static int txt_move_to_setting = 2131953146;
    public static int txt_naver_not_available = 2131953153;
    public static int txt_network_error = 2131953154;
    public static int txt_off = 2131953165;
    public static int txt_on = 2131953193;
    public static int txt_open_naver_app = 2131953197;
    public static int txt_permission_description = 2131953231;
    public static int txt_previous_reservation_date = 2131953249;
    public static int txt_reinstall_message = 2131953265;
    public static int txt_reservation_flow_cart_count = 2131953285;
    public static int txt_specify = 2131953360;
    public static int txt_ssl_certificate_error_title = 2131953366;
    public static int txt_store_review_content_dot = 2131953391;
    public static int txt_today = 2131953419;
    /**
     * txt_try_again and txt_try_later are adjacent at 2131953424 and 2131953425, five above
     * txt_today at 2131953419.
     */
    public static int txt_try_again = 2131953424;
    public static int txt_try_later = 2131953425;
    public static int txt_updated = 2131953438;
    public static int txt_warning_input_message_not_saved = 2131953443;
    public static int txt_word_count = 2131953446;
    public static int txt_year = 2131953448;
    public static int update_description = 2131953453;
    /**
     * This is the highest value. With the first field at 2131951616, every field lies in a span of
     * 1859 values, of which 422 fields use 422. 2147483647 minus 2131953474 leaves 15530173, so
     * every value fits in int and stays positive.
     */
    public static int weekday = 2131953474;
}
