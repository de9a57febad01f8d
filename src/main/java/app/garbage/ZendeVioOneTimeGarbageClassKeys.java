package app.garbage;

public final class ZendeVioOneTimeGarbageClassKeys {
  /**
   * Same value as ZendeVioOneTimeGarbageKeys; editing one leaves the other unchanged.
   */
  public static String lazyClassKeyName = "app.garbage.ZendeVioOneTimeGarbageViewModel";
}
