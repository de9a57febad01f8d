/*
 * Gson model for an exchange payment answer, pairing a pay-required flag with its payment
 * description.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription

data class StoreExchangePaymentResponse(
    @SerializedName("isPayRequired") val isPayRequired: Boolean,
    @SerializedName("payment") val payment: OrderPaymentDescription
)
