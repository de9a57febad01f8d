/*
 * Gson model of a regular purchasable option: the same fields as PayExtraOptionStorage plus
 * thumbnailUrl.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

/**
 * With id required, Gson builds this without calling the constructor, so keys missing from the
 * JSON stay null or zero rather than taking these defaults.
 */
data class PayOptionStorage(
    @SerializedName("id") val id: Long,

    @SerializedName("packageId") val packageId: Long = 0,
    @SerializedName("originalPrice") val originalPrice: Int = 0,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("thumbnailUrl") val thumbnailUrl: String = "",
    @SerializedName("mileageText") val mileageText: String = "",

    )
