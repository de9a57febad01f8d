package giftsuccess;

import kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GiftSuccessFragmentInjector {
  void injectGiftSuccessFragment(GiftSuccessFragment giftSuccessFragment);
}
