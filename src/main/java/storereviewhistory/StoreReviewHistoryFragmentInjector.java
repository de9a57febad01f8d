package storereviewhistory;

import kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReviewHistoryFragmentInjector {
  void injectStoreReviewHistoryFragment(StoreReviewHistoryFragment storeReviewHistoryFragment);
}
