/*
 * Response with plain share text and a LinkMessage for a Kakao share, parsed by Gson.
 */
package kr.co.prinovo.user.network.model.gift

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.LinkMessage

data class GiftShareResponse(
    @SerializedName("share_contents") val shareContents: String,
    @SerializedName("kakao_share_contents") val kakaoShareContents: LinkMessage,
)
