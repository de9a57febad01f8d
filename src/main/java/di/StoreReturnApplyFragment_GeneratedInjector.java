package di;

import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnApplyFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReturnApplyFragment_GeneratedInjector {
  void injectStoreReturnApplyFragment(StoreReturnApplyFragment storeReturnApplyFragment);
}
