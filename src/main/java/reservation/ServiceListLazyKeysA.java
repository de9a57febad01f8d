/*
 * Holds a class key name string with the same value as the one in ServiceListLazyKeysB.
 */
package reservation;

public final class ServiceListLazyKeysA {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.c";
}
