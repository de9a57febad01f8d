/*
 * Exposes one public, non-final static String field holding a fixed key name.
 */
package dalrotor.ui;

public final class NavigationLazyKeyHolder {
    public static String lazyClassKeyName = "Bf.f";
}
