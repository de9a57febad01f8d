/*
 * Holds an order code with its detail UI model, which is null until set, and a default-constructed
 * payment until replaced.
 */
package order.detail

import kr.co.prinovo.user.network.model.store.OrderPayment
import order.detail2.OrderDetailUi

data class OrderDetailState(
    val orderCode: String,
    val orderDetailUi: OrderDetailUi? = null,
    val orderPayment: OrderPayment=OrderPayment(),
)
