package partialaddressinfo;

import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.HousePartialAddressInfoFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialAddressInfoFragmentInjector {
  void injectHousePartialAddressInfoFragment(HousePartialAddressInfoFragment housePartialAddressInfoFragment);
}
