package app.reservation.servicetime;

/**
 * Holds the same name as HouseOneTimeChangeViewModelKeyAlt; change both together.
 */
public final class HouseOneTimeChangeViewModelKey {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "ae.s0";
}
