package kr.co.prinovo.user.presentation.view.setting.point;

public final class PointViewModelBindsLazyKey {
    /**
     * Holds the same string as PointViewModelKeyModuleLazyKey, so keep both equal.
     */
    public static String lazyClassKeyName =
            "kr.co.prinovo.user.presentation.view.setting.point.PointViewModel";
}
