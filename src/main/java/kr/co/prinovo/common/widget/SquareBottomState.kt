/*
 * Closed set of states, three of them carrying data: an amount with optional text and a selection
 * flag, a start time with an integer work time, or a warning message.
 */
package kr.co.prinovo.common.widget

import java.time.LocalTime

sealed class SquareBottomState {
    object EmptyState : SquareBottomState()
    class MoneyState(
        val money: Int = 0,
        val moneyText: String? = null,
        val isSelected: Boolean = false
    ) : SquareBottomState()
    object ClosedState : SquareBottomState()
    object ReadyState : SquareBottomState()
    class WorkHoursState(val startTime: LocalTime, val workTime: Int) : SquareBottomState()

    class WarningState(val warningMessage: CharSequence) : SquareBottomState()
}
