/*
 * Gson request body that nests a GroupPackage under group_package, next to the direct_purchase_yn
 * flag.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class StoreDetailCartAddBody (
    @SerializedName(value = "group_package")
    val groupPackage : GroupPackage,
    @SerializedName(value = "direct_purchase_yn")
    val directPurchaseYN : Boolean
)
