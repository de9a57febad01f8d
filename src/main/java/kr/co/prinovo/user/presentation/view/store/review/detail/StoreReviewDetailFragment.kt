/*
 * Shows one store review and keeps it in sync with likes and deletion. Each value emitted by
 * reviewViewModel.storeReviewDetail is rebound in full: the blocked banner, the display header,
 * the review body, the like button and then the like animation. A like tap goes through
 * likeViewModel, and its result is passed back to reviewViewModel rather than bound here; when the
 * like animation ends, reviewViewModel is told. For deletion, the toolbar menu opens
 * StoreReviewDeleteDialog, and this fragment, as its DeleteReviewListener, asks for a second
 * confirmation before calling deleteMyReview. The deleted id is then handed to an activity-scoped
 * view model before the screen pops.
 */
package kr.co.prinovo.user.presentation.view.store.review.detail

import analytics.AnalyticsManager
import android.animation.Animator
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.review.getReviewBadgeString
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentStoreReviewDetailBinding
import presentation.RightSpaceDecoration
import app.di.dialog.DialogHelper
import app.dialog2.showDialogSafely
import kotlinx.coroutines.launch
import kr.co.prinovo.media.ui.slide.ImageSlideActivity
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import app.resources.LiveDataObserver
import app.theme.LabelStyle
import app.address3.ReviewDetailUi
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.StyleIds
import app.storereview.DeleteReviewListener
import app.storereview.StoreReviewDeleteDialog
import app.ui.summary.ReviewImageAdapter
import app.ui.summary.ReviewListEvent
import media.image.ImageViewState
import app.store.ChangedReviewLikeCount
import app.store.StoreReviewLikeViewModel
import app.store.StoreViewModel
import toolbar.ReviewMenuType
import ui.StoreReviewDetailViewModel
import app.util.findNavControllerSafely
import app.util.gone
import app.util.inVisible
import app.util.loadImage
import app.util.setSimpleTextColor
import app.util.setSimpleTintColor
import app.util.toPx
import app.util.visible

@AndroidEntryPoint
class StoreReviewDetailFragment :
    Hilt_StoreReviewDetailFragment<FragmentStoreReviewDetailBinding>(),
    DeleteReviewListener {

    companion object {
        /**
         * Packs the review id as fragment arguments under a fixed string key, so any reader of
         * these arguments must use the same key.
         */
        fun getBundle(reviewId: Long): Bundle {
            return bundleOf(
                "EXTRA_STORE_REVIEW_ID" to reviewId
            )
        }

        private val unlikedStrokeColorRes = ColorResources.b_0_10
        private val likedStrokeColorRes = ColorResources.bl_main
        private val unlikedTintColorRes = ColorResources.b_0_85
        /**
         * The liked state uses one colour for both stroke and tint, while the unliked state uses
         * separate stroke and tint colours.
         */
        private val likedTintColorRes = likedStrokeColorRes
    }

    /**
     * Both reviewViewModel and likeViewModel are scoped to this fragment, so they are recreated
     * each time the screen is opened.
     */
    private val reviewViewModel: StoreReviewDetailViewModel by viewModels()
    private val likeViewModel: StoreReviewLikeViewModel by viewModels()
    /**
     * Activity-scoped, so the deleted id set here outlives this fragment after popBackStack and is
     * visible to other fragments of the same activity.
     */
    private val deleteViewModel: StoreViewModel by activityViewModels()
    /**
     * Created on first use in setupReviewContent; image taps inside the list are routed to
     * handleAction.
     */
    private val reviewImageAdapter by lazy {
        ReviewImageAdapter { action ->
            handleAction(action)
        }
    }

    override val layoutResId = LayoutIds.fragment_store_review_detail

    override fun setUi() {
        setToolbarTitle(requireContext().getString(StringResources.title_review_detail))
        setMenuType(ReviewMenuType)

        // Runs pending data-binding work now, before the setup calls below touch the bound views.
        contentBinding.executePendingBindings()

        setupHeader()
        setupReviewContent()
        setupWindowInsets()
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(contentBinding.root) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }

    override fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself survives.
        observeLoadingAndDialog(reviewViewModel)

        reviewViewModel.apply {
            storeReviewDetail.observe(viewLifecycleOwner) { handleDetailUpdate(it) }
            onDeletedReview.observe(viewLifecycleOwner, LiveDataObserver { handleReviewDeleted(it) })
        }

        likeViewModel.apply {
            onChangedReviewLikeCount.observe(viewLifecycleOwner, LiveDataObserver { handleLikeCountChanged(it) })
            errorState.observe(viewLifecycleOwner, LiveDataObserver { handleError(it) })
        }
    }

    private fun setupHeader() {
        applyStatusBarPadding()
    }

    private fun bindDisplay(storeReviewDetail: ReviewDetailUi) {
        contentBinding.layoutDisplay.apply {
            ivThumbnail.loadImage(storeReviewDetail.displayImgUrl)
            tvName.text = storeReviewDetail.displayName
            tvOptions.text = storeReviewDetail.description
        }
    }

    private fun bindReviewContent(storeReviewDetail: ReviewDetailUi) {
        contentBinding.layoutReviewContent.apply {
            // A null satisfaction falls back to NONE, so an icon and a text resource are always
            // available.
            val reviewSatisfaction =
                storeReviewDetail.satisfaction ?: StoreReviewSatisfaction.NONE
            ivSatisfaction.setImageResource(
                reviewSatisfaction.satisfactionS24DrawableRes
            )

            // Builds "satisfaction, dot, statusChangedAt" as one spanned string: the dot is B3
            // style at the 20% colour and the date is B3 at the 40% colour. The coroutine runs on
            // lifecycleScope, so it is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                val satisfactionText = requireContext().getString(
                    reviewSatisfaction.displayTextRes
                )
                tvSatisfaction.text = buildSpannedString {
                    append(satisfactionText)
                    inSpans(
                        TextAppearanceSpan(
                            requireContext(),
                            StyleIds.TextView_New_B3_DP
                        ),
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorResources.b_0_20
                            )
                        )
                    ) {
                        append(
                            requireContext().getString(
                                StringResources.txt_store_review_content_dot
                            )
                        )
                    }
                    inSpans(
                        TextAppearanceSpan(
                            requireContext(),
                            StyleIds.TextView_New_B3_DP
                        ),
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorResources.b_0_40
                            )
                        )
                    ) {
                        append(
                            storeReviewDetail.statusChangedAt
                        )
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // This tvOptions belongs to layoutReviewContent, not the display header. It joins
                // the badge string and the description with no separator between them.
                tvOptions.text = buildSpannedString {
                    append(
                        getReviewBadgeString(
                            requireContext(),
                            storeReviewDetail.badges
                        )
                    )
                    append(
                        storeReviewDetail.description
                    )
                }
            }

            // Null, empty or whitespace-only content hides the text view entirely.
            if (storeReviewDetail.content.isNullOrBlank()) {
                tvContent.gone()
            } else {
                tvContent.visible()
                tvContent.updateText(storeReviewDetail.content)
            }

            // An empty image list hides the horizontal image row; otherwise the URLs are handed to
            // the adapter.
            if (storeReviewDetail.imgUrlList.isEmpty()) {
                rvReviewImage.gone()
            } else {
                rvReviewImage.visible()
                reviewImageAdapter.submitList(storeReviewDetail.imgUrlList)
            }
        }
    }

    private fun bindLikeCount(storeReviewDetail: ReviewDetailUi) {
        // Picks stroke and tint colour resources from likeYn; they are turned into colours only
        // when applied below.
        val (likeStrokeColor, likeTintColor) = if (storeReviewDetail.likeYn) {
            likedStrokeColorRes to likedTintColorRes
        } else {
            unlikedStrokeColorRes to unlikedTintColorRes
        }

        // Examples: 1000 shows the capped "max" string, 42 shows "42", and 0 or any negative count
        // shows nothing, leaving only the icon.
        val likeCount = when {
            storeReviewDetail.likeCount > 999 -> {
                requireContext().getString(StringResources.txt_max_store_review_like_count)
            }

            storeReviewDetail.likeCount > 0 -> {
                storeReviewDetail.likeCount.toString()
            }

            else -> {
                ""
            }
        }

        contentBinding.layoutReviewContent.apply {
            layoutReviewLikeCount.apply {
                rootCardView.setStrokeColor(ContextCompat.getColor(requireContext(), likeStrokeColor))
                ivReviewLike.setSimpleTintColor(likeTintColor)
                tvLikeCount.setSimpleTextColor(likeTintColor)
                tvLikeCount.text = likeCount
            }
        }
    }

    /**
     * Every emission rebinds all sections, so the order only matters for the animation, which runs
     * after the like colours and count are set.
     */
    private fun handleDetailUpdate(storeReviewDetail: ReviewDetailUi) {
        bindBanner(storeReviewDetail.blockReason)
        bindDisplay(storeReviewDetail)
        bindReviewContent(storeReviewDetail)
        bindLikeCount(storeReviewDetail)

        playLikeAnimation(storeReviewDetail.playLikeLottieAnimation)
    }

    private fun bindBanner(label: String?) {
        contentBinding.apply {
            if (label.isNullOrBlank()) {
                layoutBanner.gone()
            } else {
                layoutBanner.visible()
                tvNotice.text = label
            }
        }
    }

    /**
     * When the flag is true, the animation restarts from frame 0 only if it is not already
     * running, so repeated emissions during playback don't restart it. The static icon is made
     * invisible, not gone, so its space is kept. When the flag is false, a running animation is
     * cancelled and the static icon is restored.
     */
    private fun playLikeAnimation(playLottieAnimation: Boolean) {
        contentBinding.layoutReviewContent.layoutReviewLikeCount.apply {
            if (playLottieAnimation) {
                if (lottieReviewLike.isAnimating.not()) {
                    lottieReviewLike.visible()
                    ivReviewLike.inVisible()

                    lottieReviewLike.apply {
                        this.progress = 0.0f
                        this.playAnimation()
                    }
                }
            } else {
                if (lottieReviewLike.isAnimating) {
                    lottieReviewLike.cancelAnimation()
                    lottieReviewLike.gone()
                    ivReviewLike.visible()
                }
            }
        }
    }

    /**
     * The id is published before popping so that the screen underneath can react to the deletion;
     * if no nav controller is found, nothing is popped.
     */
    private fun handleReviewDeleted(reviewId: Long) {
        deleteViewModel.setDeletedReview(reviewId)
        findNavControllerSafely()?.popBackStack()
    }

    private fun handleLikeCountChanged(changedLikeCount: ChangedReviewLikeCount) {
        // The like request result is handed to reviewViewModel instead of being bound here
        // directly.
        reviewViewModel.onChangedReviewLikeCount(changedLikeCount)
    }

    private fun handleError(throwable: Throwable) {
        // Errors without a message are dropped and show no snackbar.
        throwable.message?.let {
            DialogHelper.showSnackbar(
                contentBinding.layoutRoot,
                it
            )
        }
    }

    private fun setupReviewContent() {
        contentBinding.layoutReviewContent.apply {
            tvInformation.gone()

            rvReviewImage.apply {
                adapter = reviewImageAdapter
                layoutManager =
                    LinearLayoutManager(this@StoreReviewDetailFragment.context, LinearLayoutManager.HORIZONTAL, false)
                // 4dp is converted to pixels for the gap that RightSpaceDecoration adds beside
                // each image.
                val space = 4.toPx(requireContext())
                addItemDecoration(RightSpaceDecoration(space))
            }

            // The review body is shown in full, with no line limit.
            tvContent.setMaxLine(Int.MAX_VALUE)

            layoutReviewLikeCount.apply {
                root.setOnClickListener { view ->
                    AnalyticsManager.addEvent("스토어_리뷰상세_좋아요")

                    // A tap before the first detail has arrived is ignored. Otherwise the current
                    // liked state and count are sent, so likeViewModel works from what is on
                    // screen.
                    val storeReviewDetail =
                        reviewViewModel.storeReviewDetail.value ?: return@setOnClickListener

                    likeViewModel.changeReviewLikeCount(
                        storeReviewDetail.reviewId,
                        storeReviewDetail.likeYn,
                        storeReviewDetail.likeCount
                    )
                }

                lottieReviewLike.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // Swaps back to the static icon and reports completion to reviewViewModel;
                    // only the natural end is handled, and cancel does nothing here.
                    override fun onAnimationEnd(animation: Animator) {
                        ivReviewLike.visible()
                        lottieReviewLike.gone()
                        reviewViewModel.onFinishReviewLikeAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        // menuType is not checked, so any menu click opens the delete dialog; nothing happens
        // while reviewId is null.
        val reviewId = reviewViewModel.reviewId ?: return

        StoreReviewDeleteDialog.newInstance(reviewId).showDialogSafely(childFragmentManager)
    }

    /**
     * Asks for a second confirmation and logs an analytics event for both confirm and cancel. The
     * deletion result comes back through onDeletedReview.
     */
    override fun onClickDeleteReview(reviewId: Long) {
        DialogHelper.showReviewDeleteDialog(
            requireContext(),
            {
                AnalyticsManager.addEvent("스토어_리뷰상세_리뷰삭제")

                reviewViewModel.deleteMyReview(reviewId)
            },
            {
                AnalyticsManager.addEvent("스토어_리뷰상세_리뷰삭제_취소")
            }
        )
    }

    private fun handleAction(action: ReviewListEvent) {
        // Only image taps are handled: they open the full-screen slider on the tapped image's
        // index in the review's image list. All other events are ignored.
        when (action) {
            is ReviewListEvent.OnClickReviewImage -> {
                requireActivity().startActivity(
                    ImageSlideActivity.newIntent(
                        requireContext(),
                        ImageViewState.ListType(action.reviewImageUrlList, action.indexImage),
                        false
                    )
                )
            }

            else -> {}
        }
    }

    // Keeps the content above the navigation bar.
    private fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only the bottom navigation-bar inset is applied as padding; the other padding sides are
        // left unchanged.
        val navigationBarSize = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(
            bottom = navigationBarSize
        )
        // The insets are returned as received, so child views are still dispatched the same
        // insets.
        return insets
    }
}
