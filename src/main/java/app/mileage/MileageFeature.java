/*
 * provide always returns true; the class has no other members.
 */
package app.mileage;

public abstract class MileageFeature {
   public static boolean provide() {
      return true;
   }
}
