package kr.co.prinovo.user.presentation.view.setting.point;

public final class PointLazyKeyViewModel1 {
    /**
     * Holds the same string as PointLazyKeyViewModel2, so keep both equal.
     */
    public static String lazyClassKeyName =
            "kr.co.prinovo.user.presentation.view.setting.point.PointViewModel";
}
