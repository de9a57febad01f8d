/*
 * Integer identifiers for string resources, with one static field per name. The fields are
 * non-final, so the values are not compile-time constants and can be reassigned at runtime.
 */
package app.resources3;

public abstract class StringResourceIds {
    public static int androidx_startup = 2131951655;

    public static int com_kakao_talk_chooser_text = 2131951755;
    public static int copy_toast_msg = 2131951850;
    public static int fallback_menu_item_copy_link = 2131952051;
    public static int fallback_menu_item_open_in_browser = 2131952052;
    public static int fallback_menu_item_share_link = 2131952053;

    public static int status_bar_notification_info_overflow = 2131952491;
}
