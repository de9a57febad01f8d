/*
 * Exposes a static provide method that always returns true.
 */
package ui.housekitchen;

public abstract class HouseKitchenModule {
  public static boolean provide() {
    return true;
  }
}
