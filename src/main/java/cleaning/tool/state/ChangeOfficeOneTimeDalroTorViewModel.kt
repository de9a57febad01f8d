/*
 * Loads the office DalroTor list, tracks the memo's validation error, and saves the memo for one
 * schedule. Every state change goes through reduceState via submitViewModelAction, including the
 * list loaded in init. The save runs as a coroutine launched from the reducer and ends by emitting
 * Finish with the repository's result.
 */
package cleaning.tool.state

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

/**
 * The initial state comes from the launching extras: scheduleId stays null when EXTRA_SCHEDULE_ID
 * is absent, and a missing memo starts as an empty field.
 */
class ChangeOfficeOneTimeDalroTorViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChangeOfficeOneTimeDalroTorState, DalroTorAction, ChangeOfficeOneTimeDalroTorEvent>(
    ChangeOfficeOneTimeDalroTorState(
        scheduleId = savedStateHandle["EXTRA_SCHEDULE_ID"],
        guideOfDalroTor = TextFieldState(savedStateHandle["EXTRA_CLEANING_TOOL_MEMO"] ?: "")
    )
) {

    init {
        loadCleaningTools()
    }

    private fun loadCleaningTools() = cleaningScopeLaunch {
        val cleaningTools = officeRepository.getOfficeDalroTor()
        // The loaded list goes through an action rather than being set directly, so the reducer
        // remains the only writer of state.
        submitViewModelAction(DalroTorAction.UpdateCleaningTools(cleaningTools))
    }

    private fun saveDalroTor(scheduleId: Int, memo: String) = cleaningScopeLaunch {
        val result = officeRepository.requestUpdateOfficeCleaningInfo(scheduleId, memo)
        // The screen answers this event by returning the result and closing.
        emitViewEvent(ChangeOfficeOneTimeDalroTorEvent.Finish(result))
    }

    override suspend fun reduceState(
        currentState: ChangeOfficeOneTimeDalroTorState,
        action: DalroTorAction,
    ) = when (action) {
        is DalroTorAction.UpdateCleaningTools -> currentState.copy(
            dalroTorList = action.result.toImmutableList()
        )

        is DalroTorAction.UpdateGuideOfDalroTor -> currentState.copy(
            errorOfDalroTor = if (action.message.isBlank()) {
                // A blank field keeps any existing error, while non-blank text removes it; for
                // example, after an empty save, typing "a" clears the message.
                currentState.errorOfDalroTor
            } else {
                null
            }
        )

        DalroTorAction.OnClickSaveButton -> {
            val guide = currentState.guideOfDalroTor?.text?.toString()
            // Whitespace-only text such as "  " counts as empty and shows the required-input error
            // without saving.
            if (guide.isNullOrBlank()) {
                currentState.copy(
                    errorOfDalroTor = context.getString(StringResources.error_required_input)
                )
            } else {
                val scheduleId = currentState.scheduleId
                // With no schedule id the click changes nothing.
                if (scheduleId != null) {
                    saveDalroTor(scheduleId, currentState.guideOfDalroTor?.text?.toString() ?: "")
                }

                // State is returned unchanged; the screen only reacts later, through the Finish
                // event.
                currentState
            }
        }
    }
}
