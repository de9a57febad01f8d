/*
 * Holds a static class-key name string, equal to OneRoomDateTimeKeyHolderA's value.
 */
package oneroom.datetime.injection;

public final class OneRoomDateTimeKeyHolderB {

    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.h";
}
