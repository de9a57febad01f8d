/*
 * Declares one method that injects an OfficeScheduleCancelActivity; an implementation performs the
 * member injection.
 */
package app.di.officecancel;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity;

public interface OfficeScheduleCancelInjector {
    void injectOfficeScheduleCancelActivity(OfficeScheduleCancelActivity activity);
}
