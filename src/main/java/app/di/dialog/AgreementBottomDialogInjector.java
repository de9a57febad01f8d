/*
 * Declares the single call that injects dependencies into an AgreementBottomSheet.
 */
package app.di.dialog;

public interface AgreementBottomDialogInjector {
  void injectAgreementBottomDialog(AgreementBottomSheet agreementBottomSheet);
}
