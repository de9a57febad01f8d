/*
 * Stores a class-name key in a public static field that is not final.
 */
package app.di.officeentrance;

public final class OfficeOneTimeEntranceLazyKey {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.c";
}
