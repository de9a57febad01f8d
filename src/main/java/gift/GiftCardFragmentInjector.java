package gift;

import kr.co.prinovo.user.presentation.view.setting.gift.GiftCardFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GiftCardFragmentInjector {
  void injectGiftCardFragment(GiftCardFragment giftCardFragment);
}
