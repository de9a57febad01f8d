/*
 * Holds the fully qualified SummaryPartialViewModel class name as a lazy key.
 */
package app.feature.house;

public final class HouseLazyClassKey {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.SummaryPartialViewModel";
}
