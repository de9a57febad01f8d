/*
 * Gson request body; the property expiredDays maps to JSON key "expireDays".
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class PopupReadRequest(
    @SerializedName("id")
    val id: Int,

    @SerializedName("expireDays")
    val expiredDays: Int
)
