package partialpay;

import kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPayFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialPayFragmentInjector {
  void injectHousePartialPayFragment(HousePartialPayFragment housePartialPayFragment);
}
