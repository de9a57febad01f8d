package storeclaimselection;

import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeItemSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreExchangeItemSelectionFragmentInjector {
  void injectStoreExchangeItemSelectionFragment(StoreExchangeItemSelectionFragment storeExchangeItemSelectionFragment);
}
