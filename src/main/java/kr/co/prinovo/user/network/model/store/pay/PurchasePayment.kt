/*
 * Payment breakdown parsed by Gson, holding upper and lower display rows, a free-shipment
 * threshold text, and the order total and discount, which default to 0.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.RowData

data class PurchasePayment(
    @SerializedName("upperRows") val upperRows: List<RowData>,
    @SerializedName("lowerRows") val lowerRows: List<RowData>,
    @SerializedName("freeShipmentThresholdText") val freeShipmentThresholdText: String,
    @SerializedName("totalOrderPrice") val totalOrderPrice: Int = 0,
    @SerializedName("discountAmount") val discountAmount: Int = 0,
)
