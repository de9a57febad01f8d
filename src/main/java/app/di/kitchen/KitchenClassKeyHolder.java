/*
 * Holds a public, non-final string naming the HouseKitchenViewModel class.
 */
package app.di.kitchen;

public final class KitchenClassKeyHolder {

    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel";
}
