/*
 * Gson-mapped storage entry with original and current price, quantity, title, thumbnail URL and
 * mileage text, each JSON key spelled the same as its Kotlin property.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class PayMainStorage(
    @SerializedName("id") val id:Int,
    @SerializedName("originalPrice") val originalPrice:Int,
    @SerializedName("price") val price:Int,
    @SerializedName("quantity") val quantity:Int,
    @SerializedName("thumbnailUrl") val thumbnailUrl:String,
    @SerializedName("title") val title:String,
    @SerializedName("mileageText") val mileageText:String
)
