/*
 * Declares the call BaseScheduleChangeSheet makes on its generated component, passing itself as
 * the dialog.
 */
package app.reservation.house2;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleChangeDialogFragment;

public interface ScheduleChangeDialogInjector {
    void injectScheduleChangeDialog(ScheduleChangeDialogFragment scheduleChangeDialog);
}
