/*
 * Gson fills this from the server's return payment reply: an optional error message plus the
 * payment description.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription

data class StoreReturnPaymentResponse(
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("payment")
    val payment: OrderPaymentDescription
)
