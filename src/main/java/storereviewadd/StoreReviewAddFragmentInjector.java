package storereviewadd;

import kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReviewAddFragmentInjector {
  void injectStoreReviewAddFragment(StoreReviewAddFragment storeReviewAddFragment);
}
