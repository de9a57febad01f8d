package kr.co.prinovo.user.network.model.store.claim

import X6.c_2
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription

/**
 * refund is always declared, and refundReplaceText is its only optional text. Header,
 * ItemCompositionSection and PickupAddressSection must resolve from this package.
 */
data class StoreReturnDetailResponse(
    @c_2("header") val header: Header,
    @c_2("itemCompositionSection") val itemCompositionSection: ItemCompositionSection,
    @c_2("pickupAddressSection") val pickupAddressSection: PickupAddressSection,
    @c_2("isCancelAvailable") val isCancelAvailable: Boolean,
    @c_2("refund") val refund: OrderPaymentDescription,
    @c_2("refundReplaceText") val refundReplaceText: String?
)
