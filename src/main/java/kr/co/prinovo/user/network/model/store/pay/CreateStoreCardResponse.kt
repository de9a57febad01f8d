/*
 * Response to card creation; Gson reads the method_id key into id.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class CreateStoreCardResponse(
    @SerializedName("method_id") val id: Int
)
