/*
 * Gson model pairing an icon URL with the IconType naming its format.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: IconType,
)
