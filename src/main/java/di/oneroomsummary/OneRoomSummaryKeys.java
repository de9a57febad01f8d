/*
 * Holds the fully qualified OneRoomSummaryViewModel class name as a key string.
 */
package di.oneroomsummary;

public final class OneRoomSummaryKeys {
   public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryViewModel";
}
