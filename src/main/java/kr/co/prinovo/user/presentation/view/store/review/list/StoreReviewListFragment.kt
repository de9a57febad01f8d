/*
 * Shows a store's reviews in one RecyclerView and routes every interaction through four view
 * models. Review rows come from detailViewModel's storeReviewDetail flow and go straight to the
 * adapter. Sort keys, like-count changes and report requests arrive from the other three view
 * models and are passed back into detailViewModel. Adapter clicks and animation-end callbacks come
 * back through handleListAction and handleAnimationEnd. Scrolling asks for the next page and
 * reports the first visible position.
 */
package kr.co.prinovo.user.presentation.view.store.review.list

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReviewListBinding
import app.ui.DividerDecoration
import app.dialog2.showDialogSafely
import app.resources.LiveDataObserver
import app.util.addOnInfiniteScrollEvent
import app.util.collectLatestWithViewLifeCycle
import app.util.findNavControllerSafely
import app.util.toPx
import kr.co.prinovo.media.ui.slide.ImageSlideActivity
import kr.co.prinovo.user.network.model.StoreReviewSortKey
import kr.co.prinovo.user.presentation.view.store.review.report.StoreReviewReportFragment
import kr.co.prinovo.user.presentation.widget.dialog.review.StoreReviewDescriptionDialog
import media.image.ImageViewState
import res.R
import app.ui.summary.EmptyViewHolder
import app.ui.summary.HeaderViewHolder
import app.ui.summary.ReviewAnimationEvent
import app.address3.StoreReviewItem
import app.ui.summary.ReviewListAdapter
import app.ui.summary.ReviewListEvent
import app.ui.summary.ReviewSummaryViewHolder
import xi.StoreReviewViewModel
import app.chat3.showSnackbar
import app.storereview.SortKeySelectionListener
import app.storereview.StoreReviewSortKeyDialog
import app.store.ChangedReviewLikeCount
import app.store.StoreReviewLikeViewModel
import app.store.StoreReviewSortKeyViewModel
import app.store.StoreViewModel

/**
 * Implements SortKeySelectionListener, so the sort dialog shown from childFragmentManager can
 * report the chosen key back to this fragment.
 */
@AndroidEntryPoint
class StoreReviewListFragment :
    Hilt_StoreReviewListFragment<ReviewListBinding>(),
    SortKeySelectionListener {

    // Shared with the hosting activity
    private val reportViewModel: StoreViewModel by activityViewModels()
    /**
     * These three view models are scoped to this fragment. They survive configuration changes but
     * are cleared once the fragment is removed.
     */
    private val likeViewModel: StoreReviewLikeViewModel by viewModels()
    private val detailViewModel: StoreReviewViewModel by viewModels()
    private val sortKeyViewModel: StoreReviewSortKeyViewModel by viewModels()

    /**
     * Lazy, so one adapter exists per fragment instance and is reused if the view is recreated.
     * Both listeners call back into this fragment's handlers.
     */
    private val reviewAdapter: ReviewListAdapter by lazy {
        ReviewListAdapter(
            clickListener = { handleListAction(it) },
            animationListener = { handleAnimationEnd(it) }
        )
    }

    override val layoutResId: Int get() = R.layout.fragment_store_review_list

    override fun setUi() {
        setToolbarTitle(requireContext().getString(R.string.title_store_review_list))
        setupToolbar()
        setupRecyclerView()
        setupWindowInsets()
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, detailViewModel)
        // Every sort-key list emitted here is copied into detailViewModel. This also makes it
        // available to showSortDialog, which reads the current value.
        sortKeyViewModel.sortKeyList.observe(viewLifecycleOwner) {
            updateSortKeys(it)
        }
        // The like request sent from handleListAction comes back here as a count change. It is
        // then applied to the detail state so the row updates.
        likeViewModel.onChangedReviewLikeCount.observe(viewLifecycleOwner, LiveDataObserver {
            onLikeCountChanged(it)
        })
        likeViewModel.errorState.observe(viewLifecycleOwner, LiveDataObserver {
            showErrorMessage(it)
        })
        // The report event comes from the activity-scoped view model, so a report made on another
        // screen of the same activity reaches this list.
        reportViewModel.onReportReview.observe(viewLifecycleOwner, LiveDataObserver {
            reportReview(it)
        })
        detailViewModel.onLoadMoreReview.observe(viewLifecycleOwner, LiveDataObserver {
            trackScroll(it)
        })
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        // Collection runs only while the view is at least STARTED. Because only the latest
        // emission is handled, a slower submit for an older list is cancelled by a newer one.
        collectLatestWithViewLifeCycle(
            flow = detailViewModel.storeReviewDetail,
            lifecycle = Lifecycle.State.STARTED,
        ) {
            submitReviewList(objects = it)
        }
    }

    override fun onSelectedSortKey(sortKey: StoreReviewSortKey) {
        sortKeyViewModel.selectedReviewSortKey(sortKey)
    }

    private fun updateSortKeys(sortKeys: List<StoreReviewSortKey>) {
        detailViewModel.updateSortKeyList(sortKeys)
    }

    private fun submitReviewList(objects: List<StoreReviewItem>) {
        reviewAdapter.submitList(objects)
    }

    private fun onLikeCountChanged(event: ChangedReviewLikeCount) {
        detailViewModel.onChangedReviewLikeCount(event)
    }

    private fun showErrorMessage(throwable: Throwable) {
        val root = binding.root
        // If the throwable has no message, the method returns and no snackbar is shown.
        showSnackbar(root, throwable.message ?: return)
    }

    private fun showSortDialog() {
        // Until the sort keys have loaded, the value is null and tapping the sort control does
        // nothing.
        val sortKeys = sortKeyViewModel.sortKeyList.value ?: return
        val dialog = StoreReviewSortKeyDialog.getInstance(
            eventName = "스토어_리뷰리스트_필터",
            sortKeyList = sortKeys,
        )
        showDialogSafely(dialog, childFragmentManager)
    }

    private fun reportReview(reviewId: Long) {
        detailViewModel.onReportReview(reviewId)
    }

    /**
     * The Unit argument is ignored. Each load-more emission logs exactly one analytics event.
     */
    private fun trackScroll(unit: Unit) {
        AnalyticsManager.addEvent("스토어_리뷰리스트_스크롤")
    }

    /**
     * Used as an expression. Any event type not listed falls into the final else branch and is
     * dropped.
     */
    private fun handleListAction(action: ReviewListEvent) = when (action) {
        is ReviewListEvent.OnClickReviewDeclaration -> {
            AnalyticsManager.addEvent("스토어_리뷰리스트_신고")
            // If no nav controller is found, the call yields null and the navigation is skipped.
            findNavControllerSafely()?.navigate(
                resId = R.id.storeReviewReportFragment,
                args = StoreReviewReportFragment.getBundle(action.reviewId),
                navOptions = NavAnimations.setSlideAnimPullInRight(),
            )
        }

        is ReviewListEvent.OnClickReviewImage -> {
            // Opens the image slider over this review's whole image list, starting at the tapped
            // index.
            requireActivity().startActivity(
                ImageSlideActivity.newIntent(
                    context = requireContext(),
                    slideImageType = ImageViewState.ListType(
                        imageList = action.reviewImageUrlList,
                        initPosition = action.indexImage,
                    ),
                ),
            )
        }

        is ReviewListEvent.OnClickReviewLike -> {
            AnalyticsManager.addEvent("스토어_리뷰리스트_좋아요")
            // Sends the item's current like flag and count. The result comes back through
            // onChangedReviewLikeCount, not as a return value.
            likeViewModel.changeReviewLikeCount(
                reviewId = action.item.id,
                likeYn = action.item.likeYn,
                likeCount = action.item.likeCount,
            )
        }

        is ReviewListEvent.OnExpandContentReadMoreState -> {
            AnalyticsManager.addEvent("스토어_리뷰리스트_리뷰_더보기")
            detailViewModel.expandReviewContentReadMoreState(action.item)
        }

        is ReviewListEvent.OnClickSummarySubTitle -> {
            AnalyticsManager.addEvent("스토어_리뷰리스트_툴팁버튼")
            findNavControllerSafely()?.navigate(
                resId = R.id.storeReviewDescriptionDialog,
                args = StoreReviewDescriptionDialog.getBundle(
                    title = action.storeReviewSummaryDescription.title,
                    content = action.storeReviewSummaryDescription.content,
                ),
            )
        }

        // Matched by equality rather than `is`, so this event is a single object.
        ReviewListEvent.OnClickSortBy -> {
            AnalyticsManager.addEvent("스토어_리뷰리스트_필터")
            showSortDialog()
        }

        else -> Unit
    }

    /**
     * This when has no else branch, so it compiles only while these two cases cover every
     * ReviewAnimationEvent. Adding a new subtype therefore forces a change here.
     */
    private fun handleAnimationEnd(action: ReviewAnimationEvent) = when (action) {
        is ReviewAnimationEvent.OnEndReviewLikeAnimation -> {
            detailViewModel.onEndReviewLikeAnimation(action.item)
        }

        is ReviewAnimationEvent.OnReviewAnimationDefault -> {
            detailViewModel.onEndReviewSummaryAnimation()
        }
    }

    private fun setupToolbar() {
        applyStatusBarPadding()
    }

    private fun setupWindowInsets() = with(binding) {
        // Each time window insets are applied, the list's bottom padding is replaced with the
        // navigation bar height.
        ViewCompat.setOnApplyWindowInsetsListener(rvReviewDetail) { view, insets ->
            applyBottomInset(view, insets)
        }
    }

    private fun applyBottomInset(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // For example, a 48px navigation bar gives 48px of bottom padding, and the left, top and
        // right padding keep their values.
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
        // The insets are returned unchanged rather than consumed.
        return insets
    }

    private fun setupRecyclerView() = with(binding) {
        rvReviewDetail.apply {
            adapter = reviewAdapter
            // With no item animator, list updates are applied without the default change and move
            // animations.
            itemAnimator = null

            // Reaching the bottom requests the next page with isScroll set to true.
            addOnInfiniteScrollEvent(needMoreBottomItemEvent = { loadNextPage() })

            // The 24dp divider padding is converted to pixels for this context. No divider is
            // drawn for summary, header or empty rows.
            addItemDecoration(
                DividerDecoration(
                    context = context,
                    orientation = RecyclerView.VERTICAL,
                    dividerRes = R.drawable.divider_b_0_6,
                    padding = 24.toPx(context),
                    ignoreViewHolders = setOf(
                        ReviewSummaryViewHolder::class.java,
                        HeaderViewHolder::class.java,
                        EmptyViewHolder::class.java,
                    ),
                ),
            )

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // onScrolled also runs after layout changes with zero deltas, so the first
                    // visible position is reported even without user scrolling.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        notifyFirstVisibleItem()
                    }
                },
            )
        }
    }

    private fun loadNextPage() {
        detailViewModel.getStoreReviewItems(isScroll = true)
    }

    private fun notifyFirstVisibleItem() = with(binding) {
        // The safe cast gives null for any layout manager that is not a LinearLayoutManager, and
        // then nothing is reported.
        val index = (rvReviewDetail.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition()

        // On an empty list, findFirstVisibleItemPosition returns NO_POSITION, which is filtered
        // out here.
        if (index != null && index != RecyclerView.NO_POSITION) {
            detailViewModel.changedFirstVisibleItemPosition(index)
        }
    }

    companion object {
        /**
         * A null storeId is still stored under the key as a null value.
         */
        fun getBundle(storeId: Long?): Bundle = bundleOf(
            "EXTRA_STORE_DISPLAY_ID" to storeId,
        )
    }
}
