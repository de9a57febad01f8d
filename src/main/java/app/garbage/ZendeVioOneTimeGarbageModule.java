/*
 * Exposes a static provide() that always returns true and reads no state.
 */
package app.garbage;

public abstract class ZendeVioOneTimeGarbageModule {
  public static boolean provide() {
    return true;
  }
}
