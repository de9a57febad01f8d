/*
 * Exposes a static provide method that always returns true.
 */
package app.reservation.di;

public abstract class DateSelectionModule {
  public static boolean provide() {
    return true;
  }
}
