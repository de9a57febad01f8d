/*
 * Offers a static provide method that returns true on every call, with no input or state.
 */
package app.onetime;

public abstract class OneTimeEntranceToggle {
  public static boolean provide() {
    return true;
  }
}
