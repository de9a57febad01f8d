/*
 * Maps layout names to integer resource ids as public static int fields, listed in ascending id
 * order. The fields are not final, so any code can reassign them at run time. They are also not
 * constant expressions, so they cannot serve as switch case labels or annotation values.
 */
package app.resources2;

public abstract class LayoutIds {

  /**
   * The abc_ entries form one unbroken run: each id is the previous one plus one, ending with
   * abc_tooltip at 27 above the first.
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
   * From here the ids skip values, so no id can be derived from a neighbour by adding an offset;
   * each must be read from its own field.
   */
  public static int activity_talk_auth_code = 2131558479;
  public static int browser_actions_context_menu_page = 2131558486;
  public static int browser_actions_context_menu_row = 2131558487;
  public static int custom_dialog = 2131558493;
  /**
   * The notification_ ids are consecutive only in pairs, for example 2131558742 and 2131558743,
   * with gaps between the pairs.
   */
  public static int notification_action = 2131558734;
  public static int notification_action_tombstone = 2131558735;
  public static int notification_template_custom_big = 2131558742;
  public static int notification_template_icon_group = 2131558743;
  public static int notification_template_part_chronometer = 2131558747;
  public static int notification_template_part_time = 2131558748;
  public static int select_dialog_item_material = 2131558749;
  public static int select_dialog_multichoice_material = 2131558750;
  public static int select_dialog_singlechoice_material = 2131558751;
  public static int support_simple_spinner_dropdown_item = 2131558754;
}
