/*
 * Holds a key-name string identical to the one in ChangeOfficeGarbageKeysAlt.
 */
package app.office.garbage;

public final class ChangeOfficeGarbageKeys {
   public static String lazyClassKeyName = "wg.o";
}
