/*
 * Holds one int constant per boolean entry name, as non-final static fields read by name from
 * code.
 */
package app.resources;

public abstract class BoolRes {
    /**
     * Values rise by one in listed order, except that no field holds the value between the second
     * and third entries.
     */
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int default_circle_indicator_centered = 2131034115;
    public static int default_circle_indicator_snap = 2131034116;
    public static int default_line_indicator_centered = 2131034117;
    public static int enable_system_alarm_service_default = 2131034118;
    public static int enable_system_foreground_service_default = 2131034119;
    public static int enable_system_job_service_default = 2131034120;
    public static int mtrl_btn_textappearance_all_caps = 2131034121;
    public static int workmanager_test_configuration = 2131034122;
}
