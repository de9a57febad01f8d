/*
 * Declares one injection method that takes a NotAvailableChangingDialog;
 * NotAvailableChangingBottomSheet calls it.
 */
package app.reservation.servicetime;

import kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog;

public interface NotAvailableChangingDialogInjector {
  void injectNotAvailableChangingDialog(NotAvailableChangingDialog dialog);
}
