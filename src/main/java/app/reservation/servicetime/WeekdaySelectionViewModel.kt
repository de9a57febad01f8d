/*
 * Holds the state of a weekday picker and checks that state against settings. It keeps a period,
 * which defaults to EVERY_WEEK, and a list of selected weekday numbers, which callers edit through
 * set, add, remove and clear. checkIsValid needs a period and at least one weekday. checkBusyWeek
 * compares chosen days with warning weekday numbers from settings and publishes a warning string
 * or null.
 */
package app.reservation.servicetime

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.schedule2.getWarningWeekString
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel2
import user.settings.UserSettingsRepository

class WeekdaySelectionViewModel(
    private val userSettingsRepository: UserSettingsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    /**
     * Read once from the saved state. If the key is missing, it defaults to false, and the regular
     * warning list is used.
     */
    val oneRoomYn = savedStateHandle.get<Boolean>("EXTRA_ONE_ROOM_YN") ?: false

    private val mutablePeriod: MutableLiveData<Period> = MutableLiveData(Period.EVERY_WEEK)
    /**
     * The list starts empty, so checkIsValid returns false until a weekday is added.
     */
    private val mutableWeekDays: MutableLiveData<List<Int>> = MutableLiveData(listOf())
    private val mutableWarningWeekDays: MutableLiveData<String> = MutableLiveData()

    val selectedPeriod: LiveData<Period> = mutablePeriod
    val selectedWeekDays: LiveData<List<Int>> = mutableWeekDays

    val warningWeekDays: LiveData<String> = mutableWarningWeekDays

    var isShowingWarning = false

    fun setPeriod(period: Period) {
        mutablePeriod.value = period
    }

    fun setWeekdays(list: List<Int>) {
        mutableWeekDays.value = list
    }

    fun containWeekday(weekday: Int): Boolean {
        return selectedWeekDays.value?.contains(weekday) ?: false
    }

    fun clearWeekdays() {
        mutableWeekDays.value = emptyList()
    }

    fun addWeekdays(weekday: Int) {
        // Each edit publishes a fresh copy, so observers see a new list. Duplicates are not
        // filtered: adding 2 twice gives [2, 2].
        mutableWeekDays.value = mutableWeekDays.value?.toMutableList()?.apply {
            add(weekday)
        }
    }

    fun removeWeekdays(weekday: Int) {
        // On a MutableList<Int>, remove(Int) removes the first element equal to weekday, not the
        // element at that index. If the value is absent, an unchanged copy is still published.
        mutableWeekDays.value = mutableWeekDays.value?.toMutableList()?.apply {
            remove(weekday)
        }
    }

    fun checkIsValid(): Boolean {
        return selectedPeriod.value != null && !selectedWeekDays.value.isNullOrEmpty()
    }

    /**
     * The returned Job lets the caller wait for the result or cancel the check. If any chosen day
     * appears in the warning list, the warning string built from that whole list is published.
     * Otherwise null clears any earlier warning.
     */
    fun checkBusyWeek(daysOfWeek: List<Int>): Job {
        return cleaningScopeLaunch {

            val warningWeekDays = if (oneRoomYn) userSettingsRepository.getOneRoomWarningWeekNums()
            else userSettingsRepository.getWarningWeekNums()

            val showWarningWeek = daysOfWeek.any { warningWeekDays.contains(it) }

            mutableWarningWeekDays.value =
                if (showWarningWeek) getWarningWeekString(warningWeekDays) else null
        }
    }

}
