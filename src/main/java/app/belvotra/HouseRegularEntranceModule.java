/*
 * Exposes a static provide() that always returns true and reads no state.
 */
package app.belvotra;

public abstract class HouseRegularEntranceModule {
  public static boolean provide() {
    return true;
  }
}
