/*
 * Describes one home banner with its image, a delay held as a Long, and PushData that may be null.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class UserHomeBanner(
    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("delay")
    val delay: Long,

    @SerializedName("pushData")
    val pushData: PushData?
)
