/*
 * Keeps the guide text of a booking under edit in step with the shared booking state. On start it
 * marks the booking as being edited and loads the cleaning-tool list. It also turns every state
 * the shared holder emits into an UpdateState action. Saving writes the guide back to the shared
 * holder and then asks the screen to finish.
 */
package guide.viewmodel

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import app.compose.update
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

/**
 * Edits the cleaning-tool guide of a regular office booking from its summary: the guide comes from
 * and goes back to the shared booking state, and saving a blank guide shows the required-input error.
 */
class GuideViewModel(
    private val context: Context,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val officeRepository: OfficeRepository
) : BaseViewModel<GarleLiaDalroTorEditState, GuideViewAction, UiEvents>(
    initialState = GarleLiaDalroTorEditState(guideOfDalroTor = TextFieldState())
) {
    init {
        globalStateContainer.updateState { it.copy(isEditMode = true) }
        cleaningScopeLaunch {
            submitViewModelAction(GuideViewAction.UpdateCleaningTools(officeRepository.getOfficeDalroTor()))
        }
        // Each emitted shared state becomes an UpdateState action, so guide changes made elsewhere
        // reach this screen through reduceState.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { submitViewModelAction(GuideViewAction.UpdateState(it)) }
        }
    }

    /**
     * Every action is folded into a new state here. Only ClickSaveAction writes to the shared
     * state or sends an event.
     */
    override suspend fun reduceState(
        current: GarleLiaDalroTorEditState,
        action: GuideViewAction
    ): GarleLiaDalroTorEditState = when (action) {
        is GuideViewAction.UpdateState -> {
            val guideText = action.state.guideOfDalroTor
            current.copy(
                guideOfDalroTor = if (guideText != null) {
                    // Reuses the current field through update when one exists, and builds a new
                    // TextFieldState only when there is none. A null shared guide leaves the field
                    // as it is.
                    current.guideOfDalroTor?.update(guideText) ?: TextFieldState(guideText)
                } else {
                    current.guideOfDalroTor
                }
            )
        }

        is GuideViewAction.UpdateCleaningTools -> current.copy(dalroTorList = action.result.toImmutableList())

        is GuideViewAction.UpdateGuideAction -> current.copy(
            errorOfDalroTor = if (action.message.isBlank()) current.errorOfDalroTor else null
        )

        // A missing or blank guide, for example one holding only spaces, sets the required-input
        // error and keeps the screen open. Otherwise the text is written to the shared state
        // before the finish event, and the edit state is returned unchanged.
        GuideViewAction.ClickSaveAction -> {
            val guide = current.guideOfDalroTor?.text
            if (guide.isNullOrBlank()) {
                current.copy(errorOfDalroTor = context.getString(StringResources.error_required_input))
            } else {
                globalStateContainer.updateState { it.copy(guideOfDalroTor = guide.toString()) }
                emitViewEvent(UiEvents.FinishEvent)
                current
            }
        }
    }
}
