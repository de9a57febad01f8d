/*
 * Holds one public, mutable static string naming a view-model class.
 */
package app.belvotra;

public final class HouseRegularEntranceClassKeys {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.AddressEntranceViewModel";
}
