/*
 * Declares one injection method that an implementation applies to a given
 * StoreReviewReportFragment.
 */
package store.review2;

import kr.co.prinovo.user.presentation.view.store.review.report.StoreReviewReportFragment;

public interface StoreReviewReportInjector {
    void injectStoreReviewReportFragment(StoreReviewReportFragment storeReviewReportFragment);
}
