/*
 * Holds a public, non-final key string, equal to StoreClaimListKeyHolder's.
 */
package store.claim.list;

public final class StoreClaimListKey {
   public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.store.claim.list.ClaimListViewModel";
}
