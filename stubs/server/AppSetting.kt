// Part of the stand-in for the app's backend: the `setting` block that the app's settings interceptors copy.
package stubs.server

/**
 * The block goes out with a response whenever the request's `setting-revision` header differs
 * from [revision]; [set] changes a value and raises the revision, so the app picks it up on its
 * next call. Keys are those of the app's SettingInResponse / UserSettingInResponse.
 */
class AppSetting(private val server: StandInServer) {
    @Volatile
    var revision: Long = 1
        private set

    private val values = linkedMapOf<String, Any?>(
        "revision_notice" to 0,
        "version_code" to 1235,
        "ask_id" to "stand-in-ask",
        "call_center_number" to "1600-0000",
        "available_sido_gugun" to "서울특별시, 경기도, 인천광역시",
        "ironing_minutes" to 30,
        "friend_recommendation_yn" to true,
        "manager_extra" to false,
        "manager_extra_revision" to 0,
        "manager_extra_title" to "",
        "warning_week_nums_v2" to emptyList<Int>(),
        "square_max" to 100,
        "service_location" to "서울, 경기, 인천 지역에서 서비스하고 있어요.",
        "point_automatic_notice" to listOf("포인트는 결제 시 자동으로 사용돼요."),
        "point_notice" to listOf("포인트는 1포인트 단위로 사용할 수 있어요."),
        "coupon_notice" to listOf("쿠폰은 예약 한 건에 하나만 사용할 수 있어요."),
        "reservation_notice" to listOf("방문 24시간 전까지 무료로 취소할 수 있어요."),
        "reservation_notice_html" to listOf("방문 24시간 전까지 무료로 취소할 수 있어요."),
        "reservation_notice_link_text" to "취소 규정 보기",
        "not_include_service_v2" to listOf(
            mapOf("msg" to "외부 창문 청소", "type" to "WINDOW"),
            mapOf("msg" to "곰팡이 제거", "type" to "MOLD"),
        ),
        "warning_schedule_late_hour" to 20,
        "commerce_ask_id" to "stand-in-store-ask",
        "cy_store_review_sort_key" to listOf(
            mapOf("key" to "LATEST", "text" to "최신순", "is_selected" to true),
            mapOf("key" to "LIKE", "text" to "추천순", "is_selected" to false),
        ),
        "option_laundry_location_hint" to "세탁물 위치를 알려주세요.",
        "option_laundry_comment_hint" to "세탁 시 요청 사항을 알려주세요.",
        "garbage_location_hint" to "쓰레기 배출 위치를 알려주세요.",
        "entrance_warning_hint" to "공동현관 출입 방법을 알려주세요.",
        "user_service_region" to "서울, 경기, 인천",
        "marketing_push_inactivate_warning_message" to "마케팅 알림을 끄면 혜택 소식을 받을 수 없어요.",
        "app_push_inactivate_warning_message" to "알림을 끄면 예약 소식을 받을 수 없어요.",
        "app_push_activate_warning_message" to "알림을 켜면 예약 소식을 받을 수 있어요.",
        "manager_discount_code_yn" to false,
        "pet_warning_text" to "반려동물이 있으면 미리 알려주세요.",
        "baby_warning_text" to "영유아가 있으면 미리 알려주세요.",
        "schedule_completed_extra_tabs" to emptyList<Any>(),
        "kitchen_garbage_location_hint" to "주방 쓰레기 배출 위치를 알려주세요.",
        "kitchen_msg_to_manager_hint" to "매니저님께 전할 말을 적어주세요.",
        "clova_ocr_enabled" to false,
        "danal_otp_code_regex" to "[0-9]{6}",
        "is_old_home" to false,
        "oneroom_warning_week_nums" to emptyList<Int>(),
        "oneroom_service_time_explain_content" to "원룸 청소는 평균 2시간이 걸려요.",
        "change_manager_target_fail_text_rematching" to "매니저님이 바뀐 일정에 올 수 없으면 다른 매니저님을 찾아드려요.",
        "change_manager_target_fail_text_remain" to "매니저님이 바뀐 일정에 올 수 없으면 지금 일정을 그대로 유지해요.",
        "change_manager_target_fail_text_cancel" to "매니저님이 바뀐 일정에 올 수 없으면 예약을 취소해요.",
    )

    operator fun get(key: String): Any? = synchronized(this) { values[key] }

    /** Changes one value of the block and raises the revision. */
    fun set(key: String, value: Any?) = synchronized(this) {
        values[key] = value
        revision++
    }

    /** The block as sent; URLs that point at pages of this server are built from its address. */
    fun block(): Map<String, Any?> = synchronized(this) {
        linkedMapOf<String, Any?>("revision" to revision).apply {
            put("open_area_url", server.url("/pages/open_area.html"))
            put("store_tab_home_url", server.url("/store/home"))
            putAll(this@AppSetting.values)
        }
    }
}
