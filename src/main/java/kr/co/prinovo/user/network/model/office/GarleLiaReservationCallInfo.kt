/*
 * Holds the fields sent to reserve office cleaning: schedule, garbage notes, entry and exit
 * details, parking, period, and optional manager and coupon ids.
 */
package kr.co.prinovo.user.network.model.office

import kr.co.prinovo.common.api.commonmodel.Period

/**
 * Every nullable field except entranceType defaults to null and may be omitted; entranceType has
 * no default, so each call must pass it, even as null.
 */
data class GarleLiaReservationCallInfo(
    val officeAddressId: Int,
    val startAt: String, // 청소시작시간
    val workTime: Int, // 1회 청소시간
    val dayOfWeek: List<Int>, // 요일
    // 청소도구
    val garbageTypes: List<String>, // 비우기
    val garbageMemo: String, // 비우기 위치
    val cautionMemo: String? = null, // 주의사항
    val dalroTorMemo: String? = null, // 청소도구
    // 출입정보
    val gateType: String,
    val entranceType: String?,
    val entranceMeetingMemo: String? = null, // 만남장소
    val entranceEtcMemo: String? = null, // 기타장소
    val exitType: String,
    val exitDesc: String? = null,
    val commonEntrancePw: String? = null,
    val officeEntrancePw: String? = null,
    val cctvYn: Boolean,
    // 주차장
    val freeParkingType: String,
    val parkMemo: String? = null,
    val etcMemo: String? = null, // 기타 메모
    val period: Period,
    val managerId: Int? = null,
    val couponId: Int? = null
)
