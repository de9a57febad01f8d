package kr.co.prinovo.user.network.model

import serialization.JsonField

/**
 * Unlike Gift, this is not Serializable.
 */
data class GiftAvailable(
    @JsonField("id") val id: Int,
    @JsonField("code") val code: String,
    @JsonField("item_name") val itemName: String, // 상품 이름
    @JsonField("amount") val amount: Int, // 금액
    @JsonField("img_url") val imgUrl: String, // 기프트의 이미지 URL
    @JsonField("disabled_img_url") val disabledImgUrl: String, // 비활성화 상태의 이미지 URL
    @JsonField("status") val status: GiftStatus
)
