/*
 * Holds one JSON record of memo texts, yes/no flags and type codes, mapped by Gson through the
 * @SerializedName key on each backing field; it has no behavior beyond the data-class equality,
 * copy and toString.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

/**
 * Only entranceType is declared nullable, and some property names differ from their keys, for
 * example exitDesc reads exit_etc_memo and parkMemo reads parking_memo.
 */
data class OfficeLastReservationCallInfo(
    @field:SerializedName("garbage_memo")
    val garbageMemo: String,
    @field:SerializedName("caution_memo")
    val cautionMemo: String,
    @field:SerializedName("dalrotor_memo")
    val dalroTorMemo: String,
    @field:SerializedName("buy_dalrotor_yn")
    val buyDalrotorYn: Boolean,
    @field:SerializedName("gate_type")
    val gateType: String,
    @field:SerializedName("entrance_type")
    val entranceType: String?,
    @field:SerializedName("entrance_meeting_memo")
    val entranceMeetingMemo: String,
    @field:SerializedName("entrance_etc_memo")
    val entranceEtcMemo: String,
    @field:SerializedName("exit_type")
    val exitType: String,
    @field:SerializedName("exit_etc_memo")
    val exitDesc: String,
    @field:SerializedName("cctv_yn")
    val cctvYn: Boolean,
    @field:SerializedName("freeparking_type")
    val freeParkingType: String,
    @field:SerializedName("parking_memo")
    val parkMemo: String,
    @field:SerializedName("etc_memo")
    val etcMemo: String
)
