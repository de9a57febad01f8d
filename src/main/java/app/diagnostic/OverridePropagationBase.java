/*
 * Makes propagation to overrides follow getForcePropagationToOverrides, which returns false unless
 * a subclass overrides it.
 */
package app.diagnostic;

public abstract class OverridePropagationBase extends DeprecationInfo {
   public boolean getForcePropagationToOverrides() {
      return false;
   }

   @Override
   public boolean getPropagatesToOverrides() {
      return this.getForcePropagationToOverrides();
   }
}
