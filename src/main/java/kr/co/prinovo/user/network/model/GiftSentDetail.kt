package kr.co.prinovo.user.network.model

import X6.c_2

/**
 * 보낸 선물함 디테일 모델
 */
data class GiftSentDetail(
    /**
     * 전송 대상 이름
     */
    @c_2("receiver_name") val receiverName: String,
    /**
     * 전송 대상 전화번호
     */
    @c_2("receiver_phone") val receiverPhone: String,
    /**
     * 받는 분 메시지
     */
    @c_2("card_msg") val cardMsg: String?,
    /**
     * 전체 취소 가능 여부
     */
    @c_2("is_total_cancel_available") val isTotalCancelAvailable: Boolean,
    /**
     * 공유 가능 여부
     */
    @c_2("is_share_button_available") val isShareButtonAvailable: Boolean,
    /**
     * 카드 이미지 url
     */
    @c_2("gift_card_img_url") val cardImgUrl: String?,
    /**
     * 배경 색 코드
     */
    @c_2("background_color") val backgroundColor: String,
    /**
     * 이미지 url
     */
    @c_2("img_url") val pointImgUrl: String?,
    /**
     * 결제 카드 이름
     */
    @c_2("pay_card_name") val payCardName: String?,
    /**
     * 선물 아이템
     */
    @c_2("item_name") val item: String,
    /**
     * 선물 타입
     */
    @c_2("gift_type") val giftType: String,
    /**
     * 전송 내역
     */
    @c_2("gift_item_list") val pointList: List<GiftItem>,
    /**
     * 공유하기 버튼 클릭시 전송 데이터
     */
    @c_2("share_contents") val shareContents: String,
    /**
     * 주의 사항
     */
    @c_2("caution") val caution: String?,
)
