package storereviewdetail;

import kr.co.prinovo.user.presentation.view.store.review.detail.StoreReviewDetailFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReviewDetailFragmentInjector {
  void injectStoreReviewDetailFragment(StoreReviewDetailFragment storeReviewDetailFragment);
}
