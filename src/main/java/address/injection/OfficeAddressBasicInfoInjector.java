/*
 * Declares one injection method that an implementation applies to a given
 * OfficeAddressBasicInfoActivity.
 */
package address.injection;

import kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity;

public interface OfficeAddressBasicInfoInjector {
    void injectOfficeAddressBasicInfoActivity(OfficeAddressBasicInfoActivity officeAddressBasicInfoActivity);
}
