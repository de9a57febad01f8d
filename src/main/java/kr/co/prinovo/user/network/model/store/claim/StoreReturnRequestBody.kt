/*
 * Carries a store return request to the server as JSON that Gson builds from the SerializedName
 * keys. It pairs the chosen order item composition ids and reason id with image URLs, pickup
 * address and location, and customer details.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import app.store.claim.PickupLocation

/**
 * The cardId property goes out under the JSON key subCardId, not cardId.
 */
data class StoreReturnRequestBody(
    @SerializedName("orderItemCompositionIds")
    val orderItemCompositionIds: List<Long>,
    @SerializedName("reasonId")
    val reasonId: Long,
    @SerializedName("detailReason")
    val detailReason: String?,
    @SerializedName("imageUrlList")
    val imageUrlList: List<String>,
    @SerializedName("pickupAddress")
    val pickupAddress: ClaimAddress,
    @SerializedName("pickupLocation")
    val pickupLocation: PickupLocation,
    @SerializedName("etcPickupLocation")
    val etcPickupLocation: String?,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("customerPhone")
    val customerPhone: String,
    @SerializedName("subCardId")
    val cardId: Int
)
