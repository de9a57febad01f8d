package app.reservation.house;

public final class HouseRegularDateSelectionKeyModuleKeys {
  /**
   * Holds the same key name string as HouseRegularDateSelectionBindsKeys.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateTimeViewModel";
}
