/*
 * Edits the garbage options and two free-text guides of a one-room reservation, kept in a shared
 * global state. observeState turns each global emission into an UpdateState action, which copies
 * the options and guide text into this screen's state and records them as the saved baseline. User
 * actions toggle options, compare edits against that baseline when going back, or write the edits
 * into the global holder and exit. Hints and exclusion notices are fetched in background launches,
 * and each result comes back as an action handled by reduceState.
 */
package di.garbage

import android.content.Context
import app.compose.update
import app.reservation.house3.OneRoomGlobalState
import app.reservation.house3.GlobalStateHolder
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption

class HouseRegularObsaZaViewModel
    constructor(
        val context: Context,
        private val globalStateHolder: GlobalStateHolder,
        private val reservationRepository: ReservationRepository,
    ) : BaseViewModel<HouseOneRoomObsaZaState, GarbageEvent, GarbageOptionEvent>(
            HouseOneRoomObsaZaState(),
        ) {
        // Starts the global-state subscription first, then the one-time hint fetch; both launch
        // coroutines and return at once.
        init {
            observeState()
            loadHints()
        }

        override suspend fun reduceState(
            current: HouseOneRoomObsaZaState,
            action: GarbageEvent,
        ): HouseOneRoomObsaZaState {
            return when (action) {
                is GarbageEvent.UpdateState -> {
                    // When a guide field already exists, the result of update on it is used; only
                    // a null field, or a null update result, is replaced by a new TextFieldState,
                    // with null text becoming "". The saved* fields take the incoming values, so
                    // every global emission resets the baseline that BackButtonClicked compares
                    // against.
                    current
                        .copy(
                            callType = action.state.callType,
                            optionsOfGarbage = action.state.optionsOfGarbage,
                            guideOfDisposeGarbage =
                                current.guideOfDisposeGarbage?.update(
                                    action.state.guideOfDisposeGarbage,
                                ) ?: androidx.compose.foundation.text.input.TextFieldState(action.state.guideOfDisposeGarbage.orEmpty()),
                            guideAfterEnteringTheRoom =
                                current.guideAfterEnteringTheRoom?.update(
                                    action.state.guideAfterEnteringTheRoom,
                                ) ?: androidx.compose.foundation.text.input.TextFieldState(action.state.guideAfterEnteringTheRoom.orEmpty()),
                            savedOptionsOfGarbage = action.state.optionsOfGarbage,
                            savedGuideOfDisposeGarbage = action.state.guideOfDisposeGarbage,
                            savedGuideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom,
                        ).apply {
                            // Exclusion notices are requested only when a call type is known and
                            // no notices are loaded yet; apply runs on the new copy, so it sees
                            // the incoming callType.
                            if (callType != null) {
                                if (excludeServiceMessages == null) loadExcludeServices(callType)
                            }
                        }
                }
                is GarbageEvent.UpdateHintOfGarbage -> {
                    current.copy(
                        hintOfDisposeGarbage = action.hintOfDisposeGarbage,
                        hintAfterEnteringTheRoom = action.hintOfAfterEnteringTheRoom,
                    )
                }
                is GarbageEvent.UpdateNoticesOfExcludeService -> {
                    current.copy(excludeServiceMessages = action.noticesOfExcludeService)
                }
                is GarbageEvent.UpdateOptionOfGarbage -> {
                    // The recycle check receives the state after the toggle, so it reads the
                    // option's new runYn.
                    toggleGarbageOption(current, action.optionOfGarbage).apply {
                        showRecycleWarning(this, action.optionOfGarbage)
                    }
                }
                GarbageEvent.ExcludeServiceLinkClicked -> {
                    // With no notices or no link URL, the state is returned unchanged and no event
                    // is emitted.
                    val extraLinkUrl = current.excludeServiceMessages?.urlLink ?: return current
                    emitViewEvent(GarbageOptionEvent.ShowExcludeService(extraLinkUrl))
                    current
                }
                GarbageEvent.BackButtonClicked -> {
                    // Any difference in options or guide text from the saved baseline counts as a
                    // change. Example: a saved guide of null and field text "" compare as "" ==
                    // "", so they count as unchanged. A null field gives null, which never equals
                    // the "" from orEmpty.
                    val isChanged =
                        !(
                            current.optionsOfGarbage == current.savedOptionsOfGarbage &&
                                current.guideOfDisposeGarbage?.text?.toString() ==
                                current.savedGuideOfDisposeGarbage.orEmpty() &&
                                current.guideAfterEnteringTheRoom?.text?.toString() ==
                                current.savedGuideAfterEnteringTheRoom.orEmpty()
                        )

                    if (isChanged) {
                        emitViewEvent(GarbageOptionEvent.ShowAskExitPopup)
                    } else {
                        emitViewEvent(GarbageOptionEvent.Exit)
                    }
                    current
                }
                else -> {
                    // Every event not matched above writes the options and guide text into the
                    // global state, then exits.
                    globalStateHolder.updateState { applyGuides(current, it) }
                    emitViewEvent(GarbageOptionEvent.Exit)
                    current
                }
            }
        }

        private fun showRecycleWarning(
            state: HouseOneRoomObsaZaState,
            changedOption: WorkType.GarbageType,
        ) = cleaningScopeLaunch(showLoading = false) {
            // Changes to options other than RECYCLE never show the warning.
            if (changedOption.type != "RECYCLE") return@cleaningScopeLaunch
            // A missing RECYCLE entry counts as disabled.
            val isRecycleEnabled =
                state.optionsOfGarbage.find { it.type == "RECYCLE" }?.runYn ?: false

            if (isRecycleEnabled) {
                val message = context.getString(StringResources.message_garbage_warning)
                emitViewEvent(GarbageOptionEvent.ShowSnackbar(message))
            }
        }

        // The two hints are fetched one after the other and submitted together in a single action.
        private fun loadHints() =
            cleaningScopeLaunch(showLoading = false) {
                val hintDispose = reservationRepository.getHintOfDisposeGarbage()
                val hintAfter = reservationRepository.getHintOfAfterEnteringTheRoom()
                submitViewModelAction(
                    GarbageEvent.UpdateHintOfGarbage(
                        hintDispose,
                        hintAfter,
                    ),
                )
            }

        // Unlike the other launches here, this one keeps the default showLoading value.
        private fun loadExcludeServices(callType: CallType) =
            cleaningScopeLaunch {
                val notices = reservationRepository.getNotIncludeService(callType)
                submitViewModelAction(
                    GarbageEvent.UpdateNoticesOfExcludeService(notices),
                )
            }

        private fun observeState() =
            cleaningScopeLaunch(showLoading = false) {
                // collectLatest cancels the handling of an emission if a newer one arrives first,
                // so only the newest global state has to finish submitting.
                globalStateHolder.state.collectLatest { state ->
                    submitViewModelAction(GarbageEvent.UpdateState(state))
                }
            }

        private fun toggleGarbageOption(
            state: HouseOneRoomObsaZaState,
            changeOption: WorkType.GarbageType,
        ): HouseOneRoomObsaZaState {
            // Only optionsOfGarbage changes; the toggled list is turned into an immutable list
            // before it is stored.
            return state.copy(
                optionsOfGarbage =
                    state.optionsOfGarbage
                        .toggleOption(changeOption)
                        .toImmutableList(),
            )
        }

        private fun applyGuides(
            state: HouseOneRoomObsaZaState,
            targetState: OneRoomGlobalState,
        ): OneRoomGlobalState {
            // Guide fields are stored as plain strings, and a null field yields null.
            return targetState.copy(
                optionsOfGarbage = state.optionsOfGarbage,
                guideOfDisposeGarbage = state.guideOfDisposeGarbage?.text?.toString(),
                guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom?.text?.toString(),
            )
        }

        companion object
    }
