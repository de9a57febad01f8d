/*
 * Exposes one public, non-final static String field holding a fixed, fully qualified key name.
 */
package dalrotor.ui;

public final class ReservationNavLazyKeyHolder {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.navigation.c";
}
