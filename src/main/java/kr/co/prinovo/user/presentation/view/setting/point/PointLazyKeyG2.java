/*
 * Holds the same string as PointLazyKeyG1, in a reassignable static field.
 */
package kr.co.prinovo.user.presentation.view.setting.point;

public final class PointLazyKeyG2 {
    public static String lazyClassKeyName =
            "kr.co.prinovo.user.presentation.view.setting.point.G";
}
