package kr.co.prinovo.user.network.model.reservation

import X6.c_2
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
 * One office schedule read from the keys named in each c_2 annotation. It is Serializable, so
 * every nested field type must also be Serializable or writing it fails.
 */
data class OfficeSchedule(
    @c_2("id")
    val id: Int,
    @c_2("title_text")
    val titleText: String,
    @c_2("sub_title_text")
    val subTitleText: String,
    @c_2("description_text")
    val descriptionText: String?,
    @c_2("snackbar_text")
    val snackbarText: String?,
    @c_2("special_text")
    val specialText: String?,
    @c_2("msg_to_user")
    val msgToUser: String?,
    @c_2("status")
    val status: ScheduleStatus,
    @c_2("call_type")
    val callType: CallType,
    @c_2("caution_memo")
    val cautionMemo: String?,
    @c_2("dalrotor_memo")
    val dalroTorMemo: String?,
    @c_2("gate_type")
    val gateType: GateType?,
    @c_2("entrance_type")
    val entranceType: EntranceType?,
    @c_2("entrance_meeting_memo")
    val entranceMeetingMemo: String?,
    @c_2("entrance_etc_memo")
    val entranceEtcMemo: String?,
    @c_2("exit_type")
    val exitType: ExitType,
    @c_2("exit_etc_memo")
    val exitEtcMemo: String?,
    @c_2("public_door_guide")
    val publicDoorGuide: String?,
    @c_2("door_guide")
    val doorGuide: String?,
    @c_2("cctv_yn")
    val cctvYn: Boolean,
    @c_2("freeparking_type")
    val freeParkingType: FreeParkingType,
    @c_2("parking_memo")
    val parkingMemo: String?,
    @c_2("etc_memo")
    val etcMemo: String?,
    @c_2("contract_info")
    val contractInfo: ContractInfo?,
    @c_2("schedule_garbages")
    val garbageList: List<OfficeGarbageOption>,
    @c_2("garbage_memo")
    val garbageMemo: String?,
    @c_2("billing_info")
    val billingInfo: BillingAmount,
    @c_2("usage_info")
    val usageInfo: UsageInfo?,
    @c_2("rating_yn")
    val ratingYn: Boolean,
    @c_2("rating_editable_yn")
    val ratingEditableYn: Boolean,
    @c_2("schedule_manager")
    val scheduleManager: ScheduleManager?,
    @c_2("schedule_address")
    val scheduleAddress: OfficeScheduleAddress,
    @c_2("precaution_list")
    val precautionList: List<String>?,
    @c_2("payment_status")
    val paymentStatus: OfficePaymentStatus?,
    @c_2("reject_editable_alert_box")
    val rejectEditableAlertBox: EditableAlertBoxDetail?,
    @c_2("contract_type")
    val contractType: OfficeContractType,
    @c_2("worktime")
    val workTime: Int,
    @c_2("start_at")
    val startAt: String,
    @c_2("end_at")
    val endAt: String,
) : Schedule(), Serializable {
    // Parsed again from startAt on every read. startAt must follow the yyyy-MM-dd HH:mm:ss pattern
    // given here.
    val startDate
        get() = DateUtils.toDate(startAt, "yyyy-MM-dd HH:mm:ss")

    override fun getScheduleId() = id

    override fun getScheduleTitleText() = titleText

    override fun getScheduleSubTitleText() = subTitleText

    // Always empty: this schedule reports no weekdays. A new array is built on each call.
    override fun getScheduleDateWeek() = arrayOf<Int>()

    override fun getScheduleDescription() = descriptionText

    override fun getScheduleSpecialText() = specialText

    // No modification details are ever exposed for this schedule.
    override fun getScheduleModifyOrNull(): ScheduleModify? = null

    override fun getManagerOrNull(): ScheduleManager? = scheduleManager

    override fun getScheduleStatus() = status

    // This type never reports an adjustment, so both texts are null and the adjustment and
    // targeting methods below return null or false.
    override fun getBeforeAndAfterTextWhenAdjustingOrNull(): Pair<Any?, Any?> = null to null

    override fun getScheduleTargetedAdjustmentOrNull(): ScheduleTargetedAdjustment? = null

    override fun getScheduleTargetedOrNull(): ScheduleTargeted? = null

    override fun isAdjustingSchedule() = false

    override fun isScheduleRating() = ratingYn

    override fun isScheduleRatingEditable() = ratingEditableYn

    override fun isScheduleTargetedAdjustment() = false

    override fun isScheduleReadyToJob() = status.isReadyToJob()

    // Delegates to isMatchedSchedule, so the matched layout follows the same status check.
    override fun isScheduleMatchedLayout() = isMatchedSchedule()

    // Both this and isScheduleReadyToJob read status.isReadyToJob(), so the two always agree.
    override fun isMatchedSchedule() = status.isReadyToJob()
}
