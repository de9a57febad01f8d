/*
 * Gson maps the JSON key price onto a nested cart price object.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class DeleteStorageResponse(
    @SerializedName("price")
    val price: StoreCartPriceResponse
)
