package giftrecent;

import kr.co.prinovo.user.presentation.view.setting.gift.GiftRecentListDialog;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GiftRecentListDialogInjector {
  void injectGiftRecentListDialog(GiftRecentListDialog giftRecentListDialog);
}
