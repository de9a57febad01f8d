/*
 * Exposes a static provide method that always returns true.
 */
package ui.office;

public abstract class OfficeOneTimeModule {
  public static boolean provide() {
    return true;
  }
}
