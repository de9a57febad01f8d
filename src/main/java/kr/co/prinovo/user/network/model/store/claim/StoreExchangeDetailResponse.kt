package kr.co.prinovo.user.network.model.store.claim

import json.JsonField

/**
 * All four sections are non-null. isCancelAvailable is a plain Boolean, so it cannot express an
 * unknown state.
 */
data class StoreExchangeDetailResponse(
    @field:JsonField("header") val header: Header,
    @field:JsonField("itemCompositionSection") val itemCompositionSection: ItemCompositionSection,
    @field:JsonField("pickupAddressSection") val pickupAddressSection: PickupAddressSection,
    @field:JsonField("shippingAddressSection") val shippingAddressSection: ShippingAddressSection,
    @field:JsonField("isCancelAvailable") val isCancelAvailable: Boolean,
)
