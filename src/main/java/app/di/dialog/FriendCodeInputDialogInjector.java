/*
 * Declares the single call that injects dependencies into a FriendCodeDialog.
 */
package app.di.dialog;

public interface FriendCodeInputDialogInjector {
  void injectFriendCodeInputDialog(FriendCodeDialog friendCodeDialog);
}
