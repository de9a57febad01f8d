/*
 * Backs the house-cleaning intro screen. On creation it loads the intro content into a state flow
 * and sends a Branch stream-start event, then it handles user actions. The title, period options,
 * FAQ and coverage URL go from the reservation repository into periodUi, and onSelectOption can
 * later replace the selected period. Actions arrive through reduceState, which logs analytics,
 * stores the chosen schedule type in the service-type holder, or emits an effect that opens the
 * coverage page. The recent-address lookup is separate and is published as a one-shot Event
 * through LiveData.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.full

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import analytics.TrackData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.resources.Event
import kr.co.prinovo.user.network.model.reservation.intro.AddressCheck
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import app.locationtype.LocationType
import app.locationtype.ServiceTypes
import house.intro.injection.HouseReservationPeriodUi
import app.reservation.data.ReservationIntroRepository
import app.util.getOnce
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

@HiltViewModel
class FullIntroViewModel @Inject constructor(
    private val reservationIntroRepository: ReservationIntroRepository,
    private val reservationRepository: ReservationRepository,
    private val trackHandler: AnalyticsTracker,
    private val trackDataManager: ServiceTypes,
    @ApplicationContext context: Context,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<Unit, IntroAction, PeriodIntroEffect>(Unit) {
    /**
     * This holds the whole screen state. It starts as an empty HouseReservationPeriodUi until
     * fetchFullIntro fills it.
     */
    private val uiState = MutableStateFlow(HouseReservationPeriodUi())
    val periodUi: StateFlow<HouseReservationPeriodUi> = uiState
    /**
     * Each result is wrapped in an Event so that observers act on a given lookup once.
     */
    private val recentAddressState = MutableLiveData<Event<AddressCheck>>()
    val recentAddress: LiveData<Event<AddressCheck>> = recentAddressState
    /**
     * This is null when the extra is absent, and it is passed to getFullIntro as it is.
     */
    private val introType = savedStateHandle.get<String>("EXTRA_INTRO_TYPE")

    /**
     * This is read through getOnce on every access instead of being stored in a field.
     */
    val enterYn: Boolean get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    /**
     * fetchFullIntro only launches a coroutine, so the Branch event below is sent without waiting
     * for the intro to load.
     */
    init {
        fetchFullIntro()

        // branch TR 이벤트
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_STREAM))
    }

    private fun fetchFullIntro(): Job = cleaningScopeLaunch {
        reservationRepository.getFullIntro(LocationType.HOUSE, introType).let { intro ->
            // Keep an already chosen option; otherwise default to the first period
            val selected = uiState.value.selected ?: intro.servicePeriodList.firstOrNull()?.period
            // Fields not listed in copy keep their current values in the state.
            uiState.update {
                it.copy(
                    title = intro.title,
                    subTitle = intro.subTitle,
                    servicePeriodList = intro.servicePeriodList,
                    regularFaq = intro.faqList,
                    faqTitle = intro.faqTitle,
                    selected = selected,
                    serviceCoverageUrl = intro.serviceCoverageUrl,
                )
            }
        }
    }

    /**
     * Every call starts a new request, and its result replaces the previous LiveData value.
     */
    fun checkRecentAddress(): Job = cleaningScopeLaunch {
        reservationIntroRepository.getRecentAddress(BusinessType.HOUSE).also {
            recentAddressState.value = Event(it)
        }
    }

    /**
     * Passing null clears the selection.
     */
    fun onSelectOption(service: CallType?) {
        uiState.value = uiState.value.copy(
            selected = service
        )
    }

    /**
     * The state type is Unit and never changes, so each action only causes side effects.
     */
    override suspend fun reduceState(current: Unit, action: IntroAction) {
        when (action) {
            is IntroAction.ClickNextButton -> {
                // This only records the schedule type and emits no effect.
                trackDataManager.setTypes(scheduleType = action.selectedScheduleType)

            }

            is IntroAction.ClickServiceRange -> {
                // 청소범위_클릭 랜딩태깅
                trackHandler.addFirebaseEvent("청소범위_클릭", null)

                val analyticsParams = mapOf(
                    "page_name" to "intro",
                    "object_info" to mapOf(
                        "name" to "청소범위",
                    )
                )
                trackHandler.addTrackEvent(TrackData("click_btn_serviceRange", analyticsParams))

                // A blank coverage URL logs the click but opens no screen.
                periodUi.value.serviceCoverageUrl.let { url ->
                    if (!url.isBlank()) {
                        emitViewEvent(PeriodIntroEffect.ShowServiceRangeScreen(url))
                    }
                }
            }

            IntroAction.LogViewPage -> {
                // 기획리스트_view_page_intro
                val attributes = mapOf(
                    "enter_yn" to enterYn,
                )
                // enterYn is read at the moment of logging, through getOnce.
                trackHandler.addTrackEvent(TrackData(eventName = "view_page_intro", pageName = "intro", objectParamMap = attributes))
            }
        }
    }
}
