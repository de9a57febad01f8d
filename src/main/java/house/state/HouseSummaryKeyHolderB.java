package house.state;

public final class HouseSummaryKeyHolderB {

    /**
     * Must match the string in HouseSummaryKeyHolderA; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.RegularSummaryViewModel";
}
