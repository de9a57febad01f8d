package house.state;

public final class HouseSummaryKeyModuleKeyHolder {

    /**
     * Must match the string in HouseSummaryBindsKeyHolder; change both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.RegularSummaryViewModel";
}
