package app.schedule

import action.ButtonAction

/**
 * Pairs a type, whose setUi styles the button, with its action.
 */
data class ScheduleActionButton(
    val type: ScheduleActionType,
    val action: ButtonAction
)
