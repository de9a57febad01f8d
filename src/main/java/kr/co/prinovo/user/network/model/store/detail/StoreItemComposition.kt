/*
 * Gson model of one composition entry with its id, name, price, stock and maxQuantity; only
 * safetyStock is nullable.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class StoreItemComposition(
    @SerializedName("id") val id: Long,
    @SerializedName("price") val price: Int,
    @SerializedName("stock") val stock: Long,
    @SerializedName("safetyStock") val safetyStock: Long?,
    @SerializedName("name") val name: String,
    @SerializedName("maxQuantity") val maxQuantity: Int
)
