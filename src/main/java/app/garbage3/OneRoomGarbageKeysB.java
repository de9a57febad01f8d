package app.garbage3;

public final class OneRoomGarbageKeysB {
    /**
     * Same value as OneRoomGarbageKeysA, and equally mutable at runtime.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.GarbageViewModel";
}
