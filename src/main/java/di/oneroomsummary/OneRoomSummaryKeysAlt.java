/*
 * Holds the same class-name key string as OneRoomSummaryKeys.
 */
package di.oneroomsummary;

public final class OneRoomSummaryKeysAlt {
   public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryViewModel";
}
