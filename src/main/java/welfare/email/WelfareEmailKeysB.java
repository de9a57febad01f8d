/*
 * Holds the same string as WelfareEmailKeysA, in a separate field.
 */
package welfare.email;

public final class WelfareEmailKeysB {
    public static String lazyClassKeyName = "Oh.m";
}
