/*
 * Declares member injection for an OfficeAddressFragment, done by whichever component implements
 * it.
 */
package app.di.address;

import kr.co.prinovo.user.presentation.view.setting.address.OfficeAddressFragment;

public interface OfficeAddressFragmentInjector {
    void injectOfficeAddressFragment(OfficeAddressFragment officeAddressFragment);
}
