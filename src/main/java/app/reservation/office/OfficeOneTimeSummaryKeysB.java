package app.reservation.office;

public final class OfficeOneTimeSummaryKeysB {
  /**
   * Holds the same key name string as OfficeOneTimeSummaryKeysA.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OneTimeSummaryViewModel";
}
