/*
 * Declares one callback that receives the long id of the review to delete.
 */
package app.storereview;

public interface DeleteReviewListener {
  void onClickDeleteReview(long reviewId);
}
