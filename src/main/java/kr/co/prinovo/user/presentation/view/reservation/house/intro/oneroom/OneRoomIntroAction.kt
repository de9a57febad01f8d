/*
 * Defines every input the one-room intro view model reduces: load results, shared global state,
 * expand toggles, clicks and a page-view log request.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.intro.ServicePeriodType
import kr.co.prinovo.user.network.model.reservation.oneroom.OneRoomIntro

sealed interface OneRoomIntroAction {
    data class UpdateNewbieYn(val newbieYn: Boolean?) : OneRoomIntroAction
    /**
     * Carries the square and call type read from the shared global state; a null call type clears
     * the local selection when reduced.
     */
    data class UpdateOneRoomIntroState(val square: Int, val callType : CallType?) : OneRoomIntroAction
    data class UpdateOneRoomIntro(val oneRoomIntro: OneRoomIntro) : OneRoomIntroAction
    data object ReservationNoticesExpandClicked : OneRoomIntroAction
    data object CleaningScopeExpandClicked : OneRoomIntroAction
    data object ExcludeServiceExpandClicked : OneRoomIntroAction
    data class ClickServicePeriodType(val servicePeriodType: ServicePeriodType) :
        OneRoomIntroAction
    data object MoveToOneTimeClicked : OneRoomIntroAction
    data object CleaningScopeMenuClicked : OneRoomIntroAction
    data object LogViewPage : OneRoomIntroAction
}
