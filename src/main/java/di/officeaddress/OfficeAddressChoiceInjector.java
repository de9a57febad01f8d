/*
 * Declares one method that injects members into a given OfficeAddressChoiceFragment.
 */
package di.officeaddress;

import kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressChoiceFragment;

public interface OfficeAddressChoiceInjector {

	void injectOfficeAddressChoiceFragment(OfficeAddressChoiceFragment frag);
}
