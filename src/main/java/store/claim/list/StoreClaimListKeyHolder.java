/*
 * Holds the same public, non-final key string as StoreClaimListKey.
 */
package store.claim.list;

public final class StoreClaimListKeyHolder {
   public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.store.claim.list.ClaimListViewModel";
}
