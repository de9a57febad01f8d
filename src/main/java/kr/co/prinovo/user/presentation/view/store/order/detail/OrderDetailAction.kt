/*
 * Defines the actions that OrderDetailViewModel reduces. Fetch actions start repository loads, and
 * their results come back as the matching Set actions. CancelOrder, RefreshOrder and the return
 * and exchange checks trigger work or view events.
 */
package kr.co.prinovo.user.presentation.view.store.order.detail

import kr.co.prinovo.user.network.model.store.OrderDetailResponse
import kr.co.prinovo.user.network.model.store.OrderPayment

sealed interface OrderDetailAction {
    data object FetchOrderDetail : OrderDetailAction
    data class SetOrderDetail(val orderDetailResponse: OrderDetailResponse) : OrderDetailAction
    data object FetchOrderPayment : OrderDetailAction
    data class SetOrderPayment(val orderPayment: OrderPayment) : OrderDetailAction
    data object CancelOrder : OrderDetailAction
    data object RefreshOrder : OrderDetailAction
    data object CheckOrderReturn : OrderDetailAction
    data object CheckOrderExchange : OrderDetailAction
}
