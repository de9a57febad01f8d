package storeweb;

import kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreWebFragmentInjector {
  void injectStoreWebFragment(StoreWebFragment storeWebFragment);
}
