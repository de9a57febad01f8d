/*
 * Lists every input the reduceState of DalroTorViewModel handles. Some actions come from the
 * screen, such as taps, cart edits, Next and page logging. Others come from the view model itself:
 * fetching, the loaded response and container updates. Each one overrides toString with a fixed
 * label and its fields.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular

import kr.co.prinovo.user.network.model.reservation.ReservationDalroTorResponse
import app.di.reservation.ReservationGlobalState

sealed interface ReservationDalroTorAction {

    /**
     * Triggers a repository load only when the screen state holds no title, display title or
     * items.
     */
    data object FetchStateAction : ReservationDalroTorAction {
        override fun toString() = "FetchDalroTorState"
    }

    data object ClickNextAction : ReservationDalroTorAction {
        override fun toString() = "ClickNextButton"
    }

    /**
     * Carries the repository response. The view model submits it after loadCleaningTools finishes.
     */
    data class InitStateAction(
        val result: ReservationDalroTorResponse
    ) : ReservationDalroTorAction {
        override fun toString() = "InitDalroTorState(result=$result)"
    }

    /**
     * Carries each state emitted by the shared container. StateCollector submits it.
     */
    data class UpdateStateAction(
        val reservationMainState: ReservationGlobalState
    ) : ReservationDalroTorAction {
        override fun toString() = "UpdateState(reservationMainState=$reservationMainState)"
    }

    data class OnClickThumbnailAction(
        val setId: Long,
        val displayId: Long
    ) : ReservationDalroTorAction {
        override fun toString() = "OnClickDisplayThumbnail(setId=$setId, displayId=$displayId)"
    }

    data class EditCartAction(
        val setId: Long,
        val displayId: Long
    ) : ReservationDalroTorAction {
        override fun toString() = "EditCart(setId=$setId, displayId=$displayId)"
    }

    data object LogViewPageAction : ReservationDalroTorAction {
        override fun toString() = "LogViewPage"
    }
}
