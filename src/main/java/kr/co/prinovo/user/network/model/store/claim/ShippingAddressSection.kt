/*
 * Holds a claim's shipping address as Gson reads it from JSON, built on BaseAddress.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import address.BaseAddress

/**
 * Has the same fields as PickupAddressSection minus pickupLocation; roadAddress and detail may be
 * null.
 */
data class ShippingAddressSection(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("address")
    override val address: String,
    @SerializedName("roadAddress")
    override val roadAddress: String?,
    @SerializedName("detail")
    override val detail: String?,
) : BaseAddress()
