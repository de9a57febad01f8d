/*
 * Gson model of one extra option item in an order: its name, description and price, status text
 * with a color and an optional description, a confirm flag, and optional return and exchange claim
 * progress.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * The JSON key isConfirmAvailable is read into confirmAvailable; returnStatus and exchangeStatus
 * are null when the JSON omits them.
 */
data class ExtraOptionItemComposition(
    @SerializedName("id")
    val id: Long,
    @SerializedName("orderItemCompositionId")
    val orderItemCompositionId: Long,
    @SerializedName("statusText")
    val statusText: String,
    @SerializedName("statusTextColor")
    val statusTextColor: String,
    @SerializedName("statusDescription")
    val statusDescription: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("isConfirmAvailable")
    val confirmAvailable: Boolean,
    @SerializedName("returnStatus")
    val returnStatus: ClaimStatus?,
    @SerializedName("exchangeStatus")
    val exchangeStatus: ClaimStatus?,
)
