/*
 * Integer resource identifiers for fourteen navigation graphs, such as gift, review, store and the
 * reservation flows. In the order shown, which is alphabetical by name, the values rise by one
 * from 2131755008 to 2131755021. They are public static and non-final, so any code can reassign
 * them.
 */
package app.res2;

public abstract class NavGraphResourceIds {
    public static int nav_graph_change_schedule = 2131755008;
    public static int nav_graph_gift = 2131755009;
    public static int nav_graph_house_reservation = 2131755010;
    public static int nav_graph_identity_verify = 2131755011;
    public static int nav_graph_kitchen_reservation = 2131755012;
    public static int nav_graph_office_account = 2131755013;
    public static int nav_graph_office_reservation = 2131755014;
    public static int nav_graph_one_room_flow = 2131755015;
    public static int nav_graph_one_room_main = 2131755016;
    public static int nav_graph_partial_reservation = 2131755017;
    public static int nav_graph_reservation_intro = 2131755018;
    public static int nav_graph_review = 2131755019;
    public static int nav_graph_store = 2131755020;
    public static int nav_graph_welfare_business_verify = 2131755021;
}
