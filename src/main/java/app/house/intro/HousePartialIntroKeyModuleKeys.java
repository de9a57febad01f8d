package app.house.intro;

public final class HousePartialIntroKeyModuleKeys {
    /**
     * Holds the same string as HousePartialIntroBindsKeys; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroViewModel";
}
