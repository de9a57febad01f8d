package app.reservation.office;

public final class OfficeOneTimeSummaryKeyModuleKeys {
  /**
   * Holds the same key name string as OfficeOneTimeSummaryBindsKeys.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OneTimeSummaryViewModel";
}
