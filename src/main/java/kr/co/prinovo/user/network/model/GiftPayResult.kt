/*
 * Holds a single status string read from the JSON status field.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class GiftPayResult(
    @SerializedName("status")
    val status: String
)
