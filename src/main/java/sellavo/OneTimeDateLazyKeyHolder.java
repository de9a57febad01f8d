/*
 * Exposes one public, non-final static String field holding a fully qualified class name.
 */
package sellavo;

public final class OneTimeDateLazyKeyHolder {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.OneTimeDateTimeViewModel";
}
