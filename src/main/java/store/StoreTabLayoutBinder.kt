/*
 * Selects the tab matching the header's selected type and relabels the review tab with the
 * formatted review count.
 */
package store

import app.address3.DetailHeader
import app.res2.StringResources
import app.review.getReviewCountString
import com.google.android.material.tabs.TabLayout

fun setStoreTabLayout(tabLayout: TabLayout, item: DetailHeader.TabHeader) {
    tabLayout.selectTab(tabLayout.getTabAt(item.selectedTabType.index), true)

    // The safe call skips the relabel when no tab exists at the review index.
    tabLayout.getTabAt(DetailHeader.TabHeader.TabType.REVIEW.index)?.text =
        tabLayout.context.getString(
            StringResources.txt_store_review_count_header,
            item.reviewCount.getReviewCountString(),
        )
}
