/*
 * Shows one tab of the user's store review history as a paged list with pull-to-refresh. A
 * fragment-scoped history view model supplies the list, refresh completion, the current tab and
 * review-created events. An activity-scoped store view model is only told when a review is
 * created. Clicks in the adapter arrive as ReviewListAction values in handleAction. Depending on
 * the action, it logs an analytics event and then navigates, finishes the activity, creates a
 * review or opens a delete dialog. Deleting a review goes through a confirmation dialog before the
 * view model is asked to delete it.
 */
package kr.co.prinovo.user.presentation.view.store.review.history

import app.di.dialog.DialogHelper
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsManager
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoreReviewHistoryTabBinding
import app.ui.DividerDecoration
import app.resources.LiveDataObserver
import app.dialog2.showDialogSafely
import res.R
import app.storereview.DeleteReviewListener
import app.storereview.StoreReviewDeleteDialog
import review.history.ReviewHistoryTab
import review.history.StoreReviewHistoryViewModel
import storereview.BannerViewHolder
import storereview.ReviewHistoryAdapter
import storereview.ReviewListAction
import app.store.StoreViewModel
import app.util.addOnInfiniteScrollEvent
import app.util.collectLatestWithViewLifeCycle
import app.util.findNavControllerSafely
import app.util.toPx
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment
import kr.co.prinovo.user.presentation.view.store.review.add.ReviewAddTarget
import kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddFragment
import kr.co.prinovo.user.presentation.view.store.review.detail.StoreReviewDetailFragment

@AndroidEntryPoint
class StoreReviewHistoryTabFragment :
    Hilt_StoreReviewHistoryTabFragment<StoreReviewHistoryTabBinding>(), DeleteReviewListener {

    /**
     * Scoped to this fragment, so each tab instance keeps its own list, paging and refresh state.
     */
    private val historyViewModel by viewModels<StoreReviewHistoryViewModel>()

    /**
     * Shared with the hosting activity; here it is used only to signal that a review was created.
     */
    private val reviewViewModel by activityViewModels<StoreViewModel>()

    /**
     * Built on first use, which happens in setupRecyclerView or the list collector; the action
     * callback passed to it routes every click into handleAction.
     */
    private val adapter by lazy { createAdapter() }

    override val layoutId = R.layout.fragment_store_review_history_tab

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // Collects only while the view exists and keeps just the latest list. The scroll check
        // runs in submitList's commit callback, so it sees the list only after the new items are
        // applied.
        collectLatestWithViewLifeCycle(historyViewModel.reviewList) {
            adapter.submitList(it) {
                scrollToTopIfRequested()
            }
        }
    }

    override fun observeViewModel() {
        // Hooks the view model's loading and dialog state into this fragment before the other
        // observers are added.
        observeLoadingAndDialog(this, historyViewModel)
        with(historyViewModel) {
            refreshFinish.observe(viewLifecycleOwner, LiveDataObserver { onRefreshFinish(it) })
            // Observed without an event wrapper, so a recreated view gets the current tab again
            // and rebuilds its dividers.
            historyTab.observe(viewLifecycleOwner, ::onHistoryTabChanged)
            // A created review id is handled by onReviewCreated, which updates the shared store
            // view model and then opens the writing screen.
            onSuccessCreateReview.observe(viewLifecycleOwner, LiveDataObserver(::onReviewCreated))
        }
    }

    /**
     * Called through DeleteReviewListener. Confirming runs onDeleteConfirmed with the same id,
     * while cancelling only logs an analytics event.
     */
    override fun onClickDeleteReview(reviewId: Long) {
        DialogHelper.showReviewDeleteDialog(
            requireContext(),
            { onDeleteConfirmed(reviewId) },
            ::onDeleteCancelled
        )
    }

    fun onCompletedReview(reviewId: Long) {
        historyViewModel.onCompletedReview(reviewId)
    }

    fun onDeleteReview(reviewId: Long) {
        historyViewModel.removeReviewOnList(reviewId)
    }

    override fun setUi() {
        setupSwipeRefresh()
        setupRecyclerView()
    }

    /**
     * The event is logged even when findNavControllerSafely returns null and no navigation
     * happens. The id is wrapped as ReviewAddTarget.ReviewId for the add screen.
     */
    private fun navigateToAddReview(reviewId: Long) {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud560\ub9ac\ubdf0_\ub9ac\ubdf0\uc791\uc131")
        findNavControllerSafely()?.navigate(
            R.id.storeReviewAddFragment,
            StoreReviewAddFragment.getBundle(
                ReviewAddTarget.ReviewId(reviewId)
            ),
            NavAnimations.setPullAnim()
        )
    }


    private fun navigateToStoreDetail(displayId: Long) {
        findNavControllerSafely()?.navigate(
            R.id.storeDetailFragment,
            StoreDetailFragment.getBundle(displayId),
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun scrollToTopIfRequested() {
        // 상단 스크롤 이벤트를 한 번만 처리
        historyViewModel.onScrollTop.value?.getContentIfNotHandled()?.let {
            // The isBound check keeps the callback from touching a view that is gone. The post
            // call waits until the RecyclerView has handled the new items, so position 0 is the
            // new first row.
            if (isBound) {
                binding.rvReviewHistory.post {
                    scrollToTop()
                }
            }
        }
    }

    private fun scrollToTop() {
        binding.rvReviewHistory.scrollToPosition(0)
    }

    /**
     * The value is ignored; the event only stops the swipe spinner.
     */
    private fun onRefreshFinish(unit: Unit) {
        stopRefreshing()
    }

    private fun onHistoryTabChanged(historyTab: ReviewHistoryTab) {
        updateItemDecoration(historyTab)
    }

    /**
     * The shared store view model is updated before navigation leaves this screen.
     */
    private fun onReviewCreated(reviewId: Long) {
        reviewViewModel.updateReviewByReviewId()
        navigateToAddReview(reviewId)
    }

    private fun onDeleteConfirmed(reviewId: Long) {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud55c\ub9ac\ubdf0_\ub9ac\ubdf0\uc0ad\uc81c")
        historyViewModel.deleteReview(reviewId)
    }

    private fun onDeleteCancelled() {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud55c\ub9ac\ubdf0_\ub9ac\ubdf0\uc0ad\uc81c_\ucde8\uc18c")
    }

    private fun setupRecyclerView() {
        binding.rvReviewHistory.apply {
            adapter = this@StoreReviewHistoryTabFragment.adapter

            // With no item animator, list updates from submitList appear without change
            // animations.
            itemAnimator = null
            // Each time the scroll helper reports the bottom is near, getReviewHistory is called
            // again to fetch more items.
            addOnInfiniteScrollEvent(needMoreBottomItemEvent = {
                loadNextPage()
            })
            setPaddingForNavigationBar()
        }
    }

    private fun loadNextPage() {
        historyViewModel.getReviewHistory()
    }

    private fun RecyclerView.setPaddingForNavigationBar() {
        // Applies the navigation bar's bottom height as bottom padding, so the last rows can
        // scroll above the bar.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            updatePaddingForNavigationBars(v, insets)
        }
    }

    private fun updatePaddingForNavigationBars(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(bottom = bottomInset)
        // The insets are returned unconsumed, so other views still receive them.
        return insets
    }

    private fun updateItemDecoration(historyTab: ReviewHistoryTab) {
        with(binding.rvReviewHistory) {
            // Every existing decoration is removed first, so repeated tab changes don't stack
            // dividers.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // NOT_COMPLETED uses the big divider; any other tab uses the thin divider. For the
            // offset, 24 dp becomes 72 px at a density of 3.
            val (drawableRes, firstTopOffset) = if (historyTab == ReviewHistoryTab.NOT_COMPLETED) {
                R.drawable.big_divider to 0
            } else {
                R.drawable.divider_b_0_6 to 24.toPx(context)
            }

            // Dividers are not drawn after the last item or for banner rows.
            addItemDecoration(
                DividerDecoration(
                    context = context,
                    orientation = LinearLayoutManager.VERTICAL,
                    dividerRes = drawableRes,
                    showLast = false,
                    ignoreViewHolders = setOf(BannerViewHolder::class.java),
                )
            )
        }
    }

    private fun setupSwipeRefresh() {
        with(binding.layoutSwipeRefresh) {
            // The spinner arrow uses the app's main color on a white circle.
            setColorSchemeColors(ContextCompat.getColor(context, R.color.bl_main))
            setProgressBackgroundColorSchemeColor(Color.WHITE)

            setOnRefreshListener {
                refreshReviews()
            }
        }
    }

    private fun refreshReviews() {
        historyViewModel.refresh()
    }

    private fun stopRefreshing() {
        binding.layoutSwipeRefresh.isRefreshing = false
    }

    private fun createAdapter() = ReviewHistoryAdapter(::handleAction)

    /**
     * AddReviewClick, DisplayClick and MoveReviewDetailClick always log an event before acting.
     * MoveToStoreHomeClick and SettingsClick log nothing. SatisfactionClick logs only for its four
     * listed values.
     */
    private fun handleAction(action: ReviewListAction) = when (action) {
        is ReviewListAction.AddReviewClick -> {
            AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud560\ub9ac\ubdf0_\ub9ac\ubdf0\ub0a8\uae30\uae30")
            navigateToAddReview(action.reviewId)
        }

        is ReviewListAction.DisplayClick -> {
            // The event name follows the current tab: COMPLETED picks one name, and any other
            // value, including null, picks the other.
            AnalyticsManager.addEvent(
                if (historyViewModel.historyTab.value == ReviewHistoryTab.COMPLETED) {
                    "\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud55c\ub9ac\ubdf0_\uc0c1\ud488\uc815\ubcf4"
                } else {
                    "\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud560\ub9ac\ubdf0_\uc0c1\ud488\uc815\ubcf4"
                }
            )
            navigateToStoreDetail(action.displayId)
        }

        is ReviewListAction.MoveReviewDetailClick -> {
            AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud55c\ub9ac\ubdf0_\ub9ac\ubdf0\uc0c1\uc138")
            findNavControllerSafely()?.navigate(
                R.id.storeReviewDetailFragment,
                StoreReviewDetailFragment.getBundle(action.reviewId),
                NavAnimations.setSlideAnimPullInRight()
            )
        }

        is ReviewListAction.MoveToStoreHomeClick -> {
            // Goes back to the store home by finishing the hosting activity rather than
            // navigating.
            requireActivity().finish()
        }

        is ReviewListAction.SatisfactionClick -> {
            // A satisfaction value other than the four listed logs nothing, but the review is
            // still created below.
            when (action.storeReviewSatisfaction) {
                StoreReviewSatisfaction.BAD -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud560\ub9ac\ubdf0_\ub9cc\uc871\ub3c4_\uc544\uc26c\uc6cc\uc694")
                StoreReviewSatisfaction.GOOD -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud560\ub9ac\ubdf0_\ub9cc\uc871\ub3c4_\uc88b\uc544\uc694")
                StoreReviewSatisfaction.LIKE -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud560\ub9ac\ubdf0_\ub9cc\uc871\ub3c4_\ub9c8\uc74c\uc5d0_\ub4e6")
                StoreReviewSatisfaction.RECOMMEND -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\uc791\uc131\ud560\ub9ac\ubdf0_\ub9cc\uc871\ub3c4_\uc801\uadf9\ucd94\ucc9c")
                else -> Unit
            }

            // The result comes back through onSuccessCreateReview, which then opens the writing
            // screen for that review.
            historyViewModel.createReview(action.item, action.storeReviewSatisfaction)
        }

        is ReviewListAction.SettingsClick -> {
            // The delete dialog is shown with the child fragment manager and receives the review
            // id.
            StoreReviewDeleteDialog.newInstance(action.reviewId)
                .showDialogSafely(childFragmentManager)
        }
    }

    companion object {

        private const val EXTRA_STORE_REVIEW_HISTORY_TAB = "EXTRA_STORE_REVIEW_HISTORY_TAB"

        /**
         * Stores the tab in the fragment's arguments under the key above.
         */
        fun newInstance(tab: ReviewHistoryTab) = StoreReviewHistoryTabFragment().apply {
            arguments = bundleOf(
                EXTRA_STORE_REVIEW_HISTORY_TAB to tab
            )
        }
    }
}
