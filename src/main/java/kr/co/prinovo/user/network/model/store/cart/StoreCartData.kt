/*
 * Gson-mapped cart payload: one price summary plus the list of grouped storage entries.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class StoreCartData(
    @SerializedName("price")
    val price: StoreCartPrice,
    @SerializedName("groupStorageList")
    val groupStorageList: List<GroupStorage>,
)
