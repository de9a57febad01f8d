/*
 * Same string as LegacyLazyKeys in a separate, non-final static field.
 */
package app.store.detail;

public final class LegacyLazyKeysAlt {
  public static String lazyClassKeyName = "Zh.f";
}
