/*
 * Holds one public static, non-final string that names a view model class by its fully qualified
 * name.
 */
package zendevio;

public final class RegularOptionKeyModuleLazyKeys {
    /**
     * Must match RegularOptionBindsLazyKeys's key exactly.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularOptionViewModel";
}
