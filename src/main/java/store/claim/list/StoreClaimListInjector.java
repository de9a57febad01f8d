/*
 * Declares one method that injects a StoreClaimListFragment.
 */
package store.claim.list;

import kr.co.prinovo.user.presentation.view.store.claim.list.StoreClaimListFragment;

public interface StoreClaimListInjector {
   void injectStoreClaimListFragment(StoreClaimListFragment fragment);
}
