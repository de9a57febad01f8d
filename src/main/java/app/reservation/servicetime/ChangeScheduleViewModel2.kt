/*
 * Prepares what the schedule-change confirmation dialog shows. On creation it loads two text
 * labels from the user settings repository into LiveData. getConfirmChangeData turns a chosen
 * ScheduleDate and the new ServiceMinutes into a ConfirmChangeData: a title plus an ordered
 * label-to-value map, along with the original and new durations that ConfirmChangeScheduleDialog
 * compares.
 */
package app.reservation.servicetime

import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.common.DateUtils
import app.common.getTitleOfPeriodAndWeekdays
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.house.manager.ScheduleDate
import app.house.manager.getDate
import app.house.manager.getDayOfWeekList
import app.house.manager.getPeriod
import app.house.manager.getTime
import app.locationtype.getDateTextForReservation
import app.res2.StringResources
import app.util.getSelectedTimeString
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.ServiceMinutes
import user.settings.UserSettingsRepository

class ChangeScheduleViewModel2(
    private val context: Context,
    private val userSettingsRepository: UserSettingsRepository
) : BaseViewModel2() {

    /**
     * Both label holders stay without a value until the coroutine launched in init has read the
     * repository, so observers get nothing before that.
     */
    private val mutableRematchLabel = MutableLiveData<String>()
    val changeManagerTargetFailRematchLabel: LiveData<String>
        get() = mutableRematchLabel

    private val mutableRemainLabel = MutableLiveData<String>()
    val changeManagerTargetFailRemainLabel: LiveData<String>
        get() = mutableRemainLabel

    init {
        // Both labels are read in one launched coroutine, the rematch label first, so the remain
        // label is published only after the rematch read has returned.
        cleaningScopeLaunch {
            mutableRematchLabel.value = userSettingsRepository.getChangeManagerTargetFailRematchLabel()
            mutableRemainLabel.value = userSettingsRepository.getChangeManagerTargetFailRemainLabel()
        }
    }

    fun getConfirmChangeData(
        reservationDateUi: ScheduleDate,
        originalWorkTime: Int,
        serviceMinutes: ServiceMinutes,
    ): ConfirmChangeData? {
        // The same date text is used twice: as the argument of the title string and as the value
        // of the start-date row.
        val dateString =
            getDateTextForReservation(reservationDateUi.getDate(), "M.d(E)")

        // Without a formatted date there is nothing to confirm, so the method returns null and the
        // caller must handle the null.
        if (dateString == null) return null

        val periodText = getTitleOfPeriodAndWeekdays(
            reservationDateUi.getPeriod(),
            reservationDateUi.getDayOfWeekList(),
            false
        )

        // mapOf keeps insertion order, so the dialog lists the cycle row, then the time row, then
        // the start-date row. The time row joins the formatted duration and the selected time
        // string, both derived from serviceMinutes.minutes, with " / ". originalWorkTime is passed
        // through so the dialog can tell whether the duration changed.
        return ConfirmChangeData(
            title = context.getString(
                StringResources.txt_house_regular_change_schedule_dialog_title,
                dateString,
            ),
            map = mapOf(
                context.getString(StringResources.title_confirm_change_cycle) to periodText,
                context.getString(StringResources.title_confirm_change_time) to "${
                    DateUtils.minuteToDisplayString(
                        serviceMinutes.minutes
                    )
                } / ${
                    reservationDateUi.getTime()?.getSelectedTimeString(serviceMinutes.minutes)
                }",
                context.getString(StringResources.title_start_date) to dateString,
            ),
            originWorkingTime = originalWorkTime,
            changedServiceMinutes = serviceMinutes
        )
    }
}
