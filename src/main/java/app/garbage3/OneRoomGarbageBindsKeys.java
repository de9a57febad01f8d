/*
 * Holds a class-name string in a public, non-final static field.
 */
package app.garbage3;

public final class OneRoomGarbageBindsKeys {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.GarbageViewModel";
}
