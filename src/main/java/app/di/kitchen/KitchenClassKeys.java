/*
 * Holds a public, non-final string with the same HouseKitchenViewModel name.
 */
package app.di.kitchen;

public final class KitchenClassKeys {

    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel";
}
