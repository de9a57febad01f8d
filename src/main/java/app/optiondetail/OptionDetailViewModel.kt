/*
 * Reads reservation arguments from the saved state, requests an option description from the
 * repository as soon as the view model is created, and exposes the result through read-only
 * LiveData. logViewPage reads the same work type again and sends one page-view analytics event,
 * independent of whether the fetch has finished.
 */
package app.optiondetail

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import analytics.TrackData
import app.house.manager.ReservationType
import app.house.manager.ScheduleTypeConverter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.OptionDescription
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.getName
import kr.co.prinovo.user.network.model.reservation.getOptionType

class OptionDetailViewModel(
    private val reservationRepository: ReservationRepository,
    private val savedStateHandle: SavedStateHandle,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel2() {
    /**
     * Only the fetch below writes here; outside code sees it through the read-only
     * optionDescription.
     */
    private val mutableOptionDescription = MutableLiveData<OptionDescription?>()
    val optionDescription: LiveData<OptionDescription?> = mutableOptionDescription

    init {
        // Runs once per view model instance, so the request is not repeated while the instance
        // lives.
        fetchOptionDescription()
    }

    // Loads the option description only when all required arguments are present.
    private fun fetchOptionDescription() {
        // Any of these five steps ends the fetch with no request if the argument is missing or
        // cannot be converted, and the LiveData then never gets a value.
        val workType = savedStateHandle.get<WorkType>("EXTRA_WORK_TYPE") ?: return
        val optionType = workType.getOptionType() ?: return
        val addressId = savedStateHandle.get<Int>("EXTRA_ADDRESS_ID") ?: return
        val scheduleType = savedStateHandle.get<ReservationType>("EXTRA_SCHEDULE_TYPE") ?: return
        val callType = ScheduleTypeConverter.convertToCallType(scheduleType) ?: return
        // Date and time are optional; a time string is sent only when both are present.
        val date = savedStateHandle.get<LocalDate>("EXTRA_SCHEDULE_DATE")
        val time = savedStateHandle.get<LocalTime>("EXTRA_SCHEDULE_TIME")
        // A missing work time becomes 0 minutes and missing paid types an empty array, so neither
        // stops the request.
        val workTimeMinute = savedStateHandle.get<Int>("EXTRA_SCHEDULE_WORK_TIME") ?: 0
        val paidTypes = savedStateHandle.get<Array<WorkType.PaidType>>("EXTRA_PAID_TYPES") ?: emptyArray()
        val newReservationStartToken = savedStateHandle.get<String>("EXTRA_RESERVATION_START_TOKEN")
        cleaningScopeLaunch {
            val response = reservationRepository.getOptionDescription(
                optionType = optionType,
                addressId = addressId,
                isOneTime = callType == CallType.ONETIME,
                time = if (date != null && time != null) {
                    // Seconds are always written, so 09:30 is sent as 09:30:00 after the date.
                    LocalDateTime.of(date, time).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                } else {
                    null
                },
                minuteWorkTime = workTimeMinute,
                paidOptions = paidTypes.map { it.optionType }.toTypedArray(),
                newReservationStartToken = newReservationStartToken
            )
            // Replaces any earlier value, including with null if the repository returns null.
            mutableOptionDescription.value = response
        }
    }

    /**
     * Sends nothing when the work type or its name is missing.
     */
    fun logViewPage() {
        val workType = savedStateHandle.get<WorkType>("EXTRA_WORK_TYPE") ?: return
        val screenName = workType.getName() ?: return
        // Spaces in the name become underscores, so "Deep Clean" is logged as "Deep_Clean".
        trackHandler.addTrackEvent(
            TrackData(
                eventName = "view_page_optionDetail",
                eventParam = mapOf(
                    "page_name" to "optionDetail",
                    "object_info" to mapOf("name" to screenName.replace(" ", "_"))
                )
            )
        )
    }
}
