/*
 * provide is static and returns true on every call.
 */
package store.claim.list;

public abstract class StoreClaimListModule {
   public static boolean provide() {
      return true;
   }
}
