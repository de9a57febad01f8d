package storeclaimselection;

import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnItemSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReturnItemSelectionFragmentInjector {
  void injectStoreReturnItemSelectionFragment(StoreReturnItemSelectionFragment storeReturnItemSelectionFragment);
}
