/*
 * Edits two free-text guides for a partial house reservation against a shared
 * GlobalStateContainer. On creation it marks the guide as loaded. It then feeds every collected
 * global state back into itself as UpdateState, which rebuilds the fields, titles and hints and
 * records the saved values. Save writes the field texts to the container and exits, while back
 * either exits or first asks, depending on whether the fields differ from the saved values.
 */
package ui.garbage.edit

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import app.compose.update
import app.house.hint.GarbageGuideHints
import house.reservation.GlobalStateContainer
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class OneTimeDalroTorEditViewModel(
    private val context: Context,
    private val stateContainer: GlobalStateContainer
) : BaseViewModel<HousePartialObsaZaState, EditViewAction, EditEvent>(HousePartialObsaZaState()) {

    init {
        stateContainer.updateState {
            it.copy(
                guideLoaded = true
            )
        }
        // Each emission goes through submitViewModelAction rather than being applied directly, so
        // global updates are reduced on the same path as user actions.
        cleaningScopeLaunch(showLoading = false) {
            stateContainer.state.collect {
                submitViewModelAction(EditViewAction.UpdateState(it))
            }
        }
    }

    override suspend fun reduceState(
        uiState: HousePartialObsaZaState,
        viewAction: EditViewAction
    ): HousePartialObsaZaState {
        when (viewAction) {
            EditViewAction.BackButtonClicked -> {
                // Null saved values count as empty: with nothing saved and an empty field, "" ==
                // "" and Exit is emitted, while typing "a" gives "a" != "" and ShowAskExitPopup. A
                // field whose state is null yields null text, which never equals the non-null
                // right side, so it leads to the popup.
                val currentGuideOfDisposeGarbage =
                    uiState.guideOfDisposeGarbage?.text?.toString()
                val currentGuideAfterEnteringTheRoom =
                    uiState.guideAfterEnteringTheRoom?.text?.toString()
                // Leave directly only when nothing differs from the saved guides
                if (currentGuideOfDisposeGarbage == uiState.savedGuideOfDisposeGarbage
                    ?: "" && currentGuideAfterEnteringTheRoom == uiState.savedGuideAfterEnteringTheRoom
                    ?: ""
                ) {
                    emitViewEvent(EditEvent.Exit)
                } else {
                    emitViewEvent(EditEvent.ShowAskExitPopup)
                }
            }

            EditViewAction.SaveGarbageStateEdit -> {
                val currentGuideOfDisposeGarbage =
                    uiState.guideOfDisposeGarbage?.text?.toString()
                val currentGuideAfterEnteringTheRoom =
                    uiState.guideAfterEnteringTheRoom?.text?.toString()
                // The saved values in this state are not changed here; they change only when an
                // UpdateState carrying the new global state is reduced.
                stateContainer.updateState {
                    it.copy(
                        guideOfDisposeGarbage = currentGuideOfDisposeGarbage,
                        guideAfterEnteringTheRoom = currentGuideAfterEnteringTheRoom
                    )
                }
                emitViewEvent(EditEvent.Exit)
            }

            is EditViewAction.UpdateState -> {
                val globalState = viewAction.state
                // All three texts depend only on the partial option type, which is null when there
                // is no option data.
                val titleOfGarbageDispose = GarbageGuideHints.getTitleOfGarbageDispose(
                    context,
                    globalState.partialOptionData?.type
                )
                val hintOfGarbageDispose = GarbageGuideHints.getHintOfGarbageDispose(
                    context,
                    globalState.partialOptionData?.type
                )
                val hintOfNoticeAndDalroTorLocation =
                    GarbageGuideHints.getHintOfNoticeAndDalroTorLocation(
                        context,
                        globalState.partialOptionData?.type
                    )
                // Existing field states are passed through update with the global text. A new
                // TextFieldState is created only for a field that is still null, starting from the
                // global text or from empty when that is null. The saved values always mirror the
                // global state, including null.
                return uiState.copy(
                    guideOfDisposeGarbage = uiState.guideOfDisposeGarbage?.update(globalState.guideOfDisposeGarbage)
                        ?: TextFieldState(globalState.guideOfDisposeGarbage ?: ""),
                    guideAfterEnteringTheRoom = uiState.guideAfterEnteringTheRoom?.update(globalState.guideAfterEnteringTheRoom)
                        ?: TextFieldState(globalState.guideAfterEnteringTheRoom ?: ""),
                    titleOfGarbageDispose = titleOfGarbageDispose,
                    hintOfGarbageDispose = hintOfGarbageDispose,
                    hintOfNoticeAndDalroTorLocation = hintOfNoticeAndDalroTorLocation,
                    savedGuideOfDisposeGarbage = globalState.guideOfDisposeGarbage,
                    savedGuideAfterEnteringTheRoom = globalState.guideAfterEnteringTheRoom
                )
            }
        }

        // Save and back only emit events, so the state is returned unchanged for them.
        return uiState
    }
}
