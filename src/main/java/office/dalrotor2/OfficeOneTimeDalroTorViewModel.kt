/*
 * Drives the one-time tool and guide edit screen through BaseViewModel's action and reducer loop.
 * On creation it sets edit mode on the shared reservation state, loads the tool list and turns
 * each shared state it collects into an UpdateState action. reduceState copies the shared guide
 * into the local text field, stores loaded tools and clears errors on non-blank input. Saving
 * checks the guide, writes its text back to the shared holder and emits Confirmed.
 */
package office.dalrotor2

import android.content.Context
import app.compose.update
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import androidx.compose.foundation.text.input.TextFieldState
import app.office.repository.OfficeRepository
import app.res2.StringResources

class OfficeOneTimeDalroTorViewModel(
    private val context: Context,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val officeRepository: OfficeRepository
) : BaseViewModel<OfficeOneTimeDalroTorEditState, OfficeOneTimeDalroTorAction, DalroTorViewEvent>(
    initialState = OfficeOneTimeDalroTorEditState(guideOfDalroTor = TextFieldState())
) {
    init {
        globalStateContainer.updateState { it.markInitialized() }
        loadCleaningTools()

        // Collects the shared state for as long as the scope runs, so a guide written on save
        // comes back here as an UpdateState action.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(OfficeOneTimeDalroTorAction.UpdateState(it))
            }
        }
    }

    /**
     * Tools are not set directly here; they go through the reducer as an UpdateCleaningTools
     * action.
     */
    private fun loadCleaningTools() = cleaningScopeLaunch {
        val result = officeRepository.getOfficeDalroTor()
        submitViewModelAction(OfficeOneTimeDalroTorAction.UpdateCleaningTools(result))
    }

    override suspend fun reduceState(
        current: OfficeOneTimeDalroTorEditState,
        action: OfficeOneTimeDalroTorAction
    ): OfficeOneTimeDalroTorEditState {
        return when (action) {
            is OfficeOneTimeDalroTorAction.UpdateState -> {
                val guideText = action.state.guideOfDalroTor
                // A null guide in the shared state keeps the local guide; otherwise the current
                // one goes through update, or a new TextFieldState is built while it is still null.
                val updatedGuide = if (guideText != null) {
                    current.guideOfDalroTor?.update(guideText)
                        ?: TextFieldState(guideText)
                } else {
                    current.guideOfDalroTor
                }
                return current.copy(guideOfDalroTor = updatedGuide)
            }

            is OfficeOneTimeDalroTorAction.UpdateCleaningTools -> current.copy(
                dalroTorList = action.result.toImmutableList()
            )

            is OfficeOneTimeDalroTorAction.UpdateGuideOfDalroTor -> current.copy(
                errorOfDalroTor = if (action.message.isBlank()) current.errorOfDalroTor else null
            )

            OfficeOneTimeDalroTorAction.OnClickSaveButton -> {
                // A missing field or blank text fails, for example "   ", which sets the
                // required-input error and saves nothing.
                if (current.guideOfDalroTor?.text.isNullOrBlank()) {
                    current.copy(
                        errorOfDalroTor = context.getString(StringResources.error_required_input)
                    )
                } else {
                    // The shared state gets the guide before Confirmed is emitted, and the local
                    // state is returned unchanged.
                    globalStateContainer.updateState {
                        it.applyGuideOfDalroTor(current)
                    }
                    emitViewEvent(DalroTorViewEvent.Confirmed)
                    current
                }
            }
        }
    }

    /**
     * Sets only isEditMode to true; copy keeps every other shared field.
     */
    private fun OfficeReservationGlobalState.markInitialized(): OfficeReservationGlobalState {
        return copy(
            isEditMode = true
        )
    }

    /**
     * Stores the local field's current text as a String in the shared guideOfDalroTor.
     */
    private fun OfficeReservationGlobalState.applyGuideOfDalroTor(state: OfficeOneTimeDalroTorEditState): OfficeReservationGlobalState {
        return copy(
            guideOfDalroTor = state.guideOfDalroTor?.text.toString()
        )
    }
}
