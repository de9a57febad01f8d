/*
 * Offers one static provide method that takes no input and always returns true.
 */
package app.reservation.office;

public abstract class OfficeOneTimeSummaryModule {
  public static boolean provide() {
    return true;
  }
}
