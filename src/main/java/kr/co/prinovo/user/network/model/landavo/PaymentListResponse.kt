/*
 * Gson model of a payment method list with optional description texts; the JSON key payMethodList
 * fills the paymentList property.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class PaymentListResponse(
    @SerializedName("description")
    val description : String?,
    @SerializedName("highlightDescription")
    val highlightDescription : String?,
    @SerializedName("payMethodList")
    val paymentList : List<HousePayment>
)
