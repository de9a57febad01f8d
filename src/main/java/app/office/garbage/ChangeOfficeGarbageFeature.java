/*
 * provide always returns true; the class has no other members.
 */
package app.office.garbage;

public abstract class ChangeOfficeGarbageFeature {
   public static boolean provide() {
      return true;
   }
}
