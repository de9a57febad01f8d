/*
 * Holds a class key name string with the same value as the one in ServiceListLazyKeysA.
 */
package reservation;

public final class ServiceListLazyKeysB {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.c";
}
