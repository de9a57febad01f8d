/*
 * Keeps the one-time house reservation summary screen in step with the shared global reservation
 * state. It also loads the reservation notices and the address details, and turns button clicks
 * into analytics events and view events. Each global state emission reaches reduceState as an
 * UpdateState action, which rebuilds the titles, price and cart count. If no address id is known
 * yet, UpdateState queues RefreshAddressSummary. That calls loadAddress, whose
 * UpdateAddressSummary writes the mapped address data back into the global state and stores the id
 * and summary locally. Background work never edits the state directly; it only submits actions, so
 * every state change goes through reduceState.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime

import app.address.mapperToAddressExtraData
import app.address.mapperToAddressInformation
import app.address.HouseNoticeType
import app.address.mapperToAddressEntranceData
import app.address4.AddressRepository
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.HouseSummaryEvent.*
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.schedule2.ScheduleSummary
import house.onetime.state.HouseOneTimeSummaryState

class SummaryOneTimeViewModel(
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationGlobalStateContainer: GlobalStateContainer,
    private val userWebVewUrlManager: WebUrlProvider,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseOneTimeSummaryState, HouseSummaryEvent, OneTimeSummaryEvent>(HouseOneTimeSummaryState()) {

    init {
        // Mirrors every change of the global reservation state into this screen's state
        cleaningScopeLaunch(showLoading = false) {
            // A named collector instance forwards each emission as an action rather than reducing
            // it here.
            reservationGlobalStateContainer.state.collect(SummaryStateCollector(this@SummaryOneTimeViewModel))
        }

        loadReservationNotices()

        // The VIEW_CART branch event is sent once per view model instance, when it is created.
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_CART))
    }

    /**
     * The notices, link text and URL are fetched inside the coroutine, then handed to reduceState
     * as one UpdateReservationNotice action, so all three fields change together.
     */
    private fun loadReservationNotices() = cleaningScopeLaunch {
        val webUrlData = userWebVewUrlManager.getReservationNoticeUrlData()

        val noticesHtmlList = reservationRepository.getReservationNotices(context)
        val noticeLinkedText = reservationRepository.getReservationNoticeLinkTarget(context)

        submitViewModelAction(
            HouseSummaryEvent.UpdateReservationNotice(
                noticesHtmlList = noticesHtmlList,
                noticeLinkedText = noticeLinkedText,
                noticeUrl = webUrlData.onetimeAndPartialNoticeUrl
            )
        )
    }

    override suspend fun reduceState(
        currentState: HouseOneTimeSummaryState,
        action: HouseSummaryEvent
    ): HouseOneTimeSummaryState {
        when (action) {
            RefreshAddressSummary -> {
                // With a null addressId this does nothing, so no address request is made until
                // UpdateState has supplied an id.
                currentState.addressId?.let { loadAddress(it) }
            }
            HouseDetailEditClicked -> {
                val page = "summary"
                val objectName = "상세정보변경"
                val objectInfo = mapOf(
                    "name" to objectName
                )
                // All edit clicks share the event name click_btn_change and differ only in the
                // name inside the nested object_info map.
                val params = mapOf("page_name" to page, "object_info" to objectInfo)
                trackHandler.addTrackEvent(TrackData("click_btn_change", params))

                // The edit screen is opened only when an address id is known; otherwise the click
                // is tracked but nothing is shown.
                currentState.addressId?.also { addressId ->
                    emitViewEvent(OneTimeSummaryEvent.ShowAddressEditScreen(addressId, HouseNoticeType.PET))
                }
            }
            is UpdateAddressSummary -> {
                // Writing to the global state makes the collector emit again, which comes back
                // here as UpdateState.
                reservationGlobalStateContainer.updateState {
                    mapAddressToState(action, it)
                }

                // Setting addressId here means the next UpdateState sees a non-null id and does
                // not queue another refresh, which stops the write-back from looping.
                return currentState.copy(
                    addressId = action.addressSummary.houseAddress.id,
                    addressSummary = action.addressSummary
                )

            }
            CleaningGuideEditClicked -> {
                val page = "summary"
                val objectName = "청소도구위치변경"
                val objectInfo = mapOf(
                    "name" to objectName
                )
                val params = mapOf("page_name" to page, "object_info" to objectInfo)
                trackHandler.addTrackEvent(TrackData("click_btn_change", params))

                // Like the other edit clicks, this reads the nullable addressId, so navigation is
                // skipped when there is no address id yet.
                currentState.addressId?.also { addressId ->
                    emitViewEvent(
                        OneTimeSummaryEvent.ShowAddressEditScreen(
                            addressId,
                            HouseNoticeType.CLEANING_GUIDE
                        )
                    )
                }
            }
            AddressEditClicked -> {
                val page = "summary"
                val objectName = "주소변경"
                val objectInfo = mapOf(
                    "name" to objectName
                )
                val params = mapOf("page_name" to page, "object_info" to objectInfo)
                trackHandler.addTrackEvent(TrackData("click_btn_change", params))

                currentState.addressId?.also { addressId ->
                    emitViewEvent(OneTimeSummaryEvent.ShowAddressEditScreen(addressId, HouseNoticeType.DETAIL))
                }
            }
            NextButtonClicked -> {
                emitViewEvent(OneTimeSummaryEvent.MoveNextScreen)
            }
            is UpdateState -> {
                // A missing visit date or visit time leaves that title as an empty string instead
                // of null.
                val summaryOneTimeBigTitle = action.reservationGlobalState.visitDate?.let {
                    ScheduleSummary.getSummaryOneTimeBigTitle(it)
                } ?: ""
                val summaryOneTimeSmallTitle = action.reservationGlobalState.visitTime?.let {
                    ScheduleSummary.getSummaryOneTimeSmallTitle(it, action.reservationGlobalState.workTime)
                } ?: ""
                val managerUi = action.reservationGlobalState.managerUi

                val freeWorkTypes = action.reservationGlobalState.freeWorkTypes
                val paidWorkTypes = action.reservationGlobalState.paidWorkTypes

                val guideOfDisposeTrash = action.reservationGlobalState.guideOfDisposeGarbage
                val guideAfterEntering = action.reservationGlobalState.guideAfterEnteringTheRoom
                val optionsOfTrash = action.reservationGlobalState.optionsOfGarbage
                // With no computed price yet, the total shows 0.
                val totalPrice = action.reservationGlobalState.reservationPrice?.totalPrice ?: 0
                // Counts the selected services across all cart groups; for example, groups holding
                // 2 and 1 services give a cartSize of 3.
                val selectedServicesCount = action.reservationGlobalState.reservationFlowCart.values
                    .flatten().size
                val newState = currentState.copy(
                    bigTitle = summaryOneTimeBigTitle,
                    smallTitle = summaryOneTimeSmallTitle,
                    managerUi = managerUi,
                    addressId = action.reservationGlobalState.addressId,
                    freeWorkTypes = freeWorkTypes,
                    paidWorkTypes = paidWorkTypes,
                    guideOfDisposeGarbage = guideOfDisposeTrash,
                    guideAfterEnteringTheRoom = guideAfterEntering,
                    optionsOfGarbage = optionsOfTrash,
                    totalPrice = totalPrice,
                    cartSize = selectedServicesCount
                )

                // The check is made against the previous state, so the refresh is queued only
                // while no id has been stored yet, not on every emission.
                if (currentState.addressId == null) {
                    submitViewModelAction(RefreshAddressSummary)
                }
                // The error dialog is emitted, but the new state is still returned and shown.
                if (newState.isUnexpectedStateError()) {
                    emitViewEvent(OneTimeSummaryEvent.ShowReservationErrorDialog)
                }

                return newState
            }

            // Unlike the address-based edits, this screen opens without needing an address id.
            GuideEditClicked -> {
                val page = "summary"
                val objectName = "쓰레기배출및전달사항변경"
                val objectInfo = mapOf(
                    "name" to objectName
                )
                val params = mapOf("page_name" to page, "object_info" to objectInfo)
                trackHandler.addTrackEvent(TrackData("click_btn_change", params))

                emitViewEvent(OneTimeSummaryEvent.ShowGuideEditScreen)
            }

            EntranceEditClicked -> {
                val page = "summary"
                val objectName = "출입방법변경"
                val objectInfo = mapOf(
                    "name" to objectName
                )
                val params = mapOf("page_name" to page, "object_info" to objectInfo)
                trackHandler.addTrackEvent(TrackData("click_btn_change", params))
                currentState.addressId?.also { addressId ->
                    emitViewEvent(OneTimeSummaryEvent.ShowAddressEditScreen(addressId, HouseNoticeType.ENTRANCE))
                }
            }
            ServiceOptionEditClicked -> {
                val page = "summary"
                val objectName = "서비스옵션변경"
                val objectInfo = mapOf(
                    "name" to objectName
                )
                val params = mapOf("page_name" to page, "object_info" to objectInfo)
                trackHandler.addTrackEvent(TrackData("click_btn_change", params))
                emitViewEvent(OneTimeSummaryEvent.ShowServiceOptionScreen)
            }
            is UpdateReservationNotice -> {
                return currentState.copy(
                    reservationNotices = action.noticesHtmlList.toImmutableList(),
                    reservationLinkText = action.noticeLinkedText,
                    reservationNoticeUrl = action.noticeUrl,
                )
            }
            NoticeLinkClicked -> {
                // Clicks that come before the notice URL has loaded are ignored.
                currentState.reservationNoticeUrl?.also {
                    emitViewEvent(OneTimeSummaryEvent.ShowNoticeLinkScreen(it))
                }
            }
            PriceDetailClicked -> emitViewEvent(OneTimeSummaryEvent.ShowPriceDetailDialog)
            LogViewPage -> {
                // This overload is given a plain page name string instead of a params map.
                trackHandler.addTrackEvent(TrackData("view_page_summary", "summary"))
            }
        }
        // Every branch that does not return earlier leaves the state unchanged; only the two
        // update actions and the notice update produce a new state.
        return currentState
    }

    private fun mapAddressToState(
        action: HouseSummaryEvent,
        state: ReservationGlobalState
    ): ReservationGlobalState {
        // The cast would throw for any other action; its only caller passes an
        // UpdateAddressSummary.
        action as UpdateAddressSummary
        // Only the three address fields are replaced; the rest of the global state is kept as it
        // was.
        return state.copy(
            addressInformationData = action.addressSummary.mapperToAddressInformation(),
            addressEntranceData = action.addressSummary.mapperToAddressEntranceData(context),
            addressExtraData = action.addressSummary.mapperToAddressExtraData()

        )
    }

    /**
     * The fetched address goes back through reduceState as an action, so the global state and the
     * local state are updated together in one step.
     */
    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        val addressSummary = addressRepository.getAddress(addressId)

        submitViewModelAction(UpdateAddressSummary(addressSummary))
    }
}
