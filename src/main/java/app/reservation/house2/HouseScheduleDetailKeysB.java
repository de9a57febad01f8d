/*
 * Holds the same string as HouseScheduleDetailKeysA, in a separate field.
 */
package app.reservation.house2;

public final class HouseScheduleDetailKeysB {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.m";
}
