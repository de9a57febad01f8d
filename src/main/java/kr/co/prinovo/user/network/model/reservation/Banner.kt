package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * All three fields are non-null; backgroundColor stays an unparsed string here.
 */
data class Banner(
    @field:c_2("push_data") val pushData: PushData,
    @field:c_2("img_url") val imgUrl: String,
    @field:c_2("background_color") val backgroundColor: String,
)
