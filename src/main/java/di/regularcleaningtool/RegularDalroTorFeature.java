/*
 * provide always returns true; the class has no other members.
 */
package di.regularcleaningtool;

public abstract class RegularDalroTorFeature {
   public static boolean provide() {
      return true;
   }
}
