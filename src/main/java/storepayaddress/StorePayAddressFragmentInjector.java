package storepayaddress;

import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayAddressFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StorePayAddressFragmentInjector {
  void injectStorePayAddressFragment(StorePayAddressFragment storePayAddressFragment);
}
