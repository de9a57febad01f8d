/*
 * Gson maps each JSON entry of a mileage history list onto these four fields by their serialized
 * names.
 */
package kr.co.prinovo.user.network.model.store.mileage

import com.google.gson.annotations.SerializedName

data class MileageHistory(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    // 변화량
    @SerializedName("amount")
    val amount: Int
)
