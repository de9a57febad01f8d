/*
 * Stores the EntranceViewModel's fully qualified class name as a static key.
 */
package house.entrance;

public final class HousePartialEntranceLazyKeys {

    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.EntranceViewModel";
}
