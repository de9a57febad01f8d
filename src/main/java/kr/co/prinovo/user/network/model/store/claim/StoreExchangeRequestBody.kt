/*
 * Gson body for filing an exchange, carrying the chosen order item composition ids, a reason id
 * with optional detail text, image URLs, pickup and shipping addresses, a pickup location with
 * optional free text, and customer contact.
 */
package kr.co.prinovo.user.network.model.store.claim

import app.store.claim.PickupLocation
import com.google.gson.annotations.SerializedName

/**
 * The JSON key subCardId maps to the Kotlin property cardId, so the two names differ, and the
 * value may be null.
 */
data class StoreExchangeRequestBody(
    @SerializedName("orderItemCompositionIds") val orderItemCompositionIds: List<Long>,
    @SerializedName("reasonId") val reasonId: Long,
    @SerializedName("detailReason") val detailReason: String?,
    @SerializedName("imageUrlList") val imageUrlList: List<String>,
    @SerializedName("pickupAddress") val pickupAddress: ClaimAddress,
    @SerializedName("shippingAddress") val shippingAddress: ClaimAddress,
    @SerializedName("pickupLocation") val pickupLocation: PickupLocation,
    @SerializedName("etcPickupLocation") val etcPickupLocation: String?,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("customerPhone") val customerPhone: String,
    @SerializedName("subCardId") val cardId: Int?
)
