/*
 * Drives the summary screen of a partial reservation flow by reducing HouseSummaryEvent values
 * into a HousePartialSummaryState and emitting PartialSummaryEffect values for navigation and
 * dialogs. Data reaches the state by three paths. Each emission of the shared reservation state
 * container becomes an UpdateState event, the notice load becomes UpdateReservationNotice, and an
 * address fetch requested through RefreshAddressSummary comes back as UpdateAddressSummary. User
 * clicks go through the same reducer. Several of them log an analytics event, and every click
 * branch returns the state unchanged.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.partial

import app.address.HouseNoticeType
import app.address.mapperToAddressEntranceData
import app.address.mapperToAddressInformation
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
import app.feature.house.HousePartialSummaryState
import house.reservation.GlobalStateContainer
import app.schedule2.getSummaryOneTimeBigTitle
import app.schedule2.getSummaryOneTimeSmallTitle

class SummaryPartialViewModel(
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationGlobalStateContainer: GlobalStateContainer,
    private val userWebVewUrlManager: WebUrlProvider,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HousePartialSummaryState, HouseSummaryEvent, PartialSummaryEffect>(
    HousePartialSummaryState()
) {
    init {
        // This collector is launched with showLoading = false, while the other launches here keep
        // the default. It keeps forwarding for as long as the container keeps emitting.
        cleaningScopeLaunch(showLoading = false) {
            reservationGlobalStateContainer.state.collect {
                submitViewModelAction(HouseSummaryEvent.UpdateState(it))
            }
        }
        loadReservationNotices()

        // Sends a Branch standard VIEW_CART event once per view model instance, at construction.
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.VIEW_CART))
    }

    /**
     * The three lookups run one after another in the same coroutine, and a single
     * UpdateReservationNotice is submitted only after all of them return. If any lookup throws,
     * the submit line is never reached.
     */
    private fun loadReservationNotices() = cleaningScopeLaunch {
        val reservationNoticeUrlData = userWebVewUrlManager.getReservationNoticeUrlData()
        val reservationNotices = reservationRepository.getReservationNotices(context)
        val noticeLinkedText = reservationRepository.getReservationNoticeLinkTarget(context)
        // Only the one-time-and-partial URL is taken from the URL data, and it later backs
        // NoticeLinkClicked.
        submitViewModelAction(
            HouseSummaryEvent.UpdateReservationNotice(
                reservationNotices,
                noticeLinkedText,
                reservationNoticeUrlData.onetimeAndPartialNoticeUrl
            )
        )
    }

    /**
     * Reducer for every HouseSummaryEvent. Each branch does its side work (tracking, effects,
     * launches, follow-up events) and then returns the next state.
     */
    override suspend fun reduceState(
        current: HousePartialSummaryState,
        action: HouseSummaryEvent,
    ): HousePartialSummaryState {

        return when (action) {
            is HouseSummaryEvent.UpdateState -> {

                val state = action.reservationGlobalState
                // A missing visit date or visit time leaves the matching title as an empty string
                // rather than null. The small title also depends on workTime.
                val bigTitle = state.visitDate?.let { getSummaryOneTimeBigTitle(it) } ?: ""
                val smallTitle = state.visitTime?.let {
                    getSummaryOneTimeSmallTitle(
                        it,
                        state.workTime
                    )
                } ?: ""
                // totalPrice falls back to 0 when there is no reservation price. cartSize counts
                // all entries across the cart map's lists, so lists of 2 and 1 items give 3.
                val newState = current.copy(
                    bigTitle = bigTitle,
                    smallTitle = smallTitle,
                    managerUi = state.managerUi,
                    addressId = state.addressId,
                    partialOptionData = state.partialOptionData,
                    guideOfDisposeGarbage = state.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
                    totalPrice = state.reservationPrice?.totalPrice ?: 0,
                    cartSize = state.reservationFlowCart.values.flatten().size
                )
                // The check reads the previous state, so a refresh is requested on each
                // UpdateState while this screen still has no address id. RefreshAddressSummary
                // loads only if the state it is reduced against holds an id.
                if (current.addressId == null) {
                    submitViewModelAction(HouseSummaryEvent.RefreshAddressSummary)
                }
                // The error dialog is emitted, but the new state is still returned and applied.
                if (newState.isUnexpectedStateError()) {
                    emitViewEvent(PartialSummaryEffect.ShowReservationErrorDialog)
                }
                newState
            }
            is HouseSummaryEvent.RefreshAddressSummary -> {
                // Nothing is loaded without an address id. The state is returned as is, and any
                // fetched summary arrives later as UpdateAddressSummary.
                current.addressId?.let {
                    loadAddress(it)
                }
                current
            }
            is HouseSummaryEvent.UpdateAddressSummary -> {
                // The mapped address information and entrance data go into the shared container,
                // while this screen's state keeps only the raw summary.
                reservationGlobalStateContainer.updateState {
                    it.copy(
                        addressInformationData = action.addressSummary.mapperToAddressInformation(
                        ),
                        addressEntranceData = action.addressSummary.mapperToAddressEntranceData(
                            context
                        )
                    )
                }
                current.copy(addressSummary = action.addressSummary)
            }
            HouseSummaryEvent.AddressEditClicked -> {
                // Each change button logs click_btn_change with the summary page and its own name
                // before acting. The log is sent even when there is no address id and no effect
                // follows.
                val trackData: Map<String, Any?> =
                    mapOf(
                        "page_name" to "summary",
                        "object_info" to mapOf("name" to "주소변경")
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = trackData
                    )
                )

                // The HouseNoticeType passed (DETAIL here, ENTRANCE and PET in the next two
                // branches) is the only difference between these three effects.
                if (current.addressId != null) {
                    emitViewEvent(
                        PartialSummaryEffect.ShowAddressEditScreen(
                            current.addressId,
                            HouseNoticeType.DETAIL
                        )
                    )
                }
                current
            }

            HouseSummaryEvent.EntranceEditClicked -> {
                val trackData: Map<String, Any?> =
                    mapOf(
                        "page_name" to "summary",
                        "object_info" to mapOf("name" to "출입방법변경")
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = trackData
                    )
                )

                if (current.addressId != null) {
                    emitViewEvent(
                        PartialSummaryEffect.ShowAddressEditScreen(
                            current.addressId,
                            HouseNoticeType.ENTRANCE
                        )
                    )
                }
                current
            }

            HouseSummaryEvent.HouseDetailEditClicked -> {
                val trackData: Map<String, Any?> =
                    mapOf(
                        "page_name" to "summary",
                        "object_info" to mapOf("name" to "상세정보변경")
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = trackData
                    )
                )

                if (current.addressId != null) {
                    emitViewEvent(
                        PartialSummaryEffect.ShowAddressEditScreen(
                            current.addressId,
                            HouseNoticeType.PET
                        )
                    )
                }
                current
            }

            // Unlike the other change buttons, this one sends no analytics event before emitting.
            HouseSummaryEvent.CleaningGuideEditClicked -> {
                if (current.addressId != null) {
                    // The id is taken from addressId, which is also what gates the effect.
                    emitViewEvent(
                        PartialSummaryEffect.ShowAddressEditScreen(
                            current.addressId,
                            HouseNoticeType.CLEANING_GUIDE
                        )
                    )
                }
                current
            }
            HouseSummaryEvent.GuideEditClicked -> {
                val trackData: Map<String, Any?> =
                    mapOf(
                        "page_name" to "summary",
                        "object_info" to mapOf("name" to "쓰레기배출및전달사항변경")
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = trackData
                    )
                )
                // The guide edit effect carries no address id, so it is emitted unconditionally.
                emitViewEvent(PartialSummaryEffect.ShowGuideEditScreen)
                current
            }
            is HouseSummaryEvent.UpdateReservationNotice -> {
                // The notice list is converted to an immutable list before it enters the state.
                current.copy(
                    reservationNotices = action.noticesHtmlList.toImmutableList(),
                    reservationLinkText = action.noticeLinkedText,
                    reservationNoticeUrl = action.noticeUrl
                )
            }
            HouseSummaryEvent.NoticeLinkClicked -> {
                // While no notice URL is stored, the click emits nothing.
                current.reservationNoticeUrl?.let {
                    emitViewEvent(PartialSummaryEffect.ShowNoticeLinkScreen(it))
                }
                current
            }
            HouseSummaryEvent.PartialOptionEditClicked -> {
                val trackData: Map<String, Any?> =
                    mapOf(
                        "page_name" to "summary",
                        "object_info" to mapOf("name" to "서비스옵션변경")
                    )
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = trackData
                    )
                )

                // The effect is emitted only when option data exists. Its address id comes from
                // the loaded address summary's house address, not from addressId.
                current.partialOptionData?.let {
                    emitViewEvent(
                        PartialSummaryEffect.ShowPartialOptionEditClicked(
                            current.addressSummary.houseAddress.id,
                            it
                        )
                    )
                }
                current
            }
            HouseSummaryEvent.PriceDetailClicked -> {
                // The price dialog and the next-screen move in the following branch only emit an
                // effect and keep the state as it is.
                emitViewEvent(PartialSummaryEffect.ShowPriceDetailDialog)
                current
            }
            HouseSummaryEvent.NextButtonClicked -> {
                emitViewEvent(PartialSummaryEffect.MoveNextScreen)
                current
            }
            HouseSummaryEvent.LogViewPage -> {
                // Logs the summary page view and leaves the state untouched.
                trackHandler.addTrackEvent(TrackData(eventName = "view_page_summary", pageName = "summary"))
                current
            }
        }
    }

    /**
     * Fetches the address and passes it back through submitViewModelAction, so the state change
     * happens in reduceState and not in this coroutine.
     */
    private fun loadAddress(id: Int) = cleaningScopeLaunch {
        val addressSummary = addressRepository.getAddress(id)
        submitViewModelAction(HouseSummaryEvent.UpdateAddressSummary(addressSummary))
    }

}
