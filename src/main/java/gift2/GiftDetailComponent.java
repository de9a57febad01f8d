/*
 * Declares a single method taking a GiftDetailFragment to inject into.
 */
package gift2;

import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment;

public interface GiftDetailComponent {

    void injectGiftDetailFragment(GiftDetailFragment fragment);
}
