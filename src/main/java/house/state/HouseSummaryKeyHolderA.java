package house.state;

public final class HouseSummaryKeyHolderA {

    /**
     * Must match the string in HouseSummaryKeyHolderB; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.RegularSummaryViewModel";
}
