/*
 * provide always returns true; the class has no other members.
 */
package di.oneroomsummary;

public abstract class OneRoomSummaryFeature {
   public static boolean provide() {
      return true;
   }
}
