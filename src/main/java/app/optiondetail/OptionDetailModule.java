/*
 * Exposes a static provide() that always returns true and reads no state.
 */
package app.optiondetail;

public abstract class OptionDetailModule {
  public static boolean provide() {
    return true;
  }
}
