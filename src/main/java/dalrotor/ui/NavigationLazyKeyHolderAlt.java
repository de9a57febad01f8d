/*
 * Holds the same public, non-final static key string as NavigationLazyKeyHolder, separately.
 */
package dalrotor.ui;

public final class NavigationLazyKeyHolderAlt {
    public static String lazyClassKeyName = "Bf.f";
}
