/*
 * Lists the user actions and data updates that EditTimeViewModel reduces into work-time selection
 * state.
 */
package app.office.worktime

import kr.co.prinovo.user.network.model.office.OfficeWorkTimeResponse

sealed interface EditTimeAction {
    data object AddTime : EditTimeAction
    data object MinusTime : EditTimeAction
    data class UpdateState(val response: OfficeWorkTimeResponse) : EditTimeAction
    data object InitState : EditTimeAction
}
