/*
 * Exposes one static method, provide, which always returns true.
 */
package app.di.dialog;

public abstract class DialogFeatureModule {
  public static boolean provide() {
    return true;
  }
}
