/*
 * Drives the kitchen reservation summary screen as a reducer. Every input is submitted as a
 * KitchenSummaryEvent and folded by reduceState into HouseKitchenSummaryState; inputs include
 * shared reservation state, loaded data and user clicks. One-off navigation and dialogs go out as
 * HouseKitchenSummaryEvent view events. On creation it mirrors the shared reservation container's
 * state, loads the notice texts and logs a cart view event. The first state update without an
 * address id triggers an address fetch, and the result is written both to this screen's state and
 * back to the shared container.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import app.address.HouseNoticeType
import app.address.mapperToAddressEntranceData
import app.address.mapperToAddressInformation
import app.address4.AddressRepository
import app.house.summary.HouseKitchenSummaryState
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.di.kitchen.HouseKitchenReservationMainViewModel
import app.schedule2.ScheduleSummary

/**
 * trackHandler is used only during init, so it is not kept as a property. context is kept because
 * notice loading and address mapping need it later.
 */
class KitchenSummaryViewModel(
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationGlobalStateContainer: HouseKitchenReservationMainViewModel,
    private val userWebVewUrlManager: WebUrlProvider,
    private val context: Context,
    trackHandler: AnalyticsTracker
) : BaseViewModel<HouseKitchenSummaryState, KitchenSummaryEvent, HouseKitchenSummaryEvent>(HouseKitchenSummaryState()) {
    init {
        // Mirror the shared reservation state into this screen's state
        cleaningScopeLaunch(showLoading = false) {
            // Each emitted shared state is not copied in directly. It is routed through
            // reduceState as an UpdateState action, so it takes the same path as clicks and loaded
            // data.
            reservationGlobalStateContainer.state.collect { state ->
                submitViewModelAction(KitchenSummaryEvent.UpdateState(state))
            }
        }
        loadReservationNotices()
        // Logged once per view model instance, since init runs once.
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_CART))
    }

    /**
     * The notice URL, notice list and link text are fetched one after another and then submitted
     * as a single action. The state therefore gets all three together, or none of them if a fetch
     * throws.
     */
    private fun loadReservationNotices() = cleaningScopeLaunch {
        val noticeUrl = userWebVewUrlManager.getReservationNoticeUrlData().onetimeAndPartialNoticeUrl
        val notices = reservationRepository.getReservationNotices(context)
        val linkfulText = reservationRepository.getReservationNoticeLinkTarget(context)
        submitViewModelAction(
            KitchenSummaryEvent.UpdateReservationNotice(
                noticesHtmlList = notices,
                noticeLinkedText = linkfulText,
                noticeUrl = noticeUrl
            )
        )
    }

    /**
     * Called only from the RefreshAddressSummary branch. The fetched summary comes back as an
     * UpdateAddressSummary action instead of changing state here.
     */
    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        val addressSummary = addressRepository.getAddress(addressId)
        submitViewModelAction(KitchenSummaryEvent.UpdateAddressSummary(addressSummary))
    }


    /**
     * Returns the next state for each action. Branches that only log, navigate or start loads
     * return current unchanged; their effects leave as view events or new actions.
     */
    override suspend fun reduceState(
        current: HouseKitchenSummaryState,
        action: KitchenSummaryEvent
    ): HouseKitchenSummaryState {
        return when (action) {
            KitchenSummaryEvent.LogViewPage -> {
                AnalyticsManager.addEvent(
                    TrackData("view_page_summary", "summary")
                )
                current
            }

            is KitchenSummaryEvent.UpdateState -> {
                val globalState = action.reservationGlobalState
                // A missing visitDate or visitTime gives an empty title, and a missing price gives
                // 0. cartSize counts the items across all cart lists, so a cart of {A: [x, y], B:
                // [z]} gives 3.
                val newState = current.copy(
                    bigTitle = globalState.visitDate?.let { ScheduleSummary.getSummaryOneTimeBigTitle(it) }
                        ?: "",
                    smallTitle = globalState.visitTime?.let {
                        ScheduleSummary.getSummaryOneTimeSmallTitle(
                            it,
                            globalState.workTime
                        )
                    } ?: "",
                    hoodYn = globalState.hoodYn,
                    managerUi = globalState.managerUi,
                    addressId = globalState.addressId,
                    optionsOfGarbage = globalState.optionsOfGarbage,
                    guideOfDisposeGarbage = globalState.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = globalState.guideAfterEnteringTheRoom,
                    totalPrice = globalState.reservationPrice?.totalPrice ?: 0,
                    cartSize = globalState.reservationFlowCart.values.flatten().size
                )
                // This checks the previous state, so the refresh fires on each update that arrives
                // while no address id is held yet. The refresh is a separate action and reads
                // addressId from whatever state it is reduced against.
                if (current.addressId == null) submitViewModelAction(KitchenSummaryEvent.RefreshAddressSummary)
                // The dialog is emitted but newState is still returned, so the mapped values are
                // kept in state behind the dialog.
                if (newState.isUnexpectedStateError()) {
                    emitViewEvent(HouseKitchenSummaryEvent.ShowReservationErrorDialog)
                }
                newState
            }

            KitchenSummaryEvent.PriceDetailClicked -> {
                emitViewEvent(HouseKitchenSummaryEvent.ShowPriceDetailDialog)
                current
            }

            KitchenSummaryEvent.AddressEditClicked -> {
                // Without an address id the click does nothing: there is no analytics event and no
                // navigation. The same holds for the entrance, detail and option edits below.
                current.addressId?.let {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_change",
                            pageName = "summary",
                            objectName = "주소변경"
                        )
                    )
                    // The address, entrance and detail edits all emit the same screen event and
                    // differ only in the HouseNoticeType passed.
                    emitViewEvent(HouseKitchenSummaryEvent.ShowAddressEditScreen(it, HouseNoticeType.DETAIL))
                }
                current
            }

            KitchenSummaryEvent.EntranceEditClicked -> {
                current.addressId?.let {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_change",
                            pageName = "summary",
                            objectName = "출입방법변경"
                        )
                    )
                    emitViewEvent(HouseKitchenSummaryEvent.ShowAddressEditScreen(it,HouseNoticeType.ENTRANCE))
                }
                current
            }

            KitchenSummaryEvent.HouseDetailEditClicked -> {
                current.addressId?.let {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_change",
                            pageName = "summary",
                            objectName = "상세정보변경"
                        )
                    )
                    emitViewEvent(HouseKitchenSummaryEvent.ShowAddressEditScreen(it,HouseNoticeType.PET))
                }
                current
            }

            // Unlike the other edit clicks, this one does not depend on an address id, so it
            // always logs and navigates.
            KitchenSummaryEvent.GuideEditClicked -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        pageName = "summary",
                        objectName = "쓰레기배출및전달사항변경"
                    )
                )
                emitViewEvent(HouseKitchenSummaryEvent.ShowGuideEditScreen)
                current
            }

            KitchenSummaryEvent.KitchenOptionEditClicked -> {
                current.addressId?.let {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_change",
                            pageName = "summary",
                            objectName = "서비스옵션변경"
                        )
                    )
                    // Passes the hoodYn currently held in this screen's state along with the
                    // address id.
                    emitViewEvent(HouseKitchenSummaryEvent.ShowKitchenOptionEditClicked(it, current.hoodYn))
                }
                current
            }

            is KitchenSummaryEvent.UpdateReservationNotice -> {
                // The notice list is converted to an immutable list before it is stored in state.
                current.copy(
                    reservationNotices = action.noticesHtmlList.toImmutableList(),
                    reservationLinkText = action.noticeLinkedText,
                    reservationNoticeUrl = action.noticeUrl
                )
            }

            KitchenSummaryEvent.NoticeLinkClicked -> {
                // Ignored until loadReservationNotices has stored a URL.
                current.reservationNoticeUrl?.let {
                    emitViewEvent(HouseKitchenSummaryEvent.ShowNoticeLinkScreen(it))
                }
                current
            }
            KitchenSummaryEvent.NextButtonClicked -> {
                emitViewEvent(HouseKitchenSummaryEvent.MoveNextScreen)
                current
            }
            is KitchenSummaryEvent.RefreshAddressSummary -> {
                // With no address id yet, the refresh is dropped and current is returned
                // unchanged.
                current.addressId?.let { loadAddress(it) }
                current
            }
            is KitchenSummaryEvent.UpdateAddressSummary -> {
                // The mapped address and entrance data go to the shared container, while the raw
                // summary stays in this screen's state. UpdateState does not copy these two
                // fields, so they never come back into this state from the container.
                reservationGlobalStateContainer.updateState {
                    it.copy(
                        addressInformationData = action.addressSummary.mapperToAddressInformation(),
                        addressEntranceData = action.addressSummary.mapperToAddressEntranceData(context)
                    )
                }
                current.copy(addressSummary = action.addressSummary)
            }
        }
    }
}
