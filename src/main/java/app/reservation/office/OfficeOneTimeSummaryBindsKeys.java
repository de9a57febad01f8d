package app.reservation.office;

public final class OfficeOneTimeSummaryBindsKeys {
  /**
   * Holds the same key name string as OfficeOneTimeSummaryKeyModuleKeys.
   */
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OneTimeSummaryViewModel";
}
