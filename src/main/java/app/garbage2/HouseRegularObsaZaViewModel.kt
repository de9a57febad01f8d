/*
 * Drives a screen that edits garbage options and two guide texts held in a shared reservation
 * state container. On creation it loads guide hints, switches the shared state into edit mode and
 * collects it, turning every emitted snapshot into an UpdateState action. That action refreshes
 * both the editable copy and a saved baseline. Toggles change only the local option list. Saving
 * copies the local values back to the container and exits. Back compares the local values with the
 * baseline, then exits or asks first.
 */
package app.garbage2

import androidx.compose.foundation.text.input.TextFieldState
import app.compose.update
import app.di.kitchen.HouseKitchenReservationGlobalState
import app.di.kitchen.HouseKitchenReservationMainViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption

class HouseRegularObsaZaViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: HouseKitchenReservationMainViewModel
) : BaseViewModel<HouseKitchenObsaZaState, GarbageAction, HouseExitEvent>(HouseKitchenObsaZaState()) {
    /**
     * Hint loading and state collection are separate launches, so hints may arrive before or after
     * the first snapshot.
     */
    init {
        fetchGuideHints()
        globalStateContainer.updateState {
            it.copy(isEditMode = true)
        }

        cleaningScopeLaunch(showLoading = false) {
            // Because saving updates the container, the new snapshot comes back through this
            // collector and resets the saved baseline to the values just saved.
            globalStateContainer.state.collect(StateCollector(this@HouseRegularObsaZaViewModel))
        }
    }

    internal class StateCollector(
        private val viewModel: HouseRegularObsaZaViewModel
    ) : FlowCollector<HouseKitchenReservationGlobalState> {
        /**
         * Snapshots become actions rather than direct state writes, so they pass through
         * reduceState like user actions do.
         */
        override suspend fun emit(value: HouseKitchenReservationGlobalState) {
            viewModel.submitViewModelAction(GarbageAction.UpdateState(value))
        }
    }

    /**
     * The two hints are requested one after the other and submitted together only after both
     * return.
     */
    private fun fetchGuideHints() = cleaningScopeLaunch(showLoading = false) {
        val guideOfDisposeGarbage = reservationRepository.getHintOfDisposeGarbage()
        val guideAfterEnteringTheRoom = reservationRepository.getHintOfAfterEnteringTheRoom()
        submitViewModelAction(
            GarbageAction.FetchHintOfGuide(
                hintOfDisposeGarbage = guideOfDisposeGarbage,
                hintOfAfterEnteringTheRoom = guideAfterEnteringTheRoom
            )
        )
    }

    private fun toggleGarbageOption(
        current: HouseKitchenObsaZaState,
        changeOption: WorkType.GarbageType
    ): HouseKitchenObsaZaState {
        // Only the local list changes; the container sees it on save.
        return current.copy(
            optionsOfGarbage = current.optionsOfGarbage.toggleOption(changeOption).toImmutableList()
        )
    }

    override suspend fun reduceState(
        current: HouseKitchenObsaZaState,
        action: GarbageAction
    ): HouseKitchenObsaZaState {
        return when (action) {
            GarbageAction.SaveGarbageStateEdit -> {
                // State is returned unchanged; the edited options and the current field texts are
                // written to the container, then Exit is emitted.
                globalStateContainer.updateState {
                    it.copy(
                        optionsOfGarbage = current.optionsOfGarbage,
                        guideOfDisposeGarbage = current.guideOfDisposeGarbage?.text.toString(),
                        guideAfterEnteringTheRoom = current.guideAfterEnteringTheRoom?.text.toString()
                    )
                }
                emitViewEvent(HouseExitEvent.Exit.INSTANCE)
                current
            }

            is GarbageAction.UpdateOptionOfObsaZa -> {
                toggleGarbageOption(current, action.optionOfGarbage)
            }

            is GarbageAction.UpdateState -> {
                // Existing text field states are passed through update and created only when
                // absent, with a null text starting empty; the saved fields record this snapshot
                // as the baseline for back.
                current.copy(
                    optionsOfGarbage = action.state.optionsOfGarbage,
                    guideOfDisposeGarbage = current.guideOfDisposeGarbage
                        ?.update(action.state.guideOfDisposeGarbage)
                        ?: TextFieldState(action.state.guideOfDisposeGarbage ?: ""),
                    guideAfterEnteringTheRoom = current.guideAfterEnteringTheRoom
                        ?.update(action.state.guideAfterEnteringTheRoom)
                        ?: TextFieldState(action.state.guideAfterEnteringTheRoom ?: ""),
                    savedOptionsOfGarbage = action.state.optionsOfGarbage,
                    savedGuideOfDisposeGarbage = action.state.guideOfDisposeGarbage,
                    savedGuideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom
                )
            }

            GarbageAction.BackButtonClicked -> {
                // Leave directly when nothing differs from the saved values, otherwise ask first.
                val isNotChanged = current.optionsOfGarbage == current.savedOptionsOfGarbage
                        && current.guideOfDisposeGarbage?.text?.toString() == current.savedGuideOfDisposeGarbage ?: ""
                        && current.guideAfterEnteringTheRoom?.text?.toString() == current.savedGuideAfterEnteringTheRoom ?: ""
                emitViewEvent(
                    if (isNotChanged) {
                        HouseExitEvent.Exit.INSTANCE
                    } else {
                        HouseExitEvent.ShowAskExitPopup.INSTANCE
                    }
                )
                current
            }

            is GarbageAction.FetchHintOfGuide -> {
                // Hints are display text only and do not affect the baseline used by back.
                current.copy(
                    hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                    hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom
                )
            }
        }
    }
}
