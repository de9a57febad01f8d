package zendevio;

public final class RegularOptionBindsLazyKeys {
    /**
     * Same key string as RegularOptionKeyModuleLazyKeys; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularOptionViewModel";
}
