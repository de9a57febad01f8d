package storemypage;

import kr.co.prinovo.user.presentation.view.store.mypage.StoreMyPageFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreMyPageFragmentInjector {
  void injectStoreMyPageFragment(StoreMyPageFragment storeMyPageFragment);
}
