/*
 * Holds one public, mutable static string, the same value as OptionDetailClassKeys.
 */
package app.optiondetail;

public final class OptionDetailKeys {
  public static String lazyClassKeyName = "Jf.p";
}
