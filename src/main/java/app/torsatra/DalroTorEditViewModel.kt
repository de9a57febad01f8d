/*
 * Edits the cleaning-tool guide memo for one schedule. The starting state takes the schedule id
 * and the memo text from the saved-state extras, and the tool list is loaded as soon as the view
 * model is built. Every action goes through reduceState. Saving either puts a required-input error
 * into the state or starts the update request. When that request returns, a Finish effect carries
 * the repository result.
 */
package app.torsatra

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class DalroTorEditViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChangeGarleLiaDalroTorState, EditAction, EditEffect>(
    initialState = ChangeGarleLiaDalroTorState(
        scheduleId = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID"),
        guideOfDalroTor = TextFieldState(
            savedStateHandle.get<String>("EXTRA_CLEANING_TOOL_MEMO").orEmpty()
        ),
    )
) {

    /**
     * Runs once for each instance, so the tool list is fetched one time and is not refetched on
     * later actions.
     */
    init {
        loadCleaningTools()
    }

    private fun loadCleaningTools() =
        cleaningScopeLaunch {
            val result = officeRepository.getOfficeDalroTor()
            // The loaded list comes back as an action, so it reaches the state through reduceState
            // like any other change.
            submitViewModelAction(EditAction.UpdateCleaningTools(result))
        }

    private fun updateOfficeCleaningInfo(scheduleId: Int, guide: String) =
        cleaningScopeLaunch {
            val result = officeRepository.requestUpdateOfficeCleaningInfo(scheduleId, guide)
            // The result is sent as a one-shot effect instead of being written into the state.
            emitViewEvent(EditEffect.Finish(result))
        }

    override suspend fun reduceState(
        state: ChangeGarleLiaDalroTorState,
        action: EditAction
    ): ChangeGarleLiaDalroTorState {
        return when (action) {
            is EditAction.UpdateCleaningTools ->
                state.copy(dalroTorList = action.result.toImmutableList())

            // The existing error is kept only while the guide is still blank
            is EditAction.UpdateGuideOfDalroTor ->
                state.copy(
                    errorOfDalroTor = if (action.message.isBlank()) {
                        state.errorOfDalroTor
                    } else {
                        null
                    }
                )

            EditAction.OnClickSaveButton -> {
                // A null field or text that is only whitespace, such as "  ", counts as missing
                // and sets the error.
                if (state.guideOfDalroTor?.text.isNullOrBlank()) {
                    state.copy(errorOfDalroTor = context.getString(StringResources.error_required_input))
                } else {
                    // If the schedule id is null, no request is made and no Finish effect is ever
                    // emitted.
                    state.scheduleId?.let {
                        updateOfficeCleaningInfo(it, state.guideOfDalroTor?.text?.toString().orEmpty())
                    }
                    // The state stays the same while the request runs, and its outcome comes back
                    // later as an effect.
                    state
                }
            }
        }
    }
}
