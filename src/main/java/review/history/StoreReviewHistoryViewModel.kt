/*
 * Loads store review history page by page for the tab held in saved state, merges it with a notice
 * banner, and exposes the result as reviewList. It also exposes one-shot events for when a refresh
 * ends, when a review is created, and when the list should scroll to the top. Loading starts in
 * init, and atomic flags keep loads from overlapping or going past the last page. refresh resets
 * the paging state and waits for page 0. An EmptyReview placeholder stands in for an empty list
 * and is dropped when real items arrive.
 */
package review.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.address3.ReviewItem
import app.res2.StringResources
import app.resources.Event
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import kr.co.prinovo.user.network.model.store.review.StoreReviewStatus
import kr.co.prinovo.user.network.model.store.review.mapperToStoreReviewCompletedItem
import kr.co.prinovo.user.network.model.store.review.mapperToStoreReviewNotCompletedItem

class StoreReviewHistoryViewModel(
    private val context: Context,
    private val storeRepository: StoreRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    //region LiveData

    val historyTab = savedStateHandle.getLiveData<ReviewHistoryTab>("EXTRA_STORE_REVIEW_HISTORY_TAB")

    /**
     * Posted in refresh's finally block, so it fires whether the reload succeeded or threw.
     */
    private val _refreshFinish = MutableLiveData<Event<Unit>>()
    val refreshFinish: LiveData<Event<Unit>> get() = _refreshFinish

    /**
     * Only loadNotCompletedReviews sets this, and while it is null reviewList holds just the
     * reviews.
     */
    private val _banner = MutableStateFlow<ReviewItem.NoticeBanner?>(null)
    private val _reviewItems = MutableStateFlow<List<ReviewItem>>(emptyList())

    private val _onSuccessCreateReview = MutableLiveData<Event<Long>>()
    val onSuccessCreateReview: LiveData<Event<Long>> get() = _onSuccessCreateReview

    private val _onScrollTop = MutableLiveData<Event<Unit>>()
    val onScrollTop: LiveData<Event<Unit>> get() = _onScrollTop
    //endregion

    //region Flow
    // The banner is only shown when the list holds at least one real review
    val reviewList = combine(_banner, _reviewItems) { banner, reviews ->
        val items = mutableListOf<ReviewItem>()
        // With banner B and reviews [EmptyReview] the output is [EmptyReview], while with B and
        // [R1, R2] it is [B, R1, R2].
        if (banner != null && reviews.any { it !is ReviewItem.EmptyReview }) {
            items.add(banner)
        }
        items.addAll(reviews)
        items
    }.flowOn(defaultDispatcher).toStateFlow(emptyList())
    //endregion

    //region State
    private val hasNextPage = AtomicBoolean(true)
    /**
     * Claimed with compareAndSet in getReviewHistory, so a call made while another load is running
     * returns without loading.
     */
    private val loading = AtomicBoolean(false)
    /**
     * The next page to request; getAndIncrement sends 0 first, then 1, and it advances before the
     * response arrives.
     */
    private val pageIndex = AtomicInteger(0)
    //endregion

    init {
        getReviewHistory()
    }

    /**
     * A leading placeholder is removed first, so it never sits beside real items; a new list is
     * emitted so collectors see the change.
     */
    private suspend fun appendReviewHistoryItemList(itemList: List<ReviewItem>) {
        val mutableList = _reviewItems.value.toMutableList()
        if (mutableList.firstOrNull() is ReviewItem.EmptyReview) {
            mutableList.removeAt(0)
        }
        mutableList.addAll(itemList)
        _reviewItems.emit(mutableList)
    }

    /**
     * This also clears loading, so the load that refresh starts next is not blocked by one already
     * in flight.
     */
    private fun resetState() {
        hasNextPage.set(true)
        loading.set(false)
        pageIndex.set(0)
        _reviewItems.value = emptyList()
    }

    /**
     * isRefresh only decides whether the scroll-to-top event is posted, and that happens only when
     * there are items to show.
     */
    private suspend fun loadCompletedReviews(isRefresh: Boolean) {
        val resp = storeRepository.getStoreCompleteReviewList(
            page = pageIndex.getAndIncrement(),
            limit = 30
        )
        hasNextPage.set(!resp.isLastPage)
        // The placeholder appears only when nothing is shown yet; an empty later page leaves the
        // current items as they are.
        if (_reviewItems.value.isEmpty() && resp.todoList.isEmpty()) {
            showEmptyMessage()
            return
        }
        if (isRefresh) {
            _onScrollTop.postValue(Event(Unit))
        }
        appendReviewHistoryItemList(resp.todoList.map { it.mapperToStoreReviewCompletedItem() })
    }

    private suspend fun loadNotCompletedReviews() {
        val resp = storeRepository.getStoreNotCompleteReviewList(
            page = pageIndex.getAndIncrement(),
            limit = 30
        )
        hasNextPage.set(!resp.isLastPage)
        // Re-emitted on every page with that page's notice.
        _banner.emit(ReviewItem.NoticeBanner(resp.bannerNotice))
        if (_reviewItems.value.isEmpty() && resp.todoList.isEmpty()) {
            showEmptyMessage()
            return
        }
        appendReviewHistoryItemList(resp.todoList.map { it.mapperToStoreReviewNotCompletedItem() })
    }

    /**
     * Replaces the whole list; any tab other than NOT_COMPLETED gets the completed-review message.
     */
    private suspend fun showEmptyMessage() {
        val list = mutableListOf<ReviewItem>()
        list.add(
            ReviewItem.EmptyReview(
                context.getString(
                    if (historyTab.value == ReviewHistoryTab.NOT_COMPLETED) StringResources.title_not_completed_review_empty else StringResources.title_completed_review_empty
                )
            )
        )
        _reviewItems.emit(list)
    }

    fun createReview(
        item: ReviewItem.NotCompletedReview2,
        selectedSatisfaction: StoreReviewSatisfaction
    ) = cleaningScopeLaunch(defaultDispatcher) {
        // First the satisfaction is saved; the list then shows it on the item, and only after
        // ANIMATION_DELAY does it take the new reviewId and the SATISFACTION_ONLY status.
        val saveSatisfactionResponse = storeRepository.postStoreReviewWithSatisfaction(
            orderItemCompositionId = item.orderItemCompositionId,
            storeReviewSatisfaction = selectedSatisfaction
        )
        val reviewId = saveSatisfactionResponse.reviewId
        // Both writes below look the item up again in the current list, so each replaces the
        // item's present position with a newer copy, and a list without the item is left alone.
        val isTarget = { review: ReviewItem ->
            review is ReviewItem.NotCompletedReview2 && review.orderItemCompositionId == item.orderItemCompositionId
        }
        _reviewItems.update { list ->
            val updateIndex = list.indexOfFirst(isTarget)
            if (updateIndex < 0) list else list.toMutableList().also { newList ->
                newList[updateIndex] = item.copy(selectedStoreReviewSatisfaction = selectedSatisfaction)
            }
        }
        // This pause lets the first update show before the creation event fires and the item
        // changes again.
        delay(ANIMATION_DELAY)
        _onSuccessCreateReview.postValue(Event(reviewId))
        // The final update runs in a child coroutine launched after the event is posted.
        launch {
            _reviewItems.update { list ->
                val updateIndex = list.indexOfFirst(isTarget)
                if (updateIndex < 0) list else list.toMutableList().also { newList ->
                    newList[updateIndex] = item.copy(reviewId = reviewId, status = StoreReviewStatus.SATISFACTION_ONLY)
                }
            }
        }
    }

    fun deleteReview(reviewId: Long) = cleaningScopeLaunch {
        storeRepository.deleteStoreReview(reviewId)
        removeReviewOnList(reviewId)
    }

    fun getReviewHistory(isRefresh: Boolean = false) = cleaningScopeLaunch(defaultDispatcher) {
        // It returns early when the last page was reached or another load holds the flag; the
        // finally block releases the flag even if the request throws.
        if (!hasNextPage.get() || !loading.compareAndSet(false, true)) return@cleaningScopeLaunch
        try {
            when (historyTab.value) {
                ReviewHistoryTab.NOT_COMPLETED -> loadNotCompletedReviews()
                ReviewHistoryTab.COMPLETED -> loadCompletedReviews(isRefresh)
                else -> Unit
            }
        } finally {
            loading.set(false)
        }
    }

    /**
     * On the not-completed tab the item is removed locally, while on the completed tab the list is
     * reloaded from page 0.
     */
    fun onCompletedReview(reviewId: Long) {
        when (historyTab.value) {
            ReviewHistoryTab.NOT_COMPLETED -> removeReviewOnList(reviewId)
            ReviewHistoryTab.COMPLETED -> refresh()
            else -> Unit
        }
    }

    fun refresh() = cleaningScopeLaunch {
        resetState()
        try {
            // join makes refreshFinish wait until the first page has been handled.
            getReviewHistory(isRefresh = true).join()
        } finally {
            _refreshFinish.value = Event(Unit)
        }
    }

    /**
     * Matches both completed and not-completed items by reviewId, and does nothing if none
     * matches. A list of exactly one item becomes the placeholder, so [R1] with R1 matching shows
     * the empty message rather than an empty list.
     */
    fun removeReviewOnList(reviewId: Long) = cleaningScopeLaunch(defaultDispatcher) {
        val findItem = _reviewItems.value.firstOrNull {
            when (it) {
                is ReviewItem.CompletedReview2 -> it.reviewId == reviewId
                is ReviewItem.NotCompletedReview2 -> it.reviewId == reviewId
                else -> false
            }
        } ?: return@cleaningScopeLaunch

        if (_reviewItems.value.size == 1) {
            showEmptyMessage()
            return@cleaningScopeLaunch
        }
        _reviewItems.update {
            _reviewItems.value.toMutableList().apply {
                remove(findItem)
            }
        }
    }

    companion object {
        /**
         * Milliseconds that createReview waits between its two list updates.
         */
        private const val ANIMATION_DELAY = 300L

    }
}
