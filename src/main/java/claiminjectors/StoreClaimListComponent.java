package claiminjectors;

import kr.co.prinovo.user.presentation.view.store.claim.StoreClaimListFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreClaimListComponent {
  void injectStoreClaimListFragment(StoreClaimListFragment storeClaimListFragment);
}
