package kr.co.prinovo.user.network.model.store.claim

import app.store.claim.PickupLocation
import X6.c_2

/**
 * The property cardId is sent under the JSON key subCardId, so renaming the property leaves the
 * wire name unchanged. detailReason, etcPickupLocation and cardId are optional, and imageUrlList
 * may be empty.
 */
data class StoreExchangeRequestBody(
    @c_2("orderItemCompositionIds") val orderItemCompositionIds: List<Long>,
    @c_2("reasonId") val reasonId: Long,
    @c_2("detailReason") val detailReason: String?,
    @c_2("imageUrlList") val imageUrlList: List<String>,
    @c_2("pickupAddress") val pickupAddress: ClaimAddress,
    @c_2("shippingAddress") val shippingAddress: ClaimAddress,
    @c_2("pickupLocation") val pickupLocation: PickupLocation,
    @c_2("etcPickupLocation") val etcPickupLocation: String?,
    @c_2("customerName") val customerName: String,
    @c_2("customerPhone") val customerPhone: String,
    @c_2("subCardId") val cardId: Int?
)
