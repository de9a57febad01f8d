/*
 * Describes where a claim's items are picked up, read from JSON by Gson and shaped as a
 * BaseAddress.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName
import address.BaseAddress

/**
 * The three overridden fields supply BaseAddress properties; name, phone and pickupLocation belong
 * only to this class.
 */
data class PickupAddressSection(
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
    @SerializedName("pickupLocation")
    val pickupLocation: String,
) : BaseAddress()
