package store.claim;

import kr.co.prinovo.user.presentation.view.store.claim.selection.StoreExchangeItemSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreExchangeItemSelectionFragmentComponent {
  void injectStoreExchangeItemSelectionFragment(StoreExchangeItemSelectionFragment storeExchangeItemSelectionFragment);
}
