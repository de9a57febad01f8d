/*
 * Popup contract: read its snackbar state, dismiss it, or perform its action.
 */
package app.snackbar;

public interface PopupController
{
    void dismiss();

    CDSSnackbarState getState();

    void performAction();
}
