/*
 * Declares one callback with no arguments and no result, for a single click event.
 */
package app.storereview;

public interface AddCompleteDialogListener {
  void onClickAddCompleteDialogButton();
}
