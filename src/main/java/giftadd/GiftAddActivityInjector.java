package giftadd;

import kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface GiftAddActivityInjector {
  void injectGiftAddActivity(GiftAddActivity giftAddActivity);
}
