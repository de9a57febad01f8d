/*
 * Named group of extras; Gson reads the JSON key "extras" into extrasOptions.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class StoreExtraGroup(
    @SerializedName("groupName") val groupName: String,
    @SerializedName("extras") val extrasOptions: List<StoreItemComposition>
)
