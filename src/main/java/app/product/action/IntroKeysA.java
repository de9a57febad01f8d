/*
 * Holds in a mutable static field the same class-key string as IntroKeysB.
 */
package app.product.action;

public final class IntroKeysA {
    public static String lazyClassKeyName = "bh.i";
}
