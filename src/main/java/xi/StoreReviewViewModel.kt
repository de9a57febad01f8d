/*
 * Builds the store review screen list by merging three state flows: an optional summary, a header
 * with count and sort label, and the paged review rows. updateSortKeyList is the entry point; a
 * changed selection resets paging, reloads the summary and requests page 0. getStoreReviewItems
 * then appends pages of 30 while the server reports more. A generation counter drops responses
 * that arrive after a reset. The remaining public methods rewrite one row or the summary in place
 * for expand, like, report and animation flags.
 */
package xi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.StoreReviewSortKey
import kr.co.prinovo.user.network.model.store.review.mapperToReviewItem
import kr.co.prinovo.user.network.model.store.review.mapperToStoreReviewSummary
import app.address3.StoreReviewItem
import app.address3.StoreReviewItem.StoreReviewHeaderUi
import app.address3.StoreReviewItem.StoreReviewItemUi
import app.address3.StoreReviewItem.StoreReviewSummaryUi
import app.store.ChangedReviewLikeCount

class StoreReviewViewModel(
    private val storeRepository: StoreRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    companion object {

    }

    /**
     * Read once from saved state; when absent, both loaders return without making a request.
     */
    private val storeDisplayId: Long? = savedStateHandle["EXTRA_STORE_DISPLAY_ID"]
    /**
     * Set only by updateSortKeyList; while it is null, getStoreReviewItems fetches nothing.
     */
    private var selectedSortKey: StoreReviewSortKey? = null
    private val reviewSummaryState = MutableStateFlow<StoreReviewSummaryUi?>(null)
    private val reviewCountState = MutableStateFlow<StoreReviewHeaderUi?>(null)
    private val reviewItemsState = MutableStateFlow<List<StoreReviewItem>>(emptyList())

    /**
     * StateFlows always hold a value, so this emits at once and again on every change. Example: a
     * visible summary, a header and 2 reviews give 4 items, while a hidden summary and no header
     * yet give only the rows.
     */
    val storeReviewDetail: Flow<List<StoreReviewItem>> =
        combine(reviewSummaryState, reviewCountState, reviewItemsState) { storeReviewSummary, storeReviewCount, storeReviews ->
            val mergedList = mutableListOf<StoreReviewItem>()

            if (storeReviewSummary?.visible == true) {
                mergedList.add(storeReviewSummary)
            }

            if (storeReviewCount != null) {
                mergedList.add(storeReviewCount)
            }

            mergedList.addAll(storeReviews)

            return@combine mergedList
        }

    private val onLoadMoreReviewLiveData = MutableLiveData<Event<Unit>>()
    /**
     * One Event is posted for each page loaded with isScroll set, from the background dispatcher.
     */
    val onLoadMoreReview: LiveData<Event<Unit>> = onLoadMoreReviewLiveData

    private val isLoading = AtomicBoolean(false)
    private val hasNextPage = AtomicBoolean(true)
    private val pageIndex = AtomicInteger(0)
    /**
     * Bumped by resetPaging; a load compares its captured value with this to learn whether a reset
     * happened while it waited on the network.
     */
    private val loadGeneration = AtomicInteger(0)

    fun getStoreReviewItems(isScroll: Boolean = false) = cleaningScopeLaunch(defaultDispatcher) {
        val storeId = storeDisplayId ?: return@cleaningScopeLaunch

        // compareAndSet lets only one load run at a time, so a call made while a load is in
        // flight, or after the last page, does nothing.
        if (!hasNextPage.get() || !isLoading.compareAndSet(false, true)) {
            return@cleaningScopeLaunch
        }
        val generation = loadGeneration.get()

        try {
            isLoading.set(true)

            // Returning here still runs the finally block, so the loading flag is cleared again.
            val sortKey = selectedSortKey ?: return@cleaningScopeLaunch
            val sortKeyValue = sortKey.key ?: return@cleaningScopeLaunch

            // The index advances before the request, so successive calls ask for pages 0, 1, 2 and
            // so on.
            val currentPage = pageIndex.getAndIncrement()
            val storeReviewListModel = storeRepository.getStoreReviewItems(
                storeId,
                30,
                currentPage,
                sortKeyValue
            )
            // Example: the sort changes from A to B while page 0 for A is loading; the A response
            // is discarded here instead of being appended to the B list.
            if (generation != loadGeneration.get()) return@cleaningScopeLaunch

            // reviews Header 정보 갱신
            reviewCountState.emit(
                StoreReviewHeaderUi(
                    reviewCount = storeReviewListModel.totalCount,
                    sortBy = selectedSortKey?.text ?: ""
                )
            )

            hasNextPage.set(!storeReviewListModel.isLastPage)

            val storeReviewItems =
                storeReviewListModel.storeReviewList.map { it.mapperToReviewItem() }

            appendReviewItems(storeReviewItems)

            if (isScroll) {
                onLoadMoreReviewLiveData.postValue(Event(Unit))
            }
        } finally {
            // After a reset, the loading flag belongs to the newer generation, so a stale load
            // leaves it untouched.
            if (generation == loadGeneration.get()) isLoading.set(false)
        }
    }

    private suspend fun appendReviewItems(reviews: List<StoreReviewItem>) {
        val currentList = mutableListOf<StoreReviewItem>()

        // Earlier rows are kept only when the list starts with a review row, so an empty list or a
        // lone Divider is replaced, not extended.
        if (reviewItemsState.value.firstOrNull() is StoreReviewItemUi) {
            currentList.addAll(reviewItemsState.value)
        }

        currentList.addAll(reviews)

        // 리뷰가 없으면 Divider 항목을 넣는다
        if (currentList.isEmpty()) {
            // Example: when page 0 returns no reviews, the list becomes just the Divider.
            currentList.add(StoreReviewItem.Divider)
        }

        reviewItemsState.emit(currentList)
    }

    /**
     * The generation is bumped first so that any load still in flight sees the mismatch; the rows
     * are cleared synchronously so the next append starts fresh.
     */
    private fun resetPaging() {
        loadGeneration.incrementAndGet()
        pageIndex.set(0)
        isLoading.set(false)
        hasNextPage.set(true)
        reviewItemsState.value = emptyList()
    }

    /**
     * Unlike the other loaders, this uses the launcher's default context rather than
     * defaultDispatcher.
     */
    private fun loadReviewSummary() = cleaningScopeLaunch {
        val displayId = storeDisplayId ?: return@cleaningScopeLaunch
        val storeReviewSummary = storeRepository.getStoreReviewSummary(displayId)
        reviewSummaryState.emit(storeReviewSummary.mapperToStoreReviewSummary())
    }

    private fun startSummaryAnimation() {
        // A null summary stays null; nothing is created here.
        reviewSummaryState.getAndUpdate {
            it?.copy(isProgressAnimation = true)
        }
    }

    fun changedFirstVisibleItemPosition(currentFirstVisibleItemPosition: Int) {
        // Only position 0 starts the animation; other positions leave the flag as it is.
        val isStartAnimation =  currentFirstVisibleItemPosition == 0
        if (isStartAnimation) startSummaryAnimation()
    }

    fun expandReviewContentReadMoreState(item: StoreReviewItemUi) =
        cleaningScopeLaunch(defaultDispatcher) {
            // getAndUpdate reruns the lambda if the list changed in between, so concurrent row
            // edits are not lost; an id that is no longer present leaves the list unchanged.
            reviewItemsState.getAndUpdate { cur ->
                cur.toMutableList().apply {
                    // The item is looked up by review id, so an entry updated meanwhile is still
                    // found in the current list.
                    val index: Int = cur.indexOfFirst { it is StoreReviewItemUi && it.id == item.id }
                    if (index >= 0) set(index, (cur[index] as StoreReviewItemUi).copy(isContentExpand = true))
                }
            }
        }

    fun onChangedReviewLikeCount(changedReviewLikeCount: ChangedReviewLikeCount) =
        cleaningScopeLaunch(defaultDispatcher) {
            // When no review has the id, the return exits the whole coroutine and the list is not
            // updated. The like animation is set to play only when the new state is liked.
            reviewItemsState.getAndUpdate { cur ->
                val currentReview =
                    reviewItemsState.value.firstOrNull { it is StoreReviewItemUi && it.id == changedReviewLikeCount.reviewId }
                            as? StoreReviewItemUi ?: return@cleaningScopeLaunch

                cur.toMutableList().apply {
                    val index: Int = indexOf(currentReview)
                    set(
                        index, currentReview.copy(
                            likeCount = changedReviewLikeCount.likeCount,
                            likeYn = changedReviewLikeCount.likeYn,
                            playLikeLottieAnimation = changedReviewLikeCount.likeYn
                        )
                    )
                }
            }
        }

    fun onEndReviewLikeAnimation(item: StoreReviewItemUi) =
        cleaningScopeLaunch(defaultDispatcher) {
            reviewItemsState.getAndUpdate { cur ->
                cur.toMutableList().apply {
                    // Rows are matched by id rather than by equality, because the like count or
                    // other flags may have changed since the item was bound.
                    val index: Int = cur.indexOfFirst { it is StoreReviewItemUi && it.id == item.id }
                    if (index >= 0) set(
                        index,
                        (cur[index] as StoreReviewItemUi).copy(playLikeLottieAnimation = false)
                    )
                }
            }
        }

    fun onEndReviewSummaryAnimation() {
        // Clears the flag that startSummaryAnimation sets, so scrolling back to position 0 can
        // start the animation again.
        reviewSummaryState.getAndUpdate {
            it?.copy(isProgressAnimation = false)
        }
    }

    fun onReportReview(reviewId: Long) = cleaningScopeLaunch(defaultDispatcher) {
        reviewItemsState.getAndUpdate { cur ->
            val currentList = cur.toMutableList()
            // An unknown reviewId ends the coroutine without emitting.
            val currentReport = currentList.firstOrNull {
                it is StoreReviewItemUi && it.id == reviewId
            } as? StoreReviewItemUi ?: return@cleaningScopeLaunch

            currentList.apply {
                val index: Int = indexOf(currentReport)
                set(
                    index,
                    currentReport.copy(reportReviewByMe = true)
                )
            }
        }
    }

    fun updateSortKeyList(sortKeyList: List<StoreReviewSortKey>) {
        val newSelectedKey = sortKeyList.firstOrNull { it.isSelected }

        // Reselecting the same non-null key does nothing. A null selection always resets and
        // reloads the summary, but the item load then stops at the missing sort key, leaving no
        // review rows.
        if (selectedSortKey == newSelectedKey && newSelectedKey != null) {
            return
        }

        selectedSortKey = newSelectedKey

        resetPaging()
        loadReviewSummary()
        getStoreReviewItems()
    }
}
