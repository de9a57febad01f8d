/*
 * Holds the same class-name key as OfficeOneTimeEntranceLazyKey, in its own non-final static
 * field.
 */
package app.di.officeentrance;

public final class OfficeOneTimeEntranceLazyKeyAlt {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.c";
}
