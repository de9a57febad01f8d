/*
 * Declares one injection method taking an AddressSearchActivity instance to populate.
 */
package address.injection;

import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity;

public interface AddressSearchInjector {
    void injectAddressSearchActivity(AddressSearchActivity addressSearchActivity);
}
