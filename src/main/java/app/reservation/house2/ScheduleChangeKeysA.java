/*
 * Holds a class-name string in a public, non-final static field.
 */
package app.reservation.house2;

public final class ScheduleChangeKeysA {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.q";
}
