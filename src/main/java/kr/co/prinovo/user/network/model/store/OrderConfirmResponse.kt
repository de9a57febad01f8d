/*
 * Holds the order code that Gson reads from the orderCode key of a confirm response.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class OrderConfirmResponse(
    @SerializedName("orderCode")
    val orderCode: String
)
