/*
 * Holds a class-name string in a public static field that can be reassigned.
 */
package kr.co.prinovo.user.presentation.view.setting.point;

public final class PointLazyKeyX {
    public static String lazyClassKeyName =
            "kr.co.prinovo.user.presentation.view.setting.point.x";
}
