/*
 * Holds exchange details as Gson reads them: a header, an item section, pickup and shipping
 * address sections, and a flag for whether cancelling is available.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

data class StoreExchangeDetailResponse(
    @field:SerializedName("header") val header: Header,
    @field:SerializedName("itemCompositionSection") val itemCompositionSection: ItemCompositionSection,
    @field:SerializedName("pickupAddressSection") val pickupAddressSection: PickupAddressSection,
    @field:SerializedName("shippingAddressSection") val shippingAddressSection: ShippingAddressSection,
    @field:SerializedName("isCancelAvailable") val isCancelAvailable: Boolean,
)
