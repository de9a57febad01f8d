/*
 * Holds screen state for entering a guide text beside a loaded tool list during office
 * reservation. On creation it fetches the list from OfficeRepository and mirrors the shared
 * OfficeReservationStateHolder into local state. reduceState maps each action and the current
 * state to the next state. Guide edits are written to the shared holder, and the view only moves
 * on once the guide text is non-blank.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import office.dalrotor3.GarleLiaDalroTorState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.office.OfficeReservationStateHolder
import androidx.compose.foundation.text.input.TextFieldState
import app.office.repository.OfficeRepository
import app.res2.StringResources
import app.compose.update

internal class RegularDalroTorViewModel(
    private val context: Context,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val officeRepository: OfficeRepository,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<GarleLiaDalroTorState, DalroTorAction, GarleLiaDalroTorNavigation>(
    GarleLiaDalroTorState(),
) {

    init {
        loadCleaningTools()

        // Every emission of the shared state is routed through UpdateState, so guide text held in
        // the shared state reaches this screen's text field.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(DalroTorAction.UpdateState(it))
            }
        }
    }


    /**
     * 청소 도구 목록을 가져옵니다.
     */
    private fun loadCleaningTools() = cleaningScopeLaunch {
        val result = officeRepository.getOfficeDalroTor()

        submitViewModelAction(DalroTorAction.UpdateCleaningTools(result))
    }

    override suspend fun reduceState(
        current: GarleLiaDalroTorState,
        action: DalroTorAction,
    ) =
        when (action) {
            is DalroTorAction.UpdateState -> {
                // A null shared guide keeps the local field; otherwise the existing TextFieldState
                // is passed through update, or one is created if none exists, e.g. shared "abc"
                // with no field gives TextFieldState("abc").
                val guideOfDalroTor = when (val guideText = action.state.guideOfDalroTor) {
                    null -> current.guideOfDalroTor
                    else -> current.guideOfDalroTor?.update(
                        text = guideText,
                    ) ?: TextFieldState(guideText)
                }

                current.copy(
                    guideOfDalroTor = guideOfDalroTor,
                )
            }
            is DalroTorAction.UpdateCleaningTools -> current.copy(
                dalroTorList = action.result.toImmutableList(),
            )
            is DalroTorAction.UpdateGuideOfDalroTor -> {
                // The shared holder stores the guide as the plain message String.
                globalStateContainer.updateState {
                    it.copy(
                        guideOfDalroTor = action.message,
                    )
                }

                current.copy(
                    errorOfDalroTor = when {
                        // The error is cleared only when one is showing and the new message is
                        // non-blank; e.g. a shown error with message "a" becomes null, while
                        // message " " keeps it.
                        current.errorOfDalroTor.isNullOrBlank() ||
                            action.message.isBlank() -> current.errorOfDalroTor

                        else -> null
                    },
                )
            }
            DalroTorAction.NextScreen -> {
                // A missing field or whitespace-only text sets the required-input error instead of
                // emitting navigation.
                val hasGuide = !current.guideOfDalroTor?.text.isNullOrBlank()

                when (hasGuide) {
                    true -> {
                        emitViewEvent(
                            GarleLiaDalroTorNavigation.NextScreen,
                        )

                        current
                    }
                    else -> current.copy(
                        errorOfDalroTor = context.getString(StringResources.error_required_input),
                    )
                }
            }

            is DalroTorAction.LogViewPage -> {
                // Sends a page view event with fixed names and keeps the state unchanged.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_dalroTor",
                        eventParam = mapOf("page_name" to "dalroTor"),
                    ),
                )

                current
            }
        }
}
