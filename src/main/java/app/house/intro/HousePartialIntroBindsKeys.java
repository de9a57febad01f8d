package app.house.intro;

public final class HousePartialIntroBindsKeys {
    /**
     * Holds the same string as HousePartialIntroKeyModuleKeys; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroViewModel";
}
