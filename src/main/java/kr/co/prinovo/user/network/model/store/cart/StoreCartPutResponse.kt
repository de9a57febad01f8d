/*
 * Gson-mapped response carrying a storage id, a quantity and a full cart price summary.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class StoreCartPutResponse(
    @SerializedName("storageId")
    val storageId: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price")
    val price: StoreCartPrice,
)
