/*
 * Holds a class-name string in a public, non-final static field, so it can be reassigned.
 */
package app.service;

public final class ClassKeyRegistry {
  public static String lazyClassKeyName = "Hf.g";
}
