/*
 * Gson model of a return's detail, built from header, item composition and pickup address
 * sections, a cancel-availability flag and a refund description.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription

/**
 * refundReplaceText is nullable and is read alongside the refund description in the same response.
 */
data class StoreReturnDetailResponse(
    @SerializedName("header") val header: Header,
    @SerializedName("itemCompositionSection") val itemCompositionSection: ItemCompositionSection,
    @SerializedName("pickupAddressSection") val pickupAddressSection: PickupAddressSection,
    @SerializedName("isCancelAvailable") val isCancelAvailable: Boolean,
    @SerializedName("refund") val refund: OrderPaymentDescription,
    @SerializedName("refundReplaceText") val refundReplaceText: String?
)
