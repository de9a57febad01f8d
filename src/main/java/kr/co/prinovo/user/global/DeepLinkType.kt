package kr.co.prinovo.user.global

import android.text.TextUtils

/**
 * Each value is matched by its exact entry name, so renaming an entry changes which links resolve
 * to it.
 */
enum class DeepLinkType {
    WEB,
    EXTERNAL_WEB,
    FORCE_UPDATE,
    ALERT,
    SCHEDULE,
    REFRESH_HOME,
    REFRESH_CALL,
    NEW_NOTIFICATION_CENTER,
    ADDRESS, //선택된 주소 변경
    REGISTER_ONETIME, //할 때만 서비스 등록하기로 이동
    CARD_LIST, //결제관리 카드 등록 화면 팝업
    MY_COUPON, //쿠폰함
    GIFT_MAIN, //선물 메인 화면
    GIFT_SENT_LIST, //보낸 선물함
    GIFT_SENT_DETAIL, //보낸 선물함 상세
    GIFT_RECEIVE_DETAIL, //받은 선물함 상세
    GIFT_OPTION, //선물 옵션 선택
    GIFT_ADD, //선물 추가
    POINT, //포인트 쿠폰함
    POINT_ADD, //포인트 등록
    CHANGE_SCHEDULE,
    REVIEW,
    PHONE,
    STORE,
    DISPLAY,
    ORDER,
    CART,
    MY_PAGE,
    ADD_COUPON,
    MY_REVIEW,
    HIDDEN_DISPLAY,
    RECOMMEND_FRIEND, //추천하기,
    PLUS_FRIEND, //채널 추가
    RELOAD_STORE_TAB,
    MILEAGE_SETTING,
    MILEAGE_HISTORY,
    UNKNOWN, // 확인 불가 scheme or host
    CHAT,
    ALIM_CENTER,
    OPEN_SETTING_NOTIFICATION, // 기기 알림설정화면으로 이동
    MANAGER_DISCOUNT_CODE, //에이전시 할인 팝업
    RESERVATION,
    RESERVATION_CATEGORY, //에이전시 스케줄
    EXCHANGE_DETAIL, //에이전시 교환 웹으로 이동
    RETURN_DETAIL, //에이전시 환불 웹으로 이동
    SNACKBAR, //샌드버드 스낵바() 이동
    PAYMENT_RETRY, //결제 재시도 팝업
    MY_ACCOUNT, //개인정보 수정 (본인 인증)
    SERVICE_LIST,
    CONFIRM,
    CLEANING_TOOLS, //용품 콘첸츠,
    EVENT_LIST,
    /**
     * NONE is a real entry, so the string "NONE" resolves to it, while a null or empty value
     * resolves to null.
     */
    NONE; /** 링크 없음 */

    companion object {
        /**
         * A null or empty value returns null, and any other unmatched value returns UNKNOWN.
         * Matching is case-sensitive, so "web" gives UNKNOWN.
         */
        fun getType(value: String?): DeepLinkType? {
            if (value.isNullOrEmpty()) return null
            DeepLinkType.entries.forEach {
                if (TextUtils.equals(it.name, value)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
