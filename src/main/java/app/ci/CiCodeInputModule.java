/*
 * Exposes a static provide() that always returns true and reads no state.
 */
package app.ci;

public abstract class CiCodeInputModule {
  public static boolean provide() {
    return true;
  }
}
