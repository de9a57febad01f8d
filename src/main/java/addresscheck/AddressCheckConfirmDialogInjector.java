/*
 * Declares the single hook that injects dependencies into an AddressCheckConfirmDialog.
 */
package addresscheck;

public interface AddressCheckConfirmDialogInjector {
  void injectAddressCheckConfirmDialog(AddressCheckConfirmDialog addressCheckConfirmDialog);
}
