/*
 * Holds a single public, mutable static String holding a class-key name.
 */
package home.popup;

public final class MainFragmentLazyClassKeyHolderCopy {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.main.c";
}
