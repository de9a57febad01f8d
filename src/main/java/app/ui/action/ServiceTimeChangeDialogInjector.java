/*
 * Lets BaseDialogFragment inject the ServiceTimeChangeDialog it casts itself to.
 */
package app.ui.action;

public interface ServiceTimeChangeDialogInjector {
    void injectServiceTimeChangeDialog(ServiceTimeChangeDialog serviceTimeChangeDialog);
}
