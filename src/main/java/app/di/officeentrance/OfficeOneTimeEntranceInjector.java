/*
 * Declares member injection for OfficeOneTimeEntranceFragment; an implementing component supplies
 * its dependencies when the inject method is called.
 */
package app.di.officeentrance;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.OfficeOneTimeEntranceFragment;

public interface OfficeOneTimeEntranceInjector {
    void injectOfficeOneTimeEntranceFragment(OfficeOneTimeEntranceFragment officeOneTimeEntranceFragment);
}
