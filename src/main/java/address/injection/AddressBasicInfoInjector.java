/*
 * Declares one injection method taking an AddressBasicInfoActivity instance to populate.
 */
package address.injection;

import kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity;

public interface AddressBasicInfoInjector {
    void injectAddressBasicInfoActivity(AddressBasicInfoActivity addressBasicInfoActivity);
}
