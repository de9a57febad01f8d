package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * Every field is non-null and has no default, so each section and both availability flags must be
 * given at construction.
 */
data class OrderDetailResponse(
    @field:c_2("orderCode") val orderCode: String,
    @field:c_2("header") val orderDetailHeaderData: OrderDetailHeaderData,
    @field:c_2("itemCompositionSection") val itemCompositionSection: ItemCompositionSection,
    @field:c_2("customerSection") val customerSection: CustomerSection,
    @field:c_2("shippingAddressSection") val shippingAddressSection: ShippingAddressSection,
    @field:c_2("isClaimAvailable") val isClaimAvailable: Boolean,
    @field:c_2("isCancelAvailable") val isCancelAvailable: Boolean
)
