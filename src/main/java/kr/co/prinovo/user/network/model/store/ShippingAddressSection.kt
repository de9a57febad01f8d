/*
 * Holds a recipient's name and phone alongside address fields that override BaseAddress, so it can
 * be passed wherever a BaseAddress is expected.
 */
package kr.co.prinovo.user.network.model.store

import address.BaseAddress
import com.google.gson.annotations.SerializedName

/**
 * Only address is required; roadAddress and detail may be null.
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
    override val detail: String?
) : BaseAddress()
