package app.reservation.house;

public final class HouseRegularDateSelectionKeysA {
  /**
   * Holds the same key name string as HouseRegularDateSelectionKeysB.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateTimeViewModel";
}
