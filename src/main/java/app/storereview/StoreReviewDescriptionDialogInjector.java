package app.storereview;

import kr.co.prinovo.user.presentation.widget.dialog.review.StoreReviewDescriptionDialog;

public interface StoreReviewDescriptionDialogInjector {
  /**
   * Injects dependencies into the given description dialog.
   */
  void injectStoreReviewDescriptionDialog(StoreReviewDescriptionDialog dialog);
}
