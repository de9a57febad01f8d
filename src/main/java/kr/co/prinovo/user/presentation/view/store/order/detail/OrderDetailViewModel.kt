package kr.co.prinovo.user.presentation.view.store.order.detail

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import order.detail.OrderDetailState
import order.detail2.ItemCompositionSectionUi
import order.detail2.OrderDetailMapper
import store.claim.StoreClaimItemUi

class OrderDetailViewModel(
    private val storeRepository: StoreRepository,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<OrderDetailState, OrderDetailAction, OrderDetailEvent>(
    initialState = OrderDetailState(
        orderCode = savedStateHandle.get<String>("EXTRA_STORE_ORDER_ID") ?: ""
    )
) {

    /**
     * The two fetches run as separate launches, so payment may arrive before detail. Each Set
     * action only touches its own field.
     */
    init {
        submitViewModelAction(viewModelAction = OrderDetailAction.FetchOrderDetail)
        submitViewModelAction(viewModelAction = OrderDetailAction.FetchOrderPayment)
    }

    /**
     * Detail is refetched after the cancel returns so the shown status reflects it. Payment is not
     * reloaded here.
     */
    private fun cancelOrder(orderCode: String) =
        cleaningScopeLaunch {
            storeRepository.cancelOrder(orderCode = orderCode)
            submitViewModelAction(viewModelAction = OrderDetailAction.FetchOrderDetail)
        }

    private fun requestExchange(orderCode: String, itemCompositionSection: ItemCompositionSectionUi) =
        cleaningScopeLaunch {
            val result = storeRepository.getExchangeAvailable(orderCode = orderCode)

            // Only options and extras flagged isExchangeAvailable become items. The list can be
            // empty and the event is still emitted. Options get isCheckVisible false and extras
            // get true.
            if (result.isAvailable) {
                val storeClaimItems = itemCompositionSection.itemCompositions.flatMap { itemComposition ->
                    itemComposition.optionStorages
                        .filter { optionStorage -> optionStorage.isExchangeAvailable }
                        .map { optionStorage ->
                            StoreClaimItemUi(
                                id = optionStorage.orderItemCompositionId,
                                title = optionStorage.name,
                                description = optionStorage.description,
                                amount = optionStorage.totalProductAmount,
                                thumbnailUrl = optionStorage.thumbnailUrl,
                                isCheckVisible = false
                            )
                        } + itemComposition.extraStorages
                        .filter { extraStorage -> extraStorage.isExchangeAvailable }
                        .map { extraStorage ->
                            StoreClaimItemUi(
                                id = extraStorage.orderItemCompositionId,
                                title = extraStorage.name,
                                description = extraStorage.description,
                                amount = extraStorage.totalProductAmount,
                                thumbnailUrl = extraStorage.thumbnailUrl,
                                isCheckVisible = true
                            )
                        }
                }
                emitViewEvent(viewEvent = OrderDetailEvent.MoveToExchangeSelection(orderCode = orderCode, items = storeClaimItems))
            }

            // Checked separately from isAvailable, so the snackbar can appear alongside navigation
            // when both are present.
            result.failureMessage?.let { errorMessage ->
                emitViewEvent(viewEvent = OrderDetailEvent.ShowSnackbar(errorMessage = errorMessage))
            }
        }

    private fun requestReturn(orderCode: String, itemCompositionSection: ItemCompositionSectionUi) =
        cleaningScopeLaunch {
            val result = storeRepository.getReturnAvailable(orderCode = orderCode)

            // Same mapping as requestExchange, filtered by isReturnAvailable instead.
            if (result.isAvailable) {
                val storeClaimItems = itemCompositionSection.itemCompositions.flatMap { itemComposition ->
                    itemComposition.optionStorages
                        .filter { optionStorage -> optionStorage.isReturnAvailable }
                        .map { optionStorage ->
                            StoreClaimItemUi(
                                id = optionStorage.orderItemCompositionId,
                                title = optionStorage.name,
                                description = optionStorage.description,
                                amount = optionStorage.totalProductAmount,
                                thumbnailUrl = optionStorage.thumbnailUrl,
                                isCheckVisible = false
                            )
                        } + itemComposition.extraStorages
                        .filter { extraStorage -> extraStorage.isReturnAvailable }
                        .map { extraStorage ->
                            StoreClaimItemUi(
                                id = extraStorage.orderItemCompositionId,
                                title = extraStorage.name,
                                description = extraStorage.description,
                                amount = extraStorage.totalProductAmount,
                                thumbnailUrl = extraStorage.thumbnailUrl,
                                isCheckVisible = true
                            )
                        }
                }
                emitViewEvent(viewEvent = OrderDetailEvent.MoveToReturnSelection(orderCode = orderCode, items = storeClaimItems))
            }

            result.failureMessage?.let { errorMessage ->
                emitViewEvent(viewEvent = OrderDetailEvent.ShowSnackbar(errorMessage = errorMessage))
            }
        }

    private fun fetchOrderDetail(orderCode: String) =
        cleaningScopeLaunch {
            val orderDetail = storeRepository.getOrderDetail(orderCode = orderCode)
            submitViewModelAction(viewModelAction = OrderDetailAction.SetOrderDetail(orderDetailResponse = orderDetail))
        }

    private fun fetchOrderPayment(orderCode: String) =
        cleaningScopeLaunch {
            val orderPayment = storeRepository.getOrderPayment(orderCode = orderCode)
            submitViewModelAction(viewModelAction = OrderDetailAction.SetOrderPayment(orderPayment = orderPayment))
        }

    /**
     * Fetch, cancel and claim actions only launch coroutines and return the state unchanged. Their
     * results come back later as Set actions.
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
                state.copy(
                    orderDetailUi = OrderDetailMapper.mapperToUi(orderDetailResponse = action.orderDetailResponse)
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
            OrderDetailAction.RefreshOrder -> {
                // Only detail is reloaded, not payment. ScrollToTop is emitted at once, before the
                // new detail arrives.
                submitViewModelAction(viewModelAction = OrderDetailAction.FetchOrderDetail)
                emitViewEvent(viewEvent = OrderDetailEvent.ScrollToTop)
                state
            }
            OrderDetailAction.CheckOrderReturn -> {
                // Logged on every tap, even when the code is blank or the detail has not loaded
                // yet. Without an itemCompositionSection the tap does nothing else.
                AnalyticsManager.addEvent(SS_ORDERDETAIL_RETURN)
                if (state.orderCode.isNotBlank()) {
                    state.orderDetailUi?.itemCompositionSection?.let { itemCompositionSection ->
                        requestReturn(orderCode = state.orderCode, itemCompositionSection = itemCompositionSection)
                    }
                }
                state
            }
            OrderDetailAction.CheckOrderExchange -> {
                // Same flow as the return branch, including logging before any checks.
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

    companion object {
        /**
         * Analytics event names. Renaming them changes what gets recorded.
         */
        private const val SS_ORDERDETAIL_RETURN = "플러스샵_주문상세_반품신청"
        private const val SS_ORDERDETAIL_EXCHANGE = "플러스샵_주문상세_교환신청"
    }
}
