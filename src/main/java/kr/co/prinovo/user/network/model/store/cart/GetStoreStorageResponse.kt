/*
 * Deserializes a cart listing into three parts: a price summary, the grouped cart entries and a
 * discount guide text.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class GetStoreStorageResponse(

    @SerializedName("price")
    val price: StoreCartPriceResponse,

    @SerializedName("groupStorageList")
    val groupStorageList: List<GroupStorageResponse>,

    @SerializedName("discountGuide")
    val discountGuide: String

)
