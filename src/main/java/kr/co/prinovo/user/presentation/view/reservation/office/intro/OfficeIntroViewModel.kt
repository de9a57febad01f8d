/*
 * Drives the office cleaning intro screen. On creation it fetches the intro for the saved intro
 * type and feeds it back as an action, and reduceState turns each action into a new state,
 * analytics events or one-off view events. Continuing a reservation stores the chosen schedule
 * type in the shared holder. It then runs an async availability and address check that re-enters
 * reduceState as CheckAddresses.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.intro

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import app.feature.office.OfficePeriodIntroState
import app.house.manager.getOfficeScheduleType
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.reservation.data.ReservationIntroRepository
import app.util.getOnce
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class OfficeIntroViewModel (
    private val reservationIntroRepository: ReservationIntroRepository,
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<OfficePeriodIntroState, OfficeIntroAction, OfficePeriodIntroAction>(OfficePeriodIntroState()) {

    /**
     * Read once at construction; when null, a null type goes to the intro fetch and intro_type is
     * left out of the page-view log.
     */
    private val introType: String? = savedStateHandle.get<String>("EXTRA_INTRO_TYPE")
    val enterYn: Boolean get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    /**
     * Loading starts as soon as the view model exists, so the screen needs no separate trigger.
     */
    init {
        loadOfficeIntro()
    }

    /**
     * Only a one-time call is checked for availability; a non-blank unavailable message is shown
     * as a common error and ends the flow before any address lookup.
     */
    private fun checkOfficeReservation(callType: CallType) = cleaningScopeLaunch {
        if (callType == CallType.ONETIME) {
            val checkReservationResponse = officeRepository.getOfficeReservationStatusMessage(CallType.ONETIME)
            if (!checkReservationResponse.unavailableMessage.isNullOrBlank()) {
                getCommonErrorState().value = Event(checkReservationResponse.unavailableMessage)
                return@cleaningScopeLaunch
            }
        }
        // A null hasAddress counts as false, so the view is told that no recent office address
        // exists.
        submitViewModelAction(
            OfficeIntroAction.CheckAddresses(
            reservationIntroRepository.getRecentAddress(BusinessType.OFFICE).hasAddress== true
        )
        )
    }

    private fun loadOfficeIntro() = cleaningScopeLaunch {
        val intro = officeRepository.getOfficeFullIntro(introType)
        submitViewModelAction(OfficeIntroAction.UpdatePeriodInfo(intro))
    }

    override suspend fun reduceState(
        currentState: OfficePeriodIntroState,
        action: OfficeIntroAction
    ): OfficePeriodIntroState {
        return when (action) {

            is OfficeIntroAction.UpdatePeriodInfo -> {
                currentState.copy(
                    title = action.intro.title,
                    subTitle = action.intro.subTitle,
                    servicePeriodList = action.intro.servicePeriodList,
                    selected = action.intro.servicePeriodList.firstOrNull()?.period,
                    serviceCoverageUrl = action.intro.serviceCoverageUrl,
                    officeIntroSection = action.intro.introSection
                )
            }

            is OfficeIntroAction.SelectOption -> {
                // For example, SelectOption(null) with periods [REGULAR, ONETIME] selects REGULAR,
                // and with no periods it selects null.
                val nextSelected =
                    action.callType ?: currentState.servicePeriodList.firstOrNull()?.period
                currentState.copy(
                    selected = nextSelected
                )
            }

            OfficeIntroAction.CleaningScopeMenuClicked -> {

                // 로그 전송
                val eventItemParams = mapOf(
                    "page_name" to "intro",
                    "object_info" to mapOf("name" to "청소범위")
                )
                AnalyticsManager.addEvent(TrackData("click_btn_serviceRange", eventItemParams))

                // Without a coverage URL the click is still logged, but nothing opens.
                currentState.serviceCoverageUrl?.let { url ->
                    emitViewEvent(OfficePeriodIntroAction.ShowCleaningScopeUrl(url))
                }
                currentState
            }

            is OfficeIntroAction.CheckAddresses -> {
                emitViewEvent(OfficePeriodIntroAction.MoveNext(action.hasAddress))
                currentState
            }

            OfficeIntroAction.RedirectReservationFlow -> {
                // The schedule type is written to the shared holder before the check starts, so it
                // reflects the selection at the moment of the click.
                globalStateContainer.updateState { state ->
                    state.copy(
                        scheduleType = currentState.selected?.getOfficeScheduleType()
                    )
                }

                when (currentState.selected) {
                    CallType.REGULAR -> AnalyticsManager.addEvent("사무실_정기청소예약")
                    CallType.ONETIME -> AnalyticsManager.addEvent("사무실_1회맛보기예약")
                    else -> {}
                }

                // The check runs in its own coroutine, and its outcome arrives later as
                // CheckAddresses or a common error; meanwhile the state returns unchanged.
                currentState.selected?.let {
                    checkOfficeReservation(it)
                }
                currentState
            }

            OfficeIntroAction.SuccessAddAddress -> {
                // After an address is added, the lookup is skipped and the view moves on as if an
                // address exists.
                emitViewEvent(OfficePeriodIntroAction.MoveNext(true))
                currentState
            }
            OfficeIntroAction.LogViewPage -> {
                // 로그 전송
                val eventTrackParam = if (introType != null) mapOf("intro_type" to introType) else null
                val eventItemParams = mapOf("enter_yn" to enterYn)
                AnalyticsManager.addEvent(TrackData("view_page_intro", "intro", paramMap = eventItemParams, objectParamMap = eventTrackParam))
                currentState
            }

            is OfficeIntroAction.ClickInquiries -> {
                // 로그 전송
                AnalyticsManager.addEvent(TrackData("click_cell_customerService", "intro"))

                // The view handles the push data, and the state stays unchanged.
                emitViewEvent(OfficePeriodIntroAction.HandlePushData(action.pushData))
                currentState
            }

        }
    }
}
