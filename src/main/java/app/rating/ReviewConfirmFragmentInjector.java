package app.rating;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ReviewConfirmFragmentInjector {
  void injectReviewConfirmFragment(ReviewConfirmFragment reviewConfirmFragment);
}
