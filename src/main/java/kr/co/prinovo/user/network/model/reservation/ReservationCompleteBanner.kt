/*
 * Gson maps the JSON keys id, imgUrl and pushData onto this banner record, renaming id to
 * bannerId.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class ReservationCompleteBanner(
    @SerializedName("id")
    val bannerId: Int,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("pushData")
    val pushData: PushData,
)
