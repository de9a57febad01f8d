package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * 보낸 선물함 디테일 모델
 */
data class GiftSentDetail(
    /**
     * 전송 대상 이름
     */
    @SerializedName("receiver_name") val receiverName: String,
    /**
     * 전송 대상 전화번호
     */
    @SerializedName("receiver_phone") val receiverPhone: String,
    /**
     * 받는 분 메시지
     */
    @SerializedName("card_msg") val cardMsg: String?,
    /**
     * 전체 취소 가능 여부
     */
    @SerializedName("is_total_cancel_available") val isTotalCancelAvailable: Boolean,
    /**
     * 공유 가능 여부
     */
    @SerializedName("is_share_button_available") val isShareButtonAvailable: Boolean,
    /**
     * 카드 이미지 url
     */
    @SerializedName("gift_card_img_url") val cardImgUrl: String?,
    /**
     * 배경 색 코드
     */
    @SerializedName("background_color") val backgroundColor: String,
    /**
     * 이미지 url
     */
    @SerializedName("img_url") val pointImgUrl: String?,
    /**
     * 결제 카드 이름
     */
    @SerializedName("pay_card_name") val payCardName: String?,
    /**
     * 선물 아이템
     */
    @SerializedName("item_name") val item: String,
    /**
     * 선물 타입
     */
    @SerializedName("gift_type") val giftType: String,
    /**
     * 전송 내역
     */
    @SerializedName("gift_item_list") val pointList: List<GiftItem>,
    /**
     * 공유하기 버튼 클릭시 전송 데이터
     */
    @SerializedName("share_contents") val shareContents: String,
    /**
     * 주의 사항
     */
    @SerializedName("caution") val caution: String?,
)
