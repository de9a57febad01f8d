/*
 * Offers a static provide method that returns true on every call, with no input or state.
 */
package app.service;

public abstract class ModuleToggle {
  public static boolean provide() {
    return true;
  }
}
