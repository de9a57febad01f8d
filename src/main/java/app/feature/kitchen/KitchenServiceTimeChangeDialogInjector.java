/*
 * Declares the one method that injects dependencies into a ServiceTimeChangeDialog.
 */
package app.feature.kitchen;

public interface KitchenServiceTimeChangeDialogInjector {
    void injectKitchenServiceTimeChangeDialog(ServiceTimeChangeDialog serviceTimeChangeDialog);
}
