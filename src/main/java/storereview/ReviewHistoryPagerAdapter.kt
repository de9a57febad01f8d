/*
 * Backs a ViewPager2 with one StoreReviewHistoryTabFragment per ReviewHistoryTab value.
 */
package storereview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryTabFragment
import review.history.ReviewHistoryTab

/**
 * 리뷰 히스토리 화면의 페이저 어댑터
 */
class ReviewHistoryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Page count equals the number of tab values, so every valid position indexes values() without
     * going out of range.
     */
    override fun getItemCount(): Int = ReviewHistoryTab.values().size

    override fun createFragment(position: Int): Fragment {
        // Page order follows the order of ReviewHistoryTab.values().
        return StoreReviewHistoryTabFragment.newInstance(ReviewHistoryTab.values()[position])
    }
}
