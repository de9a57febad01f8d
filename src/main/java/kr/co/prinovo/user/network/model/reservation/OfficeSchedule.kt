/*
 * Maps one office schedule, received as JSON under its Gson SerializedName keys, onto the shared
 * Schedule contract. Each Schedule override does one of three things: it reads a field directly,
 * returns a fixed empty value, or derives its result from status, so the class keeps no state
 * beyond its constructor values. Adjustment, targeting and modify data never apply to this type.
 * Readiness and matching both come from status.isReadyToJob(). The toOfficeRebookData extension
 * copies the address id and the entrance, exit, garbage, parking and memo fields into an
 * OfficeRebookData, and renames parkingMemo to freeParkingMemo on the way.
 */
package kr.co.prinovo.user.network.model.reservation

import androidx.core.util.Pair
import com.google.gson.annotations.SerializedName
import app.common.DateUtils
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType

/**
 * One office schedule read from the keys named in each SerializedName annotation. It is Serializable, so
 * every nested field type must also be Serializable or writing it fails.
 */
data class OfficeSchedule(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title_text")
    val titleText: String,
    @SerializedName("sub_title_text")
    val subTitleText: String,
    @SerializedName("description_text")
    val descriptionText: String?,
    @SerializedName("snackbar_text")
    val snackbarText: String?,
    @SerializedName("special_text")
    val specialText: String?,
    @SerializedName("msg_to_user")
    val msgToUser: String?,
    @SerializedName("status")
    val status: ScheduleStatus,
    @SerializedName("call_type")
    val callType: CallType,
    @SerializedName("caution_memo")
    val cautionMemo: String?,
    @SerializedName("dalrotor_memo")
    val dalroTorMemo: String?,
    @SerializedName("gate_type")
    val gateType: GateType?,
    @SerializedName("entrance_type")
    val entranceType: EntranceType?,
    @SerializedName("entrance_meeting_memo")
    val entranceMeetingMemo: String?,
    @SerializedName("entrance_etc_memo")
    val entranceEtcMemo: String?,
    @SerializedName("exit_type")
    val exitType: ExitType,
    @SerializedName("exit_etc_memo")
    val exitEtcMemo: String?,
    @SerializedName("public_door_guide")
    val publicDoorGuide: String?,
    @SerializedName("door_guide")
    val doorGuide: String?,
    @SerializedName("cctv_yn")
    val cctvYn: Boolean,
    @SerializedName("freeparking_type")
    val freeParkingType: FreeParkingType,
    @SerializedName("parking_memo")
    val parkingMemo: String?,
    @SerializedName("etc_memo")
    val etcMemo: String?,
    @SerializedName("contract_info")
    val contractInfo: ContractInfo?,
    @SerializedName("schedule_garbages")
    val garbageList: List<OfficeGarbageOption>,
    @SerializedName("garbage_memo")
    val garbageMemo: String?,
    @SerializedName("billing_info")
    val billingInfo: BillingAmount,
    @SerializedName("usage_info")
    val usageInfo: UsageInfo?,
    @SerializedName("rating_yn")
    val ratingYn: Boolean,
    @SerializedName("rating_editable_yn")
    val ratingEditableYn: Boolean,
    @SerializedName("schedule_manager")
    val scheduleManager: ScheduleManager?,
    @SerializedName("schedule_address")
    val scheduleAddress: OfficeScheduleAddress,
    @SerializedName("precaution_list")
    val precautionList: List<String>?,
    @SerializedName("payment_status")
    val paymentStatus: OfficePaymentStatus?,
    @SerializedName("reject_editable_alert_box")
    val rejectEditableAlertBox: EditableAlertBoxDetail?,
    @SerializedName("contract_type")
    val contractType: OfficeContractType,
    @SerializedName("worktime")
    val workTime: Int,
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("end_at")
    val endAt: String,
) : Schedule(), Serializable {
    // Parses startAt with the pattern yyyy-MM-dd HH:mm:ss on every read, so startAt must follow
    // that layout. The result is not cached, and endAt has no matching property.
    val startDate
        get() = DateUtils.toDate(startAt, "yyyy-MM-dd HH:mm:ss")

    // The id, title and subtitle overrides pass the raw fields through unchanged.
    override val scheduleId get() = id

    override val scheduleTitleText get() = titleText

    override val scheduleSubTitleText get() = subTitleText

    // An office schedule has no weekday list, so each read allocates a new empty array.
    override val scheduleDateWeek get() = arrayOf<Int>()

    // descriptionText and specialText may be null, and those nulls reach Schedule callers as they
    // are.
    override val scheduleDescription get() = descriptionText

    override val scheduleSpecialText get() = specialText

    // This type has no modify record, so callers always get null here.
    override val scheduleModifyOrNull: ScheduleModify? get() = null

    // Null when the JSON carries no schedule_manager.
    override val managerOrNull: ScheduleManager? get() = scheduleManager

    override val scheduleStatus get() = status

    // This type never reports an adjustment, so both texts are null and the adjustment and
    // targeting values below are null or false.
    override val beforeAndAfterTextWhenAdjustingOrNull: Pair<String?, String?>? get() = Pair(null, null)

    override val scheduleTargetedAdjustmentOrNull: ScheduleTargetedAdjustment? get() = null

    override val scheduleTargetedOrNull: ScheduleTargeted? get() = null

    override val isAdjustingSchedule get() = false

    // Both rating flags come straight from rating_yn and rating_editable_yn.
    override val isScheduleRating get() = ratingYn

    override val isScheduleRatingEditable get() = ratingEditableYn

    override val isScheduleTargetedAdjustment get() = false

    // Readiness, isMatchedSchedule and, through it, isScheduleMatchedLayout all come from
    // status.isReadyToJob(), so changing that check changes all three together.
    override val isScheduleReadyToJob get() = status.isReadyToJob()

    // Delegates to isMatchedSchedule instead of reading status directly, so any change to
    // isMatchedSchedule also changes the layout choice.
    override val isScheduleMatchedLayout get() = isMatchedSchedule

    override val isMatchedSchedule get() = status.isReadyToJob()
}

/**
 * 객체 변환용 extension
 */

fun OfficeSchedule.toOfficeRebookData(): OfficeRebookData {
    // Only the address id is carried over, not the whole scheduleAddress.
    return OfficeRebookData(
        addressId = this.scheduleAddress.id,
        garbageOptionList = this.garbageList,
        cautionMemo = this.cautionMemo,
        garbageMemo = this.garbageMemo,
        dalroTorMemo = this.dalroTorMemo,
        gateType = this.gateType,
        entranceType = this.entranceType,
        entranceEtcMemo = this.entranceEtcMemo,
        entranceMeetingMemo = this.entranceMeetingMemo,
        exitType = this.exitType,
        exitEtcMemo = this.exitEtcMemo,
        doorGuide = this.doorGuide,
        publicDoorGuide = this.publicDoorGuide,
        cctvYn = this.cctvYn,
        freeParkingType = this.freeParkingType,
        freeParkingMemo = this.parkingMemo,
        etcMemo = this.etcMemo
    )
}
