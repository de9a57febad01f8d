/*
 * Holds one schedule record deserialized by Gson and derives the display values that the Schedule
 * contract asks for. Raw strings such as startAt, endAt and the modify or adjustment start times
 * go through DateUtils when read. workingTime, startTime, endTime and modifyBeforeStartDate keep
 * their first result in a backing field. Status, matchedLayoutYn, scheduleTargeted, scheduleModify
 * and scheduleTargetedAdjustment together decide which manager is shown, which description appears
 * and which before and after texts describe a pending change. The top-level convertForChange
 * flattens a schedule into a ScheduleForChange.
 */
package kr.co.prinovo.user.network.model.reservation

import androidx.core.util.Pair
import app.house.manager.ScheduleTypeConverter
import app.reservation.servicetime.ScheduleForChange
import app.common.DateUtils
import app.house.manager.RoomFacility
import app.reservation.house2.ServiceItem
import com.google.gson.annotations.SerializedName
import android.text.TextUtils
import java.io.Serializable
import java.util.Date
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.FreeWork
import kr.co.prinovo.user.network.model.PaidWork
import kr.co.prinovo.user.network.model.ScheduleAddress
import kr.co.prinovo.user.network.model.SchedulePayHistory
import kr.co.prinovo.user.network.model.ScheduleStatus

/**
 * Constructor properties map the API's snake_case keys through Gson. manager is the only var, so
 * it alone can be replaced after parsing.
 */
data class HouseSchedule(
    @SerializedName("id") val id: Int,
    @SerializedName("call_id") val callId: Int,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("status") val status: ScheduleStatus,
    @SerializedName("title_text") val titleText: String,
    @SerializedName("sub_title_text") val subtitleText: String,
    @SerializedName("description_text") val descriptionText: String?,
    @SerializedName("snackbar_text") val snackbarText: String?,
    @SerializedName("special_text") val specialText: String?,
    @SerializedName("call_type") val callType: CallType,
    @SerializedName("schedule_targeted") val scheduleTargeted: ScheduleTargeted?,
    @SerializedName("msg_to_manager") val msgToManager: String?,
    @SerializedName("msg_to_user") val msgToUser: String?,
    @SerializedName("schedule_garbages") val garbageList: List<ServiceItem>,
    @SerializedName("garbage_guide") val garbageGuide: String?,
    @SerializedName("rating_yn") val ratingYn: Boolean,
    @SerializedName("rating_writable_yn") val ratingWritableYn: Boolean,
    @SerializedName("rating_type") val ratingType: RatingType?,
    @SerializedName("period") val period: Period?,
    @SerializedName("days_of_week") val daysOfWeek: List<String>?,
    @SerializedName("schedule_modify") val scheduleModify: ScheduleModify?,
    @SerializedName("onetime_layout_yn") val onetimeLayoutYn: Boolean,
    @SerializedName("schedule_manager") var manager: ScheduleManager?,
    @SerializedName("schedule_address") val address: ScheduleAddress,
    @SerializedName("schedule_targeted_adjustment") val scheduleTargetedAdjustment: ScheduleTargetedAdjustment?,
    @SerializedName("schedule_free_works") val freeWorks: List<FreeWork>,
    @SerializedName("schedule_paid_works") val paidWorks: List<PaidWork>,
    @SerializedName("matched_layout_yn") val matchedLayoutYn: Boolean = false,
    @SerializedName("reject_editable_alert_box") val rejectEditableAlertBox: EditableAlertBoxDetail?,
    @SerializedName("schedule_partialcleaning") val partialCleaning: SchedulePartialCleaning?,
    @SerializedName("regular_first_start_at") val regularFirstStartAt: String?,
    @SerializedName("schedule_payment") val payment: SchedulePayHistory,
    @SerializedName("regular_matched_yn") val regularMatchedYn: Boolean,
    @SerializedName("oneroom_yn") val oneRoomYn: Boolean,
    @SerializedName("schedule_work_detail_box") val scheduleWorkDetailBox: ScheduleWorkDetailBox?
) : Schedule(), Serializable {

    // Parsed again on every read. endDate works the same way.
    val startDate: Date
        get() = DateUtils.toDate(startAt, "yyyy-MM-dd HH:mm:ss")

    val endDate: Date
        get() = DateUtils.toDate(endAt, "yyyy-MM-dd HH:mm:ss")

    val startDateMonthAndDay: String
        get() = DateUtils.toString(startDate, "M.d(E)")

    // Holds what DateUtils.getTimeInMinutes gives for startDate to endDate, cached on the first
    // read. 0 also marks the value as not yet computed, so a schedule whose span comes out as 0
    // recomputes on every read.
    var workingTime: Int = 0
        get() {
            if (field == 0) {
                field = DateUtils.getTimeInMinutes(startDate, endDate)
            }
            return field
        }
        private set

    // Start clock text cached after the first read. A null or empty backing field triggers the
    // parse, and the private setter stops outside code from seeding it. endTime follows the same
    // rule for endAt.
    var startTime: String? = null
        get() {
            if (TextUtils.isEmpty(field)) field =
                DateUtils.toString(DateUtils.toDate(startAt, "yyyy-MM-dd HH:mm:ss"), "H:mm")
            return field
        }
        private set

    var endTime: String? = null
        get() {
            if (TextUtils.isEmpty(field)) field =
                DateUtils.toString(DateUtils.toDate(endAt, "yyyy-MM-dd HH:mm:ss"), "H:mm")
            return field
        }
        private set

    // Branches are tested in order. A missing manager on a matched layout yields an empty
    // ScheduleManager placeholder before the modify, cancel and targeted checks run. Otherwise a
    // manager whose id is 0 or less counts as none.
    private val managerToView: ScheduleManager?
        get() {
            return when {
                manager == null && matchedLayoutYn -> {
                    ScheduleManager()
                }
                isModifyYn ||
                    status.isCanceled() ||
                    !matchedLayoutYn && targetedYn -> {
                    null
                }
                else -> {
                    manager?.takeIf { it.id > 0 }
                }
            }
        }

    // When the status is ready or a manager is shown, the result is the manager's name with a
    // suffix. If manager itself is null, as with the placeholder, this gives null rather than
    // descriptionText.
    val desc: String?
        get() {
            return if (status.isReadyToJob() || managerToView != null) {
                manager?.name?.let { "$it 매니저님" }
            } else {
                descriptionText
            }
        }

    override val scheduleDescription: String?
        get() = desc

    override val scheduleDateWeek: Array<Int>
        get() = getDaysOfWeek()

    // Each entry goes through toInt, so weekdays must arrive as numeric strings. Null or empty
    // gives an empty array.
    fun getDaysOfWeek(): Array<Int> {
        return if (daysOfWeek.isNullOrEmpty()) emptyArray() else Array(daysOfWeek.size) {
            daysOfWeek[it].toInt()
        }
    }

    // Empty for schedules without weekdays. Otherwise it joins the period title, a space, the
    // weekday names separated by commas, then a comma and the start~end range, for example ending
    // in ", 9:30~13:30".
    val title: String
        get() {
            val days = getDaysOfWeek()
            val builder = StringBuilder()
            if (days.isNotEmpty()) {
                builder.append(period?.title ?: "")
                builder.append(" ")
                builder.append(DateUtils.getWeekNameWithYoil(days, ","))
                builder.append(String.format(", %s~%s", startTime, endTime))
            }
            return builder.toString()
        }

    val isPartial: Boolean
        get() = partialCleaning != null

    // Falls back to FULL with count 0 when no partial cleaning was sent, so isKitchen is false for
    // non-partial schedules.
    val currentSchedulePartialCleaning: SchedulePartialCleaning
        get() {
            return partialCleaning ?: SchedulePartialCleaning(RoomFacility.FULL, 0)
        }

    val isKitchen: Boolean
        get() {
            return currentSchedulePartialCleaning.serviceType == RoomFacility.KITCHEN
        }

    // Also true for a schedule that is not yet matched when the layout already shows as matched.
    private val isReadyToJob: Boolean
        get() = status.isReadyToJob() || (status.isNotMatched() && matchedLayoutYn)

    // A pending modification counts only while the schedule is live. Canceled, match-failed and
    // completed schedules ignore scheduleModify.
    val isModifyYn: Boolean
        get() = scheduleModify != null &&
            status != ScheduleStatus.CANCELED &&
            status != ScheduleStatus.MATCH_FAILED &&
            status != ScheduleStatus.COMPLETED

    // Text for the schedule before its modification, with the duration taken from
    // scheduleModify.workTime ahead of workingTime. One-time layouts with a non-empty modify
    // startAt use the date-to-end form. Otherwise it joins the old period, beforeDaysOfWeek and a
    // time range, and a missing period gives "". Both non-empty paths read modifyBeforeStartDate,
    // so they need scheduleModify.startAt.
    private val modifyBeforeTitle: String
        get() {
            val workingTime = scheduleModify?.workTime ?: workingTime
            val title = if (onetimeLayoutYn && scheduleModify?.startAt?.isNotEmpty() == true) {
                DateUtils.getSimpleDateToEndDate(modifyBeforeStartDate!!, workingTime)
            } else {
                scheduleModify?.period?.let {
                    "${it.title} ${DateUtils.getWeekNameWithYoil(
                        scheduleModify.beforeDaysOfWeek,
                        ","
                    )}${
                    DateUtils.getTimeToString(modifyBeforeStartDate!!, workingTime, " %s~%s")
                    }"
                }
            } ?: ""
            return title
        }

    // Text for the schedule after its modification, built from this schedule's own startDate and
    // cached workingTime. For recurring layouts the weekday names come from
    // scheduleModify.beforeDaysOfWeek, and a missing period gives "".
    private val modifyTitle: String
        get() {
            val title = if (onetimeLayoutYn) {
                DateUtils.getSimpleDateToEndDate(startDate, workingTime)
            } else {
                scheduleModify?.period?.let {
                    "${it.title} ${DateUtils.getWeekNameWithYoil(
                        scheduleModify.beforeDaysOfWeek,
                        ","
                    )} ${DateUtils.getTimeToString(startDate, workingTime, "%s~%s")}"
                } ?: ""
            }
            return title
        }

    private val targetedYn: Boolean
        get() = scheduleTargeted != null

    val freeWorkList: List<FreeWork>
        get() {
            return freeWorks
        }

    val freeWorkType: FreeWork?
        get() {
            return freeWorks.find{ it.runYn }
        }

    private val isTargetedAdjustmentYn: Boolean
        get() = scheduleTargetedAdjustment != null

    // Null without an adjustment; otherwise whatever DateUtils.dateTimeFromApiResponse returns for
    // its startAt.
    private val targetedAdjustmentTime: Date?
        get() = scheduleTargetedAdjustment?.let {
            DateUtils.dateTimeFromApiResponse(
                it.startAt
            )
        }

    // The adjusting view applies only while the status is NOT_MATCHED and either an adjustment or
    // a live modification exists.
    private val showModifyDateView: Boolean
        get() = status == ScheduleStatus.NOT_MATCHED && (isTargetedAdjustmentYn || isModifyYn)

    // Shows the adjusted start with the original length, recomputed from startDate and endDate.
    // Empty when there is no adjustment or no parsed time.
    private val targetedAdjustmentModifyTitle: String
        get() {
            val title = when {
                !isTargetedAdjustmentYn -> {
                    ""
                }
                else -> {
                    targetedAdjustmentTime?.let {
                        DateUtils.getSimpleDateToEndDate(
                            it,
                            DateUtils.getTimeInMinutes(startDate, endDate)
                        )
                    } ?: ""
                }
            }
            return title
        }

    // Parsed from scheduleModify.startAt on the first read and kept. The !! calls require
    // scheduleModify and its startAt to be present whenever this is read.
    private var modifyBeforeStartDate: Date? = null
        get() {
            if (field == null) field =
                DateUtils.dateTimeFromApiResponse(scheduleModify?.startAt!!)
            return field!!
        }

    // The before text is the original start-to-end range when an adjustment exists, else
    // modifyBeforeTitle. For ONETIME calls the after text is modifyTitle during a live
    // modification, else the adjusted title. Other calls with weekdays rebuild the period,
    // weekdays and " start~end", with a space where title uses a comma; the remaining cases use
    // modifyTitle. The returned pair is never null.
    override val beforeAndAfterTextWhenAdjustingOrNull: Pair<String?, String?>?
        get() {
            val beforeDate: String
            val afterDate: String

            beforeDate = if (scheduleTargetedAdjustment != null) {
                DateUtils.getSimpleDateToEndDate(startDate, endDate)
            } else {
                modifyBeforeTitle
            }

            if (callType == CallType.ONETIME) {
                afterDate = if (isModifyYn) {
                    modifyTitle
                } else {
                    targetedAdjustmentModifyTitle
                }
            } else if (!daysOfWeek.isNullOrEmpty()) {
                val holderDate = period?.title ?: ""
                val parsedDate = StringBuilder(holderDate).append(" ")
                    .append(DateUtils.getWeekNameWithYoil(daysOfWeek, ","))
                    .append(String.format(" %s~%s", startTime, endTime))
                afterDate = parsedDate.toString()
            } else {
                afterDate = modifyTitle
            }
            return Pair(beforeDate, afterDate)
        }

    override val managerOrNull: ScheduleManager?
        get() = manager

    override val scheduleId: Int
        get() = id

    override val scheduleStatus: ScheduleStatus
        get() = status

    override val scheduleTitleText: String
        get() = titleText

    override val scheduleSubTitleText: String
        get() = subtitleText

    override val scheduleSpecialText: String?
        get() = specialText

    override val scheduleTargetedOrNull: ScheduleTargeted?
        get() = scheduleTargeted

    override val scheduleTargetedAdjustmentOrNull: ScheduleTargetedAdjustment?
        get() = scheduleTargetedAdjustment

    override val isScheduleReadyToJob: Boolean get() = isReadyToJob

    // Needs both a targeted request and an adjustment; either one alone gives false.
    override val isScheduleTargetedAdjustment: Boolean get() = targetedYn && isTargetedAdjustmentYn

    // Counts as rated when a rating exists or when writing one is not allowed.
    override val isScheduleRating: Boolean get() = ratingYn || !ratingWritableYn

    override val isScheduleRatingEditable: Boolean get() = false

    override val scheduleModifyOrNull: ScheduleModify?
        get() = scheduleModify

    override val isAdjustingSchedule: Boolean
        get() = showModifyDateView

    override val isScheduleMatchedLayout: Boolean
        get() = matchedLayoutYn

    // Changes are allowed until 11:00 of the day before the start date
    fun checkEnableChange(): Boolean {
        // The start's time of day is ignored, and the deadline is 11:00:00 on the day
        // DateUtils.getDate gives for startDate shifted by -1. Only a deadline strictly after the
        // current device time allows a change. For a start at 08:00, a check at 10:59 the day
        // before passes and one at 11:00 fails.
        val currentWorkDate = DateUtils.getDate(startDate, -1)
        val earlyRequest =
            String.format("%s %s", DateUtils.toString(currentWorkDate, "yyyy-MM-dd"), "11:00:00")
        val compareTargetDate =
            DateUtils.toDate(earlyRequest, "yyyy-MM-dd HH:mm:ss")

        return compareTargetDate.compareTo(Date()) > 0
    }

    // Also true for the empty placeholder that managerToView returns on a matched layout.
    override val isMatchedSchedule: Boolean
        get() = managerToView != null

    // The first garbage item with this type decides, and an unknown type gives false.
    fun isCheckedGarbage(type: String): Boolean = garbageList.find {
        it.type == type
    }?.isSelected ?: false
}

/**
 * Arguments are positional, so their order must match ScheduleForChange's parameters. The partial
 * fields stay null for non-partial schedules, and the garbage flag comes from the RECYCLE item.
 */
fun HouseSchedule.convertForChange() = ScheduleForChange(
    callId,
    scheduleId,
    ScheduleTypeConverter.getScheduleType(callType, isPartial),
    scheduleStatus,
    startDate,
    manager,
    address.id,
    workingTime,
    period,
    getDaysOfWeek().toList(),
    partialCleaning?.serviceType,
    partialCleaning?.serviceCount,
    isCheckedGarbage("RECYCLE"),
)
