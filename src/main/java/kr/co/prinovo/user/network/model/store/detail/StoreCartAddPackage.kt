/*
 * Gson-mapped id and quantity pair, used for both main and option packages.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class StoreCartAddPackage(
    @SerializedName(value = "id") val id : Long,
    @SerializedName(value = "quantity") val quantity : Int
)
