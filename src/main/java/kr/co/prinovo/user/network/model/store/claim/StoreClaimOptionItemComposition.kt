/*
 * Holds one option line of a store claim, filled by Gson from JSON keys named like its properties,
 * and converts it into the order-history option item UI model. Unlike the main item, it has no
 * storage flag.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.ClaimStatus
import kr.co.prinovo.user.network.model.store.OrderHistoryOptionItemCompositionUi

/**
 * As with the main item, Gson can leave null in a non-null property when the key is missing.
 */
data class StoreClaimOptionItemComposition(
    @SerializedName("id")
    val id: Long,
    @SerializedName("statusText")
    val statusText: String,
    @SerializedName("statusTextColor")
    val statusTextColor: String,
    @SerializedName("statusDescription")
    val statusDescription: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("returnStatus")
    val returnStatus: ClaimStatus?,
    @SerializedName("exchangeStatus")
    val exchangeStatus: ClaimStatus?,
) {
    /**
     * Maps id to itemId and passes status, name, quantity, price and both claim statuses through.
     * orderedProductId is fixed to null and isChecked to false, so the option row starts
     * unselected.
     */
    fun toOrderHistoryOptionItemCompositionUi(): OrderHistoryOptionItemCompositionUi =
        OrderHistoryOptionItemCompositionUi(
            itemId = id,
            orderedProductId = null,
            statusText = statusText,
            statusTextColor = statusTextColor,
            statusDescription = statusDescription,
            name = name,
            quantity = quantity,
            price = price,
            isChecked = false,
            returnStatus = returnStatus,
            exchangeStatus = exchangeStatus
        )
}
