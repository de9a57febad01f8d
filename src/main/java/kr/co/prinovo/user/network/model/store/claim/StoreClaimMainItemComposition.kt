/*
 * Holds one main product line of a store claim, filled by Gson from JSON keys named like its
 * properties, and converts it into the order-history main item UI model. The nullable
 * statusDescription, returnStatus and exchangeStatus may be absent; the other fields are declared
 * as required.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.ClaimStatus
import kr.co.prinovo.user.network.model.store.OrderHistoryMainItemCompositionUi

/**
 * Gson sets these fields by reflection and does not enforce Kotlin nullability, so a missing key
 * can still leave null in a non-null property such as name or imageUrl.
 */
data class StoreClaimMainItemComposition(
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
    @SerializedName("isStorageAvailable")
    val isStorageAvailable: Boolean,
    @SerializedName("returnStatus")
    val returnStatus: ClaimStatus?,
    @SerializedName("exchangeStatus")
    val exchangeStatus: ClaimStatus?,
) {
    /**
     * Passes every property through unchanged, with id becoming itemId. Values the claim payload
     * has no source for are fixed: orderedProductId is null, and isChecked and isSubSupported are
     * false, so the converted row starts unselected.
     */
    fun toOrderHistoryMainItemCompositionUi(): OrderHistoryMainItemCompositionUi =
        OrderHistoryMainItemCompositionUi(
            itemId = id,
            orderedProductId = null,
            statusText = statusText,
            statusTextColor = statusTextColor,
            statusDescription = statusDescription,
            name = name,
            quantity = quantity,
            price = price,
            imageUrl = imageUrl,
            isChecked = false,
            isSubSupported = false,
            isStorageAvailable = isStorageAvailable,
            returnStatus = returnStatus,
            exchangeStatus = exchangeStatus
        )
}
