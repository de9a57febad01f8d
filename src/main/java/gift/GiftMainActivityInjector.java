package gift;

import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface GiftMainActivityInjector {
  void injectGiftMainActivity(GiftMainActivity giftMainActivity);
}
