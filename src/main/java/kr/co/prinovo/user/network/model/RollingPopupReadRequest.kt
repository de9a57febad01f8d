/*
 * Request body of ids and a day count; Gson writes expiredDays under the JSON key expireDays.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class RollingPopupReadRequest(
    @SerializedName("ids") val ids: List<Int>,
    @SerializedName("expireDays") val expiredDays: Int
)
