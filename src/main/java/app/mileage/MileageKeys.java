/*
 * Holds a key-name string identical to the one in MileageKeysAlt.
 */
package app.mileage;

public final class MileageKeys {
   public static String lazyClassKeyName = "wh.q";
}
