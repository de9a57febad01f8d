package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * badge and warning may be null; when present, their types must also be Serializable or writing
 * this object fails.
 */
data class Gift(
    @SerializedName("item_name") val title: String, // 상품명
    @SerializedName("description") val description: String, // 상품설명
    @SerializedName("amount") val amount: Int, // 금액
    @SerializedName("badge") val badge: Badge?, // 뱃지
    @SerializedName("gift_list_id") val giftListId: Int, // 기프트 리스트 id
    @SerializedName("img_url") val imageUrl: String, // 상품이미지 url
    @SerializedName("warning") val warning: GiftWarning?, // 경고
    @SerializedName("self_gift_available_yn") val selfGiftAvailableYn: Boolean,
    @SerializedName("gift_button_text") val giftButtonText: String, // 선물하기 버튼 텍스트
    @SerializedName("select_button_text") val selectButtonText: String // 상품선택하기 버튼 텍스트
) : Serializable
