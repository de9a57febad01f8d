/*
 * Lists the actions EditTimeViewModel reduces: syncing from shared reservation state, initial
 * loading, page logging, stepping the work time up or down, storing fetched minutes and
 * confirming.
 */
package app.feature.kitchen

import app.di.kitchen.HouseKitchenReservationGlobalState
import kr.co.prinovo.user.network.model.ServiceMinutes

sealed interface EditTimeAction {

    data class UpdateState(
        val state: HouseKitchenReservationGlobalState
    ) : EditTimeAction

    data object InitState : EditTimeAction

    data object LogViewPage : EditTimeAction

    data object AddTime : EditTimeAction

    data object MinusTime : EditTimeAction

    data class UpdateServiceMinutes(val serviceMinutes: ServiceMinutes) : EditTimeAction

    data object Confirm : EditTimeAction
}
