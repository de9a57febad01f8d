/*
 * Add-to-cart response whose only field is read from groupStorageId.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class StoreAddToCartResponse(
    @SerializedName("groupStorageId") val groupStorageId: Long
)
