package di;

import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangePaymentFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreExchangePaymentFragment_GeneratedInjector {
  void injectStoreExchangePaymentFragment(StoreExchangePaymentFragment storeExchangePaymentFragment);
}
