/*
 * Holds the same string as PointLazyKeyX; the field is not final.
 */
package kr.co.prinovo.user.presentation.view.setting.point;

public final class PointLazyKeyX2 {
    public static String lazyClassKeyName =
            "kr.co.prinovo.user.presentation.view.setting.point.x";
}
