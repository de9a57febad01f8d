/*
 * Gson model of an extra purchasable option, with its package, display text, original and current
 * price, and mileage text.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

/**
 * Since id has no default, Kotlin makes no no-arg constructor, so the defaults below apply only
 * when this is built in Kotlin code.
 */
data class PayExtraOptionStorage(
    @SerializedName("id") val id: Long,

    @SerializedName("packageId") val packageId: Long = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("originalPrice") val originalPrice: Int = 0,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("mileageText") val mileageText: String = "",
)
