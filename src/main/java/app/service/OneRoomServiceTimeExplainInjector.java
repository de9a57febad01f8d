/*
 * Declares one method that accepts a OneRoomServiceTimeExplainDialog, for injection into that
 * dialog.
 */
package app.service;

public interface OneRoomServiceTimeExplainInjector {
  void injectOneRoomServiceTimeExplainDialog(OneRoomServiceTimeExplainDialog dialog);
}
