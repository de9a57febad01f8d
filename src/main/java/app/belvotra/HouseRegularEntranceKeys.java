/*
 * Holds one public, mutable static string, equal to the value in HouseRegularEntranceClassKeys.
 */
package app.belvotra;

public final class HouseRegularEntranceKeys {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.AddressEntranceViewModel";
}
