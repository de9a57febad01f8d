/*
 * Holds the same class name string as HouseFullIntroBindsClassKeyHolder.
 */
package house.intro.injection;

public final class HouseFullIntroKeyModuleClassKeyHolder {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.full.FullIntroViewModel";
}
