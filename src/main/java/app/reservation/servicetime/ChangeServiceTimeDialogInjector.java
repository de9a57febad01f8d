/*
 * Declares one injection method that takes a ServiceTimeDialog; ChangeServiceTimeDialogBase calls
 * it.
 */
package app.reservation.servicetime;

public interface ChangeServiceTimeDialogInjector {
  void injectChangeScheduleServiceTimeChangeDialog(ServiceTimeDialog dialog);
}
