/*
 * Holds one public, non-final static string naming a lazy class key.
 */
package ui.housekitchen;

public final class HouseKitchenLazyKeys {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.KitchenEditViewModel";
}
