/*
 * Holds the fully qualified OfficeIntroViewModel class name as a lazy key.
 */
package app.feature.office;

public final class OfficeLazyClassKeyAlt {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficeIntroViewModel";
}
