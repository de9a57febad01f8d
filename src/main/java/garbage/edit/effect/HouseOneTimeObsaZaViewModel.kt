/*
 * Drives the screen that edits the garbage options and two guide texts of a shared reservation
 * state. Each emission of the global state container becomes an UpdateState action. reduceState
 * copies that action into both the editable fields and the saved snapshot, and hints and
 * exclude-service messages arrive the same way from repository calls. User actions toggle options,
 * save the edited values back into the container and exit, or on back compare the edits with the
 * snapshot. Exits, popups and snackbars go out through emitViewEvent.
 */
package garbage.edit.effect

import android.content.Context
import app.compose.update
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.res2.StringResources
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.text.input.TextFieldState

class HouseOneTimeObsaZaViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
) : BaseViewModel<HouseOneTimeObsaZaState, ReservationAction, ViewEffect>(
    HouseOneTimeObsaZaState(),
) {
    /**
     * Each loader submits its result as an action that changes only its own fields, so the order
     * in which hints, messages and global state updates arrive does not change the final state.
     */
    init {
        loadHints()
        loadExcludeServiceMessages()
        cleaningScopeLaunch(showLoading = false) {
            // Container values are turned into UpdateState actions rather than written directly,
            // so every state change passes through reduceState.
            globalStateContainer.state
                .collect {
                    submitViewModelAction(
                        ReservationAction.UpdateState(it),
                    )
                }
        }
    }

    override suspend fun reduceState(
        current: HouseOneTimeObsaZaState,
        action: ReservationAction,
    ): HouseOneTimeObsaZaState =
        when (action) {
            is ReservationAction.UpdateState -> {
                // Options and saved fields are overwritten from the global state on each emission,
                // which replaces any unsaved toggles. An existing text field is passed to update
                // and kept. A missing field, or a null result from update, gets a new
                // TextFieldState, with null text read as empty.
                val newState =
                    current.copy(
                        optionsOfGarbage = action.reservationGlobalState.optionsOfGarbage,
                        guideOfDisposeGarbage =
                            current.guideOfDisposeGarbage?.update(
                                action.reservationGlobalState.guideOfDisposeGarbage,
                            ) ?: TextFieldState(action.reservationGlobalState.guideOfDisposeGarbage.orEmpty()),
                        guideAfterEnteringTheRoom =
                            current.guideAfterEnteringTheRoom?.update(
                                action.reservationGlobalState.guideAfterEnteringTheRoom,
                            ) ?: TextFieldState(action.reservationGlobalState.guideAfterEnteringTheRoom.orEmpty()),
                        savedOptionsOfGarbage = action.reservationGlobalState.optionsOfGarbage,
                        savedGuideOfDisposeGarbage = action.reservationGlobalState.guideOfDisposeGarbage,
                        savedGuideAfterEnteringTheRoom = action.reservationGlobalState.guideAfterEnteringTheRoom,
                    )
                newState
            }

            is ReservationAction.FetchHintOfGuide -> {
                current.copy(
                    hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                    hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom,
                )
            }

            is ReservationAction.FetchNoticesOfExcludeService -> {
                current.copy(
                    excludeServiceMessages = action.noticesOfExcludeService,
                )
            }

            is ReservationAction.UpdateOptionOfObsaZa -> {
                // The warning check receives the state after the toggle, so it reads the option's
                // new runYn value.
                val newState = current.toggleOption(action.optionOfGarbage)
                checkRecycleWarning(newState, action.optionOfGarbage)
                newState
            }

            ReservationAction.ExcludeServiceLinkClicked -> {
                emitViewEvent(
                    ViewEffect.ShowExcludeServiceEffect(
                        url = current.excludeServiceMessages.urlLink,
                    ),
                )
                current
            }

            ReservationAction.SaveGarbageStateEdit -> {
                // Only the options and the two guide texts are written to the container;
                // toViewState keeps the other global fields.
                globalStateContainer.updateState { it.toViewState(current) }
                emitViewEvent(ViewEffect.ExitEffect)
                current
            }

            ReservationAction.BackButtonClicked -> {
                // Text is compared with the saved value, with null taken as empty. A saved guide
                // of null and an empty field count as unchanged, while typing one letter makes
                // hasChanged true and brings up the exit popup.
                val hasChanged =
                    current.optionsOfGarbage != current.savedOptionsOfGarbage ||
                        current.guideOfDisposeGarbage?.text?.toString() != (current.savedGuideOfDisposeGarbage.orEmpty()) ||
                        current.guideAfterEnteringTheRoom?.text?.toString() !=
                        (
                            current.savedGuideAfterEnteringTheRoom.orEmpty()
                        )
                if (hasChanged) {
                    emitViewEvent(ViewEffect.ShowAskExitPopupEffect)
                } else {
                    emitViewEvent(ViewEffect.ExitEffect)
                }
                current
            }
        }

    /**
     * The toggled list is turned back into an ImmutableList because the state field requires that
     * type.
     */
    private fun HouseOneTimeObsaZaState.toggleOption(
        changeOption: WorkType.GarbageType,
    ): HouseOneTimeObsaZaState =
        copy(
            optionsOfGarbage = optionsOfGarbage.toggleOption(changeOption).toImmutableList(),
        )

    private fun ReservationGlobalState.toViewState(state: HouseOneTimeObsaZaState): ReservationGlobalState =
        copy(
            optionsOfGarbage = state.optionsOfGarbage,
            guideOfDisposeGarbage = state.guideOfDisposeGarbage?.text.toString(),
            guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom?.text.toString(),
        )

    /**
     * Both hints are fetched one after the other in one coroutine and submitted together, so
     * neither hint appears without the other.
     */
    private fun loadHints() =
        cleaningScopeLaunch(showLoading = false) {
            val disposeGarbageHint = reservationRepository.getHintOfDisposeGarbage()
            val afterEnteringHint = reservationRepository.getHintOfAfterEnteringTheRoom()
            submitViewModelAction(
                ReservationAction.FetchHintOfGuide(disposeGarbageHint, afterEnteringHint),
            )
        }

    private fun loadExcludeServiceMessages() =
        cleaningScopeLaunch {
            val messages = reservationRepository.getNotIncludeService(callType)
            submitViewModelAction(ReservationAction.FetchNoticesOfExcludeService(messages))
        }

    /**
     * Only a change to the RECYCLE option is checked; the snackbar shows when that option in the
     * given state has runYn set.
     */
    private fun checkRecycleWarning(
        current: HouseOneTimeObsaZaState,
        changedOption: WorkType.GarbageType,
    ) = cleaningScopeLaunch(showLoading = false) {
        if (changedOption.type == "RECYCLE") {
            val recycleOption = current.optionsOfGarbage.find { it.type == "RECYCLE" }
            if (recycleOption != null && recycleOption.runYn) {
                val message = context.getString(StringResources.message_garbage_warning)
                emitViewEvent(ViewEffect.ShowSnackbarEffect(message))
            }
        }
    }

    companion object {
        /**
         * The exclude-service messages are always requested for the one-time call type.
         */
        private val callType = CallType.ONETIME
    }
}
