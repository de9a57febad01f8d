/*
 * Defines the closed set of events for the one-time garbage flow. Data classes carry a payload
 * such as a global state, an option, messages or guide text, while data objects are bare signals
 * with nothing attached.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime

import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

/**
 * Because the interface is sealed, a when over these events can be exhaustive, so a new case must
 * be handled wherever such a when exists.
 */
sealed interface OneTimeGarbageEvent {
    data class UpdateState(val state: OfficeReservationGlobalState) : OneTimeGarbageEvent
    data object ClearFocus : OneTimeGarbageEvent
    data class UpdateOptionOfGarbage(val officeGarbageOption: OfficeGarbageOption) :
        OneTimeGarbageEvent


    data object ClickExclusiveService : OneTimeGarbageEvent

    data object LogViewPage : OneTimeGarbageEvent
    data object NextScreen : OneTimeGarbageEvent

    data class UpdateNotIncludeServices(val messages: Messages) : OneTimeGarbageEvent

    data class UpdateGuideAfterEnteringTheRoom(val message: String) : OneTimeGarbageEvent

    data class UpdateGuideOfDisposeGarbage(val message: String) : OneTimeGarbageEvent
    /**
     * Carries the whole option list at once, unlike UpdateOptionOfGarbage, which carries a single
     * option.
     */
    data class UpdateGarbageOptionList(val garbageOptions: List<OfficeGarbageOption>) : OneTimeGarbageEvent

}
