package kr.co.prinovo.user.network.model.store.claim

import X6.c_2
import app.store.claim.PickupLocation

/**
 * The lists may be empty but not null, unlike detailReason and etcPickupLocation. cardId is
 * annotated with the key "subCardId", not its own name.
 */
data class StoreReturnRequestBody(
    @c_2("orderItemCompositionIds")
    val orderItemCompositionIds: List<Long>,
    @c_2("reasonId")
    val reasonId: Long,
    @c_2("detailReason")
    val detailReason: String?,
    @c_2("imageUrlList")
    val imageUrlList: List<String>,
    @c_2("pickupAddress")
    val pickupAddress: ClaimAddress,
    @c_2("pickupLocation")
    val pickupLocation: PickupLocation,
    @c_2("etcPickupLocation")
    val etcPickupLocation: String?,
    @c_2("customerName")
    val customerName: String,
    @c_2("customerPhone")
    val customerPhone: String,
    @c_2("subCardId")
    val cardId: Int
)
