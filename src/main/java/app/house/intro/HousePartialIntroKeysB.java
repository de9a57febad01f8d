package app.house.intro;

public final class HousePartialIntroKeysB {
    /**
     * Holds the same string as HousePartialIntroKeysA; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroViewModel";
}
