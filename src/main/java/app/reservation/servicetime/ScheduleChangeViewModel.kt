/*
 * Prepares text for changing a scheduled reservation. It exposes two button labels for a failed
 * manager change, which are loaded from user settings once at creation. Observers receive those
 * labels only after the launched load assigns them. It also builds the confirmation dialog's title
 * and rows and the change screen's title. Those titles differ only by whether the reservation type
 * is REGULAR.
 */
package app.reservation.servicetime

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.DateUtils
import kr.co.prinovo.common.base.BaseViewModel2
import app.locationtype.getDateTextForReservation
import app.house.manager.ReservationType
import app.house.manager.ScheduleDate
import app.house.manager.getDate
import app.house.manager.getTime
import resources.R
import user.settings.UserSettingsRepository
import app.util.getSelectedTimeString

class ScheduleChangeViewModel(
    private val context: Context,
    private val userSettingsRepository: UserSettingsRepository
) : BaseViewModel2() {
    private val rematchLabelMutable = MutableLiveData<String>()
    val changeManagerTargetFailRematchLabel: LiveData<String> = rematchLabelMutable

    private val cancelLabelMutable = MutableLiveData<String>()
    val changeManagerTargetFailCancelLabel: LiveData<String> = cancelLabelMutable

    init {
        // Loads the button labels shown when the manager change fails
        cleaningScopeLaunch {
            rematchLabelMutable.value = userSettingsRepository.getChangeManagerTargetFailRematchLabel()
            cancelLabelMutable.value = userSettingsRepository.getChangeManagerTargetFailCancelLabel()
        }
    }

    fun getConfirmChangeData(
        reservationDateUi: ScheduleDate,
        originalWorkTime: Int,
        scheduleType: ReservationType
    ): ConfirmChangeData? {
        // Formats the chosen date with the "M.d(E)" pattern; if the helper yields null, no
        // confirmation data is built and the caller gets null.
        val date = reservationDateUi.getDate().getDateTextForReservation("M.d(E)")
            ?: return null
        // REGULAR reservations use the regular-only dialog title, and every other type uses the
        // one-time title; both are filled with the formatted date.
        val title = context.getString(
            when (scheduleType) {
                ReservationType.REGULAR -> R.string.txt_house_regular_only_one_time_change_schedule_dialog_title
                else -> R.string.txt_house_one_time_change_schedule_dialog_title
            }, date
        )
        // mapOf keeps insertion order, so the date row comes before the time row. The time value
        // joins the original work time, formatted by DateUtils, with the selected time string,
        // separated by " / ".
        val map = mapOf<String, String>(
            context.getString(R.string.title_confirm_change_date) to date,
            context.getString(R.string.title_confirm_change_time) to (DateUtils.minuteToDisplayString(
                originalWorkTime
            ) +
                    " / " + reservationDateUi.getTime()?.getSelectedTimeString(originalWorkTime))
        )

        return ConfirmChangeData(
            title = title,
            map = map,
            originWorkingTime = originalWorkTime
        )
    }

    /**
     * Chooses the screen title by the same REGULAR-or-other rule as the dialog, formatting
     * startDate with the same "M.d(E)" pattern.
     */
    fun getTitle(scheduleForChange: ScheduleForChange): String {
        return context.getString(
            when (scheduleForChange.scheduleType) {
                ReservationType.REGULAR -> R.string.txt_house_regular_only_one_time_change_schedule_title
                else -> R.string.txt_house_one_time_change_schedule_title
            },
            DateUtils.toString(date = scheduleForChange.startDate, format = "M.d(E)")
        )
    }
}
