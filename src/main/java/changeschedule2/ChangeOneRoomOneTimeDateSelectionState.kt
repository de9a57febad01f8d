/*
 * UI state for a one-time date change: schedule, visit date and time, work time, the reason text,
 * and the flags and labels that drive errors and the footer.
 */
package changeschedule2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.input.TextFieldState
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.reservation.ScheduleManager

/**
 * Every field has a default, so the no-argument instance is a valid state; copy() shares the same
 * TextFieldState for reason.
 */
data class ChangeOneRoomOneTimeDateSelectionState(
    val title: String = "",

    val scheduleManager: ScheduleManager? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val workTime: Int = 0,
    val isMatched: Boolean = false,

    val reason: TextFieldState = TextFieldState(),
    val showEmptyReason: Boolean = false,

    val selectedChangeAfterOption: ChangeSchedule.Type = ChangeSchedule.Type.NONE,
    val buttonTopLabel: AnnotatedString? = null,
    val showUnSelectedOptionError: Boolean = false,
    val changeManagerTargetFailRematchLabel: String = "",
    val changeManagerTargetFailCancelLabel: String = "",
)
