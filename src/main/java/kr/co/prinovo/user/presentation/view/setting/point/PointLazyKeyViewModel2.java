package kr.co.prinovo.user.presentation.view.setting.point;

public final class PointLazyKeyViewModel2 {
    /**
     * Holds the same string as PointLazyKeyViewModel1, so keep both equal.
     */
    public static String lazyClassKeyName =
            "kr.co.prinovo.user.presentation.view.setting.point.PointViewModel";
}
