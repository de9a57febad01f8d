/*
 * Holds the same public, non-final static key string as ReservationNavLazyKeyHolder, separately.
 */
package dalrotor.ui;

public final class ReservationNavLazyKeyHolderAlt {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.navigation.c";
}
