package storereviewlist;

import kr.co.prinovo.user.presentation.view.store.review.list.StoreReviewListFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreReviewListFragmentInjector {
  void injectStoreReviewListFragment(StoreReviewListFragment storeReviewListFragment);
}
