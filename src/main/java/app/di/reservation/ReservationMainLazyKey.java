/*
 * Stores a class-name key in a public static field that is not final.
 */
package app.di.reservation;

public final class ReservationMainLazyKey {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.main.full.h";
}
