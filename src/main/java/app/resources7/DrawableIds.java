/*
 * Holds a flat table of named int values, one public static field per entry, all in a single
 * abstract class so other code reads them by qualified name without creating any object. There are
 * no methods. The only behaviour is Java class initialization, which assigns every field its
 * literal the first time the class is actively used, such as on the first read of any field. Each
 * field is static and not final, so each class loader has one shared, writable copy, and every
 * reader sees whatever was last assigned. Values rise strictly from the first declaration to the
 * last, so no two fields share a value.
 */
package app.resources7;

/**
 * It is declared abstract but has no abstract methods and no constructor of its own. So new
 * DrawableIds() does not compile, yet the implicit constructor still lets a subclass exist. No
 * instance is ever needed, because every member is static and is reached as DrawableIds.name.
 */
public abstract class DrawableIds {
    /**
     * This is the smallest value in the table, 2131230730. Because the field is not final, it is
     * not a constant variable. It cannot be a case label in a switch. Another class reading it
     * fetches the current value at run time instead of having the number copied into its own
     * compiled code, so an assignment made anywhere is seen by every later read.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230730;
    /**
     * Each field after the first holds a larger value than the one above it, here 2131230731
     * against 2131230730. That is why the values are unique and a reverse lookup from value to
     * field name has at most one answer. Placing a new entry in ascending position keeps that
     * true.
     */
    public static int abc_action_bar_item_background_material = 2131230731;
    /**
     * Like every field here, this one is neither final nor volatile. A value written by one thread
     * is only guaranteed visible to another thread through some happens-before edge, such as a
     * shared lock or the class initialization that first assigned it.
     */
    public static int abc_btn_borderless_material = 2131230732;
    /**
     * All values lie far outside the -128 to 127 range that Integer.valueOf must cache. Two boxed
     * copies of the same field, for example as keys taken from a Map<Integer, ...>, need not be
     * the same object. Compare them with equals or unbox them first, because == on the boxes can
     * be false even when the ints match.
     */
    public static int abc_btn_check_material = 2131230733;
    /**
     * The name differs from the field above only by a suffix, but the value does not repeat:
     * 2131230733 there and 2131230734 here. Code keyed on either value must name the one it means.
     */
    public static int abc_btn_check_material_anim = 2131230734;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230735;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230736;
    public static int abc_btn_colored_material = 2131230737;
    public static int abc_btn_default_mtrl_shape = 2131230738;
    public static int abc_btn_radio_material = 2131230739;
    public static int abc_btn_radio_material_anim = 2131230740;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230741;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230742;
    /**
     * Digits inside a name do not follow the values. The name ends in 00001 and holds 2131230743,
     * while the next name ends in 00012 and holds 2131230744, only one more. No number may be
     * computed from a name's suffix.
     */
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
    /**
     * As with the switch pair above, the _000 and _005 entries hold adjacent values, 2131230784
     * and 2131230785, even though their names differ by five.
     */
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
     * This closes the first unbroken run. From the first field at 2131230730 down to this one at
     * 2131230808 there are 79 fields and 808 - 730 = 78 steps, so each step is exactly one. The
     * next field jumps to 2131230810 and no field holds 2131230809. Adding 1 to this value
     * therefore does not give avd_hide_password.
     */
    public static int abc_vector_test = 2131230808;
    /**
     * The run that starts here covers 2131230810 and 2131230811. Just above it, value order and
     * consecutive integers part ways for the first time, so each entry must be read by name rather
     * than computed from a neighbour.
     */
    public static int avd_hide_password = 2131230810;
    public static int avd_show_password = 2131230811;
    public static int b_ic_arrowright_s_16 = 2131230812;
    public static int b_ic_closeactionbar_s_24 = 2131230813;
    /**
     * The value jumps from 2131230813 to 2131230817, a gap of four. Gaps of other widths follow
     * just below, such as 2131230820 to 2131230824 and 2131230828 to 2131230836. How many fields
     * lie between two names tells nothing about the difference of their values.
     */
    public static int bg_b_0_3_rectangle_rounded_4 = 2131230817;
    public static int bg_blue_circle = 2131230818;
    public static int bg_blue_filled_circle_2 = 2131230819;
    public static int bg_blue_rounded_icon_button = 2131230820;
    public static int bg_box_blue_rounded_1 = 2131230824;
    public static int bg_box_grey_oval_rounded = 2131230828;
    public static int bg_box_roudned_10 = 2131230836;
    public static int bg_box_rounded_b_3 = 2131230838;
    public static int bg_box_rounded_bl_main = 2131230839;
    public static int bg_box_rounded_blue = 2131230840;
    public static int bg_box_rounded_gray = 2131230841;
    public static int bg_box_rounded_gray_200 = 2131230842;
    public static int bg_box_rounded_gray_red_border = 2131230843;
    public static int bg_box_rounded_white_grey_border = 2131230845;
    public static int bg_box_rounded_white_grey_border_2 = 2131230846;
    public static int bg_box_white_radius_10 = 2131230849;
    public static int bg_box_white_rounded = 2131230850;
    public static int bg_box_white_rounded_8 = 2131230853;
    public static int bg_btn_bottom_default = 2131230854;
    public static int bg_btn_dialog_positive = 2131230855;
    public static int bg_btn_reservation_consulting = 2131230856;
    public static int bg_bullet = 2131230857;
    public static int bg_button_next = 2131230860;
    public static int bg_button_white_border = 2131230862;
    public static int bg_chat_input_text_box = 2131230868;
    public static int bg_circle_b06 = 2131230869;
    public static int bg_circle_blue_main = 2131230870;
    public static int bg_circle_dim_blue = 2131230871;
    public static int bg_common_button_top_storke = 2131230873;
    public static int bg_common_button_translate_space = 2131230874;
    public static int bg_common_ripple = 2131230875;
    public static int bg_date_bubble = 2131230876;
    public static int bg_faq = 2131230878;
    public static int bg_faq_item = 2131230879;
    public static int bg_first_faq_item = 2131230880;
    public static int bg_grey_circle = 2131230887;
    public static int bg_header_view_bottom_dialog = 2131230891;
    public static int bg_img_dialog_title = 2131230892;
    public static int bg_me_message = 2131230893;
    public static int bg_next_button = 2131230894;
    public static int bg_next_button_disable = 2131230895;
    public static int bg_notice_shadow = 2131230897;
    public static int bg_other_message = 2131230899;
    public static int bg_read_message = 2131230900;
    public static int bg_rectangular_bu100 = 2131230901;
    public static int bg_rectangular_r100 = 2131230902;
    public static int bg_red_circle = 2131230903;
    public static int bg_round_bottom = 2131230905;
    public static int bg_round_grey = 2131230906;
    public static int bg_round_icon_button = 2131230907;
    public static int bg_round_icon_button_b05 = 2131230908;
    public static int bg_rounded_30 = 2131230909;
    public static int bg_rounded_stroke_b10_10 = 2131230910;
    public static int bg_selected_ctalk_message = 2131230911;
    public static int bg_selected_ctalk_message_without_tl_corner = 2131230912;
    public static int bg_selected_me_message = 2131230913;
    public static int bg_selected_other_message = 2131230914;
    public static int bg_square_icon_button = 2131230916;
    public static int bg_tooltip_b80 = 2131230928;
    public static int bg_wh_circle = 2131230933;
    public static int bg_white_button = 2131230934;
    public static int bg_white_button_disable = 2131230935;
    public static int big_divider = 2131230936;
    public static int branch_icon = 2131230938;
    public static int btn_check = 2131230942;
    public static int btn_check_off = 2131230943;
    public static int btn_check_on = 2131230944;
    /**
     * A run of four consecutive values starts here, 2131230945 through 2131230948. The field after
     * it skips to 2131230950. Inside a run, neighbouring declarations hold neighbouring values;
     * across a run's edge they do not.
     */
    public static int btn_checkbox_checked_mtrl = 2131230945;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static int btn_checkbox_unchecked_mtrl = 2131230947;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    public static int btn_radio_off_mtrl = 2131230950;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230951;
    public static int btn_radio_on_mtrl = 2131230952;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230953;
    public static int bullet = 2131230957;
    public static int cancel_checkbox = 2131230960;
    public static int check = 2131230963;
    /**
     * Fifteen fields from here on hold the unbroken values 2131230974 through 2131230988, since
     * 988 - 974 = 14 steps. The field after them skips to 2131230990.
     */
    public static int checkbox_1_cycle_enabled_selected_s_20 = 2131230974;
    public static int checkbox_1_cycle_enabled_selected_s_28 = 2131230975;
    public static int checkbox_24_enabled_selected_primary = 2131230976;
    public static int checkbox_24_enabled_unselected = 2131230977;
    public static int checkbox_2_cycle_enabled_unselected_s_20 = 2131230978;
    public static int checkbox_2_cycle_enabled_unselected_s_28 = 2131230979;
    public static int checkbox_3_cycle_disabled_selected_s_28 = 2131230980;
    public static int checkbox_black_s20 = 2131230981;
    public static int checkbox_checked_black_s20 = 2131230982;
    public static int checkbox_disabled_not_selected_bu_s28 = 2131230983;
    public static int checkbox_disabled_selected_bu_s28 = 2131230984;
    public static int checkbox_disabledunselected_s_28 = 2131230985;
    public static int checkbox_enabled_not_selected_bu_s28 = 2131230986;
    public static int checkbox_enabled_selected_bu_s28 = 2131230987;
    public static int checkbox_enabled_selected_darkgr_s28 = 2131230988;
    public static int checkbox_unchecked_s20 = 2131230990;
    public static int checkbox_warning = 2131230991;
    /**
     * This opens the longest unbroken run in the table: 42 fields holding 2131230994 through
     * 2131231035, since 1035 - 994 = 41 steps. The next field then skips five, to 2131231040.
     */
    public static int com_facebook_auth_dialog_background = 2131230994;
    public static int com_facebook_auth_dialog_cancel_background = 2131230995;
    public static int com_facebook_auth_dialog_header_background = 2131230996;
    public static int com_facebook_button_background = 2131230997;
    public static int com_facebook_button_icon = 2131230998;
    public static int com_facebook_button_like_background = 2131230999;
    public static int com_facebook_button_like_icon_selected = 2131231000;
    public static int com_facebook_button_send_background = 2131231001;
    public static int com_facebook_button_send_icon_blue = 2131231002;
    public static int com_facebook_button_send_icon_white = 2131231003;
    public static int com_facebook_close = 2131231004;
    public static int com_facebook_favicon_blue = 2131231005;
    public static int com_facebook_profile_picture_blank_portrait = 2131231006;
    public static int com_facebook_profile_picture_blank_square = 2131231007;
    public static int com_facebook_send_button_icon = 2131231008;
    public static int com_facebook_tooltip_black_background = 2131231009;
    public static int com_facebook_tooltip_black_bottomnub = 2131231010;
    public static int com_facebook_tooltip_black_topnub = 2131231011;
    public static int com_facebook_tooltip_black_xout = 2131231012;
    public static int com_facebook_tooltip_blue_background = 2131231013;
    public static int com_facebook_tooltip_blue_bottomnub = 2131231014;
    public static int com_facebook_tooltip_blue_topnub = 2131231015;
    public static int com_facebook_tooltip_blue_xout = 2131231016;
    public static int common_full_open_on_phone = 2131231017;
    public static int common_google_signin_btn_icon_dark = 2131231018;
    public static int common_google_signin_btn_icon_dark_focused = 2131231019;
    public static int common_google_signin_btn_icon_dark_normal = 2131231020;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231021;
    public static int common_google_signin_btn_icon_disabled = 2131231022;
    public static int common_google_signin_btn_icon_light = 2131231023;
    public static int common_google_signin_btn_icon_light_focused = 2131231024;
    public static int common_google_signin_btn_icon_light_normal = 2131231025;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231026;
    public static int common_google_signin_btn_text_dark = 2131231027;
    public static int common_google_signin_btn_text_dark_focused = 2131231028;
    public static int common_google_signin_btn_text_dark_normal = 2131231029;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231030;
    public static int common_google_signin_btn_text_disabled = 2131231031;
    public static int common_google_signin_btn_text_light = 2131231032;
    public static int common_google_signin_btn_text_light_focused = 2131231033;
    public static int common_google_signin_btn_text_light_normal = 2131231034;
    public static int common_google_signin_btn_text_light_normal_background = 2131231035;
    public static int corner_white = 2131231040;
    public static int cursor_drawable = 2131231041;
    public static int cycle_enabled_checked_s28 = 2131231043;
    public static int cycle_enabled_unchecked_s28 = 2131231044;
    public static int design_fab_background = 2131231045;
    public static int design_ic_visibility = 2131231046;
    public static int design_ic_visibility_off = 2131231047;
    public static int design_password_eye = 2131231048;
    public static int design_snackbar_background = 2131231049;
    public static int divider_b_0_6 = 2131231050;
    public static int divider_gray_052 = 2131231051;
    public static int dot = 2131231052;
    /**
     * Its value, 2131231053, is an ordinary positive entry like every other. No field in the table
     * holds 0 or a negative number, so a test against 0 or -1 never matches any of them.
     */
    public static int drawable_empty = 2131231053;
    public static int enable_text_color = 2131231057;
    public static int googleg_disabled_color_18 = 2131231059;
    public static int googleg_standard_color_18 = 2131231060;
    public static int grey_bar = 2131231061;
    public static int ic_alarm_s16 = 2131231066;
    public static int ic_alarm_s24 = 2131231067;
    /**
     * This field and ic_alarm_s24 just above are separate entries holding 2131231068 and
     * 2131231067. A reference to one never reaches the other, and renaming either changes which
     * value its callers read.
     */
    public static int ic_alram_s24 = 2131231068;
    public static int ic_amount_s24 = 2131231070;
    public static int ic_arrow_down_s16 = 2131231071;
    public static int ic_arrow_drop_s16_b_20 = 2131231072;
    public static int ic_arrow_icon_s16 = 2131231073;
    public static int ic_arrow_left = 2131231074;
    public static int ic_arrow_up_s16 = 2131231076;
    public static int ic_arrowdown_s16 = 2131231077;
    public static int ic_arrowdrop_b85_s16_v0_1 = 2131231078;
    public static int ic_arrowdrop_s16 = 2131231079;
    public static int ic_arrowdropsmall_s16 = 2131231080;
    public static int ic_arrowfilldown_s16 = 2131231082;
    public static int ic_arrowfillup_s16 = 2131231084;
    public static int ic_arrowleftsmall_s16 = 2131231085;
    public static int ic_arrowright_s16 = 2131231086;
    public static int ic_arrowrightsmall_s16 = 2131231087;
    public static int ic_arrowup_s16 = 2131231088;
    public static int ic_baby_none_s48 = 2131231089;
    public static int ic_baby_s48 = 2131231090;
    public static int ic_backaction_s24 = 2131231093;
    public static int ic_badge_hit_s26 = 2131231094;
    public static int ic_badge_s24 = 2131231095;
    public static int ic_badgestarfill_s16 = 2131231096;
    public static int ic_bedroom = 2131231097;
    public static int ic_bedroom_s48 = 2131231098;
    public static int ic_bullet_only = 2131231102;
    /**
     * Seven fields from here hold the consecutive values 2131231105 through 2131231111. The entry
     * after them skips to 2131231113.
     */
    public static int ic_calendar_s48_v1_0 = 2131231105;
    public static int ic_call_answer = 2131231106;
    public static int ic_call_answer_low = 2131231107;
    public static int ic_call_answer_video = 2131231108;
    public static int ic_call_answer_video_low = 2131231109;
    public static int ic_call_decline = 2131231110;
    public static int ic_call_decline_low = 2131231111;
    public static int ic_call_s16 = 2131231113;
    public static int ic_callfill_s16 = 2131231116;
    public static int ic_camera_s24 = 2131231118;
    public static int ic_camera_stroke_s24 = 2131231119;
    public static int ic_camerafill_s24 = 2131231120;
    public static int ic_cardcoupon_s4024 = 2131231122;
    public static int ic_cartfill_s16 = 2131231124;
    public static int ic_cctv_s48 = 2131231125;
    public static int ic_chat = 2131231128;
    public static int ic_chat_s32 = 2131231129;
    public static int ic_chatbot_profile = 2131231130;
    public static int ic_chatfill_s16 = 2131231131;
    public static int ic_chatting_s24 = 2131231132;
    public static int ic_check = 2131231133;
    public static int ic_check_s16 = 2131231136;
    public static int ic_checkbox_disabled_unselected_s28 = 2131231140;
    public static int ic_checkbox_enabled_selected_bu_s28 = 2131231141;
    public static int ic_checkbox_large_s16 = 2131231142;
    public static int ic_checkbox_medium_s12 = 2131231143;
    public static int ic_checkbox_s28_selector = 2131231144;
    public static int ic_checkbox_small_s10 = 2131231145;
    public static int ic_checkincirclefill_s16 = 2131231146;
    public static int ic_checksmall_s16 = 2131231148;
    /**
     * Being public and static, every field here appears in Class.getFields and
     * Class.getDeclaredFields. Those arrays have no guaranteed order, so reflective code must sort
     * by value or by name itself rather than expect declaration order.
     */
    public static int ic_circlearrow_s24 = 2131231150;
    public static int ic_circleclose_s24 = 2131231151;
    public static int ic_cleandone_s16 = 2131231152;
    public static int ic_clock_black_24dp = 2131231157;
    public static int ic_close = 2131231158;
    public static int ic_close_bottom_sheet = 2131231163;
    public static int ic_closesmall_s16 = 2131231166;
    public static int ic_closesmall_s24 = 2131231167;
    public static int ic_company_s48 = 2131231169;
    public static int ic_component = 2131231170;
    public static int ic_del_b_40_s_16 = 2131231180;
    public static int ic_delete_fill_s16 = 2131231181;
    public static int ic_deliverfill_s16 = 2131231185;
    public static int ic_disk_s3 = 2131231186;
    public static int ic_dismissaction_s24 = 2131231187;
    public static int ic_dobook_s16 = 2131231188;
    public static int ic_dobook_s24 = 2131231189;
    public static int ic_document_s48 = 2131231190;
    public static int ic_dowashing_s48 = 2131231192;
    public static int ic_download_s16 = 2131231193;
    public static int ic_exchange_s16 = 2131231201;
    public static int ic_faq_s48 = 2131231202;
    public static int ic_filter_16 = 2131231203;
    public static int ic_focuscleaning_s24 = 2131231204;
    public static int ic_foodwaste_s48 = 2131231205;
    public static int ic_friendrecommand_s48 = 2131231207;
    public static int ic_giftbox_s16 = 2131231211;
    public static int ic_handshake_s48 = 2131231215;
    public static int ic_home_banner_more = 2131231223;
    public static int ic_home_s16 = 2131231226;
    public static int ic_info_s16 = 2131231230;
    public static int ic_infofill_s16 = 2131231231;
    public static int ic_key_del = 2131231233;
    public static int ic_keyboard_black_24dp = 2131231234;
    public static int ic_kitchen_s48 = 2131231235;
    public static int ic_kitchenhood_s48 = 2131231236;
    public static int ic_link_s16 = 2131231245;
    public static int ic_livingroom_s48 = 2131231246;
    public static int ic_local_s16 = 2131231247;
    public static int ic_m3_chip_check = 2131231254;
    public static int ic_m3_chip_checked_circle = 2131231255;
    public static int ic_m3_chip_close = 2131231256;
    public static int ic_manager_tooltip = 2131231257;
    public static int ic_map_s48 = 2131231259;
    public static int ic_memo_s24 = 2131231261;
    public static int ic_menu_s16 = 2131231262;
    public static int ic_minus_s24 = 2131231267;
    public static int ic_minussmall_s16 = 2131231268;
    public static int ic_more_s24 = 2131231272;
    public static int ic_mtrl_checked_circle = 2131231273;
    public static int ic_mtrl_chip_checked_black = 2131231274;
    public static int ic_mtrl_chip_checked_circle = 2131231275;
    public static int ic_mtrl_chip_close_circle = 2131231276;
    public static int ic_network_failed = 2131231280;
    public static int ic_none_s16 = 2131231281;
    public static int ic_none_s24 = 2131231282;
    public static int ic_notice_s48 = 2131231286;
    public static int ic_officetel_s16 = 2131231288;
    public static int ic_onecalendar_s16 = 2131231289;
    public static int ic_opensource_s48 = 2131231290;
    public static int ic_parking_s48 = 2131231291;
    public static int ic_paymentdetail_s16 = 2131231300;
    public static int ic_petscat_s48 = 2131231301;
    public static int ic_petsdog_s48 = 2131231303;
    public static int ic_petsetc_s48 = 2131231305;
    public static int ic_petsnone_s48 = 2131231307;
    public static int ic_play_grey_s24 = 2131231309;
    public static int ic_play_s40 = 2131231310;
    public static int ic_play_s72 = 2131231311;
    public static int ic_plus_s16 = 2131231312;
    public static int ic_plus_s24 = 2131231315;
    public static int ic_plussmall_s16 = 2131231317;
    public static int ic_popup_close_s24 = 2131231321;
    public static int ic_preparing_shipment_s24 = 2131231322;
    public static int ic_profile_customer = 2131231325;
    public static int ic_q_s28 = 2131231327;
    public static int ic_qmark_s16 = 2131231328;
    /**
     * Eight fields from here hold the consecutive values 2131231329 through 2131231336. The next
     * field jumps to 2131231344, a gap of eight.
     */
    public static int ic_qp_plus_disabled_s28 = 2131231329;
    public static int ic_quotes_left_s24 = 2131231330;
    public static int ic_quotes_right_s24 = 2131231331;
    public static int ic_r_quantitypicker_s28 = 2131231332;
    public static int ic_radio_dim_selected = 2131231333;
    public static int ic_radio_dim_unselected = 2131231334;
    public static int ic_radio_selected = 2131231335;
    public static int ic_radio_unselected = 2131231336;
    public static int ic_recyclablewaste_s48 = 2131231344;
    public static int ic_refercencemark_s16 = 2131231345;
    public static int ic_refresh_s16 = 2131231346;
    public static int ic_refresh_small_s16 = 2131231347;
    public static int ic_refri_s24_v1 = 2131231348;
    public static int ic_refri_s48_v1_0 = 2131231349;
    public static int ic_reservation_consulting = 2131231350;
    public static int ic_review_dot_s48 = 2131231351;
    public static int ic_review_s48 = 2131231352;
    public static int ic_search_b_20_s_16 = 2131231356;
    public static int ic_search_s16 = 2131231357;
    public static int ic_send_bu_s26_v0_1 = 2131231358;
    public static int ic_sending = 2131231359;
    public static int ic_servicecoverage_s48 = 2131231360;
    public static int ic_share_s24 = 2131231363;
    public static int ic_singledot_s16 = 2131231365;
    public static int ic_smallcircle_s16 = 2131231367;
    public static int ic_smallcircle_s3 = 2131231368;
    public static int ic_standardtime_s24 = 2131231369;
    public static int ic_store_s48 = 2131231373;
    public static int ic_storeoff_s24 = 2131231375;
    public static int ic_storeon_s24 = 2131231376;
    public static int ic_termsofuse_s48 = 2131231381;
    public static int ic_time_s24 = 2131231382;
    public static int ic_today_s24 = 2131231387;
    public static int ic_toilet_s24_v1 = 2131231388;
    public static int ic_toilet_s48_v0_1 = 2131231390;
    public static int ic_tooltip_arrow = 2131231391;
    public static int ic_tooltip_knob = 2131231393;
    public static int ic_version_s48 = 2131231395;
    public static int ic_warning_s16 = 2131231396;
    public static int ic_warning_s24 = 2131231397;
    public static int ic_warningfill_s16 = 2131231398;
    public static int ic_warningfill_s24 = 2131231399;
    public static int ic_waste_s48 = 2131231400;
    public static int ic_won_s16 = 2131231402;
    public static int ic_won_s24 = 2131231403;
    public static int ic_won_s48 = 2131231404;
    public static int icon_b_ic_del_b_20_s_26 = 2131231412;
    public static int icon_back_actionbar_b_85_s_56 = 2131231420;
    public static int icon_kakaotalk = 2131231427;
    public static int img_new_badge = 2131231440;
    public static int img_notification_faild = 2131231441;
    public static int img_tooltip_arrow_down = 2131231444;
    public static int img_tooltip_arrow_up = 2131231445;
    /**
     * The same name with an _xml suffix holds 2131231446, one above img_tooltip_arrow_up at
     * 2131231445. The two are distinct entries, not aliases.
     */
    public static int img_tooltip_arrow_up_xml = 2131231446;
    public static int list_divider_grey = 2131231449;
    public static int list_divider_grey_thin = 2131231450;
    /**
     * Forty fields from here hold the unbroken values 2131231452 through 2131231491, since 1491 -
     * 1452 = 39 steps. A single gap then follows, where no field holds 2131231492.
     */
    public static int m3_appbar_background = 2131231452;
    public static int m3_popupmenu_background_overlay = 2131231453;
    public static int m3_radiobutton_ripple = 2131231454;
    public static int m3_selection_control_ripple = 2131231455;
    public static int m3_tabs_background = 2131231456;
    public static int m3_tabs_line_indicator = 2131231457;
    public static int m3_tabs_rounded_line_indicator = 2131231458;
    public static int m3_tabs_transparent_background = 2131231459;
    public static int manager_push_icon_96 = 2131231460;
    public static int material_cursor_drawable = 2131231461;
    public static int material_ic_calendar_black_24dp = 2131231462;
    public static int material_ic_clear_black_24dp = 2131231463;
    public static int material_ic_edit_black_24dp = 2131231464;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231465;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231466;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231467;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231468;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231469;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231470;
    public static int mcv_action_next = 2131231471;
    public static int messenger_bubble_large_blue = 2131231472;
    public static int messenger_bubble_large_white = 2131231473;
    public static int messenger_bubble_small_blue = 2131231474;
    public static int messenger_bubble_small_white = 2131231475;
    public static int messenger_button_blue_bg_round = 2131231476;
    public static int messenger_button_blue_bg_selector = 2131231477;
    public static int messenger_button_send_round_shadow = 2131231478;
    public static int messenger_button_white_bg_round = 2131231479;
    public static int messenger_button_white_bg_selector = 2131231480;
    public static int mtrl_dialog_background = 2131231481;
    public static int mtrl_dropdown_arrow = 2131231482;
    public static int mtrl_ic_arrow_drop_down = 2131231483;
    public static int mtrl_ic_arrow_drop_up = 2131231484;
    public static int mtrl_ic_cancel = 2131231485;
    public static int mtrl_ic_error = 2131231486;
    public static int mtrl_navigation_bar_item_background = 2131231487;
    public static int mtrl_popupmenu_background = 2131231488;
    public static int mtrl_popupmenu_background_overlay = 2131231489;
    public static int mtrl_tabs_default_indicator = 2131231490;
    public static int navigation_empty_icon = 2131231491;
    /**
     * Fourteen fields from here hold 2131231493 through 2131231506 without a break. The next field
     * jumps five, to 2131231511.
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
    public static int qp_plus_enabled_s28 = 2131231511;
    public static int red_dot = 2131231514;
    public static int red_dot_radius_16 = 2131231515;
    public static int red_dot_radius_24 = 2131231516;
    public static int selection_controls_checkbox_disabledselected_s_28 = 2131231522;
    public static int selection_controls_checkbox_disabledunselected_s_20 = 2131231523;
    public static int selection_controls_checkbox_enabledselected_s_28 = 2131231525;
    public static int selection_controls_checkbox_enabledunselected_s_28 = 2131231527;
    /**
     * Fields whose names begin with test_ are treated like all the others. They are public,
     * assigned when the class initializes, and readable or writable from any code.
     */
    public static int test_custom_background = 2131231532;
    public static int test_level_drawable = 2131231533;
    public static int tooltip_arrowdown = 2131231535;
    public static int tooltip_edge = 2131231536;
    public static int tooltip_frame_dark = 2131231537;
    public static int tooltip_frame_light = 2131231538;
    public static int top_rounded = 2131231540;
    /**
     * This is the largest value, 2131231541, which is still below Integer.MAX_VALUE of 2147483647,
     * so every entry is positive. Its distance from the smallest, 2131230730, is 811. The
     * difference of any two entries therefore fits in an int, and a comparator that subtracts them
     * cannot overflow. Of the 812 integers in that span, the 498 fields here hold only 498.
     */
    public static int toptabhome_logo = 2131231541;
}
