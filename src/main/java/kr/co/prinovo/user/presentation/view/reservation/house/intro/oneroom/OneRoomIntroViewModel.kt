/*
 * Drives the one-room intro screen by turning loaded data, shared reservation state and user
 * clicks into a new OneRoomFlowIntroState. On creation it starts collecting the GlobalStateHolder
 * and loads the newbie flag and the intro data, and each result is submitted as an action for
 * reduceState. The selected call type moves both ways: global changes overwrite the local
 * selection, and selecting a period locally writes it back to the global state and sets the
 * tracked schedule type. Click actions can also record analytics events or emit IntroAction view
 * events, leaving the state as it was.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.house.manager.ReservationType
import app.locationtype.ServiceTypes
import app.reservation.house3.GlobalStateHolder
import app.reservation.house3.OneRoomGlobalState
import app.util.getOnce
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import reservation.oneroom.intro.OneRoomFlowIntroState
import user.repository.UserRepository
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

@HiltViewModel
class OneRoomIntroViewModel @Inject constructor(
    private val globalStateHolder: GlobalStateHolder,
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val trackHandler: AnalyticsTracker,
    private val reservationTrackDataManager: ServiceTypes,
    private val savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
) :
    BaseViewModel<OneRoomFlowIntroState, OneRoomIntroAction, IntroAction>(
        OneRoomFlowIntroState(
            navigationType = savedStateHandle.get<ScreenTransition>("EXTRA_NAVI_TYPE") ?: ScreenTransition.BACK_B
        )
    ) {

        /**
         * Read only when the page-view event is logged, where it is sent as the "enter_yn"
         * parameter.
         */
        val enterYn : Boolean
            get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    init {
        // Collection starts before the intro load, so the global call type can already be in the
        // state when the intro result is reduced.
        observeState()
        loadUserNewbieYn()
        loadOneRoomIntro()

        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_STREAM))
    }

    /**
     * Runs without a loading indicator or error message; a null result is stored as is.
     */
    private fun loadUserNewbieYn() = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        val result = userRepository.getUserNewbieYn()
        submitViewModelAction(OneRoomIntroAction.UpdateNewbieYn(result))
    }

    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        // collectLatest submits an action for each global change, including the echoes of this
        // view model's own updateStateAndTypes writes.
        globalStateHolder.state.collectLatest {
            submitViewModelAction(
                OneRoomIntroAction.UpdateOneRoomIntroState(
                    it.addressSummary.houseAddress.square,
                    it.callType
                )
            )
        }
    }

    private fun loadOneRoomIntro() {
        cleaningScopeLaunch {
            val result = reservationRepository.getOneRoomIntro()
            submitViewModelAction(OneRoomIntroAction.UpdateOneRoomIntro(result))
        }
    }

    /**
     * Writes the selected call type to the global state and maps it for tracking: ONETIME and
     * REGULAR map to the matching ReservationType, and any other value or null clears the schedule
     * type.
     */
    private fun updateStateAndTypes(state: OneRoomFlowIntroState) {
        globalStateHolder.updateState { it.withSelectedCallType(state) }
        val type = when (state.selectedCallType) {
            CallType.ONETIME -> {
                ReservationType.ONETIME
            }
            CallType.REGULAR -> {
                ReservationType.REGULAR
            }
            else -> {
                null
            }
        }
        reservationTrackDataManager.setTypes(scheduleType = type)
    }

    private fun OneRoomGlobalState.withSelectedCallType(state: OneRoomFlowIntroState): OneRoomGlobalState {
        return copy(callType = state.selectedCallType)
    }

    override suspend fun reduceState(
        state: OneRoomFlowIntroState,
        action: OneRoomIntroAction,
    ): OneRoomFlowIntroState {
        return when (action) {
            is OneRoomIntroAction.UpdateNewbieYn -> {
                state.copy(newbieYn = action.newbieYn)
            }
            is OneRoomIntroAction.UpdateOneRoomIntro -> {
                val newState = state.copy(
                    oneRoomIntro = action.oneRoomIntro,
                    selectedCallType = state.selectedCallType ?: action.oneRoomIntro.periodList.firstOrNull()?.period
                )
                // Writing the global state here feeds back through observeState as
                // UpdateOneRoomIntroState with the same call type, so the two stay in agreement.
                updateStateAndTypes(newState)
                newState
            }
            is OneRoomIntroAction.UpdateOneRoomIntroState -> {
                // Replaces the selection with the global call type, even when that is null.
                state.copy(square = action.square, selectedCallType = action.callType)
            }
            OneRoomIntroAction.ReservationNoticesExpandClicked -> {
                state.copy(isExpandOfReservationNotices = !state.isExpandOfReservationNotices)
            }
            OneRoomIntroAction.CleaningScopeExpandClicked -> {
                state.copy(isExpandOfCleaningScope = !state.isExpandOfCleaningScope)
            }
            OneRoomIntroAction.ExcludeServiceExpandClicked -> {
                state.copy(isExpandOfExcludeService = !state.isExpandOfExcludeService)
            }
            is OneRoomIntroAction.ClickServicePeriodType -> {
                // A user pick overrides any earlier selection and is pushed to the global state
                // and tracking in the same way as the intro default.
                val newState = state.copy(selectedCallType = action.servicePeriodType.period)
                updateStateAndTypes(newState)
                newState
            }
            OneRoomIntroAction.MoveToOneTimeClicked -> {
                // Navigates to the full cleaning call without changing the state or checking the
                // selected call type.
                emitViewEvent(IntroAction.MoveToFullCleaningCall)
                state
            }
            OneRoomIntroAction.CleaningScopeMenuClicked -> {
                //트랙 생성
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_serviceRange",
                        eventParam = mapOf(
                            "page_name" to "intro",
                            "object_info" to mapOf("name" to "청소범위"),
                        )
                    )
                )
                // The click is tracked in every case, but the URL view event is emitted only when
                // the intro is loaded and its coverage URL is non-null and not blank.
                state.oneRoomIntro?.serviceCoverageUrl?.let {
                    if(!it.isBlank()){
                        emitViewEvent(IntroAction.ShowCleaningScopeUrl(it))
                    }
                }
                state
            }

            OneRoomIntroAction.LogViewPage -> {
                // The "enter_yn" value is read from saved state at the moment this event is
                // logged.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_intro",
                        pageName = "intro",
                        paramMap = mapOf("enter_yn" to enterYn)
                    )
                )
                state
            }
        }
    }
}
