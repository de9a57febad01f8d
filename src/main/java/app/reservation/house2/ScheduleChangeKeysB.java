/*
 * Holds the same string as ScheduleChangeKeysA, in a separate field.
 */
package app.reservation.house2;

public final class ScheduleChangeKeysB {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.q";
}
