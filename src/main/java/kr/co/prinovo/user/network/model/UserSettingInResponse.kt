package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.SettingInResponse
import kr.co.prinovo.user.network.model.home.HomeViewMoreButton
import kr.co.prinovo.user.network.model.myschedule.ScheduleCompletedExtraTab

data class UserSettingInResponse(
    // 경고 주차 목록
    @SerializedName("warning_week_nums_v2") val warningWeekNums: List<Int>?,
    // 서비스 가능 지역 안내
    @SerializedName("open_area_url") val openAreaUrl: String,
    @SerializedName("square_max") val squareMax: Int,
    // 서비스 지역 안내 멘트
    @SerializedName("service_location") val serviceOpenAreaString: String,
    // 포인트 자동 사용 안내 멘트
    @SerializedName("point_automatic_notice") val pointAutomaticNotice: List<String>,
    // 포인트 사용 안내 멘트
    @SerializedName("point_notice") val pointNotice: List<String>,
    // 쿠폰 사용 안내 멘트
    @SerializedName("coupon_notice") val couponNotice: List<String>,
    // 예약 시 주의 사항 안내 멘트
    @SerializedName("reservation_notice") val reservationNotice: List<String>,
    // 예약 시 주의 사항 HTML 안내 멘트
    @SerializedName("reservation_notice_html") val reservationNoticeHtml: List<String>,
    // 예약 시 주의 사항 링크 문구
    @SerializedName("reservation_notice_link_text") val reservationNoticeLinkText: String,
    // 서비스에 포함되지 않는 서비스 목록
    @SerializedName("not_include_service_v2") val notIncludeServices: List<NotIncludeService>,
    @SerializedName("warning_schedule_late_hour") val warningScheduleLateHour: Int,
    @SerializedName("commerce_ask_id") val commerceAskId: String,
    @SerializedName("user_home_view_more") val userHomeViewMore: String?,
    @SerializedName("user_home_view_more_button") val userHomeViewMoreButton: HomeViewMoreButton?,

    @SerializedName("cy_store_review_sort_key") val cyStoreReviewSortKey: List<StoreReviewSortKey>?,

    @SerializedName("option_laundry_location_hint") val optionLaundryLocationHint: String?,
    @SerializedName("option_laundry_comment_hint") val optionLaundryCommentHint: String?,

    @SerializedName("garbage_location_hint") val garbageLocationHint: String?,
    @SerializedName("entrance_warning_hint") val entranceWarningHint: String?,

    // 스토어 탭 홈 웹 URL
    @SerializedName("store_tab_home_url") val storeTabHomeWebUrl: String?,

    // 유저 서비스 지역 문자열
    @SerializedName("user_service_region") val userServiceRegion: String?,

    // 마케팅 푸시 수신 비활성화 경고 문구
    @SerializedName("marketing_push_inactivate_warning_message") val marketingPushInactivateWarningMessage: String?,

    // 앱 푸시 수신 비활성화 / 활성화 경고 문구
    @SerializedName("app_push_inactivate_warning_message") val servicePushInactivateWarningMessage: String?,
    @SerializedName("app_push_activate_warning_message") val servicePushActivateWarningMessage: String?,

    @SerializedName("manager_discount_code_yn") val managerDiscountCodeYn: Boolean?,

    // 반려동물 warning message
    @SerializedName("pet_warning_text") val petWarningText: String?,

    // 영아 warning message
    @SerializedName("baby_warning_text") val babyWarningText: String?,

    // 완료된 스케줄의 추가 탭 목록
    @SerializedName("schedule_completed_extra_tabs") val scheduleCompletedExtraTabs: List<ScheduleCompletedExtraTab>?,

    @SerializedName("kitchen_garbage_location_hint") val kitchenGarbageLocationHint: String?,
    @SerializedName("kitchen_msg_to_manager_hint") val kitchenMsgToManagerHint: String?,

    // Clova OCR 사용 여부
    @SerializedName("clova_ocr_enabled") val clovaOcrEnabled: Boolean?,
    // 다날 OTP 코드 정규식
    @SerializedName("danal_otp_code_regex") val danalOtpCodeRegex: String?,
    // 올드 홈 사용 여부
    @SerializedName("is_old_home") val isOldHome: Boolean,
    // 예약 관리자 매칭 실패 시 재매칭 안내 메시지
    @SerializedName("reservation_manager_target_fail_text_rematching") val reservationManagerTargetFailTextRematching: String?,
    // 예약 관리자 매칭 실패 시 재매칭 안내 메시지 강조 문자열
    @SerializedName("reservation_manager_target_fail_highlight_rematching") val reservationManagerTargetFailHighlightRematching: String?,
    // 예약 관리자 매칭 실패 시 취소 안내 메시지
    @SerializedName("reservation_manager_target_fail_text_cancel") val reservationManagerTargetFailTextCancel: String?,
    // 예약 관리자 매칭 실패 시 취소 안내 메시지 강조 문자열
    @SerializedName("reservation_manager_target_fail_highlight_cancel") val reservationManagerTargetFailHighlightCancel: String?,
    // 관리자 변경 실패 시 재매칭 안내 메시지
    @SerializedName("change_manager_target_fail_text_rematching") val changeManagerTargetFailTextRematching: String?,
    // 관리자 변경 실패 시 예약 유지 안내 메시지
    @SerializedName("change_manager_target_fail_text_remain") val changeManagerTargetFailTextRemain: String?,
    // 관리자 변경 실패 시 취소 안내 메시지
    @SerializedName("change_manager_target_fail_text_cancel") val changeManagerTargetFailTextCancel: String?,
    // 원룸 경고 주차 목록
    @SerializedName("oneroom_warning_week_nums") val oneRoomWarningWeekNums: List<Int>?,

    // 원룸 서비스 시간 안내 컨텐츠
    @SerializedName("oneroom_service_time_explain_content") val oneRoomServiceTimeExplainContent: String?,
): SettingInResponse()
