package di;

import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnDetailFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReturnDetailFragment_GeneratedInjector {
  void injectStoreReturnDetailFragment(StoreReturnDetailFragment storeReturnDetailFragment);
}
