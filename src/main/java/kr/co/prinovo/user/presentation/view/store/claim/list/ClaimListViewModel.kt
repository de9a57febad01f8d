/*
 * Keeps a paged list of store claims for display. Fetches run in launched jobs and send their
 * results back as AddStoreClaimList actions. Paging progress is held in private fields outside the
 * state, and a refresh resets it. Navigation and cart success go out as view events.
 */
package kr.co.prinovo.user.presentation.view.store.claim.list

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import analytics.AnalyticsManager
import app.common.runSuspendCatching
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartItemComposition
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartRequest
import claim.ui.mapperToUi
import store.claim.list.StoreClaimListState

class ClaimListViewModel(
    private val storeRepository: StoreRepository,
) : BaseViewModel<StoreClaimListState, ClaimListAction, StoreClaimListAction>(
    StoreClaimListState(),
) {

    /**
     * Blocks overlapping page requests; set while getClaimList runs and cleared after it ends
     * either way.
     */
    private var loading = false
    /**
     * Next page to request; each attempt advances it, including failed ones.
     */
    private var pageIndex = 0
    /**
     * Once true, loadNextPage does nothing; set from lastPageYn or by any failure, cleared only by
     * refresh.
     */
    private var lastPageReached = false

    init {
        submitViewModelAction(ClaimListAction.FetchStoreClaimList)
    }

    override suspend fun reduceState(
        current: StoreClaimListState,
        action: ClaimListAction
    ): StoreClaimListState {
        return when (action) {
            // State is returned unchanged; the page arrives later as an AddStoreClaimList action.
            ClaimListAction.FetchStoreClaimList -> {
                loadNextPage()
                current
            }
            is ClaimListAction.AddStoreClaimList -> {
                // Adds the new page after the existing items, so pages build up in the order they
                // arrive.
                val newList = current.claimList.toMutableList().apply {
                    addAll(action.storeClaimList.map { it.mapperToUi() })
                }
                current.copy(newList.toImmutableList())
            }
            ClaimListAction.RefreshClaimList -> {
                // Reset before the fetch is submitted, so it asks for page 0 and is not skipped by
                // an earlier last-page or failure flag.
                pageIndex = 0
                lastPageReached = false
                submitViewModelAction(ClaimListAction.FetchStoreClaimList)
                emitViewEvent(StoreClaimListAction.ScrollToTop)
                current.copy(claimList = persistentListOf())
            }
            is ClaimListAction.AddToCart -> {
                AnalyticsManager.addEvent("플러스샵_교환반품내역_장바구니담기")
                addToCart(action.displayId, action.itemId)
                current
            }
            is ClaimListAction.ClickDisplayThumbnail -> {
                AnalyticsManager.addEvent("플러스샵_교환반품내역_상품상세_진입")
                emitViewEvent(StoreClaimListAction.MoveToStoreDisplayDetail(action.displayId))
                current
            }
            is ClaimListAction.ClickExchangeDetail -> {
                AnalyticsManager.addEvent("플러스샵_교환반품내역_교환상세_진입")
                emitViewEvent(StoreClaimListAction.MoveToStoreExchangeDetail(action.claimId))
                current
            }
            is ClaimListAction.ClickReturnDetail -> {
                AnalyticsManager.addEvent("플러스샵_교환반품내역_반품상세_진입")
                emitViewEvent(StoreClaimListAction.MoveToStoreReturnDetail(action.claimId))
                current
            }
        }
    }

    /**
     * Adds one unit of the item as a non-direct purchase; success is emitted only after addToCart
     * returns.
     */
    private fun addToCart(displayId: Long, itemId: Long): Job = cleaningScopeLaunch {
        val items = listOf(
            StoreAddToCartItemComposition(id = itemId, quantity = 1)
        )

        val addToCart = StoreAddToCartRequest(
            displayId = displayId,
            directPurchaseYn = false,
            options = items,
            extras = emptyList()
        )

        storeRepository.addToCart(addToCart)
        emitViewEvent(StoreClaimListAction.SuccessAddToCart)
    }

    /**
     * 리스트 로딩 처리
     */
    private fun loadNextPage(): Job = cleaningScopeLaunch {
        if(loading || lastPageReached) return@cleaningScopeLaunch
        runSuspendCatching {
            loading = true
            // Post-increment sends the current index: with pageIndex 0 it requests page 0 and
            // leaves 1.
            storeRepository.getClaimList(pageIndex++)
        }.onSuccess { response ->
            lastPageReached = response.lastPageYn
            submitViewModelAction(ClaimListAction.AddStoreClaimList(response.claims))
        }.onFailure { exception ->
            lastPageReached = true
            handleError(exception)
        }.also {
            // Runs after success or failure, so later calls can load again.
            loading = false
        }

    }
}
