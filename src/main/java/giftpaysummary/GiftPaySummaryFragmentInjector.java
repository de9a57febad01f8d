package giftpaysummary;

import kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GiftPaySummaryFragmentInjector {
  void injectGiftPaySummaryFragment(GiftPaySummaryFragment giftPaySummaryFragment);
}
