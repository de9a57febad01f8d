/*
 * Pairs a Long id with an Int quantity as one JSON object.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class StoreAddToCartItemComposition(

    @SerializedName("id")
    val id: Long,

    @SerializedName("quantity")
    val quantity: Int

)
