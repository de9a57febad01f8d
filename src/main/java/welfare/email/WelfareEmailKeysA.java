/*
 * Holds a short string key in a public, non-final static field.
 */
package welfare.email;

public final class WelfareEmailKeysA {
    public static String lazyClassKeyName = "Oh.m";
}
