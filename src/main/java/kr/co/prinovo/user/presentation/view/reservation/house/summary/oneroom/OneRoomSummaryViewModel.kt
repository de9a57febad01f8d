/*
 * The view model builds the summary screen of a one-room cleaning reservation from a shared global
 * reservation state. On creation it starts collecting GlobalStateHolder.state, loads reservation
 * notices, and sends a Branch VIEW_CART event. Every input is submitted as a
 * ReservationSummaryEvent and handled in reduceState: global-state and notice updates return a
 * copied state, while clicks emit a SummaryAction for the view and return the state unchanged.
 * Clicks that open an edit screen also record a click_btn_change analytics event before
 * navigating.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom

import android.content.Context
import app.address.HouseNoticeType
import analytics.AnalyticsTracker
import analytics.TrackData
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import app.common.ifNotNull
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import di.oneroomsummary.OneRoomSummaryState
import app.reservation.house3.GlobalStateHolder
import app.schedule2.getSummaryOneTimeBigTitle
import app.schedule2.getSummaryOneTimeSmallTitle
import app.schedule2.getSummaryRegularBigTitle
import app.schedule2.getSummaryRegularSmallTitle

/**
 * The context is only passed on, to the repository's notice calls and to the Branch event. The
 * screen starts from a default OneRoomSummaryState until the global state and notices arrive.
 */
class OneRoomSummaryViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val userWebViewUrlManager: WebUrlProvider,
    private val globalStateHolder: GlobalStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<OneRoomSummaryState, ReservationSummaryEvent, SummaryAction>(OneRoomSummaryState()) {

    /**
     * Each emitted global state is turned into an UpdateSummaryState event rather than written
     * into the state directly, so all state changes go through reduceState. The loading indicator
     * is turned off for this collection.
     */
    private fun observeGlobalState() {
        cleaningScopeLaunch(showLoading = false) {
            globalStateHolder.state.collect { state ->
                submitViewModelAction(ReservationSummaryEvent.UpdateSummaryState(state))
            }
        }
    }

    /**
     * This is the single place where screen state changes. Navigation and logging branches return
     * the incoming state as it is, so the emitted action is their only effect.
     */
    override suspend fun reduceState(
        state: OneRoomSummaryState,
        viewModelAction: ReservationSummaryEvent,
    ): OneRoomSummaryState {
        return when (viewModelAction) {
            is ReservationSummaryEvent.UpdateSummaryState -> {
                val globalState = viewModelAction.globalState
                // A missing price gives a work time of 0, which is passed on to both small-title
                // builders.
                val workTime = globalState.reservationPrice?.workTime ?: 0
                // The big title depends on the call type. ONETIME needs only a visit date. Any
                // other call type needs both period and daysOfWeek. If a required value is null,
                // the title falls back to an empty string instead of staying null.
                val bigTitle = if (globalState.callType == CallType.ONETIME) {
                    globalState.visitDate?.let { getSummaryOneTimeBigTitle(it) }
                } else {
                    ifNotNull(globalState.period, globalState.daysOfWeek) { period, daysOfWeek ->
                        getSummaryRegularBigTitle(period, daysOfWeek)
                    }
                } ?: ""
                // The small title follows the same split. ONETIME uses the visit time plus the
                // work time. Other call types need both visitDate and visitTime, and any null
                // gives an empty string.
                val smallTitle = if (globalState.callType == CallType.ONETIME) {
                    globalState.visitTime?.let { getSummaryOneTimeSmallTitle(it, workTime) }
                } else {
                    ifNotNull(globalState.visitDate, globalState.visitTime) { visitDate, visitTime ->
                        buildRegularSmallTitle(
                            workTime,
                            visitDate,
                            visitTime
                        )
                    }
                } ?: ""
                // cartSize counts every item across all lists in the cart map. For example, a cart
                // of {A: [x, y], B: [z]} gives 2 + 1 = 3.
                state.copy(
                    bigTitle = bigTitle,
                    smallTitle = smallTitle,
                    reservationPrice = globalState.reservationPrice,
                    manager = globalState.manager,
                    addressSummary = globalState.addressSummary,
                    optionsOfGarbage = globalState.optionsOfGarbage.toImmutableList(),
                    guideOfDisposeGarbage = globalState.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = globalState.guideAfterEnteringTheRoom,
                    cartSize = globalState.reservationFlowCart.values.flatten().size,
                )
            }
            is ReservationSummaryEvent.UpdateReservationNotice -> {
                // Only the three notice fields are replaced, so this event and UpdateSummaryState
                // never overwrite each other's fields.
                state.copy(
                    reservationNotices = viewModelAction.reservationNotices.toImmutableList(),
                    reservationNoticeLinkTarget = viewModelAction.reservationNoticeLinkTarget,
                    reservationNoticeUrlData = viewModelAction.reservationNoticeUrlData
                )
            }
            ReservationSummaryEvent.BackButtonClicked -> {
                emitViewEvent(SummaryAction.ShowBackScreen)
                state
            }

            ReservationSummaryEvent.NextButtonClicked -> {
                emitViewEvent(SummaryAction.ShowNextScreen)
                state
            }

            // The four edit clicks that use ShowAddressEditScreen follow one pattern. Each logs
            // click_btn_change with its own object name and then opens the screen for the current
            // house id. They differ only in the HouseNoticeType they pass.
            ReservationSummaryEvent.AddressEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_change",
                        mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "주소변경")
                        )
                    )
                )
                emitViewEvent(
                    SummaryAction.ShowAddressEditScreen(
                        houseId = state.addressSummary.houseAddress.id,
                        houseNoticeType = HouseNoticeType.DETAIL
                    )
                )
                state
            }
            ReservationSummaryEvent.CleaningGuideEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_change",
                        mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "청소도구위치변경")
                        )
                    )
                )
                emitViewEvent(
                    SummaryAction.ShowAddressEditScreen(
                        houseId = state.addressSummary.houseAddress.id,
                        houseNoticeType = HouseNoticeType.CLEANING_GUIDE
                    )
                )
                state
            }

            ReservationSummaryEvent.EntranceEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_change",
                        mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "출입방법변경")
                        )
                    )
                )
                emitViewEvent(
                    SummaryAction.ShowAddressEditScreen(
                        houseId = state.addressSummary.houseAddress.id,
                        houseNoticeType = HouseNoticeType.ENTRANCE
                    )
                )
                state
            }

            // This click opens the address edit screen with HouseNoticeType.PET.
            ReservationSummaryEvent.HouseDetailEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_change",
                        mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "상세정보변경")
                        )
                    )
                )
                emitViewEvent(
                    SummaryAction.ShowAddressEditScreen(
                        houseId = state.addressSummary.houseAddress.id,
                        houseNoticeType = HouseNoticeType.PET
                    )
                )
                state
            }

            // The guide edit click also logs click_btn_change, but it opens a separate screen that
            // takes no house id or notice type.
            ReservationSummaryEvent.GuideEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "click_btn_change",
                        mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "쓰레기배출및전달사항변경")
                        )
                    )
                )
                emitViewEvent(SummaryAction.ShowGuideEditScreen)
                state
            }

            // The URL is read from the loaded notice data. Before loadReservationNotices has
            // finished, it is whatever the default state holds.
            ReservationSummaryEvent.NoticeLinkClicked -> {
                emitViewEvent(
                    SummaryAction.ShowNoticeLinkScreen(state.reservationNoticeUrlData.onetimeAndPartialNoticeUrl)
                )
                state
            }

            ReservationSummaryEvent.PriceDetailClicked -> {
                emitViewEvent(SummaryAction.ShowPriceDetailDialog)
                state
            }

            // This branch only logs the page view, using the named eventName and pageName
            // parameters rather than a property map.
            ReservationSummaryEvent.LogViewPage -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_summary",
                        pageName = "summary",
                    )
                )
                state
            }
        }
    }

    /**
     * The three values are fetched one after another. They are then submitted as one event, so the
     * notice fields change together in a single reduction.
     */
    private fun loadReservationNotices() = cleaningScopeLaunch {
        val reservationNotices = reservationRepository.getReservationNotices(context)
        val reservationNoticeUrlData = userWebViewUrlManager.getReservationNoticeUrlData()
        val reservationNoticeLanguage = reservationRepository.getReservationNoticeLinkTarget(context)
        submitViewModelAction(
            ReservationSummaryEvent.UpdateReservationNotice(
                reservationNoticeUrlData = reservationNoticeUrlData,
                reservationNotices = reservationNotices,
                reservationNoticeLinkTarget = reservationNoticeLanguage,
            )
        )
    }

    /**
     * This only reorders the arguments to match getSummaryRegularSmallTitle, which takes date,
     * time and then work time.
     */
    private fun buildRegularSmallTitle(workTime: Int, date: LocalDate, time: LocalTime): String {
        return getSummaryRegularSmallTitle(date, time, workTime)
    }

    /**
     * Both observeGlobalState and loadReservationNotices launch coroutines, so their results can
     * arrive in either order. This is harmless because each one updates a separate set of state
     * fields.
     */
    init {
        observeGlobalState()
        loadReservationNotices()
        trackHandler.addBranchEvent(
            context,
            BranchEvent(BRANCH_STANDARD_EVENT.VIEW_CART)
        )
    }
}
