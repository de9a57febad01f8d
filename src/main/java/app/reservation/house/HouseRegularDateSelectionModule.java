/*
 * Offers one static provide method that takes no input and always returns true.
 */
package app.reservation.house;

public abstract class HouseRegularDateSelectionModule {
  public static boolean provide() {
    return true;
  }
}
