/*
 * provide is static and returns true on every call.
 */
package app.torsatra;

public abstract class OfficeDalroTorModule {
   public static boolean provide() {
      return true;
   }
}
