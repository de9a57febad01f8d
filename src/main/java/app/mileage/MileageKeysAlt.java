/*
 * Holds the same key-name string as MileageKeys, as a mutable static.
 */
package app.mileage;

public final class MileageKeysAlt {
   public static String lazyClassKeyName = "wh.q";
}
