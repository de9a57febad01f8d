/*
 * Callback invoked when the address cancel action is clicked.
 */
package app.listener;

public interface AddressCancelListener {
    void onClickAddressCancel();
}
