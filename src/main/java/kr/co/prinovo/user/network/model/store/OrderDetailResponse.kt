/*
 * Holds one order's detail as Gson parses it from JSON, with each section nested as its own typed
 * object and matched to the key named in its annotation.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "header" binds to orderDetailHeaderData, so renaming the Kotlin property does not
 * change the wire format.
 */
data class OrderDetailResponse(
    @field:SerializedName("orderCode") val orderCode: String,
    @field:SerializedName("header") val orderDetailHeaderData: OrderDetailHeaderData,
    @field:SerializedName("itemCompositionSection") val itemCompositionSection: ItemCompositionSection,
    @field:SerializedName("customerSection") val customerSection: CustomerSection,
    @field:SerializedName("shippingAddressSection") val shippingAddressSection: ShippingAddressSection,
    @field:SerializedName("isClaimAvailable") val isClaimAvailable: Boolean,
    @field:SerializedName("isCancelAvailable") val isCancelAvailable: Boolean
)
