package storepay;

import kr.co.prinovo.user.presentation.view.store.pay.StorePayFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StorePayComponent {
  void injectStorePayFragment(StorePayFragment storePayFragment);
}
