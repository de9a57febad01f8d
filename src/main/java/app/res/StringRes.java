/*
 * Holds a flat table of named int values as public static fields on an abstract class, with no
 * methods or instance state. The fields are not final, so they are not compile-time constants:
 * each read sees the current value, any code may reassign one, and none can be a switch case
 * label. Names are in alphabetical order and values rise strictly with them, so every value is
 * distinct, but the steps between neighbours vary.
 */
package app.res;

public abstract class StringRes {
    /**
     * Opens a run of 27 consecutive values, from 2131951616 here to 2131951642 at
     * abc_toolbar_collapse_description, which is 26 steps.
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
     * Jumps 57 from 2131951642. The seven call_notification_ entries then run without a gap from
     * 2131951699 to 2131951705.
     */
    public static int call_notification_answer_action = 2131951699;
    public static int call_notification_answer_video_action = 2131951700;
    public static int call_notification_decline_action = 2131951701;
    public static int call_notification_hang_up_action = 2131951702;
    public static int call_notification_incoming_text = 2131951703;
    public static int call_notification_ongoing_text = 2131951704;
    public static int call_notification_screening_text = 2131951705;
    /**
     * close_drawer and close_sheet are one apart, 2131951729 and 2131951730. The next field,
     * default_error_message, is 126 higher at 2131951856.
     */
    public static int close_drawer = 2131951729;
    public static int close_sheet = 2131951730;
    public static int default_error_message = 2131951856;
    /**
     * Neighbours in name order are not always neighbours in value: 2131951856 is followed by
     * 2131951858, skipping 2131951857. No entry's value can be derived from another's.
     */
    public static int default_popup_window_title = 2131951858;
    public static int dropdown_menu = 2131951968;
    /**
     * Jumps 182 from dropdown_menu at 2131951968. in_progress and indeterminate then sit one
     * apart.
     */
    public static int in_progress = 2131952150;
    public static int indeterminate = 2131952151;
    /**
     * Starts the largest unbroken run in this class: 57 m3c_ entries from 2131952194 here to
     * 2131952250 at m3c_tooltip_pane_description, which is 56 steps.
     */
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
    /**
     * hour_24h_suffix sorts before hour_selection because the character '2' comes before 's'. The
     * value order follows that same name order.
     */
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
    /**
     * After the m3c_ run ends at 2131952250, this value jumps by 118.
     */
    public static int navigation_menu = 2131952368;
    public static int not_selected = 2131952380;
    public static int range_end = 2131952437;
    public static int range_start = 2131952438;
    public static int search_menu_title = 2131952455;
    public static int selected = 2131952459;
    /**
     * state_empty, state_off, state_on and status_bar_notification_info_overflow run
     * consecutively, from 2131952488 to 2131952491.
     */
    public static int state_empty = 2131952488;
    public static int state_off = 2131952489;
    public static int state_on = 2131952490;
    public static int status_bar_notification_info_overflow = 2131952491;
    /**
     * switch_role, tab and template_percent are consecutive, from 2131952540 to 2131952542.
     */
    public static int switch_role = 2131952540;
    public static int tab = 2131952541;
    public static int template_percent = 2131952542;
    public static int tooltip_description = 2131952838;
    public static int tooltip_label = 2131952839;
    /**
     * Largest value, 276 above tooltip_label. It lies 1499 above the first field,
     * abc_action_bar_home_description at 2131951616.
     */
    public static int txt_length_error_message = 2131953115;
}
