package app.rating;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImprovementsFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ReviewImprovementsFragmentInjector {
  void injectReviewImprovementsFragment(ReviewImprovementsFragment reviewImprovementsFragment);
}
