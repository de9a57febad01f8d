package storeaddress;

import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface StorePayDetailAddressActivityInjector {
  void injectStorePayDetailAddressActivity(StorePayDetailAddressActivity storePayDetailAddressActivity);
}
