/*
 * Holds the class key name string of the regular summary view model.
 */
package app.inject.regularsummary;

public final class RegularSummaryKeyHolder {
  public static String lazyClassKeyName =
      "kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.RegularSummaryViewModel";
}
