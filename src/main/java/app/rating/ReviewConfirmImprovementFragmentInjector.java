package app.rating;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmImprovementFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ReviewConfirmImprovementFragmentInjector {
  void injectReviewConfirmImprovementFragment(ReviewConfirmImprovementFragment reviewConfirmImprovementFragment);
}
