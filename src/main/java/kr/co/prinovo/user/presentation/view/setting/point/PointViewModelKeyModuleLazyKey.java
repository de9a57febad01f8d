package kr.co.prinovo.user.presentation.view.setting.point;

public final class PointViewModelKeyModuleLazyKey {
    /**
     * Holds the same string as PointViewModelBindsLazyKey, so keep both equal.
     */
    public static String lazyClassKeyName =
            "kr.co.prinovo.user.presentation.view.setting.point.PointViewModel";
}
