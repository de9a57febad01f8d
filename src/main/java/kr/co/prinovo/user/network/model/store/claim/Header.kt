/*
 * Claim detail header with order and claim codes and their times kept as raw strings.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.store.ShippingInfo

/**
 * Only shippingInfo and warningText are nullable, but Gson skips Kotlin null checks, so a missing
 * field can still arrive null.
 */
data class Header(
    @SerializedName("orderCode")
    val orderCode: String,
    @SerializedName("orderedAt")
    val orderedAt: String,
    @SerializedName("claimCode")
    val claimCode: String,
    @SerializedName("claimCreatedAt")
    val claimCreatedAt: String,
    @SerializedName("shippingInfo")
    val shippingInfo: ShippingInfo?,
    @SerializedName("warningText")
    val warningText: String?,
    @SerializedName("notices")
    val notices: List<String>,
)
