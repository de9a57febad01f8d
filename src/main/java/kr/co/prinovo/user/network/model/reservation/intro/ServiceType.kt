/*
 * Gson model for one service type entry, with its title, description text and icon URL string.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class ServiceType(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("iconUrl")
    val iconUrl: String
)
