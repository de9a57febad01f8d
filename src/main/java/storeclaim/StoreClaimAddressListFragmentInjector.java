package storeclaim;

import kr.co.prinovo.user.presentation.view.store.claim.StoreClaimAddressListFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreClaimAddressListFragmentInjector {
  void injectStoreClaimAddressListFragment(StoreClaimAddressListFragment storeClaimAddressListFragment);
}
