package app.garbage3;

public final class OneRoomGarbageKeyModuleKeys {
    /**
     * Same value as OneRoomGarbageBindsKeys, and equally mutable at runtime.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.GarbageViewModel";
}
