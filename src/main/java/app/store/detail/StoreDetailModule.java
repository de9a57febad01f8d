/*
 * Exposes a static provide method that always returns true.
 */
package app.store.detail;

public abstract class StoreDetailModule {
  public static boolean provide() {
    return true;
  }
}
