/*
 * Drives a screen for choosing office garbage options and entering two guide texts, backed by a
 * reservation state shared through OfficeReservationStateHolder. Each shared-state emission,
 * repository result and UI event becomes a ViewAction, which reduceState folds into
 * GarleLiaObsaZaState. Effects go out through emitViewEvent. The shared state is written only
 * twice: on init, to turn on edit mode, and on a save that passes validation, after which Finish
 * is emitted.
 */
package office.garbage5

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import app.compose.update
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.toggleOption
import app.guide.DisposeGuideType

/**
 * context is used only to resolve the required-input error string shown on a failed save.
 */
internal class OfficeGarbageViewModel(
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val context: Context,
) : BaseViewModel<GarleLiaObsaZaState, ViewAction, ViewEffect>(
    GarleLiaObsaZaState()
) {
    init {
        // Mark the shared reservation state as being edited
        globalStateContainer.updateState { state -> state.copy(isEditMode = true) }
        // Fetches the not-included-service messages once per ViewModel and hands them to the
        // reducer as an UpdateNotIncludeServices action.
        loadNotIncludeServices()

        // Mirror every change of the shared reservation state into this screen's state
        cleaningScopeLaunch(showLoading = false) {
            // A successful save also writes to this holder, so the saved state can come back here
            // as another UpdateState.
            globalStateContainer.state.collect { state ->
                submitViewModelAction(ViewAction.UpdateState(state))
            }
        }
    }

    private fun loadNotIncludeServices() = cleaningScopeLaunch {
        val messages = officeRepository.getNotIncludeService()
        submitViewModelAction(ViewAction.UpdateNotIncludeServices(messages))
    }

    /**
     * Copies the screen's edited values onto the latest shared state: the options as an immutable
     * list, and both guides as plain strings read from their text fields. A guide is null when its
     * field does not exist, and all other shared fields keep their values.
     */
    private fun toViewState(
        current: GarleLiaObsaZaState,
        state: OfficeReservationGlobalState,
    ) = state.copy(
        optionsOfGarbage = current.optionsOfGarbage.toImmutableList(),
        guideOfDisposeGarbage = current.guideOfDisposeGarbage?.text?.toString(),
        guideAfterEnteringTheRoom = current.guideAfterEnteringTheRoom?.text?.toString()
    )

    private fun toggleOption(
        current: GarleLiaObsaZaState,
        changeOption: OfficeGarbageOption,
    ): GarleLiaObsaZaState {
        val newOptions = current.optionsOfGarbage.toggleOption(changeOption)

        return current.copy(
            optionsOfGarbage = newOptions.toImmutableList(),
        )
    }

    override suspend fun reduceState(
        current: GarleLiaObsaZaState,
        action: ViewAction
    ): GarleLiaObsaZaState {
        logging.AppLog.debug("-- action : $action")

        return when (action) {
            is ViewAction.UpdateState -> {
                val state = action.state
                val optionsOfGarbage = state.optionsOfGarbage
                // An existing text field is passed through update with the new text, and a new
                // TextFieldState is built when there is none. A null guide in the shared state
                // keeps the current field.
                val guideOfDisposeGarbageText = state.guideOfDisposeGarbage?.let { guideOfDisposeGarbage ->
                    current.guideOfDisposeGarbage?.update(guideOfDisposeGarbage)
                        ?: TextFieldState(guideOfDisposeGarbage)
                } ?: current.guideOfDisposeGarbage
                val guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom?.let { guideAfterEnteringTheRoom ->
                    current.guideAfterEnteringTheRoom?.update(guideAfterEnteringTheRoom)
                        ?: TextFieldState(guideAfterEnteringTheRoom)
                } ?: current.guideAfterEnteringTheRoom

                current.copy(
                    optionsOfGarbage = optionsOfGarbage,
                    guideOfDisposeGarbage = guideOfDisposeGarbageText,
                    guideAfterEnteringTheRoom = guideAfterEnteringTheRoom
                )
            }
            is ViewAction.UpdateNotIncludeServices -> current.copy(excludeServiceMessages = action.messages)
            is ViewAction.UpdateOptionOfGarbage -> {
                toggleOption(current, action.officeGarbageOption)
            }
            is ViewAction.UpdateGuideOfDisposeGarbage -> {
                if (action.message.isBlank()) {
                    val errorOfDisposeGarbageGuide = current.errorOfDisposeGarbageGuide
                    current.copy(errorOfDisposeGarbageGuide = errorOfDisposeGarbageGuide)
                } else {
                    current.copy(errorOfDisposeGarbageGuide = null)
                }
            }
            is ViewAction.UpdateGuideAfterEnteringTheRoom -> {
                current
            }
            is ViewAction.ClickExclusiveService -> {
                // Emits only when the messages carry a link; the state is returned unchanged.
                current.excludeServiceMessages.urlLink
                    ?.let { emitViewEvent(ViewEffect.ClickExclusiveService(it)) }
                current
            }
            is ViewAction.OnClickSaveButton -> {
                // A disposal guide is required as soon as any garbage option is selected
                val validateOptionOfGarbage = current.optionsOfGarbage.any { it.runYn }
                if (validateOptionOfGarbage) {
                    // True when the guide field is missing, empty or whitespace only. With an
                    // option whose runYn is true and the text "  ", save fails below; with no
                    // option selected, a blank guide still saves.
                    val validateGuideOfDisposeGarbage = current.guideOfDisposeGarbage?.text.isNullOrBlank()

                    if (validateGuideOfDisposeGarbage) {
                        // Returns early, so the shared state is not written and Finish is not
                        // emitted; focus moves to the disposal-guide field.
                        return current.copy(
                            errorOfDisposeGarbageGuide = context.getString(StringResources.error_required_input),
                            garbageFocusType = DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE
                        )
                    }
                }

                // Merges this screen's values into the holder's current state, then closes the
                // screen; the screen's own state is returned unchanged.
                globalStateContainer.updateState { toViewState(current, it) }
                emitViewEvent(ViewEffect.Finish)
                current
            }
            is ViewAction.ClearFocus -> {
                // Clears the focus target that a failed save sets.
                current.copy(garbageFocusType = null)
            }
        }
    }
}
