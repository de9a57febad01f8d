package kr.co.prinovo.user.network.model.store.pay

import X6.c_2
import kr.co.prinovo.user.network.model.RowData

/**
 * totalOrderPrice and discountAmount fall back to 0 when the constructor omits them.
 */
data class PurchasePayment(
    @c_2("upperRows") val upperRows: List<RowData>,
    @c_2("lowerRows") val lowerRows: List<RowData>,
    @c_2("freeShipmentThresholdText") val freeShipmentThresholdText: String,
    @c_2("totalOrderPrice") val totalOrderPrice: Int = 0,
    @c_2("discountAmount") val discountAmount: Int = 0,
)
