/*
 * Carries the inputs of a one-time office reservation as one immutable value with no behavior, and
 * nullable fields default to null so callers may leave them out.
 */
package kr.co.prinovo.user.network.model.office

/**
 * entranceType is nullable but has no default, so every call must pass it. cctvYn is a Boolean
 * while freeParkYn is a String.
 */
data class OfficeOnetimeReservationCallInfo(
    val startAt: String,
    val officeAddressId: Int,
    val couponId: Int? = null,
    val managerId: Int? = null,
    val workTime: Int,
    val garbageTypes: List<String>,
    val garbageMemo: String,
    val cautionMemo: String? = null,
    val dalroTorMemo: String? = null,
    val gateType: String,
    val entranceType: String?,
    val entranceMeetingMemo: String? = null,
    val entranceDesc: String? = null,
    val exitType: String,
    val exitDesc: String? = null,
    val commonEntrancePw: String? = null,
    val officeEntrancePw: String? = null,
    val cctvYn: Boolean,
    val freeParkYn: String,
    val freeParkMemo: String? = null,
    val etcMemo: String? = null,
) {
}
