package di;

import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeDetailFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreExchangeDetailFragment_GeneratedInjector {
  void injectStoreExchangeDetailFragment(StoreExchangeDetailFragment storeExchangeDetailFragment);
}
