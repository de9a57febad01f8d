package gift;

import kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface GiftAddSuccessActivityInjector {
  void injectGiftAddSuccessActivity(GiftAddSuccessActivity giftAddSuccessActivity);
}
