package app.reservation.house;

public final class HouseRegularDateSelectionBindsKeys {
  /**
   * Holds the same key name string as HouseRegularDateSelectionKeyModuleKeys.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateTimeViewModel";
}
