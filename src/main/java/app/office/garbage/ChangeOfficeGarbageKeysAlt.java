/*
 * Holds the same key-name string as ChangeOfficeGarbageKeys, as a mutable static.
 */
package app.office.garbage;

public final class ChangeOfficeGarbageKeysAlt {
   public static String lazyClassKeyName = "wg.o";
}
