package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Gift, this is not Serializable.
 */
data class GiftAvailable(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("item_name") val itemName: String, // 상품 이름
    @SerializedName("amount") val amount: Int, // 금액
    @SerializedName("img_url") val imgUrl: String, // 기프트의 이미지 URL
    @SerializedName("disabled_img_url") val disabledImgUrl: String, // 비활성화 상태의 이미지 URL
    @SerializedName("status") val status: GiftStatus
)
