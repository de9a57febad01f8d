/*
 * Runs the order detail screen. The order code comes from SavedStateHandle and seeds the initial
 * state, and construction submits the detail and payment fetches. reduceState is the single
 * dispatch point. Fetch, cancel and claim actions launch repository calls through
 * cleaningScopeLaunch and return the state unchanged. Loaded data re-enters as SetOrderDetail or
 * SetOrderPayment, and only those two actions copy new values into state. Return and exchange
 * checks read the already loaded orderDetailUi and answer with navigation or snackbar events
 * rather than state changes.
 */
package kr.co.prinovo.user.presentation.view.store.order.detail

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import order.detail.OrderDetailState
import order.detail2.ItemCompositionSectionUi
import order.detail2.mapperToUi
import store.claim.StoreClaimItemUi

/**
 * A missing order code extra becomes an empty string. Every fetch, cancel and claim branch checks
 * isNotBlank, so with an empty code the screen makes no repository calls.
 */
class OrderDetailViewModel(
    private val storeRepository: StoreRepository,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<OrderDetailState, OrderDetailAction, OrderDetailEvent>(
    initialState = OrderDetailState(
        orderCode = savedStateHandle.get<String>("EXTRA_STORE_ORDER_ID") ?: ""
    )
) {

    /**
     * Both loads are requested at construction, so the view does not have to trigger the first
     * fetch.
     */
    init {
        submitViewModelAction(action = OrderDetailAction.FetchOrderDetail)
        submitViewModelAction(action = OrderDetailAction.FetchOrderPayment)
    }

    /**
     * After the cancel call returns, only the detail is fetched again and payment is not. If
     * cancelOrder throws, the refetch line is never reached.
     */
    private fun cancelOrder(orderCode: String) =
        cleaningScopeLaunch {
            storeRepository.cancelOrder(orderCode)
            submitViewModelAction(action = OrderDetailAction.FetchOrderDetail)
        }

    /**
     * Exchange candidates are built per composition: exchangeable option storages first, then
     * exchangeable extra storages, with isExtra recording which list each came from. Example: one
     * composition with two options (one exchangeable) and one exchangeable extra yields two items,
     * the first with isExtra false and the second with isExtra true.
     */
    private fun requestExchange(orderCode: String, itemCompositionSection: ItemCompositionSectionUi) =
        cleaningScopeLaunch {
            val result = storeRepository.getExchangeAvailable(orderCode)

            if (result.isAvailable) {
                val storeClaimItems = itemCompositionSection.itemCompositions.flatMap { itemComposition ->
                    itemComposition.optionStorages
                        .filter { optionStorage -> optionStorage.isExchangeAvailable }
                        .map { optionStorage ->
                            StoreClaimItemUi(
                                itemCompositionId = optionStorage.orderItemCompositionId,
                                name = optionStorage.name,
                                description = optionStorage.description,
                                price = optionStorage.totalProductAmount,
                                thumbnailUrl = optionStorage.thumbnailUrl,
                                isExtra = false
                            )
                        } + itemComposition.extraStorages
                        .filter { extraStorage -> extraStorage.isExchangeAvailable }
                        .map { extraStorage ->
                            StoreClaimItemUi(
                                itemCompositionId = extraStorage.orderItemCompositionId,
                                name = extraStorage.name,
                                description = extraStorage.description,
                                price = extraStorage.totalProductAmount,
                                thumbnailUrl = extraStorage.thumbnailUrl,
                                isExtra = true
                            )
                        }
                }
                emitViewEvent(event = OrderDetailEvent.MoveToExchangeSelection(orderCode = orderCode, claimItemList = storeClaimItems))
            }

            // This check is independent of isAvailable, so a result that is available and also
            // carries a message emits both the navigation and the snackbar.
            result.failureMessage?.let { errorMessage ->
                emitViewEvent(event = OrderDetailEvent.ShowSnackbar(message = errorMessage))
            }
        }

    /**
     * Mirrors requestExchange but uses getReturnAvailable, the isReturnAvailable flags and
     * MoveToReturnSelection, keeping the same option-then-extra ordering.
     */
    private fun requestReturn(orderCode: String, itemCompositionSection: ItemCompositionSectionUi) =
        cleaningScopeLaunch {
            val result = storeRepository.getReturnAvailable(orderCode)

            if (result.isAvailable) {
                val storeClaimItems = itemCompositionSection.itemCompositions.flatMap { itemComposition ->
                    itemComposition.optionStorages
                        .filter { optionStorage -> optionStorage.isReturnAvailable }
                        .map { optionStorage ->
                            StoreClaimItemUi(
                                itemCompositionId = optionStorage.orderItemCompositionId,
                                name = optionStorage.name,
                                description = optionStorage.description,
                                price = optionStorage.totalProductAmount,
                                thumbnailUrl = optionStorage.thumbnailUrl,
                                isExtra = false
                            )
                        } + itemComposition.extraStorages
                        .filter { extraStorage -> extraStorage.isReturnAvailable }
                        .map { extraStorage ->
                            StoreClaimItemUi(
                                itemCompositionId = extraStorage.orderItemCompositionId,
                                name = extraStorage.name,
                                description = extraStorage.description,
                                price = extraStorage.totalProductAmount,
                                thumbnailUrl = extraStorage.thumbnailUrl,
                                isExtra = true
                            )
                        }
                }
                emitViewEvent(event = OrderDetailEvent.MoveToReturnSelection(orderCode = orderCode, claimItemList = storeClaimItems))
            }

            result.failureMessage?.let { errorMessage ->
                emitViewEvent(event = OrderDetailEvent.ShowSnackbar(message = errorMessage))
            }
        }

    /**
     * The response is routed back through SetOrderDetail, so the state changes inside reduceState
     * instead of here.
     */
    private fun fetchOrderDetail(orderCode: String) =
        cleaningScopeLaunch {
            val orderDetail = storeRepository.getOrderDetail(orderCode)
            submitViewModelAction(action = OrderDetailAction.SetOrderDetail(orderDetailResponse = orderDetail))
        }

    /**
     * The payment result is routed back through SetOrderPayment, the same way as fetchOrderDetail.
     */
    private fun fetchOrderPayment(orderCode: String) =
        cleaningScopeLaunch {
            val orderPayment = storeRepository.getOrderPayment(orderCode)
            submitViewModelAction(action = OrderDetailAction.SetOrderPayment(orderPayment = orderPayment))
        }

    /**
     * Side-effect branches start coroutines and return the incoming state as is. Only the Set
     * branches return a copy with new data.
     */
    override suspend fun reduceState(state: OrderDetailState, action: OrderDetailAction): OrderDetailState {
        return when (action) {
            OrderDetailAction.FetchOrderDetail -> {
                if (state.orderCode.isNotBlank()) {
                    fetchOrderDetail(orderCode = state.orderCode)
                }
                state
            }
            is OrderDetailAction.SetOrderDetail -> {
                // The whole orderDetailUi is replaced with the mapped response, and this includes
                // the itemCompositionSection that the return and exchange checks read.
                state.copy(
                    orderDetailUi = action.orderDetailResponse.mapperToUi()
                )
            }
            OrderDetailAction.FetchOrderPayment -> {
                if (state.orderCode.isNotBlank()) {
                    fetchOrderPayment(orderCode = state.orderCode)
                }
                state
            }
            is OrderDetailAction.SetOrderPayment -> {
                state.copy(
                    orderPayment = action.orderPayment
                )
            }
            OrderDetailAction.CancelOrder -> {
                if (state.orderCode.isNotBlank()) {
                    cancelOrder(orderCode = state.orderCode)
                }
                state
            }
            // A refresh re-requests only the order detail. The scroll event is emitted from the
            // reducer itself, not after the refetched detail has been set.
            OrderDetailAction.RefreshOrder -> {
                submitViewModelAction(action = OrderDetailAction.FetchOrderDetail)
                emitViewEvent(event = OrderDetailEvent.ScrollToTop)
                state
            }
            OrderDetailAction.CheckOrderReturn -> {
                // The analytics event is recorded before the order code and detail checks, so it
                // is logged even when no return request follows.
                AnalyticsManager.addEvent(SS_ORDERDETAIL_RETURN)
                if (state.orderCode.isNotBlank()) {
                    // If the detail or its item section has not been set yet, the action does
                    // nothing, and no request or event is made.
                    state.orderDetailUi?.itemCompositionSection?.let { itemCompositionSection ->
                        requestReturn(orderCode = state.orderCode, itemCompositionSection = itemCompositionSection)
                    }
                }
                state
            }
            OrderDetailAction.CheckOrderExchange -> {
                // As with returns, the event is logged first. Exchange checking then needs both a
                // non-blank code and a loaded item section.
                AnalyticsManager.addEvent(SS_ORDERDETAIL_EXCHANGE)
                if (state.orderCode.isNotBlank()) {
                    state.orderDetailUi?.itemCompositionSection?.let { itemCompositionSection ->
                        requestExchange(orderCode = state.orderCode, itemCompositionSection = itemCompositionSection)
                    }
                }
                state
            }
        }
    }

    /**
     * These constants are the event names passed to AnalyticsManager.addEvent in the return and
     * exchange branches.
     */
    companion object {
        private const val SS_ORDERDETAIL_RETURN = "플러스샵_주문상세_반품신청"
        private const val SS_ORDERDETAIL_EXCHANGE = "플러스샵_주문상세_교환신청"
    }
}
