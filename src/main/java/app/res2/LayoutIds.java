/*
 * Holds 514 public static int fields and nothing else: no methods, no constructor and no logic, so
 * data moves only when other code reads a field by name. The values form one gap-free run from
 * 2131558400 to 2131558913, and the names appear in ascending character order, so a field's value
 * equals 2131558400 plus its zero-based position in the list. The fields are not final, so they
 * are shared mutable state on the class, and any code can reassign them. Because there are no
 * duplicates, each value maps back to exactly one name.
 */
package app.res2;

/**
 * Being abstract, the class cannot be created with new, so its fields are used as LayoutIds.name.
 * Because no field is final, none is a compile-time constant. Java therefore reads each value when
 * it runs instead of copying it into callers, and the first such read triggers the class's static
 * initialization. These fields also cannot serve as case labels in a switch, since those must be
 * constant expressions.
 */
public abstract class LayoutIds {
  /**
   * This is the base of the run, at position zero. The value of any later field can be checked as
   * 2131558400 plus the number of fields above it. For example, abc_list_menu_item_icon has 15
   * fields before it and holds 2131558415.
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

  /**
   * The last name with the abc_ prefix, at 2131558427, is 27 above the base, so that prefix covers
   * 28 values. It sorts before activity_ because the third letters compare as c before t.
   */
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
   * The activity_ names take 2131558428 through 2131558484, which is 57 values. For example,
   * activity_main holds 2131558451, 23 past the group's start. Within the group, pay_ precedes
   * payment because an underscore sorts before a lowercase letter.
   */
  public static int activity_account = 2131558428;

  public static int activity_address_basic_info = 2131558429;

  public static int activity_address_detail = 2131558430;

  public static int activity_address_list = 2131558431;

  public static int activity_address_search = 2131558432;

  public static int activity_card_recognition = 2131558433;

  public static int activity_change_schedule_main = 2131558434;

  public static int activity_chat_room = 2131558435;

  public static int activity_cleaning_tool = 2131558436;

  public static int activity_compose_office_address_detail = 2131558437;

  public static int activity_credit_card_input = 2131558438;

  public static int activity_date_selection_calendar = 2131558439;

  public static int activity_entrance_setting = 2131558440;

  public static int activity_exit_setting = 2131558441;

  public static int activity_gift_main = 2131558442;

  public static int activity_house_partial_reservation_main = 2131558443;

  public static int activity_house_schedule_cancel = 2131558444;

  public static int activity_house_schedule_card_detail = 2131558445;

  public static int activity_identity_verify = 2131558446;

  public static int activity_image_infinite_slide = 2131558447;

  public static int activity_image_submit = 2131558448;

  public static int activity_input_pet_info = 2131558449;

  public static int activity_lottie_test = 2131558450;

  public static int activity_main = 2131558451;

  public static int activity_make_office_account = 2131558452;

  public static int activity_manager_change = 2131558453;

  public static int activity_manager_to_pick = 2131558454;

  public static int activity_notification_center = 2131558455;

  public static int activity_office_address_basic_info = 2131558456;

  public static int activity_office_reservation = 2131558457;

  public static int activity_office_schedule_cancel = 2131558458;

  public static int activity_office_schedule_detail = 2131558459;

  public static int activity_one_room_flow_edit = 2131558460;

  public static int activity_one_room_main = 2131558461;

  public static int activity_option_detail = 2131558462;

  public static int activity_pay_history_detail = 2131558463;

  public static int activity_payment_history = 2131558464;

  public static int activity_point = 2131558465;

  public static int activity_point_apply = 2131558466;

  public static int activity_point_used_history = 2131558467;

  public static int activity_public_entrance = 2131558468;

  public static int activity_push_data_test = 2131558469;

  public static int activity_reservation_intro_main = 2131558470;

  public static int activity_reservation_main = 2131558471;

  public static int activity_review = 2131558472;

  public static int activity_review_main = 2131558473;

  public static int activity_service_policy = 2131558474;

  public static int activity_splash = 2131558475;

  public static int activity_store = 2131558476;

  public static int activity_store_pay_detail_address = 2131558477;

  public static int activity_tab_payment_list = 2131558478;

  public static int activity_talk_auth_code = 2131558479;

  public static int activity_toolbar = 2131558480;

  public static int activity_video_preview = 2131558481;

  public static int activity_video_submit = 2131558482;

  public static int activity_webview = 2131558483;

  public static int activity_welfare_business_verify = 2131558484;

  /**
   * Several short runs follow directly: one name at 2131558485, two names at 2131558486 and
   * 2131558487, five names sharing one prefix at 2131558488 through 2131558492, and custom_dialog
   * at 2131558493. Each takes the next integer, so the sequence has no gap between groups.
   */
  public static int bottom_dialog_address_cancel = 2131558485;

  public static int browser_actions_context_menu_page = 2131558486;

  public static int browser_actions_context_menu_row = 2131558487;

  public static int com_facebook_activity_layout = 2131558488;

  public static int com_facebook_device_auth_dialog_fragment = 2131558489;

  public static int com_facebook_login_fragment = 2131558490;

  public static int com_facebook_smart_device_dialog_fragment = 2131558491;

  public static int com_facebook_tooltip_bubble = 2131558492;

  public static int custom_dialog = 2131558493;

  /**
   * The design_ names cover 2131558494 through 2131558508, which is 15 values.
   * design_text_input_end_icon precedes design_text_input_start_icon because e sorts before s.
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
   * The dialog_ names take 2131558509 through 2131558546, which is 38 values.
   * dialog_media_selection comes before dialog_media_selector because the names first differ at i
   * versus o.
   */
  public static int dialog_agreement_bottom = 2131558509;

  public static int dialog_base = 2131558510;

  public static int dialog_base_bottom = 2131558511;

  public static int dialog_bottom_webview = 2131558512;

  public static int dialog_common = 2131558513;

  public static int dialog_common_bottom = 2131558514;

  public static int dialog_confirm_change_schedule = 2131558515;

  public static int dialog_coupon_list = 2131558516;

  public static int dialog_debug_host = 2131558517;

  public static int dialog_debug_host_item = 2131558518;

  public static int dialog_disable_notice = 2131558519;

  public static int dialog_editable_alertbox = 2131558520;

  public static int dialog_faq_bottom = 2131558521;

  public static int dialog_gift_card_message = 2131558522;

  public static int dialog_gift_recent_list = 2131558523;

  public static int dialog_home_bottom = 2131558524;

  public static int dialog_integration_validator = 2131558525;

  public static int dialog_linking_validator = 2131558526;

  public static int dialog_manager_change_success = 2131558527;

  public static int dialog_manager_option = 2131558528;

  public static int dialog_media_selection = 2131558529;

  public static int dialog_media_selector = 2131558530;

  public static int dialog_not_available_changing = 2131558531;

  public static int dialog_office_service_time_change = 2131558532;

  public static int dialog_pet_precaution = 2131558533;

  public static int dialog_pet_precaution_viewpager = 2131558534;

  public static int dialog_recommend_friend = 2131558535;

  public static int dialog_reservation_store_detail = 2131558536;

  public static int dialog_reservation_summary = 2131558537;

  public static int dialog_schedule_change = 2131558538;

  public static int dialog_service_time_change = 2131558539;

  public static int dialog_store_my_page_notice = 2131558540;

  public static int dialog_store_review_add_complete = 2131558541;

  public static int dialog_store_review_description = 2131558542;

  public static int dialog_store_review_detail_setting = 2131558543;

  public static int dialog_store_review_sort_key = 2131558544;

  public static int dialog_time_explain = 2131558545;

  public static int dialog_unregister = 2131558546;

  /**
   * The fragment_ names take 2131558547 through 2131558573, which is 27 values. Any name inserted
   * here as a new literal would leave later values unchanged. Keeping value equal to base plus
   * position would then require raising every later literal by one.
   */
  public static int fragment_change_date_selection = 2131558547;

  public static int fragment_change_days_of_week = 2131558548;

  public static int fragment_commerce_payment_address = 2131558549;

  public static int fragment_day_selection = 2131558550;

  public static int fragment_gift_card = 2131558551;

  public static int fragment_gift_main = 2131558552;

  public static int fragment_home_address = 2131558553;

  public static int fragment_make_office_account = 2131558554;

  public static int fragment_office_address = 2131558555;

  public static int fragment_office_reservation_payment = 2131558556;

  public static int fragment_office_service_intruduction = 2131558557;

  public static int fragment_one_room_flow_container = 2131558558;

  public static int fragment_partial_date_selection = 2131558559;

  public static int fragment_permission_guide_dialog = 2131558560;

  public static int fragment_regular_change_date_selection = 2131558561;

  public static int fragment_regular_option = 2131558562;

  public static int fragment_store_detail = 2131558563;

  public static int fragment_store_pay = 2131558564;

  public static int fragment_store_pay_complete = 2131558565;

  public static int fragment_store_review_add = 2131558566;

  public static int fragment_store_review_detail = 2131558567;

  public static int fragment_store_review_history = 2131558568;

  public static int fragment_store_review_history_tab = 2131558569;

  public static int fragment_store_review_list = 2131558570;

  public static int fragment_store_review_report = 2131558571;

  public static int fragment_store_web = 2131558572;

  public static int fragment_toolbar = 2131558573;

  /**
   * A single name at 2131558574 opens another set of short runs: two ime_ names at 2131558575 and
   * 2131558576, then one name at 2131558577. The item_ group begins right after.
   */
  public static int header_view_bottom_dialog = 2131558574;

  public static int ime_base_split_test_activity = 2131558575;

  public static int ime_secondary_split_test_activity = 2131558576;

  public static int integration_validator_dialog_row_item = 2131558577;

  /**
   * The item_ names take 2131558578 through 2131558648, which is 71 values. For example,
   * item_payment holds 2131558609, 31 past the group's start, and item_payment_dialog follows it
   * at 2131558610 because a name sorts directly after its own prefix.
   */
  public static int item_bank_list = 2131558578;

  public static int item_bullet_text = 2131558579;

  public static int item_calendar_day = 2131558580;

  public static int item_change_list = 2131558581;

  public static int item_chat_bot_message_root = 2131558582;

  public static int item_chat_button = 2131558583;

  public static int item_circle_grid = 2131558584;

  public static int item_completed_review = 2131558585;

  public static int item_free_service_option = 2131558586;

  public static int item_gift_available = 2131558587;

  public static int item_gift_recent = 2131558588;

  public static int item_home_quick_button_menu = 2131558589;

  public static int item_image_message_root = 2131558590;

  public static int item_image_preview = 2131558591;

  public static int item_manager_to_pick = 2131558592;

  public static int item_marketing_message_root = 2131558593;

  public static int item_media_selector = 2131558594;

  public static int item_my_message_root = 2131558595;

  public static int item_not_completed_review = 2131558596;

  public static int item_not_completed_review_satisfaction = 2131558597;

  public static int item_notice_message_root = 2131558598;

  public static int item_notification_bottom = 2131558599;

  public static int item_notification_center = 2131558600;

  public static int item_notification_center_history_thread_message = 2131558601;

  public static int item_office_payment_dialog = 2131558602;

  public static int item_office_payment_history = 2131558603;

  public static int item_office_purchase_detail = 2131558604;

  public static int item_office_schedule = 2131558605;

  public static int item_order_detail_package = 2131558606;

  public static int item_other_message_root = 2131558607;

  public static int item_pay_history = 2131558608;

  public static int item_payment = 2131558609;

  public static int item_payment_dialog = 2131558610;

  public static int item_point_bottom = 2131558611;

  public static int item_point_history = 2131558612;

  public static int item_reply_message_root = 2131558613;

  public static int item_reservation_option = 2131558614;

  public static int item_reservation_store_detail_image = 2131558615;

  public static int item_reservation_store_detail_lottie = 2131558616;

  public static int item_reservation_store_detail_web = 2131558617;

  public static int item_reservation_time = 2131558618;

  public static int item_reservation_week = 2131558619;

  public static int item_review_add_satisfation = 2131558620;

  public static int item_review_history_banner = 2131558621;

  public static int item_review_history_empty = 2131558622;

  public static int item_review_report = 2131558623;

  public static int item_schedule_modifier = 2131558624;

  public static int item_service_area = 2131558625;

  public static int item_service_choice = 2131558626;

  public static int item_setting = 2131558627;

  public static int item_simple_text = 2131558628;

  public static int item_store_detail_bottom_section = 2131558629;

  public static int item_store_detail_detail_image = 2131558630;

  public static int item_store_detail_detail_lottie = 2131558631;

  public static int item_store_detail_detail_web = 2131558632;

  public static int item_store_detail_footer = 2131558633;

  public static int item_store_detail_recommendation = 2131558634;

  public static int item_store_detail_tab_header = 2131558635;

  public static int item_store_detail_viewpager = 2131558636;

  public static int item_store_review = 2131558637;

  public static int item_store_review_add_image = 2131558638;

  public static int item_store_review_empty = 2131558639;

  public static int item_store_review_header = 2131558640;

  public static int item_store_review_image = 2131558641;

  public static int item_store_review_more_btn = 2131558642;

  public static int item_store_review_selected_image = 2131558643;

  public static int item_store_review_sort_key = 2131558644;

  public static int item_store_review_summary = 2131558645;

  public static int item_unknown_message_root = 2131558646;

  public static int item_unorder_content = 2131558647;

  public static int item_video_message_root = 2131558648;

  /**
   * The layout_ names take 2131558649 through 2131558671, which is 23 values, ending with
   * layout_store_receiver_info.
   */
  public static int layout_add_store_review = 2131558649;

  public static int layout_compose = 2131558650;

  public static int layout_display_info_in_review = 2131558651;

  public static int layout_home_banner_indicator = 2131558652;

  public static int layout_image_preview_navigation = 2131558653;

  public static int layout_image_save_success = 2131558654;

  public static int layout_my_page_header_status = 2131558655;

  public static int layout_my_schedule_only_house_fixed_header = 2131558656;

  public static int layout_my_schedule_only_house_header = 2131558657;

  public static int layout_my_schedule_tab_header = 2131558658;

  public static int layout_option_content = 2131558659;

  public static int layout_partial_service_detail_appbar = 2131558660;

  public static int layout_partial_service_detail_bottom_button = 2131558661;

  public static int layout_partial_service_detail_content = 2131558662;

  public static int layout_review_like_count_button = 2131558663;

  public static int layout_schedule_header_matched = 2131558664;

  public static int layout_schedule_header_not_matched = 2131558665;

  public static int layout_store_detail_bottom = 2131558666;

  public static int layout_store_detail_bottom_dialog_bottom = 2131558667;

  public static int layout_store_pay_card = 2131558668;

  public static int layout_store_pay_mileage = 2131558669;

  public static int layout_store_pay_price_information = 2131558670;

  public static int layout_store_receiver_info = 2131558671;

  /**
   * The four libraries_ names hold 2131558672 through 2131558675, the two license_ names hold
   * 2131558676 and 2131558677, and linking_ holds 2131558678. libraries precedes license because b
   * sorts before c at the third letter.
   */
  public static int libraries_social_licenses_license = 2131558672;

  public static int libraries_social_licenses_license_activity = 2131558673;

  public static int libraries_social_licenses_license_loading = 2131558674;

  public static int libraries_social_licenses_license_menu_activity = 2131558675;

  public static int license_menu_activity_loading = 2131558676;

  public static int license_menu_activity_no_licenses = 2131558677;

  public static int linking_validator_dialog_row_item = 2131558678;

  /**
   * The m3_ names take 2131558679 through 2131558682. They precede the material_ names because the
   * digit 3 sorts before any lowercase letter.
   */
  public static int m3_alert_dialog = 2131558679;

  public static int m3_alert_dialog_actions = 2131558680;

  public static int m3_alert_dialog_title = 2131558681;

  public static int m3_auto_complete_simple_item = 2131558682;

  /**
   * The material_ names take 2131558683 through 2131558696, which is 14 values.
   * material_clock_period_toggle_land follows material_clock_period_toggle because a name sorts
   * after its own prefix.
   */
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
   * memo_view holds 2131558697 on its own. The six messenger_ names follow at 2131558698 through
   * 2131558703, grouped as three blue variants and then three white ones.
   */
  public static int memo_view = 2131558697;

  public static int messenger_button_send_blue_large = 2131558698;

  public static int messenger_button_send_blue_round = 2131558699;

  public static int messenger_button_send_blue_small = 2131558700;

  public static int messenger_button_send_white_large = 2131558701;

  public static int messenger_button_send_white_round = 2131558702;

  public static int messenger_button_send_white_small = 2131558703;

  /**
   * The mtrl_ names take 2131558704 through 2131558733, which is 30 values.
   * mtrl_calendar_day_of_week sorts before mtrl_calendar_days_of_week, and month_labeled before
   * months, because an underscore sorts before s.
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
   * The notification_ names take 2131558734 through 2131558748, which is 15 values.
   * template_big_media_narrow_custom comes after template_big_media_narrow because it extends that
   * name.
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
   * Another set of short runs: three select_dialog_ names at 2131558749 through 2131558751, then
   * one name each at 2131558752, 2131558753 and 2131558754.
   */
  public static int select_dialog_item_material = 2131558749;

  public static int select_dialog_multichoice_material = 2131558750;

  public static int select_dialog_singlechoice_material = 2131558751;

  public static int simple_spinner_item = 2131558752;

  public static int splash_screen_view = 2131558753;

  public static int support_simple_spinner_dropdown_item = 2131558754;

  /**
   * The test_ names take 2131558755 through 2131558765, which is 11 values. test_toolbar precedes
   * its three longer variants because each of them extends it.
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
   * The text_view_ names take 2131558766 through 2131558770. with_theme precedes without because
   * an underscore sorts before o.
   */
  public static int text_view_with_line_height_from_appearance = 2131558766;

  public static int text_view_with_line_height_from_layout = 2131558767;

  public static int text_view_with_line_height_from_style = 2131558768;

  public static int text_view_with_theme_line_height = 2131558769;

  public static int text_view_without_line_height = 2131558770;

  /**
   * The view_ names form the largest run, 2131558771 through 2131558900, which is 130 values. For
   * example, view_divider holds 2131558800, 29 past the group's start.
   */
  public static int view_address_info = 2131558771;

  public static int view_address_item = 2131558772;

  public static int view_address_list_item = 2131558773;

  public static int view_address_phone = 2131558774;

  public static int view_address_square = 2131558775;

  public static int view_animation_indicator = 2131558776;

  public static int view_badge_item = 2131558777;

  public static int view_banner_image = 2131558778;

  public static int view_base_web = 2131558779;

  public static int view_bottom_dialog = 2131558780;

  public static int view_bottom_line_input_field = 2131558781;

  public static int view_calendar_day = 2131558782;

  public static int view_calendar_header = 2131558783;

  public static int view_call_type = 2131558784;

  public static int view_card_menu_dialog = 2131558785;

  public static int view_card_recognize_result = 2131558786;

  public static int view_cash_receipt = 2131558787;

  public static int view_chat_bot_chat_message = 2131558788;

  public static int view_chat_room_notice = 2131558789;

  /**
   * view_check_type_a precedes view_checkbox_donut_text because the names first differ at an
   * underscore versus b, and an underscore sorts first.
   */
  public static int view_check_type_a = 2131558790;

  public static int view_checkbox_donut_text = 2131558791;

  public static int view_checkbox_text = 2131558792;

  public static int view_cleaning_snackbar = 2131558793;

  public static int view_cleaning_tool = 2131558794;

  public static int view_commerce_address_empty_header = 2131558795;

  public static int view_commerce_address_selected_header = 2131558796;

  public static int view_date_message = 2131558797;

  public static int view_date_selection = 2131558798;

  public static int view_debug_web_view_test = 2131558799;

  public static int view_divider = 2131558800;

  public static int view_empty_message = 2131558801;

  public static int view_entrance_alert = 2131558802;

  public static int view_expandable_input_field = 2131558803;

  public static int view_expandable_office_representative_info = 2131558804;

  public static int view_faq_bottom_item = 2131558805;

  public static int view_faq_item = 2131558806;

  public static int view_filled_text_filed = 2131558807;

  public static int view_floating_button = 2131558808;

  public static int view_floating_message = 2131558809;

  public static int view_friend_code_input_dialog = 2131558810;

  public static int view_garbage_info = 2131558811;

  public static int view_gift_card = 2131558812;

  public static int view_global_notice_snackbar = 2131558813;

  public static int view_header_picked_address = 2131558814;

  public static int view_header_store_address = 2131558815;

  public static int view_home_banner = 2131558816;

  public static int view_home_info = 2131558817;

  public static int view_icon_textfield = 2131558818;

  /**
   * view_icon_textfield_db directly follows view_icon_textfield at one higher value, since a name
   * that extends another sorts immediately after it here.
   */
  public static int view_icon_textfield_db = 2131558819;

  public static int view_image_chat_message = 2131558820;

  public static int view_indicator = 2131558821;

  public static int view_input_chatting = 2131558822;

  public static int view_input_field = 2131558823;

  public static int view_input_field_full = 2131558824;

  public static int view_input_full_box_field = 2131558825;

  public static int view_item_agreement = 2131558826;

  public static int view_large_title = 2131558827;

  public static int view_left_icon_box_single = 2131558828;

  public static int view_left_icon_textview = 2131558829;

  public static int view_manager_choice = 2131558830;

  public static int view_manager_profile_item = 2131558831;

  public static int view_manager_tool_tip = 2131558832;

  public static int view_marketing_chat_message = 2131558833;

  public static int view_message_date = 2131558834;

  public static int view_msg_to_user = 2131558835;

  public static int view_my_chat_message = 2131558836;

  public static int view_my_message_date = 2131558837;

  public static int view_notice_chat_message = 2131558838;

  public static int view_office_address_info = 2131558839;

  public static int view_office_address_info_input = 2131558840;

  public static int view_office_entrance_detail_info = 2131558841;

  public static int view_office_extra_info = 2131558842;

  public static int view_office_garbage_and_request = 2131558843;

  public static int view_office_manager_info = 2131558844;

  public static int view_office_purchase_info = 2131558845;

  public static int view_office_pwd_exit = 2131558846;

  public static int view_office_service_progress = 2131558847;

  public static int view_order_title_and_value = 2131558848;

  public static int view_other_chat_message = 2131558849;

  public static int view_partial_service = 2131558850;

  public static int view_pay_history_item = 2131558851;

  public static int view_pay_product_item = 2131558852;

  public static int view_payment_a = 2131558853;

  public static int view_point_desc = 2131558854;

  public static int view_product_grid_item = 2131558855;

  public static int view_profile = 2131558856;

  public static int view_read_message = 2131558857;

  public static int view_register_dialog = 2131558858;

  public static int view_regular_interval_dialog = 2131558859;

  public static int view_reply_chat_message = 2131558860;

  public static int view_reply_chatting = 2131558861;

  public static int view_reservation_button = 2131558862;

  public static int view_retry_message_button = 2131558863;

  public static int view_return_to_reply_message = 2131558864;

  public static int view_review_from_manager = 2131558865;

  public static int view_round_bottom_view = 2131558866;

  public static int view_rounded_icon_textfield = 2131558867;

  public static int view_schedule_detail_collapsing_toolbar = 2131558868;

  public static int view_schedule_detail_header = 2131558869;

  public static int view_schedule_modifier_dialog = 2131558870;

  public static int view_schedule_step = 2131558871;

  public static int view_search_address = 2131558872;

  public static int view_section_text = 2131558873;

  public static int view_select_change_dialog = 2131558874;

  public static int view_select_modify_regular_type_dialog = 2131558875;

  public static int view_service_movement_dialog = 2131558876;

  public static int view_service_options = 2131558877;

  public static int view_smart_matching = 2131558878;

  public static int view_square_item = 2131558879;

  public static int view_store_address_header = 2131558880;

  public static int view_store_detail_recommend = 2131558881;

  public static int view_store_detail_webview = 2131558882;

  public static int view_system_message = 2131558883;

  public static int view_tab_item = 2131558884;

  public static int view_text_bundle_group = 2131558885;

  public static int view_title_value = 2131558886;

  public static int view_toolbar_chatlist = 2131558887;

  public static int view_toolbar_chatting = 2131558888;

  public static int view_toolbar_label_menu = 2131558889;

  public static int view_tools_item = 2131558890;

  public static int view_tooltip_bubble = 2131558891;

  public static int view_top_round_with_title_close = 2131558892;

  public static int view_trailing_manager = 2131558893;

  public static int view_updown_number_picker = 2131558894;

  public static int view_used_history = 2131558895;

  public static int view_user_setting = 2131558896;

  public static int view_video_chat_message = 2131558897;

  public static int view_week = 2131558898;

  public static int view_week_item = 2131558899;

  public static int view_week_radio = 2131558900;

  /**
   * The widget_ names close the list at 2131558901 through 2131558913, which is 13 values.
   */
  public static int widget_check_type_b = 2131558901;

  public static int widget_common_button = 2131558902;

  public static int widget_credit_card_input = 2131558903;

  public static int widget_label_icon_round_button = 2131558904;

  public static int widget_leading_icon_cell = 2131558905;

  public static int widget_multiple_title_cell = 2131558906;

  public static int widget_new_badge = 2131558907;

  public static int widget_round_icon_button = 2131558908;

  public static int widget_setting_list_item = 2131558909;

  public static int widget_square_bottom = 2131558910;

  public static int widget_square_icon_button = 2131558911;

  public static int widget_tooltip = 2131558912;

  /**
   * As the final field, this sits 513 above the base, which gives 514 fields in total. It also
   * leaves 15924734 below Integer.MAX_VALUE of 2147483647, so every value fits in an int without
   * overflow.
   */
  public static int widget_vertical_calendar = 2131558913;
}
