/*
 * Request body carrying one sub-card id, which Gson serializes under "subCardId".
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class StoreRetryPurchaseBody(
    @SerializedName("subCardId")
    val subCardId: Int
)
