/*
 * Holds one public, mutable static string, the same value as OptionDetailKeys.
 */
package app.optiondetail;

public final class OptionDetailClassKeys {
  public static String lazyClassKeyName = "Jf.p";
}
