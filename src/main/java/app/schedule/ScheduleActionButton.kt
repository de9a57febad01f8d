/*
 * Pairs a ScheduleActionType, whose look setUi applies, with a ButtonAction.
 */
package app.schedule

import app.schedule.ButtonAction

data class ScheduleActionButton(
    val type: ScheduleActionType,
    val action: ButtonAction
)
