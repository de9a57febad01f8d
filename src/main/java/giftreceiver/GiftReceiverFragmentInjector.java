package giftreceiver;

import kr.co.prinovo.user.presentation.view.setting.gift.receiver.GiftReceiverFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GiftReceiverFragmentInjector {
  void injectGiftReceiverFragment(GiftReceiverFragment giftReceiverFragment);
}
