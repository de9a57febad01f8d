/*
 * Actions the garbage guide edit view model reduces: a new global state, save, and back.
 */
package ui.garbage.edit

import house.reservation.HousePartialReservationGlobalState

sealed interface EditViewAction {
    data class UpdateState(val state: HousePartialReservationGlobalState) :
        EditViewAction
    data object SaveGarbageStateEdit : EditViewAction
    data object BackButtonClicked : EditViewAction
}
