package kr.co.prinovo.user.network.model

import serialization.JsonField

import java.io.Serializable

/**
 * badge and warning may be null; when present, their types must also be Serializable or writing
 * this object fails.
 */
data class Gift(
    @JsonField("item_name") val title: String, // 상품명
    @JsonField("description") val description: String, // 상품설명
    @JsonField("amount") val amount: Int, // 금액
    @JsonField("badge") val badge: Badge?, // 뱃지
    @JsonField("gift_list_id") val giftListId: Int, // 기프트 리스트 id
    @JsonField("img_url") val imageUrl: String, // 상품이미지 url
    @JsonField("warning") val warning: GiftWarning?, // 경고
    @JsonField("self_gift_available_yn") val selfGiftAvailableYn: Boolean,
    @JsonField("gift_button_text") val giftButtonText: String, // 선물하기 버튼 텍스트
    @JsonField("select_button_text") val selectButtonText: String // 상품선택하기 버튼 텍스트
) : Serializable
