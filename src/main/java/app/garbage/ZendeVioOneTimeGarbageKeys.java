package app.garbage;

public final class ZendeVioOneTimeGarbageKeys {
  /**
   * Same string as ZendeVioOneTimeGarbageClassKeys; the field is mutable.
   */
  public static String lazyClassKeyName = "app.garbage.ZendeVioOneTimeGarbageViewModel";
}
