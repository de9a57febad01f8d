/*
 * Holds a flat table of drawable identifiers. Each public static int field pairs a name with its
 * own positive int, and the class has no methods, so nothing here reads or changes them. Callers
 * read a field by name, such as DrawableRes.bg_divider, and pass or compare the int it holds. The
 * values start at 2131230730 and rise by exactly one per field down the listing to 2131231541, so
 * the 812 fields hold 812 different numbers with no gaps and no repeats. Because the fields are
 * neither final nor guarded, every reader in the process shares one changeable copy of each value.
 */
package app.res2;

/**
 * Declared abstract and given no instance members, so new DrawableRes() does not compile. A
 * subclass could still be written, but its name would reach this same static storage, because
 * static fields are not copied per subclass. Class initialization assigns every value below in
 * listing order. Since none of the fields is a compile-time constant, that initialization runs on
 * the first read of any one of them.
 */
public abstract class DrawableRes {
    /**
     * Base of the numbering for the whole table. Each later field holds 2131230730 plus its
     * distance in entries from this one. For example, abc_btn_colored_material, seven entries
     * down, holds 2131230737. The run of abc_ names that starts here covers 79 entries, from
     * 2131230730 to 2131230808 at abc_vector_test.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230730;
    public static int abc_action_bar_item_background_material = 2131230731;
    /**
     * Like every entry here, this is a plain static int and not a final one, so it is not a
     * constant expression. It cannot be used as a case label in a switch. Other classes also load
     * its current value when they run, rather than having the number copied into them when they
     * are compiled.
     */
    public static int abc_btn_borderless_material = 2131230732;
    public static int abc_btn_check_material = 2131230733;
    public static int abc_btn_check_material_anim = 2131230734;
    /**
     * The 000 and 015 in this name and the next are part of the names only and play no part in the
     * numbering. The two entries hold 2131230735 and 2131230736, one apart like any two neighbours
     * in the listing.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230735;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230736;
    public static int abc_btn_colored_material = 2131230737;
    public static int abc_btn_default_mtrl_shape = 2131230738;
    public static int abc_btn_radio_material = 2131230739;
    public static int abc_btn_radio_material_anim = 2131230740;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230741;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230742;
    /**
     * The 00001 and 00012 suffixes here do not set the values either. These two entries hold
     * 2131230743 and 2131230744 purely because of where they sit in the listing.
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
    /**
     * A long name like this one is just an identifier. Its value is still the next number in line:
     * 42 entries below the first, so 2131230730 + 42 = 2131230772.
     */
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
     * Last entry of the abc_ run, at 2131230808. It is assigned at class initialization like every
     * other field and takes its normal place in the numbering.
     */
    public static int abc_vector_test = 2131230808;
    /**
     * From here through badgehome, seven single names fill 2131230809 to 2131230815 before the bg_
     * run begins. Adding or removing an entry anywhere above bg_box_grey would mean every later
     * entry needs a new number to keep the one-step pattern.
     */
    public static int and_ic_bulb = 2131230809;
    public static int avd_hide_password = 2131230810;
    public static int avd_show_password = 2131230811;
    public static int b_ic_arrowright_s_16 = 2131230812;
    public static int b_ic_closeactionbar_s_24 = 2131230813;
    public static int badg_bubble_mint_s36 = 2131230814;
    public static int badgehome = 2131230815;
    /**
     * Starts the bg_ run, the second largest group in the table. It holds 120 entries, from
     * 2131230816 here to 2131230935 at bg_white_button_disable.
     */
    public static int bg_b_05_rounded_8 = 2131230816;
    public static int bg_b_0_3_rectangle_rounded_4 = 2131230817;
    public static int bg_blue_circle = 2131230818;
    public static int bg_blue_filled_circle_2 = 2131230819;
    public static int bg_blue_rounded_icon_button = 2131230820;
    public static int bg_box_b03_rounded_10 = 2131230821;
    public static int bg_box_b03_rounded_8 = 2131230822;
    public static int bg_box_blue_dday = 2131230823;
    public static int bg_box_blue_rounded_1 = 2131230824;
    /**
     * Related names do not get related numbers, only neighbouring positions do. bg_box_grey holds
     * 2131230825 and bg_grey_circle holds 2131230887. They are 62 apart only because 62 entries
     * lie between them.
     */
    public static int bg_box_grey = 2131230825;
    public static int bg_box_grey_and_azure = 2131230826;
    public static int bg_box_grey_circle = 2131230827;
    public static int bg_box_grey_oval_rounded = 2131230828;
    public static int bg_box_grey_round = 2131230829;
    public static int bg_box_grey_rounded_3 = 2131230830;
    public static int bg_box_grey_rounded_6 = 2131230831;
    public static int bg_box_grey_rounded_8 = 2131230832;
    public static int bg_box_light_grey = 2131230833;
    public static int bg_box_red_rounded = 2131230834;
    public static int bg_box_red_rounded_2 = 2131230835;
    /**
     * Lookups by name, whether in source or through reflection such as Class.getField, must use
     * this spelling exactly. It is a separate entry from bg_box_white_rounded_10: this one holds
     * 2131230836 and that one holds 2131230852, 16 apart.
     */
    public static int bg_box_roudned_10 = 2131230836;
    public static int bg_box_rounded_b10_8 = 2131230837;
    public static int bg_box_rounded_b_3 = 2131230838;
    public static int bg_box_rounded_bl_main = 2131230839;
    public static int bg_box_rounded_blue = 2131230840;
    public static int bg_box_rounded_gray = 2131230841;
    public static int bg_box_rounded_gray_200 = 2131230842;
    public static int bg_box_rounded_gray_red_border = 2131230843;
    public static int bg_box_rounded_red_8 = 2131230844;
    public static int bg_box_rounded_white_grey_border = 2131230845;
    public static int bg_box_rounded_white_grey_border_2 = 2131230846;
    public static int bg_box_surface_secondary_rounded_8 = 2131230847;
    public static int bg_box_white_four_2 = 2131230848;
    public static int bg_box_white_radius_10 = 2131230849;
    public static int bg_box_white_rounded = 2131230850;
    /**
     * bg_box_white_rounded6 and the next entry, bg_box_white_rounded_10, differ in the separator
     * before the number and in the number itself. They hold 2131230851 and 2131230852, so choosing
     * the wrong spelling yields the neighbouring value rather than an error.
     */
    public static int bg_box_white_rounded6 = 2131230851;
    public static int bg_box_white_rounded_10 = 2131230852;
    public static int bg_box_white_rounded_8 = 2131230853;
    public static int bg_btn_bottom_default = 2131230854;
    public static int bg_btn_dialog_positive = 2131230855;
    public static int bg_btn_reservation_consulting = 2131230856;
    public static int bg_bullet = 2131230857;
    public static int bg_button_cancel = 2131230858;
    public static int bg_button_check = 2131230859;
    /**
     * Four near-identical names live in two places. bg_button_next and bg_button_next_red hold
     * 2131230860 and 2131230861. bg_next_button and bg_next_button_red further down hold
     * 2131230894 and 2131230896, with bg_next_button_disable between them at 2131230895.
     */
    public static int bg_button_next = 2131230860;
    public static int bg_button_next_red = 2131230861;
    public static int bg_button_white_border = 2131230862;
    public static int bg_card_recognize_result = 2131230863;
    public static int bg_card_self_input = 2131230864;
    public static int bg_card_type = 2131230865;
    public static int bg_change_time_manager_box = 2131230866;
    public static int bg_change_time_manager_box_unchecked = 2131230867;
    public static int bg_chat_input_text_box = 2131230868;
    public static int bg_circle_b06 = 2131230869;
    public static int bg_circle_blue_main = 2131230870;
    public static int bg_circle_dim_blue = 2131230871;
    public static int bg_cleaning_tool = 2131230872;
    public static int bg_common_button_top_storke = 2131230873;
    public static int bg_common_button_translate_space = 2131230874;
    public static int bg_common_ripple = 2131230875;
    public static int bg_date_bubble = 2131230876;
    public static int bg_divider = 2131230877;
    public static int bg_faq = 2131230878;
    public static int bg_faq_item = 2131230879;
    public static int bg_first_faq_item = 2131230880;
    public static int bg_free_service_options = 2131230881;
    public static int bg_gift_add_confirm = 2131230882;
    public static int bg_gift_card = 2131230883;
    public static int bg_gift_card_dialog = 2131230884;
    public static int bg_gift_history_round = 2131230885;
    public static int bg_grey_and_blue_circle = 2131230886;
    public static int bg_grey_circle = 2131230887;
    /**
     * The 10 and 20 endings on these two names do not feed into their values. They hold 2131230888
     * and 2131230889.
     */
    public static int bg_grey_circle_10 = 2131230888;
    public static int bg_grey_circle_20 = 2131230889;
    public static int bg_grey_rounded = 2131230890;
    public static int bg_header_view_bottom_dialog = 2131230891;
    public static int bg_img_dialog_title = 2131230892;
    public static int bg_me_message = 2131230893;
    public static int bg_next_button = 2131230894;
    public static int bg_next_button_disable = 2131230895;
    public static int bg_next_button_red = 2131230896;
    public static int bg_notice_shadow = 2131230897;
    public static int bg_order_pack = 2131230898;
    public static int bg_other_message = 2131230899;
    public static int bg_read_message = 2131230900;
    public static int bg_rectangular_bu100 = 2131230901;
    public static int bg_rectangular_r100 = 2131230902;
    public static int bg_red_circle = 2131230903;
    public static int bg_red_circle_10 = 2131230904;
    public static int bg_round_bottom = 2131230905;
    public static int bg_round_grey = 2131230906;
    public static int bg_round_icon_button = 2131230907;
    public static int bg_round_icon_button_b05 = 2131230908;
    public static int bg_rounded_30 = 2131230909;
    public static int bg_rounded_stroke_b10_10 = 2131230910;
    /**
     * The base name and its longer _without_tl_corner variant are separate entries, 2131230911 and
     * 2131230912. Code that needs one cannot reach it by editing the other's number.
     */
    public static int bg_selected_ctalk_message = 2131230911;
    public static int bg_selected_ctalk_message_without_tl_corner = 2131230912;
    public static int bg_selected_me_message = 2131230913;
    public static int bg_selected_other_message = 2131230914;
    public static int bg_setting_item = 2131230915;
    public static int bg_square_icon_button = 2131230916;
    public static int bg_store_cart = 2131230917;
    public static int bg_store_detail_bottom_dialog_cart = 2131230918;
    public static int bg_store_detail_btn_go_up = 2131230919;
    public static int bg_store_detail_display_divider = 2131230920;
    public static int bg_store_home_event_badge = 2131230921;
    public static int bg_store_pay_complete_icon = 2131230922;
    public static int bg_store_pay_storage_image = 2131230923;
    public static int bg_store_review_block = 2131230924;
    public static int bg_store_text_banner = 2131230925;
    public static int bg_stroke_blue_corner = 2131230926;
    public static int bg_stroke_grey_corner = 2131230927;
    public static int bg_tooltip_b80 = 2131230928;
    public static int bg_top_gradient = 2131230929;
    public static int bg_top_stroke = 2131230930;
    public static int bg_underline_grey = 2131230931;
    public static int bg_week_name = 2131230932;
    public static int bg_wh_circle = 2131230933;
    public static int bg_white_button = 2131230934;
    /**
     * Closes the bg_ run at 2131230935. The entries after it continue from 2131230936 with no gap.
     */
    public static int bg_white_button_disable = 2131230935;
    public static int big_divider = 2131230936;
    public static int bottom_btn_bg_gradi = 2131230937;
    public static int branch_icon = 2131230938;
    /**
     * The btn_ run holds 15 entries, from 2131230939 here to 2131230953 at
     * btn_radio_on_to_off_mtrl_animation.
     */
    public static int btn_agree_selector = 2131230939;
    public static int btn_certifi_dim = 2131230940;
    public static int btn_certifi_nor = 2131230941;
    public static int btn_check = 2131230942;
    public static int btn_check_off = 2131230943;
    public static int btn_check_on = 2131230944;
    /**
     * The next four names give the checked and unchecked checkbox entries and the two transitions
     * between them their own numbers, 2131230945 to 2131230948, so each is picked by its own name.
     * The radio names at 2131230950 to 2131230953 repeat the same layout: a steady name, its
     * transition, the other steady name, then its transition.
     */
    public static int btn_checkbox_checked_mtrl = 2131230945;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static int btn_checkbox_unchecked_mtrl = 2131230947;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    public static int btn_notice = 2131230949;
    public static int btn_radio_off_mtrl = 2131230950;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230951;
    public static int btn_radio_on_mtrl = 2131230952;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230953;
    public static int btn_with_space_gradient = 2131230954;
    public static int bubble_s36 = 2131230955;
    public static int bubble_tips_deepbu = 2131230956;
    public static int bullet = 2131230957;
    public static int button_gradation = 2131230958;
    public static int button_white_text_color = 2131230959;
    public static int cancel_checkbox = 2131230960;
    public static int card_container = 2131230961;
    public static int card_defualt = 2131230962;
    /**
     * Entries named check, check_ and checkbox_, plus checksmall_selector, run for thirty entries
     * from 2131230963 here to 2131230992. circle_enabled_checked_s28 follows at 2131230993.
     */
    public static int check = 2131230963;
    public static int check_disabled_selected_s28 = 2131230964;
    public static int check_disabled_unselected_s28 = 2131230965;
    public static int check_enabled_checked_s28 = 2131230966;
    public static int check_enabled_unselected_s28 = 2131230967;
    public static int check_style = 2131230968;
    public static int check_style_2 = 2131230969;
    public static int check_style_20x20 = 2131230970;
    public static int check_style_3 = 2131230971;
    public static int check_style_red = 2131230972;
    public static int check_style_store = 2131230973;
    /**
     * The digits inside these names, such as 1_cycle and s_20, do not enter the numbering. This
     * entry holds 2131230974 only because it sits 244 entries below the first: 2131230730 + 244.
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
    public static int checkbox_selector = 2131230989;
    public static int checkbox_unchecked_s20 = 2131230990;
    public static int checkbox_warning = 2131230991;
    public static int checksmall_selector = 2131230992;
    public static int circle_enabled_checked_s28 = 2131230993;
    /**
     * Starts a run of 23 entries sharing one prefix, from 2131230994 here to 2131231016 at the
     * blue xout tooltip entry.
     */
    public static int com_facebook_auth_dialog_background = 2131230994;
    public static int com_facebook_auth_dialog_cancel_background = 2131230995;
    public static int com_facebook_auth_dialog_header_background = 2131230996;
    public static int com_facebook_button_background = 2131230997;
    public static int com_facebook_button_icon = 2131230998;
    /**
     * The next entry shows the numbering passing from 2131230999 to 2131231000. Only the printed
     * digits change; the step between neighbours is still one.
     */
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
    /**
     * One lone entry at 2131231017 comes before the 18 sign-in button entries, which run from
     * 2131231018 to 2131231035.
     */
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
    /**
     * The nine text_ sign-in names repeat the order of the nine icon_ names above. Each text_
     * entry therefore holds its matching icon_ entry's value plus nine; for example icon_dark is
     * 2131231018 and text_dark is 2131231027.
     */
    public static int common_google_signin_btn_text_dark = 2131231027;
    public static int common_google_signin_btn_text_dark_focused = 2131231028;
    public static int common_google_signin_btn_text_dark_normal = 2131231029;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231030;
    public static int common_google_signin_btn_text_disabled = 2131231031;
    public static int common_google_signin_btn_text_light = 2131231032;
    public static int common_google_signin_btn_text_light_focused = 2131231033;
    public static int common_google_signin_btn_text_light_normal = 2131231034;
    public static int common_google_signin_btn_text_light_normal_background = 2131231035;
    /**
     * The splash screen entry and its no_icon_background variant are adjacent, holding 2131231036
     * and 2131231037.
     */
    public static int compat_splash_screen = 2131231036;
    public static int compat_splash_screen_no_icon_background = 2131231037;
    public static int contents_top = 2131231038;
    public static int cool_grey_circle = 2131231039;
    public static int corner_white = 2131231040;
    public static int cursor_drawable = 2131231041;
    public static int cycle_enabled_checked_red_s20 = 2131231042;
    public static int cycle_enabled_checked_s28 = 2131231043;
    public static int cycle_enabled_unchecked_s28 = 2131231044;
    /**
     * The design_ run holds five entries, 2131231045 to 2131231049.
     */
    public static int design_fab_background = 2131231045;
    public static int design_ic_visibility = 2131231046;
    public static int design_ic_visibility_off = 2131231047;
    public static int design_password_eye = 2131231048;
    public static int design_snackbar_background = 2131231049;
    public static int divider_b_0_6 = 2131231050;
    public static int divider_gray_052 = 2131231051;
    public static int dot = 2131231052;
    /**
     * This entry holds 2131231053 like any other. Nothing here gives it a zero or otherwise
     * special value because of its name.
     */
    public static int drawable_empty = 2131231053;
    public static int edit_bg_error = 2131231054;
    public static int education_banner = 2131231055;
    public static int enable_bg_color = 2131231056;
    public static int enable_text_color = 2131231057;
    public static int google_icon = 2131231058;
    public static int googleg_disabled_color_18 = 2131231059;
    public static int googleg_standard_color_18 = 2131231060;
    public static int grey_bar = 2131231061;
    public static int grey_circle = 2131231062;
    /**
     * Starts the ic_ run, the largest group: 345 entries from 2131231063 here to 2131231407 at
     * ic_workfill_s24. That is more than two fifths of the 812 entries.
     */
    public static int ic_account_registy_success = 2131231063;
    public static int ic_alaramstroke_s16 = 2131231064;
    public static int ic_alarm = 2131231065;
    public static int ic_alarm_s16 = 2131231066;
    /**
     * ic_alarm_s24 and ic_alram_s24 are adjacent separate entries, 2131231067 and 2131231068.
     * Picking one name for the other gives the neighbouring number, not a compile error.
     */
    public static int ic_alarm_s24 = 2131231067;
    public static int ic_alram_s24 = 2131231068;
    public static int ic_alramfill_s24 = 2131231069;
    public static int ic_amount_s24 = 2131231070;
    /**
     * ic_arrow_down_s16 at 2131231071 and ic_arrowdown_s16 at 2131231077 are separate entries six
     * apart. Both names compile, so the underscore decides which value a caller gets.
     */
    public static int ic_arrow_down_s16 = 2131231071;
    public static int ic_arrow_drop_s16_b_20 = 2131231072;
    public static int ic_arrow_icon_s16 = 2131231073;
    public static int ic_arrow_left = 2131231074;
    public static int ic_arrow_up_b20 = 2131231075;
    /**
     * ic_arrow_up_s16 holds 2131231076, while ic_arrowup_s16 further down holds 2131231088.
     * ic_arrow_up_b20, just above, is a third entry at 2131231075.
     */
    public static int ic_arrow_up_s16 = 2131231076;
    public static int ic_arrowdown_s16 = 2131231077;
    public static int ic_arrowdrop_b85_s16_v0_1 = 2131231078;
    public static int ic_arrowdrop_s16 = 2131231079;
    public static int ic_arrowdropsmall_s16 = 2131231080;
    public static int ic_arrowfilldown2_s16 = 2131231081;
    public static int ic_arrowfilldown_s16 = 2131231082;
    public static int ic_arrowfillright01small_s16 = 2131231083;
    public static int ic_arrowfillup_s16 = 2131231084;
    public static int ic_arrowleftsmall_s16 = 2131231085;
    public static int ic_arrowright_s16 = 2131231086;
    public static int ic_arrowrightsmall_s16 = 2131231087;
    public static int ic_arrowup_s16 = 2131231088;
    /**
     * Four baby variants take four consecutive numbers, 2131231089 to 2131231092. The same
     * one-entry-per-variant rule holds for the cctv, parking and pets names below.
     */
    public static int ic_baby_none_s48 = 2131231089;
    public static int ic_baby_s48 = 2131231090;
    public static int ic_baby_wbg_s48 = 2131231091;
    public static int ic_babynone_wbg_s48 = 2131231092;
    public static int ic_backaction_s24 = 2131231093;
    public static int ic_badge_hit_s26 = 2131231094;
    public static int ic_badge_s24 = 2131231095;
    public static int ic_badgestarfill_s16 = 2131231096;
    public static int ic_bedroom = 2131231097;
    public static int ic_bedroom_s48 = 2131231098;
    public static int ic_biweekly_s48 = 2131231099;
    public static int ic_box_s48 = 2131231100;
    public static int ic_btn_go_up = 2131231101;
    public static int ic_bullet_only = 2131231102;
    public static int ic_buycancled_s24 = 2131231103;
    public static int ic_buydone_s24 = 2131231104;
    public static int ic_calendar_s48_v1_0 = 2131231105;
    public static int ic_call_answer = 2131231106;
    public static int ic_call_answer_low = 2131231107;
    public static int ic_call_answer_video = 2131231108;
    public static int ic_call_answer_video_low = 2131231109;
    public static int ic_call_decline = 2131231110;
    public static int ic_call_decline_low = 2131231111;
    public static int ic_call_fill_s16 = 2131231112;
    public static int ic_call_s16 = 2131231113;
    public static int ic_call_s28 = 2131231114;
    public static int ic_call_ws_48 = 2131231115;
    public static int ic_callfill_s16 = 2131231116;
    public static int ic_camera_icon = 2131231117;
    public static int ic_camera_s24 = 2131231118;
    public static int ic_camera_stroke_s24 = 2131231119;
    public static int ic_camerafill_s24 = 2131231120;
    public static int ic_card_s16_w100 = 2131231121;
    public static int ic_cardcoupon_s4024 = 2131231122;
    public static int ic_cart_s24 = 2131231123;
    public static int ic_cartfill_s16 = 2131231124;
    public static int ic_cctv_s48 = 2131231125;
    public static int ic_cctv_wbg_s48 = 2131231126;
    public static int ic_cctvnone_wbg_s48 = 2131231127;
    public static int ic_chat = 2131231128;
    public static int ic_chat_s32 = 2131231129;
    public static int ic_chatbot_profile = 2131231130;
    public static int ic_chatfill_s16 = 2131231131;
    public static int ic_chatting_s24 = 2131231132;
    public static int ic_check = 2131231133;
    public static int ic_check_bu100_s16 = 2131231134;
    public static int ic_check_bu_100_s_48 = 2131231135;
    public static int ic_check_s16 = 2131231136;
    public static int ic_checkbox_b20 = 2131231137;
    public static int ic_checkbox_disabled_selected_bu_s28 = 2131231138;
    public static int ic_checkbox_disabled_selected_s28 = 2131231139;
    public static int ic_checkbox_disabled_unselected_s28 = 2131231140;
    public static int ic_checkbox_enabled_selected_bu_s28 = 2131231141;
    public static int ic_checkbox_large_s16 = 2131231142;
    public static int ic_checkbox_medium_s12 = 2131231143;
    public static int ic_checkbox_s28_selector = 2131231144;
    public static int ic_checkbox_small_s10 = 2131231145;
    public static int ic_checkincirclefill_s16 = 2131231146;
    public static int ic_checksmall_disable_s16_v0_1 = 2131231147;
    public static int ic_checksmall_s16 = 2131231148;
    public static int ic_checksmall_s16_v0_1 = 2131231149;
    public static int ic_circlearrow_s24 = 2131231150;
    public static int ic_circleclose_s24 = 2131231151;
    public static int ic_cleandone_s16 = 2131231152;
    /**
     * These three entries do not follow the name order around them. They sit between
     * ic_cleandone_s16 and ic_cleanser, yet take the next numbers by listing position: 2131231153
     * to 2131231155, that is 2131230730 plus 423 to 425.
     */
    public static int ic_prinovo_choice_s16 = 2131231153;
    public static int ic_prinovo_choice_s24 = 2131231154;
    public static int ic_prinovo_s48 = 2131231155;
    public static int ic_cleanser = 2131231156;
    public static int ic_clock_black_24dp = 2131231157;
    public static int ic_close = 2131231158;
    public static int ic_close_actionbar_b_80_s_78 = 2131231159;
    public static int ic_close_actionbar_b_85_s_26 = 2131231160;
    public static int ic_close_actionbar_w_100_s_26 = 2131231161;
    public static int ic_close_actionbar_w_100_s_78 = 2131231162;
    public static int ic_close_bottom_sheet = 2131231163;
    /**
     * Four close names sit side by side: ic_close_small_s16 at 2131231164, its _020 variant at
     * 2131231165, ic_closesmall_s16 at 2131231166 and ic_closesmall_s24 at 2131231167.
     */
    public static int ic_close_small_s16 = 2131231164;
    public static int ic_close_small_s16_020 = 2131231165;
    public static int ic_closesmall_s16 = 2131231166;
    public static int ic_closesmall_s24 = 2131231167;
    public static int ic_collars_s5648 = 2131231168;
    public static int ic_company_s48 = 2131231169;
    public static int ic_component = 2131231170;
    public static int ic_config = 2131231171;
    public static int ic_coupon_home_s16 = 2131231172;
    public static int ic_coupon_work_s16 = 2131231173;
    public static int ic_coupontypea_s48 = 2131231174;
    public static int ic_coupontypeafill_s24 = 2131231175;
    public static int ic_csq_s48 = 2131231176;
    public static int ic_dash = 2131231177;
    /**
     * Here the _off name sits right after its base name, so it holds the base value plus one:
     * 2131231178 and 2131231179.
     */
    public static int ic_default_s28 = 2131231178;
    public static int ic_default_s28_off = 2131231179;
    public static int ic_del_b_40_s_16 = 2131231180;
    public static int ic_delete_fill_s16 = 2131231181;
    public static int ic_delete_s16 = 2131231182;
    public static int ic_deliver_s24 = 2131231183;
    public static int ic_deliver_s48 = 2131231184;
    public static int ic_deliverfill_s16 = 2131231185;
    public static int ic_disk_s3 = 2131231186;
    public static int ic_dismissaction_s24 = 2131231187;
    public static int ic_dobook_s16 = 2131231188;
    public static int ic_dobook_s24 = 2131231189;
    public static int ic_document_s48 = 2131231190;
    public static int ic_dowashing_b85_s24 = 2131231191;
    public static int ic_dowashing_s48 = 2131231192;
    public static int ic_download_s16 = 2131231193;
    public static int ic_edit_s16 = 2131231194;
    public static int ic_enter_bell = 2131231195;
    public static int ic_enter_key = 2131231196;
    public static int ic_enter_not_word = 2131231197;
    public static int ic_enter_police = 2131231198;
    public static int ic_enter_star = 2131231199;
    public static int ic_evaluation_s28 = 2131231200;
    public static int ic_exchange_s16 = 2131231201;
    public static int ic_faq_s48 = 2131231202;
    public static int ic_filter_16 = 2131231203;
    public static int ic_focuscleaning_s24 = 2131231204;
    public static int ic_foodwaste_s48 = 2131231205;
    public static int ic_friendrecomcode_s48 = 2131231206;
    public static int ic_friendrecommand_s48 = 2131231207;
    public static int ic_gift_s24 = 2131231208;
    public static int ic_gift_s48 = 2131231209;
    public static int ic_gift_success = 2131231210;
    public static int ic_giftbox_s16 = 2131231211;
    public static int ic_giftbox_s24 = 2131231212;
    public static int ic_global = 2131231213;
    public static int ic_hand = 2131231214;
    public static int ic_handshake_s48 = 2131231215;
    public static int ic_hate_s24 = 2131231216;
    /**
     * In the hate, like, love and recommend groups, every s28 and s66 name is followed directly by
     * its _off name. Each _off name therefore holds its base value plus one; for example
     * ic_like_s28 is 2131231241 and ic_like_s28_off is 2131231242.
     */
    public static int ic_hate_s28 = 2131231217;
    public static int ic_hate_s28_off = 2131231218;
    public static int ic_hate_s66 = 2131231219;
    public static int ic_hate_s66_off = 2131231220;
    public static int ic_heart_fill_rs_48 = 2131231221;
    public static int ic_home = 2131231222;
    public static int ic_home_banner_more = 2131231223;
    /**
     * In the home, more, myreserv and store pairs the off name comes first, so the on name holds
     * the off value plus one. For example, ic_home_off is 2131231224 and ic_home_on is 2131231225.
     */
    public static int ic_home_off = 2131231224;
    public static int ic_home_on = 2131231225;
    public static int ic_home_s16 = 2131231226;
    public static int ic_home_s24 = 2131231227;
    public static int ic_house_s48 = 2131231228;
    public static int ic_image_manager_price = 2131231229;
    public static int ic_info_s16 = 2131231230;
    public static int ic_infofill_s16 = 2131231231;
    public static int ic_kakotalk = 2131231232;
    public static int ic_key_del = 2131231233;
    public static int ic_keyboard_black_24dp = 2131231234;
    public static int ic_kitchen_s48 = 2131231235;
    public static int ic_kitchenhood_s48 = 2131231236;
    public static int ic_laundry_s24 = 2131231237;
    public static int ic_layer_popup_cheked = 2131231238;
    public static int ic_layer_popup_unchecked = 2131231239;
    public static int ic_like_s24 = 2131231240;
    public static int ic_like_s28 = 2131231241;
    public static int ic_like_s28_off = 2131231242;
    public static int ic_like_s66 = 2131231243;
    public static int ic_like_s66_off = 2131231244;
    public static int ic_link_s16 = 2131231245;
    public static int ic_livingroom_s48 = 2131231246;
    public static int ic_local_s16 = 2131231247;
    public static int ic_localfill_s16 = 2131231248;
    public static int ic_love_s24 = 2131231249;
    public static int ic_love_s28 = 2131231250;
    public static int ic_love_s28_off = 2131231251;
    public static int ic_love_s66 = 2131231252;
    public static int ic_love_s66_off = 2131231253;
    public static int ic_m3_chip_check = 2131231254;
    public static int ic_m3_chip_checked_circle = 2131231255;
    public static int ic_m3_chip_close = 2131231256;
    public static int ic_manager_tooltip = 2131231257;
    public static int ic_manincharge_s48 = 2131231258;
    public static int ic_map_s48 = 2131231259;
    public static int ic_me_s48 = 2131231260;
    public static int ic_memo_s24 = 2131231261;
    public static int ic_menu_s16 = 2131231262;
    public static int ic_mileage_s4024 = 2131231263;
    public static int ic_mileage_s48 = 2131231264;
    /**
     * The disabled name comes before the enabled name for both minus and plus. That gives
     * 2131231265 and 2131231266 here, and 2131231313 and 2131231314 for the plus pair, which
     * follows a plain ic_plus_s16 at 2131231312.
     */
    public static int ic_minus_s16_disabled = 2131231265;
    public static int ic_minus_s16_enabled = 2131231266;
    public static int ic_minus_s24 = 2131231267;
    public static int ic_minussmall_s16 = 2131231268;
    public static int ic_modal_s16 = 2131231269;
    public static int ic_more_off = 2131231270;
    public static int ic_more_on = 2131231271;
    public static int ic_more_s24 = 2131231272;
    public static int ic_mtrl_checked_circle = 2131231273;
    public static int ic_mtrl_chip_checked_black = 2131231274;
    public static int ic_mtrl_chip_checked_circle = 2131231275;
    public static int ic_mtrl_chip_close_circle = 2131231276;
    public static int ic_mypage_icon = 2131231277;
    public static int ic_myreserv_off = 2131231278;
    public static int ic_myreserv_on = 2131231279;
    public static int ic_network_failed = 2131231280;
    public static int ic_none_s16 = 2131231281;
    public static int ic_none_s24 = 2131231282;
    public static int ic_note_s5648 = 2131231283;
    public static int ic_notice2_s24 = 2131231284;
    public static int ic_notice_s24 = 2131231285;
    public static int ic_notice_s48 = 2131231286;
    public static int ic_office_reservation_service_introduction = 2131231287;
    public static int ic_officetel_s16 = 2131231288;
    public static int ic_onecalendar_s16 = 2131231289;
    public static int ic_opensource_s48 = 2131231290;
    public static int ic_parking_s48 = 2131231291;
    public static int ic_parking_wbg_s48 = 2131231292;
    public static int ic_parkingidont_wbg_s48 = 2131231293;
    public static int ic_parkingnone_wbg_s48 = 2131231294;
    public static int ic_pay_disabled_s4024 = 2131231295;
    public static int ic_pay_s16 = 2131231296;
    public static int ic_pay_s4024 = 2131231297;
    public static int ic_pay_s48 = 2131231298;
    public static int ic_paymentdetail_b85_s16_v0_1 = 2131231299;
    public static int ic_paymentdetail_s16 = 2131231300;
    public static int ic_petscat_s48 = 2131231301;
    public static int ic_petscat_wbg_s48 = 2131231302;
    public static int ic_petsdog_s48 = 2131231303;
    public static int ic_petsdog_wbg_s48 = 2131231304;
    public static int ic_petsetc_s48 = 2131231305;
    public static int ic_petsetc_wbg_s48 = 2131231306;
    public static int ic_petsnone_s48 = 2131231307;
    public static int ic_petsnone_wbg_s48 = 2131231308;
    public static int ic_play_grey_s24 = 2131231309;
    public static int ic_play_s40 = 2131231310;
    public static int ic_play_s72 = 2131231311;
    public static int ic_plus_s16 = 2131231312;
    public static int ic_plus_s16_disabled = 2131231313;
    public static int ic_plus_s16_enabled = 2131231314;
    public static int ic_plus_s24 = 2131231315;
    public static int ic_plus_shop = 2131231316;
    public static int ic_plussmall_s16 = 2131231317;
    public static int ic_plusthin_s16 = 2131231318;
    public static int ic_point_s40 = 2131231319;
    public static int ic_point_s48 = 2131231320;
    public static int ic_popup_close_s24 = 2131231321;
    public static int ic_preparing_shipment_s24 = 2131231322;
    public static int ic_privacy_s48 = 2131231323;
    public static int ic_profile_blank_s110 = 2131231324;
    /**
     * Every thread sees the values set by the initializers once class initialization completes. A
     * later write by other code to one of these plain fields carries no such guarantee for readers
     * on other threads, because none of them is volatile.
     */
    public static int ic_profile_customer = 2131231325;
    public static int ic_pwd_wbg_s48 = 2131231326;
    public static int ic_q_s28 = 2131231327;
    public static int ic_qmark_s16 = 2131231328;
    public static int ic_qp_plus_disabled_s28 = 2131231329;
    public static int ic_quotes_left_s24 = 2131231330;
    public static int ic_quotes_right_s24 = 2131231331;
    public static int ic_r_quantitypicker_s28 = 2131231332;
    public static int ic_radio_dim_selected = 2131231333;
    public static int ic_radio_dim_unselected = 2131231334;
    public static int ic_radio_selected = 2131231335;
    public static int ic_radio_unselected = 2131231336;
    public static int ic_recommend_outline_s16 = 2131231337;
    public static int ic_recommend_s20 = 2131231338;
    public static int ic_recommend_s24 = 2131231339;
    public static int ic_recommend_s28 = 2131231340;
    public static int ic_recommend_s28_off = 2131231341;
    public static int ic_recommend_s66 = 2131231342;
    public static int ic_recommend_s66_off = 2131231343;
    public static int ic_recyclablewaste_s48 = 2131231344;
    public static int ic_refercencemark_s16 = 2131231345;
    public static int ic_refresh_s16 = 2131231346;
    public static int ic_refresh_small_s16 = 2131231347;
    public static int ic_refri_s24_v1 = 2131231348;
    public static int ic_refri_s48_v1_0 = 2131231349;
    public static int ic_reservation_consulting = 2131231350;
    public static int ic_review_dot_s48 = 2131231351;
    public static int ic_review_s48 = 2131231352;
    public static int ic_rigint_arrow = 2131231353;
    public static int ic_safetygate_s5648 = 2131231354;
    public static int ic_salecode_s4024 = 2131231355;
    public static int ic_search_b_20_s_16 = 2131231356;
    public static int ic_search_s16 = 2131231357;
    public static int ic_send_bu_s26_v0_1 = 2131231358;
    public static int ic_sending = 2131231359;
    public static int ic_servicecoverage_s48 = 2131231360;
    public static int ic_servicetime_s24 = 2131231361;
    public static int ic_share = 2131231362;
    public static int ic_share_s24 = 2131231363;
    public static int ic_signature_s48 = 2131231364;
    public static int ic_singledot_s16 = 2131231365;
    public static int ic_singledot_s16_green = 2131231366;
    public static int ic_smallcircle_s16 = 2131231367;
    public static int ic_smallcircle_s3 = 2131231368;
    public static int ic_standardtime_s24 = 2131231369;
    public static int ic_stayathome_wbg_s48 = 2131231370;
    public static int ic_store_mypage = 2131231371;
    public static int ic_store_pay_complete_icon = 2131231372;
    public static int ic_store_s48 = 2131231373;
    public static int ic_store_webview_navigate = 2131231374;
    public static int ic_storeoff_s24 = 2131231375;
    public static int ic_storeon_s24 = 2131231376;
    /**
     * The four tab names take four consecutive numbers, 2131231377 to 2131231380, in the order
     * home, schedule, setting, store.
     */
    public static int ic_tab_home = 2131231377;
    public static int ic_tab_schedule = 2131231378;
    public static int ic_tab_setting = 2131231379;
    public static int ic_tab_store = 2131231380;
    public static int ic_termsofuse_s48 = 2131231381;
    public static int ic_time_s24 = 2131231382;
    public static int ic_timechange_b_85_s16 = 2131231383;
    public static int ic_timechange_s16 = 2131231384;
    public static int ic_timechangedrop = 2131231385;
    public static int ic_tip_s48 = 2131231386;
    public static int ic_today_s24 = 2131231387;
    public static int ic_toilet_s24_v1 = 2131231388;
    public static int ic_toilet_s48 = 2131231389;
    public static int ic_toilet_s48_v0_1 = 2131231390;
    public static int ic_tooltip_arrow = 2131231391;
    public static int ic_tooltip_arrowup = 2131231392;
    public static int ic_tooltip_knob = 2131231393;
    public static int ic_types_of_cleaning = 2131231394;
    public static int ic_version_s48 = 2131231395;
    public static int ic_warning_s16 = 2131231396;
    public static int ic_warning_s24 = 2131231397;
    public static int ic_warningfill_s16 = 2131231398;
    public static int ic_warningfill_s24 = 2131231399;
    public static int ic_waste_s48 = 2131231400;
    public static int ic_weekly_s48 = 2131231401;
    public static int ic_won_s16 = 2131231402;
    public static int ic_won_s24 = 2131231403;
    public static int ic_won_s48 = 2131231404;
    public static int ic_work_s16 = 2131231405;
    public static int ic_work_s24_v0_01 = 2131231406;
    /**
     * Closes the ic_ run at 2131231407. The icon_ run that follows starts at the next number.
     */
    public static int ic_workfill_s24 = 2131231407;
    /**
     * The icon_ run holds 23 entries, from 2131231408 here to 2131231430 at icon_uncheck_r. Its
     * names are separate from the ic_ names above even where the wording matches.
     */
    public static int icon_arrow_detail_nor = 2131231408;
    public static int icon_arrowr_b_30_s_27 = 2131231409;
    public static int icon_b_ic_bulluet_01_b_40_s_12 = 2131231410;
    public static int icon_b_ic_closeactionbar_b_85_s_26 = 2131231411;
    public static int icon_b_ic_del_b_20_s_26 = 2131231412;
    public static int icon_b_ic_heart_line_r_100_s_16 = 2131231413;
    public static int icon_b_ic_heartfill_r_100_s_16 = 2131231414;
    public static int icon_b_ic_minus_b_10_s_40 = 2131231415;
    public static int icon_b_ic_minus_b_85_s_40 = 2131231416;
    public static int icon_b_ic_plus_b_10_s_40 = 2131231417;
    public static int icon_b_ic_plus_b_85_s_40 = 2131231418;
    public static int icon_b_ic_qsmarkstroke_b_85_s_16 = 2131231419;
    public static int icon_back_actionbar_b_85_s_56 = 2131231420;
    public static int icon_background = 2131231421;
    public static int icon_btn_minus = 2131231422;
    public static int icon_btn_plus = 2131231423;
    public static int icon_check_detail = 2131231424;
    public static int icon_excla_dark_com = 2131231425;
    public static int icon_grey_dot = 2131231426;
    public static int icon_kakaotalk = 2131231427;
    public static int icon_refresh_b_80_s_48 = 2131231428;
    public static int icon_uncheck_detail = 2131231429;
    public static int icon_uncheck_r = 2131231430;
    public static int image_26 = 2131231431;
    public static int image_all_price = 2131231432;
    /**
     * The img_ run holds 15 entries, 2131231433 to 2131231447. The two image_ entries just above,
     * at 2131231431 and 2131231432, are not part of it.
     */
    public static int img_alaram_s36 = 2131231433;
    public static int img_card_check_bg = 2131231434;
    public static int img_gift_receive_cancel = 2131231435;
    public static int img_giftcardtreatmyself = 2131231436;
    public static int img_manager_profile = 2131231437;
    public static int img_manager_tooltip = 2131231438;
    public static int img_media_s36 = 2131231439;
    public static int img_new_badge = 2131231440;
    public static int img_notification_faild = 2131231441;
    public static int img_store_display_thumbnail = 2131231442;
    public static int img_store_logo = 2131231443;
    public static int img_tooltip_arrow_down = 2131231444;
    public static int img_tooltip_arrow_up = 2131231445;
    public static int img_tooltip_arrow_up_xml = 2131231446;
    public static int img_user_home_logo = 2131231447;
    /**
     * The four list divider names hold 2131231448 to 2131231451.
     */
    public static int list_divider = 2131231448;
    public static int list_divider_grey = 2131231449;
    public static int list_divider_grey_thin = 2131231450;
    public static int list_divider_thick = 2131231451;
    /**
     * The m3_ run holds eight entries, 2131231452 to 2131231459.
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
    /**
     * The material_ run holds ten entries, 2131231461 to 2131231470. mcv_action_next follows at
     * 2131231471.
     */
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
    /**
     * The nine messenger_ entries run from 2131231472 to 2131231480.
     */
    public static int messenger_bubble_large_blue = 2131231472;
    public static int messenger_bubble_large_white = 2131231473;
    public static int messenger_bubble_small_blue = 2131231474;
    public static int messenger_bubble_small_white = 2131231475;
    public static int messenger_button_blue_bg_round = 2131231476;
    public static int messenger_button_blue_bg_selector = 2131231477;
    public static int messenger_button_send_round_shadow = 2131231478;
    public static int messenger_button_white_bg_round = 2131231479;
    public static int messenger_button_white_bg_selector = 2131231480;
    /**
     * The mtrl_ run holds ten entries, 2131231481 to 2131231490. Names that merely contain mtrl,
     * such as ic_mtrl_checked_circle, sit elsewhere and are numbered by their own positions.
     */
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
    public static int new_notification_bubble = 2131231492;
    public static int none_12 = 2131231493;
    /**
     * The notification_ run holds twelve entries, 2131231494 to 2131231505.
     * notify_panel_notification_icon_bg follows at 2131231506.
     */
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
     * The four profile_manager names hold 2131231507 to 2131231510.
     */
    public static int profile_managerafter = 2131231507;
    public static int profile_managerbefore = 2131231508;
    public static int profile_managercancel = 2131231509;
    public static int profile_managermatching = 2131231510;
    public static int qp_plus_enabled_s28 = 2131231511;
    public static int radio_uncheck_disable_s_28 = 2131231512;
    public static int rectangle_935 = 2131231513;
    /**
     * red_dot and its two radius variants are three entries, 2131231514 to 2131231516. The radius
     * digits do not affect the numbers.
     */
    public static int red_dot = 2131231514;
    public static int red_dot_radius_16 = 2131231515;
    public static int red_dot_radius_24 = 2131231516;
    public static int reservebtn_bottom_shadow = 2131231517;
    public static int reservebtn_mid_shadow = 2131231518;
    public static int reservebtn_top_shadow = 2131231519;
    public static int reservhome_cardbg_a = 2131231520;
    public static int reservhome_cardbg_b = 2131231521;
    /**
     * The six selection_controls_ entries run from 2131231522 to 2131231527.
     */
    public static int selection_controls_checkbox_disabledselected_s_28 = 2131231522;
    public static int selection_controls_checkbox_disabledunselected_s_20 = 2131231523;
    public static int selection_controls_checkbox_enabledselected_s_20 = 2131231524;
    public static int selection_controls_checkbox_enabledselected_s_28 = 2131231525;
    public static int selection_controls_checkbox_enabledunselected_s_20 = 2131231526;
    public static int selection_controls_checkbox_enabledunselected_s_28 = 2131231527;
    public static int solid_blue_circle_10 = 2131231528;
    public static int solid_blue_circle_6 = 2131231529;
    public static int solid_grey_circle_10 = 2131231530;
    public static int status_icon = 2131231531;
    /**
     * The two test_ entries are ordinary fields with ordinary numbers, 2131231532 and 2131231533,
     * assigned at class initialization like the rest.
     */
    public static int test_custom_background = 2131231532;
    public static int test_level_drawable = 2131231533;
    public static int text_selector = 2131231534;
    /**
     * The tooltip_ run holds five entries, 2131231535 to 2131231539. top_rounded follows at
     * 2131231540.
     */
    public static int tooltip_arrowdown = 2131231535;
    public static int tooltip_edge = 2131231536;
    public static int tooltip_frame_dark = 2131231537;
    public static int tooltip_frame_light = 2131231538;
    public static int tooltip_s = 2131231539;
    public static int top_rounded = 2131231540;
    /**
     * Last entry. 2131231541 = 2131230730 + 811, which confirms 812 entries. It stays below
     * Integer.MAX_VALUE, 2147483647, by 16252106, so appending entries with the same one-step
     * pattern would not overflow an int for a long time.
     */
    public static int toptabhome_logo = 2131231541;
}
