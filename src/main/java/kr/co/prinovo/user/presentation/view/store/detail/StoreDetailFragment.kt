/*
 * Runs the store display detail screen: a collapsing app bar with an image slider sits above one
 * RecyclerView whose ConcatAdapter stacks header, content, footer and review sections in that
 * order. StoreDetailViewModel is the hub. Its item-list flow fills all four section adapters, its
 * display LiveData drives the slider, tooltip and buttons, and its exit state decides whether
 * leaving shows a confirm dialog or pops at once. Adapter callbacks go through one handler per
 * section, which logs analytics and then either forwards an event to a view model or navigates.
 * Scroll and layout callbacks report the visible item range back to StoreDetailViewModel, and
 * onPause saves the first visible position there.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import app.common.setChangeFontSpannableStringBuilder
import analytics.AnalyticsManager
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoreDetailFragmentBinding as FragmentStoreDetailBinding
import app.ui.DividerDecoration
import store.detail.view.StoreDetailEvent as StoreDetailContentAction
import store.detail.view.StoreDetailAdapter
import store.detail.view.DetailImageViewHolder
import store.detail.view.DetailWebViewHolder
import store.detail.view.DetailLottieViewHolder
import store.detail.view.GuideViewHolder
import di.StoreDetailAction
import di.StoreDetailFooterAdapter
import di.StoreDetailFooterViewHolder
import app.store.detail.RecommendAdapter
import storeheader.HeaderAction
import storeheader.StoreDisplayHeaderAdapter
import storeheader.StoreDisplayHeaderViewHolder
import storeheader.StoreTabViewHolder
import app.store.detail.ImageSliderAdapter
import app.store.detail.StoreDetailViewModel as StoreDetailInfoViewModel
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.resources.LiveDataObserver
import app.util.collectLatestWithFragmentLifeCycle
import app.util.collectLatestWithViewLifeCycle
import app.util.findNavControllerSafely
import util.navigationBarHeight
import app.common.observeLoadingAndDialog
import app.util.setMargin
import app.util.showToolTipAnimation
import app.util.statusBarHeight
import app.util.toPx
import app.storereview.SortKeySelectionListener
import app.storereview.StoreReviewSortKeyDialog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.media.ui.slide.ImageSlideActivity
import kr.co.prinovo.user.network.model.StoreReviewSortKey
import kr.co.prinovo.user.network.model.store.detail.DetailResult
import kr.co.prinovo.user.network.model.store.detail.DisplayType
import kr.co.prinovo.user.network.model.store.detail.ExitPreventToolTip
import kr.co.prinovo.user.network.model.store.review.StoreReviewSummaryDescription
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.store.review.list.StoreReviewListFragment
import kr.co.prinovo.user.presentation.view.store.review.report.StoreReviewReportFragment
import kr.co.prinovo.user.presentation.widget.dialog.review.StoreReviewDescriptionDialog
import app.storedetail.StoreOptionViewModel
import res.R
import app.ui.summary.EmptyViewHolder
import app.ui.summary.ReviewListEvent
import app.ui.summary.ReviewAnimationEvent
import app.ui.summary.ReviewListAdapter
import app.ui.summary.HeaderViewHolder
import app.ui.summary.ReviewItemViewHolder
import app.ui.summary.ReviewSummaryViewHolder
import coupon2.DiscountDetailViewModel
import media.image.ImageViewState
import app.chat3.showSnackbar
import app.address3.DetailHeader.TabHeader
import melrevio.StoreDetailCouponViewModel
import store.setStoreTabLayout
import app.theme2.PrinoVoTheme
import app.common.NavAnimations
import app.util.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.store.StoreReviewLikeViewModel
import app.store.StoreReviewSortKeyViewModel
import app.store.StoreViewModel

/**
 * Store detail screen. One RecyclerView shows four adapters in sequence, a ViewPager shows the
 * image slider, and review sort choices arrive through SortKeySelectionListener.
 */
@AndroidEntryPoint
class StoreDetailFragment : Hilt_StoreDetailFragment<FragmentStoreDetailBinding>(),
    ViewPager.OnPageChangeListener,
    SortKeySelectionListener {

    override val layoutId: Int
        get() = R.layout.fragment_store_detail

    internal val storeDetailViewModel by viewModels<StoreDetailViewModel>()
    private val reviewLikeViewModel by viewModels<StoreReviewLikeViewModel>()
    private val detailInfoViewModel by viewModels<StoreDetailInfoViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so its onChangedStorage and onReportReview
     * events can come from other screens in the same activity.
     */
    internal val storeSharedViewModel by activityViewModels<StoreViewModel>()
    private val sortKeyViewModel by viewModels<StoreReviewSortKeyViewModel>()
    internal val discountInfoViewModel by viewModels<DiscountDetailViewModel>()
    internal val couponListViewModel by viewModels<StoreDetailCouponViewModel>()
    internal val storeOptionViewModel by viewModels<StoreOptionViewModel>()

    /**
     * Adapters are lazy and live as long as the fragment, not its view, so the same instances are
     * handed to the new RecyclerView and ViewPager when the view is recreated.
     */
    private val sliderAdapter by lazy { ImageSliderAdapter() }
    private val headerAdapter by lazy { StoreDisplayHeaderAdapter(::onHeaderAction) }
    private val contentAdapter by lazy {
        StoreDetailAdapter(::onContentItemAction)
    }
    private val footerAdapter by lazy { StoreDetailFooterAdapter(::onRecommendAction) }
    private val reviewAdapter by lazy {
        ReviewListAdapter(::onReviewAction, ::onReviewAnimationAction)
    }
    /**
     * Section order fixes global positions: header items come first, then content, footer and
     * reviews. The tab and review-summary positions used by scrollToTab index into this combined
     * list.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(headerAdapter, contentAdapter, footerAdapter, reviewAdapter)
    }

    /**
     * Kept as one field so the same instance can be removed before it is re-added and again in
     * onDestroyView; a fresh lambda on each add could never be removed.
     */
    private val detailLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onRecyclerViewScrolled()
    }

    override fun getFragmentBackPressedCallback(): OnBackPressedCallback {
        // Enabled from the start, so every system back press goes to
        // storeDetailViewModel.onBackPressed instead of popping directly; leaving is then decided
        // through exitState.
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                storeDetailViewModel.onBackPressed()
            }
        }
    }

    override fun observeOnFragmentLifecycle() {
        super.observeOnFragmentLifecycle()
        // Passes CREATED and ties collection to the fragment lifecycle rather than the view's, so
        // storage changes made elsewhere still trigger a count refresh while this screen is
        // covered.
        collectLatestWithFragmentLifeCycle(
            storeSharedViewModel.onChangedStorage,
            Lifecycle.State.CREATED
        ) {
            storeDetailViewModel.getStorageCount()
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        collectLatestWithViewLifeCycle(storeDetailViewModel.storeDetailTabHeaderItem) {
            setTabHeaderItem(it)
        }
        // Each emission carries all four section lists. Each adapter diffs only its own list, so
        // an update to one section leaves the other ranges untouched.
        collectLatestWithViewLifeCycle(storeDetailViewModel.storeDetailItemList) {
            headerAdapter.submitList(it.headerItemList)
            contentAdapter.submitList(it.contentItemList)
            footerAdapter.submitList(it.footerItemList)
            reviewAdapter.submitList(it.reviewItemList)
        }
    }

    override fun observeViewModel() {
        // Only the main view model gets the extra lambda, which leads to handleBackPress; the
        // option and coupon view models use the default handling.
        observeLoadingAndDialog(this, storeDetailViewModel, false) {
            handleBackPress()
        }
        observeLoadingAndDialog(storeOptionViewModel)
        observeLoadingAndDialog(couponListViewModel)

        storeDetailViewModel.display.observe(viewLifecycleOwner, ::onDetailResultChanged)
        // Wrapped in LiveDataObserver, so each exit state is handled once.
        storeDetailViewModel.exitState.observe(viewLifecycleOwner, LiveDataObserver(::onExitStateChanged))
        // The sort key list is copied into storeDetailViewModel here, and showSortKeyDialog reads
        // the same LiveData's current value.
        sortKeyViewModel.sortKeyList.observe(viewLifecycleOwner, storeDetailViewModel::updateSortKeyList)
        reviewLikeViewModel.onChangedReviewLikeCount.observe(viewLifecycleOwner, LiveDataObserver {
            storeDetailViewModel.onChangedReviewLikeCount(it)
        })
        reviewLikeViewModel.errorState.observe(viewLifecycleOwner, LiveDataObserver(::onErrorSnackbar))
        storeSharedViewModel.onReportReview.observe(viewLifecycleOwner, LiveDataObserver {
            storeDetailViewModel.onReportReview(it)
        })
        // Forms a loop between two view models: raw detail info goes to detailInfoViewModel, and
        // the content items it builds come back through the next observer into
        // storeDetailViewModel.
        storeDetailViewModel.detailInfoList.observe(viewLifecycleOwner, detailInfoViewModel::updateDetailInfoList)
        detailInfoViewModel.getStoreContentItemList().observe(
            viewLifecycleOwner,
            storeDetailViewModel::setStoreDetailContentItemList
        )
        storeDetailViewModel.isShowStoreDetailTab.observe(viewLifecycleOwner, ::updateTabVisibility)
    }

    override fun setUi() {
        // Clears any insets listener on the collapsing toolbar, which leaves status-bar spacing to
        // the manual padding and height added in setUpToolbar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)
        setUpComposeView()
        setUpViewPager()
        setUpToolbar()
        setUpTabs()
        setUpRecyclerView()
        setUpButtonClickListeners()
        setUpNavigationButton()
    }

    override fun onSelectedSortKey(sortKey: StoreReviewSortKey) {
        // Called by StoreReviewSortKeyDialog, shown as a child fragment. The updated key list
        // returns through sortKeyList, observed in observeViewModel.
        sortKeyViewModel.selectedReviewSortKey(sortKey)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no-op
    }

    override fun onPageSelected(position: Int) {
        // Logs one analytics event for every slider page that becomes selected, whether the user
        // swiped to it or not.
        AnalyticsManager.addEvent("스토어_상세이미지넘기기")
    }

    override fun onPageScrollStateChanged(state: Int) {
        // no-op
    }

    override fun onDestroyView() {
        // The listener sits on the window's observer, so it is removed there before the view goes.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(detailLayoutListener)
        super.onDestroyView()
    }

    /**
     * Saves the first visible adapter position and its top edge less 28dp in pixels. For example,
     * a top of 100px at density 2 is stored as 100 - 56 = 44. If no view is found at that
     * position, as with an empty list, nothing is saved.
     */
    override fun onPause() {
        super.onPause()
        val layoutManager = binding.rvDetailInfo.layoutManager as LinearLayoutManager
        val firstView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        firstView?.top?.let { top ->
            val context = requireContext()
            val firstItem =
                (binding.rvDetailInfo.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            storeDetailViewModel.setScrollPosition(firstItem, top - 28.toPx(context))
        }
    }

    private fun handleBackPress() {
        // Goes through the activity's dispatcher rather than popping directly, so any enabled back
        // callbacks get the event first.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onDetailResultChanged(detailResult: DetailResult) {
        updateSlider(detailResult)
        // Runs on every display emission. Removing first keeps exactly one registration, and the
        // listener then reports the visible range after each layout pass, including changes that
        // involve no scroll.
        binding.rvDetailInfo.viewTreeObserver.removeOnGlobalLayoutListener(detailLayoutListener)
        binding.rvDetailInfo.viewTreeObserver.addOnGlobalLayoutListener(detailLayoutListener)
        // The tooltip needs both tooltip data and a HIDDEN display type; a NORMAL display never
        // shows it, even when tooltip data is present.
        if (detailResult.exitPreventToolTip != null && detailResult.displayType == DisplayType.HIDDEN) {
            showExitPreventToolTip(detailResult.exitPreventToolTip)
        }
        updateButtonVisibility(detailResult.displayType)
    }

    private fun updateButtonVisibility(displayType: DisplayType) {
        // Only NORMAL shows the cart and home buttons; every other display type hides both.
        val isNormal = displayType == DisplayType.NORMAL
        binding.cartView.visibility = if (isNormal) View.VISIBLE else View.GONE
        binding.btnHome.visibility = if (isNormal) View.VISIBLE else View.GONE
    }

    private fun onExitStateChanged(state: StoreDetailExitState) {
        when (state) {
            is StoreDetailExitState.DisplayExist -> {
                // Asks for confirmation. Close leaves the screen, while Continue has no handler of
                // its own and only closes the dialog.
                MessageDialog(requireContext()).show {
                    title(text = state.title)
                    description(text = state.description)
                    negativeButton(R.string.common_close) {
                        // popBackStack returns false when there is nothing below this destination
                        // to pop back to, and in that case the whole activity is finished.
                        if (!findNavController().popBackStack()) {
                            requireActivity().finish()
                        }
                        dismiss()
                    }
                    positiveButton(R.string.common_continue)
                }
            }
            StoreDetailExitState.NotExistExit -> {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun onErrorSnackbar(throwable: Throwable) {
        val root = binding.rootLayout
        // An error with no message is dropped without any feedback to the user.
        val message = throwable.message ?: return
        showSnackbar(root, message)
    }

    /* Header Event */
    private fun onHeaderAction(action: HeaderAction) {
        // Both the tab selection and the top review shortcut end in scrollToTab; only the
        // analytics event differs.
        when (action) {
            is HeaderAction.Tab -> {
                if (action.selectedTabHeaderType == TabHeader.TabType.REVIEW) {
                    AnalyticsManager.addEvent("스토어_상품상세_탭_리뷰")
                } else {
                    AnalyticsManager.addEvent("스토어_상품상세_탭_상품설명")
                }
                scrollToTab(action.selectedTabHeaderType)
            }
            is HeaderAction.MaxDiscountInfo -> {
                // Discount-info and coupon taps are handed to the view model as events instead of
                // being handled here.
                storeDetailViewModel.submitViewModelAction(StoreDetailEvent.ClickMaxDiscountInfo)
            }
            is HeaderAction.CouponDownload -> {
                storeDetailViewModel.submitViewModelAction(StoreDetailEvent.ClickCouponDownload)
            }
            HeaderAction.DetailReview -> {
                AnalyticsManager.addEvent("스토어_상품상세_상단리뷰")
                scrollToTab(TabHeader.TabType.REVIEW)
            }
        }
    }

    /* Content Event */
    private fun onContentItemAction(action: StoreDetailContentAction) {
        when (action) {
            is StoreDetailContentAction.OnFloatingButtonClick -> {
                // Toggles the expanded state first and then reads it, so the logged event
                // describes the state after the tap.
                detailInfoViewModel.updateExpendableDisplayContent()
                if (detailInfoViewModel.isExpendOfDisplayContent()) {
                    AnalyticsManager.addEvent("스토어_상품상세_상품정보_더보기")
                } else {
                    AnalyticsManager.addEvent("스토어_상품상세_상품정보_접기")
                }
            }
            is StoreDetailContentAction.OnChangedContentHeight -> {
                // Hands the measured height of a content item to detailInfoViewModel, which owns
                // the content item list.
                detailInfoViewModel.updatedContentHeight(action.item, action.height)
            }
        }
    }

    /* Footer Event */
    private fun onRecommendAction(action: StoreDetailAction) {
        when (action) {
            is StoreDetailAction.Recommend -> {
                // Analytics is logged only once the current display has loaded, but navigation
                // happens in either case.
                storeDetailViewModel.display.value?.run {
                    AnalyticsManager.addEvent(
                        "스토어_상세추가구매리스트",
                        mapOf(
                            "origin_displayID" to id,
                            "index" to action.position,
                            "recommend_displayID" to action.id
                        )
                    )
                }
                // Pushes another instance of this same destination with the recommended id, so
                // detail screens stack up on top of each other.
                navigateToDisplayDetail(action.id)
            }
            is StoreDetailAction.WebView -> {
                // Opens the footer link in a separate web view activity; the third argument is
                // passed as false.
                startActivity(
                    UserCommonWebViewActivity.newIntent(
                        requireContext(),
                        action.url,
                        false
                    )
                )
            }
        }
    }

    /* Review Event */
    private fun onReviewAction(action: ReviewListEvent) {
        when (action) {
            ReviewListEvent.OnClickReviewDefault -> {
                AnalyticsManager.addEvent("스토어_상품상세_리뷰_전체보기")
                navigateToReviewList()
            }
            ReviewListEvent.OnClickSortBy -> {
                AnalyticsManager.addEvent("스토어_상품상세_필터")
                showSortKeyDialog()
            }
            is ReviewListEvent.OnClickSummarySubTitle -> {
                AnalyticsManager.addEvent("스토어_상품상세_툴팁버튼")
                navigateToReviewDescription(action.storeReviewSummaryDescription)
            }
            is ReviewListEvent.OnClickReviewDeclaration -> {
                AnalyticsManager.addEvent("스토어_상품상세_신고버튼")
                navigateToReviewReport(action.reviewId)
            }
            is ReviewListEvent.OnClickReviewImage -> {
                // Opens the full-screen slider on the review's image list, starting at the tapped
                // index.
                requireActivity().startActivity(
                    ImageSlideActivity.newIntent(
                        requireContext(),
                        ImageViewState.ListType(action.reviewImageUrlList, action.indexImage),
                        false
                    )
                )
            }
            is ReviewListEvent.OnClickReviewLike -> {
                AnalyticsManager.addEvent("스토어_상품상세_좋아요")
                // Sends the current like flag and count; the updated count comes back through
                // onChangedReviewLikeCount, which is observed in observeViewModel.
                reviewLikeViewModel.changeReviewLikeCount(
                    action.item.id,
                    action.item.likeYn,
                    action.item.likeCount
                )
            }
            is ReviewListEvent.OnExpandContentReadMoreState -> {
                AnalyticsManager.addEvent("스토어_상품상세_리뷰_더보기")
                storeDetailViewModel.expandReviewContentReadMoreState(action.item)
            }
        }
    }

    private fun onReviewAnimationAction(animation: ReviewAnimationEvent) {
        // Adapter animation callbacks are passed on to storeDetailViewModel so it learns which
        // animation has finished.
        when (animation) {
            is ReviewAnimationEvent.OnEndReviewLikeAnimation -> {
                storeDetailViewModel.onFinishReviewLikeAnimation(animation.item)
            }
            ReviewAnimationEvent.OnReviewAnimationDefault -> {
                storeDetailViewModel.onFinishReviewSummaryAnimation()
            }
        }
    }

    private fun scrollToTab(selectedTabType: TabHeader.TabType) {
        // The DISPLAY_INFO tab targets the detail tab item, and every other tab targets the review
        // summary item.
        val position = if (selectedTabType == TabHeader.TabType.DISPLAY_INFO) {
            storeDetailViewModel.storeDetailTabItemPosition
        } else {
            storeDetailViewModel.storeReviewSummaryItemPosition
        }
        // -1 means the target item is not in the list, so the tap does nothing at all.
        if (position == -1) {
            return
        }

        // Collapses the app bar first, which gives the list its full height during the scroll.
        binding.appBar.setExpanded(false, true)

        // DISPLAY_INFO aligns its target with the top of the list, while the review summary aligns
        // with the bottom edge. For example, a review summary at position 7 is scrolled until its
        // bottom meets the list's bottom.
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return if (selectedTabType == TabHeader.TabType.DISPLAY_INFO) {
                    SNAP_TO_START
                } else {
                    SNAP_TO_END
                }
            }
        }.apply { targetPosition = position }
        binding.rvDetailInfo.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun setTabHeaderItem(tabHeaderItem: TabHeader) {
        setStoreTabLayout(binding.tabHeader.layoutTab, tabHeaderItem)
    }

    private fun updateTabVisibility(visible: Boolean) {
        binding.tabHeader.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvDetailInfo.run {
            // Adds 60dp of top padding when the tab header is shown and none when it is hidden;
            // the other paddings keep their current values.
            setPadding(paddingStart, if (visible) 60.toPx(requireContext()) else 0, paddingEnd, paddingBottom)
        }
    }

    private fun updateSlider(storeDetailResult: DetailResult) {
        sliderAdapter.submitList(storeDetailResult.sliderList)
        // The page indicator appears only when there are two or more slides; zero or one slide
        // hides it.
        binding.indicator.visibility = if (storeDetailResult.sliderList.size > 1) View.VISIBLE else View.GONE
    }

    private fun onRecyclerViewScrolled() {
        // The layout listener and the one-shot go-up listener can fire after the binding is
        // released, so the method returns early if it is not bound.
        if (!isBound) return
        val layoutManager = (binding.rvDetailInfo.layoutManager as? LinearLayoutManager) ?: return
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        // Reports the range when at least one end is a real position. A list with no visible items
        // gives NO_POSITION for both ends and is skipped.
        if (firstItem != RecyclerView.NO_POSITION || lastItem != RecyclerView.NO_POSITION) {
            storeDetailViewModel.changedFindItemPosition(firstItem, lastItem)
        }
    }

    private fun showExitPreventToolTip(exitPreventToolTip: ExitPreventToolTip) {
        binding.tooltip.run {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // both colour fields must be valid colour strings.
            setTooltipBackgroundColor(Color.parseColor(exitPreventToolTip.bgTintColor))
            setTextColor(Color.parseColor(exitPreventToolTip.textColor))
            // Builds the tooltip text with the semibold font applied to highLightText inside the
            // full text.
            val spannableStringBuilder = setChangeFontSpannableStringBuilder(
                context,
                SpannableStringBuilder(exitPreventToolTip.text),
                exitPreventToolTip.text,
                R.font.pretendard_semibold,
                exitPreventToolTip.highLightText
            )
            setText(spannableStringBuilder)
            setStartMarginKnob(24)
            showToolTipAnimation()
        }
        // Keeps the current margins and raises the bottom one by the navigation bar height. For
        // example, a bottom margin of 16px with a 48px bar becomes 64px.
        val margin = binding.tooltip.layoutParams as? ViewGroup.MarginLayoutParams
        binding.tooltip.setMargin(
            margin?.marginStart ?: 0,
            margin?.topMargin ?: 0,
            margin?.marginEnd ?: 0,
            (margin?.bottomMargin ?: 0) + requireContext().navigationBarHeight
        )
    }

    private fun setUpToolbar() {
        binding.toolbar.let {
            // Grows both the top padding and the height by the status bar height, so the toolbar's
            // content sits below the status bar while keeping its own height.
            it.setPadding(
                it.paddingStart,
                it.paddingTop + requireContext().statusBarHeight,
                it.paddingEnd,
                it.paddingBottom
            )
            it.updateLayoutParams {
                height += requireContext().statusBarHeight
            }
        }
        // Requests one more layout just before the first draw, so the collapsing toolbar is
        // measured again with the enlarged toolbar.
        binding.collapsingToolbar.doOnPreDraw { collapsingToolbar ->
            collapsingToolbar.requestLayout()
        }
    }

    private fun setUpViewPager() {
        binding.run {
            // Keeps two pages on each side of the current page alive, and the indicator follows
            // this pager.
            viewPagerStoreDetail.offscreenPageLimit = 2
            viewPagerStoreDetail.adapter = sliderAdapter
            viewPagerStoreDetail.addOnPageChangeListener(this@StoreDetailFragment)
            indicator.setViewPager(viewPagerStoreDetail)
        }
    }

    private fun setUpNavigationButton() {
        // CLOSE_B shows a dismiss icon and any other navigation type shows a back icon. Both send
        // the same back press through the dispatcher.
        binding.btnNavi.setImageResource(
            if (storeDetailViewModel.navigationType == ScreenTransition.CLOSE_B) {
                R.drawable.ic_dismissaction_s24
            } else {
                R.drawable.ic_backaction_s24
            }
        )
        binding.cartView.run {
            // This disposal strategy ties the Compose content to the view tree's lifecycle, so it
            // is rebuilt along with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme(backgroundColor = androidx.compose.ui.graphics.Color.Transparent) {
                    CartCountButtonContent(fragment = this@StoreDetailFragment)()
                }
            }
        }
    }

    private fun setUpButtonClickListeners() {
        binding.apply {
            btnGoUp.onDebouncedClick {
                // scrollToPosition takes effect on the next layout, so a one-shot listener waits
                // for that pass, removes itself, then expands the app bar and reports the new
                // visible range.
                rvDetailInfo.scrollToPosition(0)
                rvDetailInfo.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            rvDetailInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            appBar.setExpanded(true, true)
                            onRecyclerViewScrolled()
                        }
                    }
                )
            }
            // Opens the main activity on its home tab instead of going back through the stack.
            btnHome.onDebouncedClick {
                AnalyticsManager.addEvent("스토어_네비_홈버튼")
                navigateToMain()
            }
            btnNavi.onDebouncedClick {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setUpComposeView() {
        binding.composeView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme(backgroundColor = androidx.compose.ui.graphics.Color.Transparent) {
                    StoreDetailScreenContent(fragment = this@StoreDetailFragment)()
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        binding.rvDetailInfo.run {
            adapter = concatAdapter
            // With no item animator, list submissions and like-count changes are applied without
            // change animations.
            itemAnimator = null
            // Draws 0.6-sized dividers inset by 24dp but skips any item whose class is in
            // ignoreViewHolders.
            addItemDecoration(
                DividerDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                    R.drawable.divider_b_0_6,
                    false,
                    padding = 24.toPx(context),
                    ignoreViewHolders = setOf(
                        StoreDisplayHeaderViewHolder::class.java,
                        StoreTabViewHolder::class.java,
                        DetailLottieViewHolder::class.java,
                        DetailWebViewHolder::class.java,
                        GuideViewHolder::class.java,
                        DetailImageViewHolder::class.java,
                        StoreDetailFooterViewHolder::class.java,
                        RecommendAdapter::class.java,
                        EmptyViewHolder::class.java,
                        HeaderViewHolder::class.java,
                        ReviewSummaryViewHolder::class.java,
                        ReviewItemViewHolder::class.java
                    )
                )
            )
            // Reports the visible range on every scroll step; the global layout listener covers
            // layout changes that happen without scrolling.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onRecyclerViewScrolled()
                }
            })
        }
    }

    private fun setUpTabs() {
        binding.tabHeader.layoutTab.let { tabLayout ->
            val detailInfoTab = tabLayout.newTab().apply {
                text = requireContext().getString(R.string.txt_tab_store_detail_info)
                // Returning true consumes every touch, so the TabLayout's own selection handling
                // never runs. Only ACTION_UP scrolls the list.
                view.setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_UP -> scrollToTab(TabHeader.TabType.DISPLAY_INFO)
                    }
                    true
                }
            }
            tabLayout.addTab(detailInfoTab)

            val reviewTab = tabLayout.newTab().apply {
                // The review tab starts with "0" as its count argument.
                text = requireContext().getString(R.string.txt_store_review_count_header, "0")
                view.setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_UP -> scrollToTab(TabHeader.TabType.REVIEW)
                    }
                    true
                }
            }
            tabLayout.addTab(reviewTab)
        }
    }

    private fun showSortKeyDialog() {
        // A tap on the sort button is ignored until the sort key list has loaded.
        val sortKey = sortKeyViewModel.sortKeyList.value
        if (sortKey != null) {
            val fragment = StoreReviewSortKeyDialog.getInstance("스토어_상품상세_필터", sortKey)
            fragment.showDialogSafely(childFragmentManager)
        }
    }

    /* View Navigation */
    private fun navigateToMain() {
        startActivity(UserMainActivity.newIntent(requireContext(), MainTab.HomeTab.index, false))
    }

    internal fun navigateToCartFragment() {
        // findNavControllerSafely may return null, in which case the call is skipped.
        findNavControllerSafely()?.navigate(
            resId = R.id.storeCartFragment,
            args = null,
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun navigateToDisplayDetail(displayId: Long) {
        findNavControllerSafely()?.navigate(
            resId = R.id.storeDetailFragment,
            args = getBundle(displayId),
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun navigateToReviewReport(reviewId: Long) {
        findNavControllerSafely()?.navigate(
            resId = R.id.storeReviewReportFragment,
            args = StoreReviewReportFragment.getBundle(reviewId),
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun navigateToReviewDescription(description: StoreReviewSummaryDescription) {
        findNavControllerSafely()?.navigate(
            resId = R.id.storeReviewDescriptionDialog,
            args = StoreReviewDescriptionDialog.getBundle(description.title, description.content)
        )
    }

    private fun navigateToReviewList() {
        findNavControllerSafely()?.navigate(
            resId = R.id.storeReviewListFragment,
            args = StoreReviewListFragment.getBundle(storeDetailViewModel.display.value?.id),
            navOptions = NavAnimations.setSlideAnimPullInRight()
        )
    }

    internal fun navigateToStorePayFragment(groupStorageId: Long) {
        // Wraps the single id in a LongArray under a key that takes several ids. This route uses
        // the pull animation, while the other pushes slide in from the right.
        findNavControllerSafely()?.navigate(
            resId = R.id.storePayFragment,
            args = bundleOf(
                "EXTRA_STORE_GROUP_STORAGE_IDS" to listOf(groupStorageId).toLongArray()
            ),
            navOptions = NavAnimations.setPullAnim()
        )
    }

    companion object {
        /**
         * navigateToDisplayDetail relies on the default BACK_B, so a recommended item's detail
         * screen shows the back icon.
         */
        fun getBundle(displayId: Long, naviType: ScreenTransition = ScreenTransition.BACK_B): Bundle {
            return bundleOf(
                "EXTRA_STORE_DISPLAY_ID" to displayId,
                "EXTRA_NAVI_TYPE" to naviType
            )
        }
    }
}
