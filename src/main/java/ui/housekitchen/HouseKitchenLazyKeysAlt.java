/*
 * Same key string as HouseKitchenLazyKeys, kept in its own reassignable field.
 */
package ui.housekitchen;

public final class HouseKitchenLazyKeysAlt {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.KitchenEditViewModel";
}
