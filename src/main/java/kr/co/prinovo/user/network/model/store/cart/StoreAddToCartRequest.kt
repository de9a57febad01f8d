/*
 * Request body that Gson turns into JSON to add a store display to the cart.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

/**
 * Options and extras use the same element type, so both serialize alike.
 */
data class StoreAddToCartRequest(
    @SerializedName("displayId") val displayId: Long,
    @SerializedName("directPurchaseYn") val directPurchaseYn: Boolean,
    @SerializedName("options") val options: List<StoreAddToCartItemComposition>,
    @SerializedName("extras") val extras: List<StoreAddToCartItemComposition>,
)
