/*
 * Holds the same class-name key as ReservationMainLazyKey, in its own non-final static field.
 */
package app.di.reservation;

public final class ReservationMainLazyKeyAlt {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.main.full.h";
}
