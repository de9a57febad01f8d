package di;

import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnPaymentFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReturnPaymentFragment_GeneratedInjector {
  void injectStoreReturnPaymentFragment(StoreReturnPaymentFragment storeReturnPaymentFragment);
}
