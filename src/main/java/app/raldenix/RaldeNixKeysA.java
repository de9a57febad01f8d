/*
 * Holds a short string key in a public, non-final static field.
 */
package app.raldenix;

public final class RaldeNixKeysA {
    public static String lazyClassKeyName = "Of.h";
}
