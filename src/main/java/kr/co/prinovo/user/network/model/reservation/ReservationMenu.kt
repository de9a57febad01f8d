/*
 * Gson record of a business type and title, plus menus typed List<Any> that hold Gson's generic
 * parsed values.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationMenu(
    @SerializedName("business_type")
    val businessType: String,
    @SerializedName("business_title")
    val businessTitle: String,
    @SerializedName("menus")
    val menus: List<Any>
)
