package app.rating;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ReviewMainActivityInjector {
  void injectReviewMainActivity(ReviewMainActivity reviewMainActivity);
}
