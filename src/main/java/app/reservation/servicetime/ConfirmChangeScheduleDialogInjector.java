/*
 * Declares one injection method that takes a ConfirmChangeScheduleDialog;
 * ConfirmChangeScheduleDialogBase calls it.
 */
package app.reservation.servicetime;

public interface ConfirmChangeScheduleDialogInjector {
  void injectConfirmChangeScheduleDialog(ConfirmChangeScheduleDialog dialog);
}
