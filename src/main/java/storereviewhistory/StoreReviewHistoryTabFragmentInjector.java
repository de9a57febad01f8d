package storereviewhistory;

import kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryTabFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReviewHistoryTabFragmentInjector {
  void injectStoreReviewHistoryTabFragment(StoreReviewHistoryTabFragment storeReviewHistoryTabFragment);
}
