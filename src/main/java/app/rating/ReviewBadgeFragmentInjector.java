package app.rating;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewBadgeFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ReviewBadgeFragmentInjector {
  void injectReviewBadgeFragment(ReviewBadgeFragment reviewBadgeFragment);
}
