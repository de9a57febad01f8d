/*
 * Pairs a button's label with the PushData it carries, both bound from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

data class PurchaseInfoButton(
    @SerializedName("pushData")
    val pushData: PushData,
    @SerializedName("buttonText")
    val buttonText: String,
)
