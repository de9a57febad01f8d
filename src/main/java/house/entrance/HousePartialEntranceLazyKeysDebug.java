/*
 * Holds the same EntranceViewModel class name as HousePartialEntranceLazyKeys.
 */
package house.entrance;

public final class HousePartialEntranceLazyKeysDebug {

    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.EntranceViewModel";
}
