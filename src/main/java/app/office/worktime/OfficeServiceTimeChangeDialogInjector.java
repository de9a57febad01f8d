/*
 * Declares one method taking a ServiceTimeBottomSheet; BaseHiltBottomSheetDialog.inject calls it
 * on itself.
 */
package app.office.worktime;

public interface OfficeServiceTimeChangeDialogInjector {
    void injectOfficeServiceTimeChangeDialog(ServiceTimeBottomSheet serviceTimeBottomSheet);
}
