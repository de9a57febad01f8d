/*
 * Holds in one value everything a date-selection screen shows: the chosen visit date and time,
 * period, weekday list, work time, a reason text field, optional annotated labels, the selected
 * change option and error flags. The defaults describe a fresh state with nothing chosen.
 */
package app.schedule.effect

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.reservation.ScheduleManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.AnnotatedString

/**
 * Update it through copy(). reason is a TextFieldState, a mutable holder, and copy() is shallow,
 * so every copy shares the same text field and does not take a snapshot of its text.
 */
data class ChangeOneRoomRegularDateSelectionState(
    val scheduleManager: ScheduleManager? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val period: Period? = null,
    val dayOfWeek: ImmutableList<Int> = persistentListOf(),
    val workTime: Int = 0,
    val isMatched: Boolean = false,
    val reason: TextFieldState = TextFieldState(),
    val showEmptyReason: Boolean = false,
    val buttonTopLabel: AnnotatedString? = null,
    val recyclerWarning: AnnotatedString? = null,
    val selectedChangeAfterOption: ChangeSchedule.Type = ChangeSchedule.Type.NONE,
    val showUnSelectedOptionError: Boolean = false,
    val changeManagerTargetFailRematchLabel: String = "",
    val changeManagerTargetFailRemainLabel: String = "",
)
