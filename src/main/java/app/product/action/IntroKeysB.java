/*
 * Holds in a mutable static field the same class-key string as IntroKeysA.
 */
package app.product.action;

public final class IntroKeysB {
    public static String lazyClassKeyName = "bh.i";
}
