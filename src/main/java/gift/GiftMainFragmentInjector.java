package gift;

import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GiftMainFragmentInjector {
  void injectGiftMainFragment(GiftMainFragment giftMainFragment);
}
