/*
 * Gson record of a shown item with a Long id, name, Int price and image URL; discountPercent is
 * the only nullable field.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationDisplayDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("discountPercent")
    val discountPercent: Int?,
    @SerializedName("imgUrl")
    val imgUrl: String
)
