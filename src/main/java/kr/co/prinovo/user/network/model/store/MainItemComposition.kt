/*
 * Holds one order item composition as Gson reads it from JSON, each property bound to the key
 * named in its annotation. It turns the item into the order-history UI model by copying every
 * field with no change.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class MainItemComposition(
    @SerializedName("id") val id: Long,
    @SerializedName("orderItemCompositionId") val orderItemCompositionId: Long,
    @SerializedName("statusText") val statusText: String,
    @SerializedName("statusTextColor") val statusTextColor: String,
    @SerializedName("statusDescription") val statusDescription: String?,
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("isConfirmAvailable") val isConfirmAvailable: Boolean,
    @SerializedName("isReviewAvailable") val isReviewAvailable: Boolean,
    @SerializedName("isStorageAvailable") val isStorageAvailable: Boolean,
    @SerializedName("returnStatus") val returnStatus: ClaimStatus?,
    @SerializedName("exchangeStatus") val exchangeStatus: ClaimStatus?
) {
    /**
     * Passes all fourteen values by position, so their order must match the constructor of
     * OrderHistoryMainItemCompositionUi. Reordering same-typed parameters in either class, such as
     * the two Long ids or the three Boolean flags, would still compile but would silently swap
     * values.
     */
    fun toOrderHistoryMainItemCompositionUi(): OrderHistoryMainItemCompositionUi {
        return OrderHistoryMainItemCompositionUi(
            id,
            orderItemCompositionId,
            statusText,
            statusTextColor,
            statusDescription,
            name,
            quantity,
            price,
            imageUrl,
            isConfirmAvailable,
            isReviewAvailable,
            isStorageAvailable,
            returnStatus,
            exchangeStatus
        )
    }
}
