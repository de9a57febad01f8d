/*
 * Actions consumed by the service-list view model: FetchServiceList starts loading,
 * UpdateServiceList carries the loaded data back, and OnScreenResumed records a page view.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist

import kr.co.prinovo.user.network.model.reservation.intro.ServiceList

sealed interface ReservationServiceListAction {
    data object FetchServiceList: ReservationServiceListAction

    data object OnScreenResumed: ReservationServiceListAction

    data class UpdateServiceList(
        val serviceList: ServiceList,
    ): ReservationServiceListAction
}
