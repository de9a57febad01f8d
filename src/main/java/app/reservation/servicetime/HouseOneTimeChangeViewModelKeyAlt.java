package app.reservation.servicetime;

/**
 * Must hold the same name as HouseOneTimeChangeViewModelKey.
 */
public final class HouseOneTimeChangeViewModelKeyAlt {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "ae.s0";
}
