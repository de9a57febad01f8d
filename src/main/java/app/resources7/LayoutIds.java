/*
 * Holds one int id per layout name, declared in ASCII order of the names with values that strictly
 * rise in that same order. The fields are static but not final, so they are not compile-time
 * constants. Each use reads the field at run time, none can serve as a switch case label, and an
 * assignment anywhere would be seen by every later reader. The class is abstract and declares no
 * members besides these fields, so it cannot be instantiated directly and is used through its
 * static fields.
 */
package app.resources7;

public abstract class LayoutIds {
  /**
   * The 28 abc_ entries run one apart, from 2131558400 to 2131558427. That step of 1 does not hold
   * across the class, so code must read each field rather than add an offset to a neighbour.
   */
  public static int abc_action_bar_title_item = 2131558400;

  public static int abc_action_bar_up_container = 2131558401;

  public static int abc_action_menu_item_layout = 2131558402;

  public static int abc_action_menu_layout = 2131558403;

  public static int abc_action_mode_bar = 2131558404;

  public static int abc_action_mode_close_item_material = 2131558405;

  public static int abc_activity_chooser_view = 2131558406;

  public static int abc_activity_chooser_view_list_item = 2131558407;

  public static int abc_alert_dialog_button_bar_material = 2131558408;

  public static int abc_alert_dialog_material = 2131558409;

  public static int abc_alert_dialog_title_material = 2131558410;

  public static int abc_cascading_menu_item_layout = 2131558411;

  public static int abc_dialog_title_material = 2131558412;

  public static int abc_expanded_menu_layout = 2131558413;

  public static int abc_list_menu_item_checkbox = 2131558414;

  public static int abc_list_menu_item_icon = 2131558415;

  public static int abc_list_menu_item_layout = 2131558416;

  public static int abc_list_menu_item_radio = 2131558417;

  public static int abc_popup_menu_header_item_layout = 2131558418;

  public static int abc_popup_menu_item_layout = 2131558419;

  public static int abc_screen_content_include = 2131558420;

  public static int abc_screen_simple = 2131558421;

  public static int abc_screen_simple_overlay_action_mode = 2131558422;

  public static int abc_screen_toolbar = 2131558423;

  public static int abc_search_dropdown_item_icons_2line = 2131558424;

  public static int abc_search_view = 2131558425;

  public static int abc_select_dialog_material = 2131558426;

  public static int abc_tooltip = 2131558427;

  /**
   * The activity_ values are not contiguous: 2131558435, then 2131558447 and 2131558448, then
   * 2131558479 through 2131558482. A range check over this prefix would therefore take in values
   * that no field here holds.
   */
  public static int activity_chat_room = 2131558435;

  public static int activity_image_infinite_slide = 2131558447;

  public static int activity_image_submit = 2131558448;

  public static int activity_talk_auth_code = 2131558479;

  public static int activity_toolbar = 2131558480;

  public static int activity_video_preview = 2131558481;

  public static int activity_video_submit = 2131558482;

  /**
   * The two browser_actions_ entries, 2131558486 and 2131558487, are followed directly by the five
   * com_facebook_ entries (2131558488 through 2131558492) and by custom_dialog at 2131558493.
   */
  public static int browser_actions_context_menu_page = 2131558486;

  public static int browser_actions_context_menu_row = 2131558487;

  public static int com_facebook_activity_layout = 2131558488;

  public static int com_facebook_device_auth_dialog_fragment = 2131558489;

  public static int com_facebook_login_fragment = 2131558490;

  public static int com_facebook_smart_device_dialog_fragment = 2131558491;

  public static int com_facebook_tooltip_bubble = 2131558492;

  public static int custom_dialog = 2131558493;

  /**
   * The 15 design_ entries fill 2131558494 through 2131558508 with no gap, continuing straight on
   * from custom_dialog.
   */
  public static int design_bottom_navigation_item = 2131558494;

  public static int design_bottom_sheet_dialog = 2131558495;

  public static int design_layout_snackbar = 2131558496;

  public static int design_layout_snackbar_include = 2131558497;

  public static int design_layout_tab_icon = 2131558498;

  public static int design_layout_tab_text = 2131558499;

  public static int design_menu_item_action_area = 2131558500;

  public static int design_navigation_item = 2131558501;

  public static int design_navigation_item_header = 2131558502;

  public static int design_navigation_item_separator = 2131558503;

  public static int design_navigation_item_subheader = 2131558504;

  public static int design_navigation_menu = 2131558505;

  public static int design_navigation_menu_item = 2131558506;

  public static int design_text_input_end_icon = 2131558507;

  public static int design_text_input_start_icon = 2131558508;

  /**
   * The dialog_ values jump several times: 2131558513 to 2131558517, 2131558518 to 2131558521,
   * 2131558521 to 2131558525, and 2131558526 to 2131558529. Neighbours here relate by sort order,
   * not by a fixed step.
   */
  public static int dialog_base_bottom = 2131558511;

  public static int dialog_bottom_webview = 2131558512;

  public static int dialog_common = 2131558513;

  public static int dialog_debug_host = 2131558517;

  public static int dialog_debug_host_item = 2131558518;

  public static int dialog_faq_bottom = 2131558521;

  public static int dialog_integration_validator = 2131558525;

  public static int dialog_linking_validator = 2131558526;

  public static int dialog_media_selection = 2131558529;

  public static int dialog_media_selector = 2131558530;

  /**
   * After dialog_media_selector at 2131558530 the next value is 2131558573. From fragment_toolbar
   * through integration_validator_dialog_row_item the values then run consecutively to 2131558577.
   */
  public static int fragment_toolbar = 2131558573;

  public static int header_view_bottom_dialog = 2131558574;

  public static int ime_base_split_test_activity = 2131558575;

  public static int ime_secondary_split_test_activity = 2131558576;

  public static int integration_validator_dialog_row_item = 2131558577;

  /**
   * The item_ values rise from 2131558579 to 2131558648 in uneven steps. The smallest is 1, from
   * item_bullet_text to item_calendar_day; the largest is 18, from item_simple_text at 2131558628
   * to item_unknown_message_root at 2131558646.
   */
  public static int item_bullet_text = 2131558579;

  public static int item_calendar_day = 2131558580;

  /**
   * Nine item_ names end in _message_root (chat_bot, image, marketing, my, notice, other, reply,
   * unknown, video). They are interleaved with the other item_ names purely by sort order.
   */
  public static int item_chat_bot_message_root = 2131558582;

  public static int item_chat_button = 2131558583;

  public static int item_image_message_root = 2131558590;

  public static int item_image_preview = 2131558591;

  public static int item_marketing_message_root = 2131558593;

  public static int item_media_selector = 2131558594;

  public static int item_my_message_root = 2131558595;

  public static int item_notice_message_root = 2131558598;

  public static int item_other_message_root = 2131558607;

  public static int item_reply_message_root = 2131558613;

  public static int item_simple_text = 2131558628;

  public static int item_unknown_message_root = 2131558646;

  public static int item_video_message_root = 2131558648;

  /**
   * layout_compose sits at 2131558650, and the other three layout_ entries sit at 2131558652
   * through 2131558654.
   */
  public static int layout_compose = 2131558650;

  public static int layout_home_banner_indicator = 2131558652;

  public static int layout_image_preview_navigation = 2131558653;

  public static int layout_image_save_success = 2131558654;

  /**
   * The four libraries_social_licenses_ entries, the two license_menu_activity_ entries and
   * linking_validator_dialog_row_item occupy 2131558672 through 2131558678 consecutively. They
   * start 18 above layout_image_save_success.
   */
  public static int libraries_social_licenses_license = 2131558672;

  public static int libraries_social_licenses_license_activity = 2131558673;

  public static int libraries_social_licenses_license_loading = 2131558674;

  public static int libraries_social_licenses_license_menu_activity = 2131558675;

  public static int license_menu_activity_loading = 2131558676;

  public static int license_menu_activity_no_licenses = 2131558677;

  public static int linking_validator_dialog_row_item = 2131558678;

  /**
   * m3_ (2131558679 to 2131558682) and material_ (2131558683 to 2131558696) continue the same
   * unbroken run, so every value from libraries_social_licenses_license to
   * material_timepicker_textinput_display is used.
   */
  public static int m3_alert_dialog = 2131558679;

  public static int m3_alert_dialog_actions = 2131558680;

  public static int m3_alert_dialog_title = 2131558681;

  public static int m3_auto_complete_simple_item = 2131558682;

  public static int material_chip_input_combo = 2131558683;

  public static int material_clock_display = 2131558684;

  public static int material_clock_display_divider = 2131558685;

  public static int material_clock_period_toggle = 2131558686;

  public static int material_clock_period_toggle_land = 2131558687;

  public static int material_clockface_textview = 2131558688;

  public static int material_clockface_view = 2131558689;

  public static int material_radial_view_group = 2131558690;

  public static int material_textinput_timepicker = 2131558691;

  public static int material_time_chip = 2131558692;

  public static int material_time_input = 2131558693;

  public static int material_timepicker = 2131558694;

  public static int material_timepicker_dialog = 2131558695;

  public static int material_timepicker_textinput_display = 2131558696;

  /**
   * The six messenger_button_send_ entries take 2131558698 through 2131558703, starting two above
   * material_timepicker_textinput_display.
   */
  public static int messenger_button_send_blue_large = 2131558698;

  public static int messenger_button_send_blue_round = 2131558699;

  public static int messenger_button_send_blue_small = 2131558700;

  public static int messenger_button_send_white_large = 2131558701;

  public static int messenger_button_send_white_round = 2131558702;

  public static int messenger_button_send_white_small = 2131558703;

  /**
   * The 30 mtrl_ entries are contiguous from 2131558704 to 2131558733, starting directly after the
   * last messenger_button_send_ value.
   */
  public static int mtrl_alert_dialog = 2131558704;

  public static int mtrl_alert_dialog_actions = 2131558705;

  public static int mtrl_alert_dialog_title = 2131558706;

  public static int mtrl_alert_select_dialog_item = 2131558707;

  public static int mtrl_alert_select_dialog_multichoice = 2131558708;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558709;

  public static int mtrl_auto_complete_simple_item = 2131558710;

  public static int mtrl_calendar_day = 2131558711;

  public static int mtrl_calendar_day_of_week = 2131558712;

  public static int mtrl_calendar_days_of_week = 2131558713;

  public static int mtrl_calendar_horizontal = 2131558714;

  public static int mtrl_calendar_month = 2131558715;

  public static int mtrl_calendar_month_labeled = 2131558716;

  public static int mtrl_calendar_month_navigation = 2131558717;

  public static int mtrl_calendar_months = 2131558718;

  public static int mtrl_calendar_vertical = 2131558719;

  public static int mtrl_calendar_year = 2131558720;

  public static int mtrl_layout_snackbar = 2131558721;

  public static int mtrl_layout_snackbar_include = 2131558722;

  public static int mtrl_navigation_rail_item = 2131558723;

  public static int mtrl_picker_actions = 2131558724;

  public static int mtrl_picker_dialog = 2131558725;

  public static int mtrl_picker_fullscreen = 2131558726;

  public static int mtrl_picker_header_dialog = 2131558727;

  public static int mtrl_picker_header_fullscreen = 2131558728;

  public static int mtrl_picker_header_selection_text = 2131558729;

  public static int mtrl_picker_header_title_text = 2131558730;

  public static int mtrl_picker_header_toggle = 2131558731;

  public static int mtrl_picker_text_input_date = 2131558732;

  public static int mtrl_picker_text_input_date_range = 2131558733;

  /**
   * The 15 notification_ entries continue the run without a gap, from 2131558734 to 2131558748.
   */
  public static int notification_action = 2131558734;

  public static int notification_action_tombstone = 2131558735;

  public static int notification_media_action = 2131558736;

  public static int notification_media_cancel_action = 2131558737;

  public static int notification_template_big_media = 2131558738;

  public static int notification_template_big_media_custom = 2131558739;

  public static int notification_template_big_media_narrow = 2131558740;

  public static int notification_template_big_media_narrow_custom = 2131558741;

  public static int notification_template_custom_big = 2131558742;

  public static int notification_template_icon_group = 2131558743;

  public static int notification_template_lines_media = 2131558744;

  public static int notification_template_media = 2131558745;

  public static int notification_template_media_custom = 2131558746;

  public static int notification_template_part_chronometer = 2131558747;

  public static int notification_template_part_time = 2131558748;

  /**
   * The select_dialog_ entries and simple_spinner_item fill 2131558749 through 2131558752;
   * support_simple_spinner_dropdown_item then skips to 2131558754.
   */
  public static int select_dialog_item_material = 2131558749;

  public static int select_dialog_multichoice_material = 2131558750;

  public static int select_dialog_singlechoice_material = 2131558751;

  public static int simple_spinner_item = 2131558752;

  public static int support_simple_spinner_dropdown_item = 2131558754;

  /**
   * The 11 test_ entries (2131558755 to 2131558765) and the five text_view_ entries (2131558766 to
   * 2131558770) follow on consecutively.
   */
  public static int test_action_chip = 2131558755;

  public static int test_chip_zero_corner_radius = 2131558756;

  public static int test_design_checkbox = 2131558757;

  public static int test_design_radiobutton = 2131558758;

  public static int test_exposed_dropdown_menu = 2131558759;

  public static int test_navigation_bar_item_layout = 2131558760;

  public static int test_reflow_chipgroup = 2131558761;

  public static int test_toolbar = 2131558762;

  public static int test_toolbar_custom_background = 2131558763;

  public static int test_toolbar_elevation = 2131558764;

  public static int test_toolbar_surface = 2131558765;

  /**
   * The text_view_with_ names sort before text_view_without_line_height because '_' is below 'o'
   * in ASCII, which keeps the values rising with the names.
   */
  public static int text_view_with_line_height_from_appearance = 2131558766;

  public static int text_view_with_line_height_from_layout = 2131558767;

  public static int text_view_with_line_height_from_style = 2131558768;

  public static int text_view_with_theme_line_height = 2131558769;

  public static int text_view_without_line_height = 2131558770;

  /**
   * The 53 view_ entries form the largest group, spread over 122 values from 2131558776 to
   * 2131558897. Steps inside it range from 1 to 11.
   */
  public static int view_animation_indicator = 2131558776;

  public static int view_base_web = 2131558779;

  /**
   * Eight view_ names end in _chat_message (chat_bot, image, marketing, my, notice, other, reply,
   * video), sharing their first part with eight of the item_ _message_root names.
   */
  public static int view_chat_bot_chat_message = 2131558788;

  public static int view_chat_room_notice = 2131558789;

  public static int view_checkbox_donut_text = 2131558791;

  public static int view_checkbox_text = 2131558792;

  public static int view_cleaning_snackbar = 2131558793;

  public static int view_date_message = 2131558797;

  public static int view_debug_web_view_test = 2131558799;

  public static int view_expandable_input_field = 2131558803;

  public static int view_faq_bottom_item = 2131558805;

  public static int view_faq_item = 2131558806;

  public static int view_filled_text_filed = 2131558807;

  public static int view_floating_button = 2131558808;

  public static int view_floating_message = 2131558809;

  public static int view_icon_textfield = 2131558818;

  public static int view_image_chat_message = 2131558820;

  public static int view_indicator = 2131558821;

  public static int view_input_chatting = 2131558822;

  public static int view_input_field_full = 2131558824;

  public static int view_input_full_box_field = 2131558825;

  public static int view_large_title = 2131558827;

  /**
   * view_large_title, view_left_icon_box_single and view_left_icon_textview are consecutive, at
   * 2131558827 through 2131558829.
   */
  public static int view_left_icon_box_single = 2131558828;

  public static int view_left_icon_textview = 2131558829;

  public static int view_manager_tool_tip = 2131558832;

  public static int view_marketing_chat_message = 2131558833;

  public static int view_message_date = 2131558834;

  public static int view_my_chat_message = 2131558836;

  public static int view_my_message_date = 2131558837;

  public static int view_notice_chat_message = 2131558838;

  public static int view_other_chat_message = 2131558849;

  public static int view_payment_a = 2131558853;

  public static int view_profile = 2131558856;

  public static int view_read_message = 2131558857;

  public static int view_reply_chat_message = 2131558860;

  public static int view_reply_chatting = 2131558861;

  public static int view_reservation_button = 2131558862;

  public static int view_retry_message_button = 2131558863;

  public static int view_return_to_reply_message = 2131558864;

  public static int view_round_bottom_view = 2131558866;

  public static int view_rounded_icon_textfield = 2131558867;

  /**
   * view_section_text (2131558873) and view_system_message (2131558883) are ten apart. Within
   * view_ only the step of 11, from view_notice_chat_message to view_other_chat_message, is wider.
   */
  public static int view_section_text = 2131558873;

  public static int view_system_message = 2131558883;

  public static int view_tab_item = 2131558884;

  public static int view_text_bundle_group = 2131558885;

  public static int view_title_value = 2131558886;

  /**
   * view_tab_item through view_toolbar_label_menu run consecutively from 2131558884 to 2131558889.
   */
  public static int view_toolbar_chatlist = 2131558887;

  public static int view_toolbar_chatting = 2131558888;

  public static int view_toolbar_label_menu = 2131558889;

  public static int view_tooltip_bubble = 2131558891;

  public static int view_top_round_with_title_close = 2131558892;

  public static int view_updown_number_picker = 2131558894;

  public static int view_video_chat_message = 2131558897;

  /**
   * The widget_ entries span 2131558902 to 2131558912, with 2131558903 and 2131558909 unused.
   * widget_tooltip, at 2131558912, holds the largest value in the class.
   */
  public static int widget_common_button = 2131558902;

  public static int widget_label_icon_round_button = 2131558904;

  public static int widget_leading_icon_cell = 2131558905;

  public static int widget_multiple_title_cell = 2131558906;

  public static int widget_new_badge = 2131558907;

  public static int widget_round_icon_button = 2131558908;

  public static int widget_square_bottom = 2131558910;

  public static int widget_square_icon_button = 2131558911;

  public static int widget_tooltip = 2131558912;
}
