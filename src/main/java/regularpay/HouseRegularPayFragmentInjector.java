package regularpay;

import kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPayFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseRegularPayFragmentInjector {
  void injectHouseRegularPayFragment(HouseRegularPayFragment houseRegularPayFragment);
}
