/*
 * Public, mutable static class-name string, identical in value to the one in HomeLazyKeysA.
 */
package home;

public final class HomeLazyKeysB {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.main.home.c";
}
