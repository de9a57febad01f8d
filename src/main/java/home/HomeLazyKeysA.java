/*
 * Public, mutable static class-name string; HomeLazyKeysB holds the identical value.
 */
package home;

public final class HomeLazyKeysA {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.main.home.c";
}
