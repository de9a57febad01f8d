/*
 * Shows review history as pages in a ViewPager with matching tabs, driven by an activity-scoped
 * StoreViewModel. setUi first installs the pager adapter, then binds the TabLayout, whose labels
 * come from ReviewHistoryTab entries by position. The view model's tab-change events move the
 * pager. Completed or deleted review ids are passed to each StoreReviewHistoryTabFragment
 * currently held by the child fragment manager. Selecting a tab logs an analytics event chosen by
 * comparing the tab's label text.
 */
package kr.co.prinovo.user.presentation.view.store.review.history

import analytics.AnalyticsManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoreReviewHistoryBinding
import app.res2.LayoutIds
import review.history.ReviewHistoryTab
import app.store.StoreViewModel
import app.resources.LiveDataObserver
import storereview.ReviewHistoryPagerAdapter

@AndroidEntryPoint
class StoreReviewHistoryFragment :
    Hilt_StoreReviewHistoryFragment<StoreReviewHistoryBinding>() {

    private val layoutId = LayoutIds.fragment_store_review_history

    override val layoutResId: Int get() = layoutId

    /**
     * activityViewModels shares one StoreViewModel with the host activity and its other fragments,
     * so events raised there reach this screen.
     */
    private val viewModel: StoreViewModel by activityViewModels()
    /* ───────────── observers ───────────── */
    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // The enum ordinal is used as the page index, so ReviewHistoryTab order must match the
        // adapter's page order; false switches pages without a scroll animation.
        viewModel.onChangedStoreHistoryTab.observe(viewLifecycleOwner, LiveDataObserver { tab ->
            contentBinding.vpReviewHistory.setCurrentItem(tab.ordinal, false)
        })
        // Only tab fragments already created by the pager receive the id, since the lookup reads
        // the child fragment manager's current fragments.
        viewModel.onCompletedReview.observe(viewLifecycleOwner, LiveDataObserver { reviewId ->
            childFragmentManager.fragments
                .filterIsInstance<StoreReviewHistoryTabFragment>()
                .forEach { fragment ->
                    fragment.onCompletedReview(reviewId)
                }
        })
        viewModel.onDeletedReview.observe(viewLifecycleOwner, LiveDataObserver { reviewId ->
            childFragmentManager.fragments
                .filterIsInstance<StoreReviewHistoryTabFragment>()
                .forEach { fragment ->
                    fragment.onDeleteReview(reviewId)
                }
        })

    }

    /* ───────────── UI Setup ───────────── */
    override fun setUi() {
        initHeader()
        // The adapter must be set before setupTabs, because TabLayoutMediator.attach requires the
        // ViewPager2 to already have an adapter.
        setupViewPager()
        setupTabs()
    }

    private fun initHeader() {
        applyStatusBarPadding()
    }

    private fun setupTabs() {
        // The two true flags make the tabs rebuild when the adapter's data changes and make a tab
        // click scroll the pager smoothly.
        TabLayoutMediator(
            contentBinding.layoutTab,
            contentBinding.vpReviewHistory,
            true,
            true
        ) { tab, position ->
            tab.text = requireContext().getString(ReviewHistoryTab.entries[position].tabTextRes)
        }.attach()
        contentBinding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selectedText = tab?.text
                // Log an analytics event matching the selected tab's label
                when (selectedText) {
                    // Matching is by displayed text, so a label that equals neither tab string
                    // logs no event.
                    requireContext().getString(ReviewHistoryTab.NOT_COMPLETED.tabTextRes) -> AnalyticsManager.addEvent(
                        "\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uad00\ub9ac_\ud0ed_\uc791\uc131\ud560\ub9ac\ubdf0"
                    )

                    requireContext().getString(ReviewHistoryTab.COMPLETED.tabTextRes) -> AnalyticsManager.addEvent(
                        "\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uad00\ub9ac_\ud0ed_\uc791\uc131\ud55c\ub9ac\ubdf0"
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setupViewPager() {
        // Hosting pages in childFragmentManager is what lets the observers above find the tab
        // fragments through that same manager.
        contentBinding.vpReviewHistory.adapter =
            ReviewHistoryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }
}
