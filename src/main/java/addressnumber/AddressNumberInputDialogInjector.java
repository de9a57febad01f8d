/*
 * Declares the single method that injects an address number input dialog.
 */
package addressnumber;

public interface AddressNumberInputDialogInjector {
    void injectAddressNumberInputDialog(AddressNumberInputDialog dialog);
}
