/*
 * Holds one fully qualified view model class name as a reassignable static.
 */
package house.intro.injection;

public final class HouseFullIntroBindsClassKeyHolder {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.full.FullIntroViewModel";
}
