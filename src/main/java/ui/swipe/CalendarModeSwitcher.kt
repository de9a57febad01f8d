package ui.swipe

import androidx.compose.runtime.FloatState
import kotlinx.coroutines.flow.FlowCollector
import calendar.CalendarMode

/**
 * Reports the calendar mode once the emitted offset reaches one of the anchors.
 *
 * @param onModeChange called with the mode that matches the reached anchor
 */
internal class CalendarModeSwitcher(
    private val onModeChange: (CalendarMode) -> Unit, private val monthHeight: FloatState, private val weekHeight: FloatState
) : FlowCollector<Float> {

    override suspend fun emit(value: Float) {
        // Only an exact match with an anchor reports a mode, so values between anchors report
        // nothing. If both heights are equal, MONTH wins.
        when (value) {
            monthHeight.floatValue -> {
                onModeChange(CalendarMode.MONTH)
            }

            weekHeight.floatValue -> {
                onModeChange(CalendarMode.WEEK)
            }

            else -> {}
        }
    }
}
