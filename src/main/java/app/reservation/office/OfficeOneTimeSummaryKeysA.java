package app.reservation.office;

public final class OfficeOneTimeSummaryKeysA {
  /**
   * Holds the same key name string as OfficeOneTimeSummaryKeysB.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OneTimeSummaryViewModel";
}
