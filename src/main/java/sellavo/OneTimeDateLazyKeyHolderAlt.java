/*
 * Holds the same public, non-final static string as OneTimeDateLazyKeyHolder, separately.
 */
package sellavo;

public final class OneTimeDateLazyKeyHolderAlt {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.OneTimeDateTimeViewModel";
}
