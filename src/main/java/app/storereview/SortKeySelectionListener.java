/*
 * Declares one callback that receives the chosen StoreReviewSortKey value.
 */
package app.storereview;

import kr.co.prinovo.user.network.model.StoreReviewSortKey;

public interface SortKeySelectionListener {
  void onSelectedSortKey(StoreReviewSortKey sortKey);
}
