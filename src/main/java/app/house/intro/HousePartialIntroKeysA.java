package app.house.intro;

public final class HousePartialIntroKeysA {
    /**
     * Holds the same string as HousePartialIntroKeysB; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroViewModel";
}
