/*
 * Declares member injection for an AddressListActivity, done by whichever component implements it.
 */
package app.di.address;

import kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity;

public interface AddressListActivityInjector {
    void injectAddressListActivity(AddressListActivity addressListActivity);
}
