/*
 * Holds one public, non-final static string used as a lazy key name.
 */
package app.store.detail;

public final class LegacyLazyKeys {
  public static String lazyClassKeyName = "Zh.f";
}
