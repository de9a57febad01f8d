/*
 * Declares a single method taking an OfficeOneTimeExtraInfoEditFragment to inject into.
 */
package officeaddress;

import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.edit.OfficeOneTimeExtraInfoEditFragment;

public interface OfficeOneTimeExtraInfoEditComponent {

    void injectOfficeOneTimeExtraInfoEditFragment(OfficeOneTimeExtraInfoEditFragment fragment);
}
