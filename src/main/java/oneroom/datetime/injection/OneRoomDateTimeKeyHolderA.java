/*
 * Holds a static class-key name string, equal to OneRoomDateTimeKeyHolderB's value.
 */
package oneroom.datetime.injection;

public final class OneRoomDateTimeKeyHolderA {

    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.h";
}
