/*
 * Backs the store detail screen with one StoreDetailItemList made of header, content, footer and
 * review sections. The init block loads the display into _display, sends SetStoreDetailResult
 * through the reducer and publishes the list. The UI then supplies the content rows, the review
 * sort keys and the visible scroll range. Each of these updates a private cache and calls
 * publishItemList, which rebuilds all sections from _display and is a no-op until the display has
 * loaded. The section sizes give the scroll targets of the two tabs, and reduceState handles
 * button clicks, dialogs and one-off effects.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.address3.DetailHeader
import app.address3.DisplayContentItem
import app.address3.StoreReviewItem
import app.resources.Event
import app.store.ChangedReviewLikeCount
import app.store.detail.StoreDetailItemList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.StoreReviewSortKey
import kr.co.prinovo.user.network.model.store.detail.DetailInfo
import kr.co.prinovo.user.network.model.store.detail.DetailResult
import kr.co.prinovo.user.network.model.store.review.mapperToReviewItem
import kr.co.prinovo.user.network.model.store.review.mapperToStoreReviewSummary
import product.option.InitData

/**
 * The store detail screen: loads the display, builds the list sections (header, content, footer,
 * reviews), keeps the cart count and answers the bottom buttons and their dialogs.
 */
class StoreDetailViewModel(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<StoreDetailState, StoreDetailEvent, StoreDetailEffect>(StoreDetailState()) {

    /**
     * When the extra is missing, the id falls back to 0, and the display and reviews are requested
     * with that id.
     */
    private val displayId: Long = savedStateHandle["EXTRA_STORE_DISPLAY_ID"] ?: 0L
    val navigationType: ScreenTransition = savedStateHandle["EXTRA_NAVI_TYPE"] ?: ScreenTransition.BACK_B

    private val _display = MutableLiveData<DetailResult>()
    val display: LiveData<DetailResult> = _display
    /**
     * Emits the display's detail images each time a new DetailResult is set, including reloads.
     */
    val detailInfoList: LiveData<List<DetailInfo>> = _display.map { it.detailImgInfoList }

    private val _exitState = MutableLiveData<Event<StoreDetailExitState>>()
    val exitState: LiveData<Event<StoreDetailExitState>> = _exitState

    private val _isShowStoreDetailTab = MutableLiveData(false)
    val isShowStoreDetailTab: LiveData<Boolean> = _isShowStoreDetailTab

    private val _storageCount = mutableStateOf(0)
    val storageCount: State<Int> = _storageCount

    private val _storeDetailItemList = MutableStateFlow(StoreDetailItemList())
    val storeDetailItemList: StateFlow<StoreDetailItemList> = _storeDetailItemList

    private val _tabHeader = MutableStateFlow<DetailHeader.TabHeader?>(null)
    /**
     * Collectors get nothing until publishItemList first creates the tab header.
     */
    val storeDetailTabHeaderItem = _tabHeader.filterNotNull()

    private var contentItems: List<DisplayContentItem> = emptyList()
    private var reviewSummary: StoreReviewItem.StoreReviewSummaryUi? = null
    private var reviewItems: List<StoreReviewItem> = emptyList()
    private var selectedSortKey: StoreReviewSortKey? = null
    private var scrollPosition = 0 to 0

    /** Global position of the first content row (the product info tab's target), -1 if none. */
    val storeDetailTabItemPosition: Int
        get() = _storeDetailItemList.value.let { if (it.contentItemList.isEmpty()) -1 else it.headerItemList.size }

    /** Global position of the first review row (the review tab's target), -1 if none. */
    val storeReviewSummaryItemPosition: Int
        get() = _storeDetailItemList.value.let {
            // Example: 2 header rows, 5 content rows and 1 footer put the first review row at 8,
            // and the content tab target at 2.
            if (it.reviewItemList.isEmpty()) -1
            else it.headerItemList.size + it.contentItemList.size + it.footerItemList.size
        }

    init {
        loadDisplay()
        getStorageCount()
    }

    /**
     * _display must be set before publishing, because publishItemList returns early while _display
     * is null. Calling this again, as OnCouponAllDownload does, replaces the display and rebuilds
     * the list.
     */
    private fun loadDisplay() = cleaningScopeLaunch {
        val result = storeRepository.getDisplay(displayId)
        _display.value = result
        submitViewModelAction(StoreDetailEvent.SetStoreDetailResult(result))
        publishItemList()
    }

    /**
     * This runs at start-up, after an add to cart and on resume, with loading and error display
     * turned off.
     */
    fun getStorageCount() = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        _storageCount.value = storeRepository.getStorageCount().count
    }

    /**
     * result is read once per action. ClickPurchase and ClickMaxDiscountInfo return the current
     * state unchanged until the display has loaded.
     */
    override suspend fun reduceState(current: StoreDetailState, action: StoreDetailEvent): StoreDetailState {
        val result = _display.value
        return when (action) {
            is StoreDetailEvent.SetStoreDetailResult -> current.copy(
                displayId = action.detailResult.id,
                socialMessage = action.detailResult.socialMessage,
                purchaseButtonText = action.detailResult.buttonText,
                storeOptionSelectionInitData = InitData(
                    optionGroups = action.detailResult.optionGroup.toImmutableList(),
                    extraOptionGroups = action.detailResult.extraGroups.toImmutableList(),
                    optionCombinations = action.detailResult.optionCombinations.toImmutableList(),
                )
            )
            // The flags come from presence alone: a non-null couponDownloadInfo means hasCoupon,
            // and a non-null choiceDiscountPrice means hasChoiceDiscount.
            StoreDetailEvent.ClickPurchase -> if (result == null) current else current.copy(
                optionSelectionDialogState = DiscountDialogEvent.ShowDialog(
                    discountGuide = result.discountGuide,
                    displayId = result.id,
                    hasCoupon = result.couponDownloadInfo != null,
                    hasChoiceDiscount = result.choiceDiscountPrice != null
                )
            )
            is StoreDetailEvent.SaveStoreOptionSelectionData -> current
            // The option sheet is dismissed before the success effect, and the cart count is
            // refetched because an item was added.
            StoreDetailEvent.SuccessAddToCart -> {
                viewEvent(StoreDetailEffect.DismissOptionSelection)
                viewEvent(StoreDetailEffect.SuccessAddToCart)
                getStorageCount()
                current.copy(optionSelectionDialogState = DiscountDialogEvent.Dismiss)
            }
            is StoreDetailEvent.SuccessDirectPurchase -> {
                viewEvent(StoreDetailEffect.DismissOptionSelection)
                viewEvent(StoreDetailEffect.MoveToPayScreen(action.groupStorageId))
                current.copy(optionSelectionDialogState = DiscountDialogEvent.Dismiss)
            }
            StoreDetailEvent.DismissStoreOptionSelectionDialog ->
                current.copy(optionSelectionDialogState = DiscountDialogEvent.Dismiss)
            // Download is enabled only when couponDownloadInfo exists and disabled is false; a
            // null info gives null == false, which is false.
            StoreDetailEvent.ClickMaxDiscountInfo -> if (result == null) current else current.copy(
                discountInfoDialogState = CouponDialogEvent.ShowDialog(
                    displayId = result.id,
                    couponDownloadEnabled = result.couponDownloadInfo?.disabled == false,
                    couponCampaigns = null
                )
            )
            StoreDetailEvent.DismissDiscountInfoDialog -> current.copy(discountInfoDialogState = CouponDialogEvent.Dismiss)
            // The campaigns are fetched inside the reducer, so the new state is returned only
            // after that call completes. One copy closes the discount-info dialog and opens the
            // coupon list together.
            StoreDetailEvent.ClickCouponDownload, StoreDetailEvent.ShowCouponCampaignsListDialog -> current.copy(
                discountInfoDialogState = CouponDialogEvent.Dismiss,
                couponListDialogState = CouponEvent.ShowDialog(
                    couponCampaigns = storeRepository.getDisplayCouponCampaigns(displayId),
                    displayId = displayId
                )
            )
            StoreDetailEvent.DismissCouponListDialog -> current.copy(couponListDialogState = CouponEvent.Dismiss)
            StoreDetailEvent.OnCouponAllDownload -> {
                loadDisplay()
                current.copy(couponListDialogState = CouponEvent.Dismiss)
            }
            // Without a socialMessage, nothing is posted and no dialog shows. Otherwise the share
            // is posted before the share-dialog effect.
            StoreDetailEvent.ClickShare -> {
                current.socialMessage?.let {
                    storeRepository.postStoreShare(current.displayId)
                    viewEvent(StoreDetailEffect.ShowShareDialog(it))
                }
                current
            }
            StoreDetailEvent.OnScreenResumed -> {
                getStorageCount()
                current
            }
        }
    }

    /**
     * For example, a display with an exitPreventAlert yields DisplayExist with that title and
     * description. No alert, or no loaded display, yields NotExistExit.
     */
    fun onBackPressed() {
        val alert = _display.value?.exitPreventAlert
        _exitState.value = Event(
            if (alert != null) StoreDetailExitState.DisplayExist(alert.title, alert.description)
            else StoreDetailExitState.NotExistExit
        )
    }

    fun setScrollPosition(position: Int, offset: Int) {
        scrollPosition = position to offset
    }

    /**
     * The Guide row is added only when the display has loaded. Content that arrives earlier is
     * cached without a guide and stays unpublished until the display loads.
     */
    fun setStoreDetailContentItemList(list: List<DisplayContentItem.DisplayContent>) {
        val result = _display.value
        contentItems = if (result == null) list else list + DisplayContentItem.Guide(
            deliveryGuide = result.deliveryGuide,
            benefitGuide = result.benefitGuide,
            primaryInfo = result.primaryInfo?.rows?.toImmutableList()
        )
        publishItemList()
    }

    /**
     * The fixed tab header shows once the in-list tab row (right after the display header) has
     * scrolled off; the review tab is selected once a review row is visible.
     */
    fun changedFindItemPosition(firstPosition: Int, lastPosition: Int) {
        _isShowStoreDetailTab.value = firstPosition >= 1
        val reviewPosition = storeReviewSummaryItemPosition
        // Example: with reviews starting at 8, a last visible position of 9 selects REVIEW, and a
        // last visible position of 7 selects DISPLAY_INFO.
        val selected = if (reviewPosition != -1 && lastPosition >= reviewPosition) {
            DetailHeader.TabHeader.TabType.REVIEW
        } else {
            DetailHeader.TabHeader.TabType.DISPLAY_INFO
        }
        // The list is rebuilt only when the selected tab changes, not on every scroll callback.
        // The tab count comes from the display's review summary and is 0 without one.
        if (_tabHeader.value?.selectedTabType != selected) {
            _tabHeader.value = DetailHeader.TabHeader(_display.value?.reviewSummary?.count ?: 0, selected)
            publishItemList()
        }
        // Each callback with the first review row in range republishes with the summary animating.
        // A null summary stays null.
        if (firstPosition <= reviewPosition && reviewPosition <= lastPosition) {
            reviewSummary = reviewSummary?.copy(isProgressAnimation = true)
            publishItemList()
        }
    }

    fun updateSortKeyList(sortKeyList: List<StoreReviewSortKey>) {
        val newSelectedKey = sortKeyList.firstOrNull { it.isSelected }
        // The same non-null selected key skips the reload. A null key always reloads, but then
        // only the summary is refreshed.
        if (selectedSortKey == newSelectedKey && newSelectedKey != null) return
        selectedSortKey = newSelectedKey
        loadReviews()
    }

    private fun loadReviews() = cleaningScopeLaunch(showLoading = false) {
        reviewSummary = storeRepository.getStoreReviewSummary(displayId).mapperToStoreReviewSummary()
        // Without a sort key, the summary is stored but not published until some other call
        // publishes the list.
        val sortKey = selectedSortKey ?: return@cleaningScopeLaunch
        val list = storeRepository.getStoreReviewItems(displayId, REVIEW_PREVIEW_SIZE, 0, sortKey.key)
        // Example: with totalCount 10 and 3 reviews returned, the list is the header, 3 reviews
        // and a more button for 10. With no reviews, a Divider replaces them.
        reviewItems = buildList {
            add(StoreReviewItem.StoreReviewHeaderUi(list.totalCount, sortKey.text))
            if (list.storeReviewList.isEmpty()) {
                add(StoreReviewItem.Divider)
            } else {
                addAll(list.storeReviewList.map { it.mapperToReviewItem() })
            }
            if (list.totalCount > list.storeReviewList.size) {
                add(StoreReviewItem.StoreReviewMoreButtonUi(list.totalCount))
            }
        }
        publishItemList()
    }

    /**
     * Only the review with a matching id changes, and the list is republished even when no id
     * matches.
     */
    private fun updateReview(reviewId: Long, change: (StoreReviewItem.StoreReviewItemUi) -> StoreReviewItem.StoreReviewItemUi) {
        reviewItems = reviewItems.map { if (it is StoreReviewItem.StoreReviewItemUi && it.id == reviewId) change(it) else it }
        publishItemList()
    }

    /**
     * The like animation plays only when the review becomes liked, not when it is unliked.
     */
    fun onChangedReviewLikeCount(changed: ChangedReviewLikeCount) = updateReview(changed.reviewId) {
        it.copy(likeCount = changed.likeCount, likeYn = changed.likeYn, playLikeLottieAnimation = changed.likeYn)
    }

    fun onReportReview(reviewId: Long) = updateReview(reviewId) { it.copy(reportReviewByMe = true) }

    fun expandReviewContentReadMoreState(item: StoreReviewItem.StoreReviewItemUi) =
        updateReview(item.id) { it.copy(isContentExpand = true) }

    /**
     * Clearing the flag stops the animation from replaying when the list is rebuilt.
     */
    fun onFinishReviewLikeAnimation(item: StoreReviewItem.StoreReviewItemUi) =
        updateReview(item.id) { it.copy(playLikeLottieAnimation = false) }

    fun onFinishReviewSummaryAnimation() {
        reviewSummary = reviewSummary?.copy(isProgressAnimation = false)
        publishItemList()
    }

    private fun publishItemList() {
        // The first call creates a DISPLAY_INFO tab header and stores it, so later rebuilds keep
        // the tab the user selected.
        val result = _display.value ?: return
        val tab = _tabHeader.value ?: DetailHeader.TabHeader(
            result.reviewSummary?.count ?: 0,
            DetailHeader.TabHeader.TabType.DISPLAY_INFO
        ).also { _tabHeader.value = it }
        val header = DetailHeader.DisplayHeader(
            title = result.title,
            description = result.description,
            discountPrice = result.price,
            originalPrice = result.originalPrice,
            discountRate = result.discountRate,
            choiceDiscountRate = result.choiceDiscountRate,
            choiceDiscountPrice = result.choiceDiscountPrice,
            textBanner = result.textBanner,
            reviewSummary = result.reviewSummary,
            couponDownloadInfo = result.couponDownloadInfo,
            discountInfo = result.discountInfo,
        )
        // The summary row is included only when it is marked visible. Without it, the first review
        // row is the review header.
        val summary = reviewSummary?.takeIf { it.visible }
        _storeDetailItemList.update {
            // The header always has exactly two rows and the footer one, and the tab positions
            // depend on those sizes.
            StoreDetailItemList(
                headerItemList = listOf(header, tab),
                contentItemList = contentItems,
                footerItemList = listOf(result),
                reviewItemList = listOfNotNull(summary) + reviewItems
            )
        }
    }

    companion object {
        /**
         * The number of reviews requested from offset 0 for the preview.
         */
        const val REVIEW_PREVIEW_SIZE = 3
    }
}
