package store.claim;

import kr.co.prinovo.user.presentation.view.store.claim.selection.StoreReturnItemSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReturnItemSelectionFragmentComponent {
  void injectStoreReturnItemSelectionFragment(StoreReturnItemSelectionFragment storeReturnItemSelectionFragment);
}
