/*
 * Gson model of one option combination carrying its selectableOptions strings, price, stock and
 * maxQuantity; safetyStock is nullable and mainYn arrives as a JSON boolean.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class StoreOptionCombination(
    @SerializedName("id") val id: Long,
    @SerializedName("selectableOptions") val selectableOptions: List<String>,
    @SerializedName("price") val price: Int,
    @SerializedName("stock") val stock: Long,
    @SerializedName("safetyStock") val safetyStock: Long?,
    @SerializedName("maxQuantity") val maxQuantity: Int,
    @SerializedName("mainYn") val mainYn: Boolean
)
