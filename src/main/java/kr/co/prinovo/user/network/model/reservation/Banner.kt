/*
 * Gson model for one banner: an image URL, a background colour string and the PushData attached to
 * it.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class Banner(
    @field:SerializedName("push_data") val pushData: PushData,
    @field:SerializedName("img_url") val imgUrl: String,
    @field:SerializedName("background_color") val backgroundColor: String,
)
