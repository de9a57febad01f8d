package di;

import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeApplyFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreExchangeApplyFragment_GeneratedInjector {
  void injectStoreExchangeApplyFragment(StoreExchangeApplyFragment storeExchangeApplyFragment);
}
