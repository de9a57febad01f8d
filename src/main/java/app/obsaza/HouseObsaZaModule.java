/*
 * provide is static and returns true on every call.
 */
package app.obsaza;

public abstract class HouseObsaZaModule {
   public static boolean provide() {
      return true;
   }
}
