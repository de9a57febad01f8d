/*
 * Holds the same class key name string as RegularSummaryKeyHolder does.
 */
package app.inject.regularsummary;

public final class RegularSummaryKeyMirror {
  public static String lazyClassKeyName =
      "kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.RegularSummaryViewModel";
}
