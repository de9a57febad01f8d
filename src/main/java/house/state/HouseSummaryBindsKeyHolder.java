package house.state;

public final class HouseSummaryBindsKeyHolder {

    /**
     * Must match the string in HouseSummaryKeyModuleKeyHolder; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.RegularSummaryViewModel";
}
