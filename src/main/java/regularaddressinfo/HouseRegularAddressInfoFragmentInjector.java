package regularaddressinfo;

import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.HouseRegularAddressInfoFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseRegularAddressInfoFragmentInjector {
  void injectHouseRegularAddressInfoFragment(HouseRegularAddressInfoFragment houseRegularAddressInfoFragment);
}
