package onetimeaddressinfo;

import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.HouseOneTimeAddressInfoFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneTimeAddressInfoFragmentInjector {
  void injectHouseOneTimeAddressInfoFragment(HouseOneTimeAddressInfoFragment houseOneTimeAddressInfoFragment);
}
