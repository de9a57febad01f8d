/*
 * Holds the dalroTor step's state: the cleaning-tool list loaded from the repository, the guide
 * text, and a required-input error. The guide flows both ways with the shared reservation state
 * holder. Edits are written to the holder, and each holder emission is copied back here through
 * UpdateState. NextScreen checks that the guide is not blank, then either sets the error message
 * or emits the navigation destination.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import androidx.compose.foundation.text.input.TextFieldState
import app.compose.update
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import office.dalrotor.OfficeOneTimeDalroTorState

@HiltViewModel
class OfficeOneTimeDalroTorViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val officeRepository: OfficeRepository,
    private val trackHandler: AnalyticsTracker
): BaseViewModel<OfficeOneTimeDalroTorState, DalroTorEvent, OneTimeDalroTorDestination>(OfficeOneTimeDalroTorState()) {

    init {
        loadCleaningTools()
        // Mirrors the shared reservation state into this screen for as long as the view model lives
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(DalroTorEvent.UpdateState(it))
            }
        }
    }

    /**
     * Uses the default loading behaviour, unlike the state collector in init, and hands the result
     * over as an action so the list changes only inside reduceState.
     */
    private fun loadCleaningTools() = cleaningScopeLaunch {
        val result = officeRepository.getOfficeDalroTor()
        submitViewModelAction(DalroTorEvent.UpdateCleaningTools(result))
    }

    override suspend fun reduceState(
        current: OfficeOneTimeDalroTorState,
        action: DalroTorEvent
    ): OfficeOneTimeDalroTorState {
        return when (action) {
            is DalroTorEvent.UpdateState -> {
                val newText = action.state.guideOfDalroTor
                val updatedGuide = newText?.let {
                    // An existing TextFieldState receives the new text through update instead of
                    // being replaced, and a new one is built only when none exists yet. A null
                    // guide in the shared state keeps the current one.
                    current.guideOfDalroTor?.update(it) ?: TextFieldState(it)
                } ?: current.guideOfDalroTor
                current.copy(
                    guideOfDalroTor = updatedGuide
                )
            }

            is DalroTorEvent.UpdateCleaningTools -> current.copy(
                dalroTorList = action.result.toImmutableList()
            )

            is DalroTorEvent.UpdateGuideOfDalroTor -> {
                // The new text goes to the shared holder, and the init collector feeds it back as
                // UpdateState, so this screen's guide follows the holder rather than the event
                // directly.
                globalStateContainer.updateState {
                    it.copy(guideOfDalroTor = action.message)
                }
                // The error clears only when one is showing and the new text is not blank. For
                // example, an error shown and the message "a" gives null, while a message of
                // spaces keeps the error.
                current.copy(
                    errorOfDalroTor = if (
                        current.errorOfDalroTor != null
                        && current.errorOfDalroTor?.isNotBlank() == true
                        && action.message.isNotBlank()
                    ) null else current.errorOfDalroTor
                )
            }

            DalroTorEvent.NextScreen -> {
                // Null or blank text, such as only spaces, sets the required-input error and emits
                // nothing. Otherwise the destination is emitted and the state stays unchanged.
                if (current.guideOfDalroTor?.text.isNullOrBlank()) {
                    current.copy(
                        errorOfDalroTor = context.getString(
                            StringResources.error_required_input
                        )
                    )
                } else {
                    emitViewEvent(
                        OneTimeDalroTorDestination.NextScreen
                    )
                    current
                }
            }
            is DalroTorEvent.LogViewPage -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_dalroTor",
                        mapOf("page_name" to "dalroTor")
                    )
                )
                current
            }
        }
    }
}
