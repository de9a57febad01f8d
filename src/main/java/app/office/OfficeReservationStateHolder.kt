/*
 * Keeps the shared reservation state in a StateFlow that starts empty and changes only through
 * updateState.
 */
package app.office

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OfficeReservationStateHolder {
    private val mutableState = MutableStateFlow(OfficeReservationGlobalState())
    val state: StateFlow<OfficeReservationGlobalState> get() = mutableState

    /**
     * update may rerun action on concurrent changes, so action should return a new copy without
     * side effects.
     */
    fun updateState(action: (OfficeReservationGlobalState) -> OfficeReservationGlobalState) {
        mutableState.update(action)
    }
}
