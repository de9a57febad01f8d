package kr.co.prinovo.user.network.model.gift

import X6.c_2
import kr.co.prinovo.common.api.commonmodel.LinkMessage

/**
 * Carries two share payloads, plain text and a LinkMessage; neither is nullable.
 */
data class GiftShareResponse(
    @c_2("share_contents") val shareContents: String,
    @c_2("kakao_share_contents") val kakaoShareContents: LinkMessage,
)
