package app.reservation.house;

public final class HouseRegularDateSelectionKeysB {
  /**
   * Holds the same key name string as HouseRegularDateSelectionKeysA.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateTimeViewModel";
}
