package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * JSON keys differ from property names in places (exitDesc reads exit_etc_memo). Only entranceType
 * is nullable; every other field is declared non-null.
 */
data class OfficeLastReservationCallInfo(
    @field:JsonField("garbage_memo")
    val garbageMemo: String,
    @field:JsonField("caution_memo")
    val cautionMemo: String,
    @field:JsonField("dalrotor_memo")
    val dalroTorMemo: String,
    @field:JsonField("buy_dalrotor_yn")
    val buyDalrotorYn: Boolean,
    @field:JsonField("gate_type")
    val gateType: String,
    @field:JsonField("entrance_type")
    val entranceType: String?,
    @field:JsonField("entrance_meeting_memo")
    val entranceMeetingMemo: String,
    @field:JsonField("entrance_etc_memo")
    val entranceEtcMemo: String,
    @field:JsonField("exit_type")
    val exitType: String,
    @field:JsonField("exit_etc_memo")
    val exitDesc: String,
    @field:JsonField("cctv_yn")
    val cctvYn: Boolean,
    @field:JsonField("freeparking_type")
    val freeParkingType: String,
    @field:JsonField("parking_memo")
    val parkMemo: String,
    @field:JsonField("etc_memo")
    val etcMemo: String
)
