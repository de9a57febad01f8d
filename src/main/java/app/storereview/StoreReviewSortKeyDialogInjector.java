package app.storereview;

public interface StoreReviewSortKeyDialogInjector {
  /**
   * Injects dependencies into the given sort key dialog.
   */
  void injectStoreReviewSortKeyDialog(StoreReviewSortKeyDialog dialog);
}
