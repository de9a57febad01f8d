/*
 * Holds view id constants for navigation and sliding-pane views as mutable static ints.
 */
package app.resources4;

public abstract class ViewIds {

    // navigation
    public static int nav_host_fragment_container = 2131362830;

    public static int sliding_pane_layout = 2131363095;
    public static int sliding_pane_detail_container = 2131363094;
}
