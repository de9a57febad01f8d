/*
 * Drives the summary screen for a regular house-cleaning reservation by turning actions into new
 * screen state and one-off view events. On creation it subscribes to the shared reservation state,
 * loads the reservation notices and sends a cart-view analytics event. Each shared-state change
 * becomes an UpdateState action, whose reducer rebuilds titles, prices and options, and fetches
 * the address summary once an address id is known. A loaded address is written back into the
 * shared state and shown on screen. The edit and button actions log analytics where needed and
 * emit navigation events, leaving the state unchanged.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.regular

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import app.address.mapperToAddressExtraData
import app.address.mapperToAddressInformation
import app.address.HouseNoticeType
import app.address.mapperToAddressEntranceData
import app.address4.AddressRepository
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.schedule2.ScheduleSummary
import house.state.HouseRegularSummaryState

/**
 * The shared reservation state is read in two ways: it is collected as a flow, and its current
 * value is read directly when the titles are built.
 */
class RegularSummaryViewModel(
    private val addressRepository: AddressRepository,
    private val reservationGlobalStateContainer: GlobalStateContainer,
    private val reservationRepository: ReservationRepository,
    private val userWebVewUrlManager: WebUrlProvider,
    private val trackHandler: AnalyticsTracker,
    private val context: Context,
) : BaseViewModel<HouseRegularSummaryState, RegularSummaryAction, HouseRegularSummaryEvent>(HouseRegularSummaryState()) {
    init {
        // Every change of the shared reservation state is turned into an UpdateState action
        cleaningScopeLaunch(showLoading = false) {
            reservationGlobalStateContainer.state.collect {
                submitViewModelAction(RegularSummaryAction.UpdateState(it))
            }
        }

        // The notice load runs alongside the state collector, so notices and the first state
        // update may arrive in either order; each writes separate fields.
        reservationNoticesLoad()
        // Sent once per ViewModel instance, since it runs in init rather than on each screen view;
        // LogViewPage covers per-view tracking.
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_CART))
    }

    /**
     * Uses the default loading behaviour of cleaningScopeLaunch, unlike the silent state collector
     * above.
     */
    private fun reservationNoticesLoad() = cleaningScopeLaunch {
        val noticeUrlData = userWebVewUrlManager.getReservationNoticeUrlData()

        val notices = reservationRepository.getReservationNotices(context)
        val noticeLinkedText = reservationRepository.getReservationNoticeLinkTarget(context)
        // Only the regular notice URL is kept from the URL data; NoticeLinkClicked later opens it.
        submitViewModelAction(RegularSummaryAction.UpdateReservationNotice(notices, noticeLinkedText, noticeUrlData.regularNoticeUrl))
    }

    /**
     * Reads the container's current value rather than the action's snapshot, so the title reflects
     * whatever the shared state holds when the reducer runs.
     */
    private fun buildBigTitle(): String {
        return ScheduleSummary.getSummaryRegularBigTitle(
            period = reservationGlobalStateContainer.state.value.period,
            dayOfWeekList = reservationGlobalStateContainer.state.value.daysOfWeek
        )
    }

    private fun buildSmallTitle(): String {
        // If either the visit date or the visit time is missing, the small title is an empty
        // string rather than a partial text.
        val visitDate = reservationGlobalStateContainer.state.value.visitDate ?: return ""
        val visitTime = reservationGlobalStateContainer.state.value.visitTime ?: return ""
        return ScheduleSummary.getSummaryRegularSmallTitle(
            visitDate = visitDate, visitTime = visitTime, minute = reservationGlobalStateContainer.state.value.workTime
        )
    }

    /**
     * Loads in a coroutine and reports back through UpdateAddressSummary instead of returning the
     * result, so state changes stay inside reduceState.
     */
    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        val addressSummary = addressRepository.getAddress(addressId)
        submitViewModelAction(RegularSummaryAction.UpdateAddressSummary(addressSummary))
    }

    /**
     * Every branch returns a state: data actions return a copy with new fields, and click and log
     * actions return the current state unchanged, after emitting events or tracking.
     */
    override suspend fun reduceState(current: HouseRegularSummaryState, action: RegularSummaryAction): HouseRegularSummaryState {
        return when (action) {
            is RegularSummaryAction.UpdateState -> {
                // A missing reservation price gives a total of 0. The cart size counts items
                // across all cart groups; for example, groups holding 2 and 3 entries give 5.
                val newState = current.copy(
                    bigTitle = buildBigTitle(),
                    smallTitle = buildSmallTitle(),
                    managerUi = action.reservationGlobalState.managerUi,
                    addressId = action.reservationGlobalState.addressId,
                    freeWorkTypes = action.reservationGlobalState.freeWorkTypes,
                    paidWorkTypes = action.reservationGlobalState.paidWorkTypes,
                    guideOfDisposeGarbage = action.reservationGlobalState.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = action.reservationGlobalState.guideAfterEnteringTheRoom,
                    optionsOfGarbage = action.reservationGlobalState.optionsOfGarbage,
                    totalPrice = action.reservationGlobalState.reservationPrice?.totalPrice ?: 0,
                    cartSize = action.reservationGlobalState.reservationFlowCart.values.flatten().size
                )

                // The guard uses the previous addressId, so a refresh is requested only while no
                // id has been stored yet. RefreshAddressSummary reads addressId from the state it
                // is reduced against and does nothing while that is still null.
                if (current.addressId == null) {
                    submitViewModelAction(RegularSummaryAction.RefreshAddressSummary)
                }

                // An error dialog is emitted but the new state is still returned, so the screen
                // keeps the updated data behind the dialog.
                if (newState.isUnexpectedStateError()) {
                    emitViewEvent(HouseRegularSummaryEvent.ShowReservationErrorDialog)
                }
                newState
            }
            is RegularSummaryAction.UpdateAddressSummary -> {
                // Writing the address into the shared state makes the collector emit again, which
                // yields another UpdateState. By then current.addressId is set, so that pass does
                // not start a second address load.
                reservationGlobalStateContainer.updateState {
                    mapAddressToState(action, it)
                }
                // The raw summary is kept on screen, while the shared state holds the mapped forms
                // used by the later reservation steps.
                current.copy(addressSummary = action.addressSummary)
            }
            is RegularSummaryAction.UpdateReservationNotice ->
                current.copy(
                    reservationNotices = action.noticesHtmlList.toImmutableList(),
                    reservationLinkText = action.noticeLinkedText,
                    reservationNoticeUrl = action.noticeUrl
                )
            is RegularSummaryAction.RefreshAddressSummary -> {
                // Leaves the state unchanged; the result returns later as UpdateAddressSummary.
                current.addressId?.let { loadAddress(it) }
                current
            }
            is RegularSummaryAction.AddressEditClicked -> {
                // All edit clicks log the same event name and page and differ only in the object
                // name label, so analytics can tell the sections apart.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf(
                                "name" to "주소변경"
                            )
                        )
                    )
                )
                // With no address id yet, the click is still tracked but no screen opens.
                current.addressId?.let {
                    emitViewEvent(
                        HouseRegularSummaryEvent.ShowAddressEditScreen(it, HouseNoticeType.DETAIL)
                    )
                }
                return current
            }
            RegularSummaryAction.CleaningGuideEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf(
                                "name" to "청소도구위치변경"
                            )
                        )
                    )
                )
                current.addressId?.let {
                    emitViewEvent(
                        HouseRegularSummaryEvent.ShowAddressEditScreen(
                            it,
                            HouseNoticeType.CLEANING_GUIDE
                        )
                    )
                }
                return current
            }
            RegularSummaryAction.EntranceEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf(
                                "name" to "출입방법변경"
                            )
                        )
                    )
                )
                current.addressId?.let {
                    emitViewEvent(
                        HouseRegularSummaryEvent.ShowAddressEditScreen(
                            it,
                            HouseNoticeType.ENTRANCE
                        )
                    )
                }
                return current
            }
            RegularSummaryAction.GuideEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf(
                                "name" to "쓰레기배출및전달사항변경"
                            )
                        )
                    )
                )
                // The guide editor needs no address id, so this event is emitted unconditionally,
                // unlike the address-based edit screens.
                emitViewEvent(HouseRegularSummaryEvent.ShowGuideEditScreen)
                return current
            }
            RegularSummaryAction.HouseDetailEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf(
                                "name" to "상세정보변경"
                            )
                        )
                    )
                )
                // The house detail editor opens the address edit screen with the PET notice type.
                current.addressId?.let {
                    emitViewEvent(
                        HouseRegularSummaryEvent.ShowAddressEditScreen(
                            it,
                            HouseNoticeType.PET
                        )
                    )
                }
                return current
            }
            RegularSummaryAction.ServiceOptionEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf(
                                "name" to "서비스옵션변경"
                            )
                        )
                    )
                )
                emitViewEvent(HouseRegularSummaryEvent.ShowServiceOptionScreen)
                return current
            }
            RegularSummaryAction.NoticeLinkClicked -> {
                // No event is emitted while the notice URL is still null, for example before the
                // notice load has finished.
                current.reservationNoticeUrl?.run {
                    emitViewEvent(HouseRegularSummaryEvent.ShowNoticeLinkScreen(this))
                }

                current
            }
            RegularSummaryAction.PriceDetailClicked -> {
                emitViewEvent(HouseRegularSummaryEvent.ShowPriceDetailDialog)
                current
            }
            RegularSummaryAction.NextButtonClicked -> {
                emitViewEvent(HouseRegularSummaryEvent.MoveNextScreen)
                current
            }
            // Logs a page view only; callers decide when a view counts, separately from the
            // one-time cart event sent in init.
            RegularSummaryAction.LogViewPage -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_summary",
                        pageName = "summary"
                    )
                )
                current
            }
        }
    }

    // Copies the loaded address into the shared reservation state
    private fun mapAddressToState(action: RegularSummaryAction.UpdateAddressSummary, currentState: ReservationGlobalState) =
        currentState.copy(
            addressInformationData = action.addressSummary.mapperToAddressInformation(),
            addressEntranceData = action.addressSummary.mapperToAddressEntranceData(context),
            addressExtraData = action.addressSummary.mapperToAddressExtraData()
        )
}
