/*
 * Declares the one method that injects dependencies into an AddressDetailActivity.
 */
package address.houseinfo;

import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity;

public interface AddressDetailActivityInjector {
    void injectAddressDetailActivity(AddressDetailActivity addressDetailActivity);
}
