package app.rating;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface OfficeReviewActivityInjector {
  void injectOfficeReviewActivity(OfficeReviewActivity officeReviewActivity);
}
