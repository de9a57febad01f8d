package zendevio;

public final class RegularOptionLazyKeysA {
    /**
     * Same key string as RegularOptionLazyKeysB; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularOptionViewModel";
}
