/*
 * Drives the one-time office reservation summary screen by reducing OneTimeSummaryEvent actions
 * into OfficeOneTimeSummaryState. Shared reservation data comes from OfficeReservationStateHolder
 * as UpdateState actions. Address details and cautions are fetched from OfficeRepository in
 * launched coroutines, which feed their results back as further actions. Click actions log
 * analytics and emit OneTimeEffect navigation requests without changing state. The reducer never
 * waits for network work: it starts a load and returns the current state, so the screen changes
 * only when the follow-up action is reduced.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime

import app.address.BringIntoOfficeInfoType
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.reservation.office.OfficeOneTimeSummaryState

class OneTimeSummaryViewModel(
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<OfficeOneTimeSummaryState, OneTimeSummaryEvent, OneTimeEffect>(OfficeOneTimeSummaryState()) {
    /**
     * Both steps run in launched coroutines, so neither blocks construction, and the caution
     * request goes through the reducer like any other action.
     */
    init {
        observeGlobalState()
        submitViewModelAction(OneTimeSummaryEvent.FetchSummaryCaution)
    }

    /**
     * Fetches the basic info for the given address id and hands it back as UpdateAddressBasicInfo,
     * which is the only branch that sets officeAddressInfo.
     */
    private fun loadAddressInfo(addressId: Int) = cleaningScopeLaunch {
        submitViewModelAction(OneTimeSummaryEvent.UpdateAddressBasicInfo(officeRepository.getOfficeAddressBasicInfo(addressId)))
    }

    /**
     * Requests the ONETIME cautions and packs the HTML notices, the link text and the popup URL
     * into one UpdateReservationNotice action, so all three change together.
     */
    private fun loadReservationCautions() = cleaningScopeLaunch {
        val response = officeRepository.getOfficeReservationSummaryCautions(CallType.ONETIME)
        submitViewModelAction(
            OneTimeSummaryEvent.UpdateReservationNotice(
                noticesHtmlList = response.reservationNoticeHtml,
                noticeLinkedText = response.reservationNoticeLinkText,
                noticeUrl = response.reservationNoticePopupUrl
            )
        )
    }

    /**
     * Re-submits every emission of the shared holder as UpdateState for as long as the launch
     * lives. This launch passes showLoading as false, while the two repository loads use the
     * default.
     */
    private fun observeGlobalState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collect {
            submitViewModelAction(OneTimeSummaryEvent.UpdateState(it))
        }
    }

    /**
     * Each branch returns the next state. Loads, tracking and effects run inside the branch, and
     * branches that only trigger them return current unchanged.
     */
    override suspend fun reduceState(current: OfficeOneTimeSummaryState, action: OneTimeSummaryEvent): OfficeOneTimeSummaryState {
        return when (action) {
            OneTimeSummaryEvent.FetchSummaryCaution -> {
                loadReservationCautions()
                current
            }
            is OneTimeSummaryEvent.UpdateAddressBasicInfo -> current.copy(officeAddressInfo = action.info)
            OneTimeSummaryEvent.ChangedAddressBasicInfo -> {
                // Without an address id there is nothing to refresh, so no request is made and the
                // state is returned as it is.
                val addressId = current.addressId ?: return current
                loadAddressInfo(addressId)
                current
            }
            is OneTimeSummaryEvent.UpdateState -> {
                // Mirrors the shared holder's fields into the screen state, and a missing
                // reservationPrice gives a price of 0. officeAddressInfo and the notice fields are
                // not part of this copy, so they keep their values across every update.
                val state = action.state
                current.copy(
                    addressId = state.addressId,
                    workTime = state.workTime,
                    visitDate = state.visitDate,
                    visitTime = state.visitTime,
                    optionsOfGarbage = state.optionsOfGarbage.toImmutableList(),
                    guideOfDisposeGarbage = state.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
                    guideOfDalroTor = state.guideOfDalroTor,
                    officeAddressEntranceData = state.officeAddressEntranceData,
                    officeAddressExtraInfoData = state.officeAddressExtraInfoData,
                    price = state.reservationPrice?.totalPrice ?: 0
                ).apply {
                    // Loads address info lazily. With addressId 7 and no info yet, the first
                    // UpdateState starts a fetch. Once UpdateAddressBasicInfo has stored the info,
                    // later updates skip the fetch, and only ChangedAddressBasicInfo forces a
                    // reload.
                    if (addressId != null && officeAddressInfo == null) {
                        loadAddressInfo(addressId)
                    }
                }
            }
            is OneTimeSummaryEvent.UpdateReservationNotice -> current.copy(
                reservationNotices = action.noticesHtmlList.toImmutableList(),
                reservationLinkText = action.noticeLinkedText,
                reservationNoticeUrl = action.noticeUrl
            )
            // The click is tracked even when addressId is null, but the edit screen opens only
            // when an id exists, focused on the OFFICE_ADDRESS field.
            OneTimeSummaryEvent.AddressEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "주소변경")
                        )
                    )
                )
                current.addressId?.let {
                    emitViewEvent(OneTimeEffect.ShowAddressEditScreen(it, BringIntoOfficeInfoType.OFFICE_ADDRESS))
                }
                current
            }
            // Opens the same edit screen as the address button but focused on OFFICE_ALIAS, and
            // this click is not tracked.
            OneTimeSummaryEvent.AliasEditClicked -> {
                current.addressId?.let {
                    emitViewEvent(OneTimeEffect.ShowAddressEditScreen(it, BringIntoOfficeInfoType.OFFICE_ALIAS))
                }
                current
            }
            OneTimeSummaryEvent.CleaningGuideEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "청소도구위치변경")
                        )
                    )
                )
                emitViewEvent(OneTimeEffect.ShowCleaningGuideEditScreen)
                current
            }
            OneTimeSummaryEvent.EntranceEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "출입방법변경")
                        )
                    )
                )
                emitViewEvent(OneTimeEffect.ShowEntranceEditScreen)
                current
            }
            // Etc memo edits emit their screen without any analytics event.
            OneTimeSummaryEvent.EtcMemoEditClicked -> {
                emitViewEvent(OneTimeEffect.ShowEtcMemoEditScreen)
                current
            }
            OneTimeSummaryEvent.ExitEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "출입방법변경")
                        )
                    )
                )
                emitViewEvent(OneTimeEffect.ShowExitEditScreen)
                current
            }
            OneTimeSummaryEvent.ExtraInfoEditClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "부가정보변경")
                        )
                    )
                )
                emitViewEvent(OneTimeEffect.ShowExtraInfoEditScreen)
                current
            }
            // This click is tracked under the same click_btn_change event name as the other edit
            // buttons, with its own object name.
            OneTimeSummaryEvent.ObsaZaClicked -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_change",
                        eventParam = mapOf(
                            "page_name" to "summary",
                            "object_info" to mapOf("name" to "쓰레기배출및전달사항변경")
                        )
                    )
                )
                emitViewEvent(OneTimeEffect.ShowObsaZaScreen)
                current
            }
            OneTimeSummaryEvent.NoticeLinkClicked -> {
                // No effect is emitted until UpdateReservationNotice has supplied a URL, so a
                // click before the cautions load, or after a null popup URL, does nothing.
                current.reservationNoticeUrl?.let {
                    emitViewEvent(OneTimeEffect.ShowNoticeLinkScreen(it))
                }
                current
            }
            OneTimeSummaryEvent.LogViewPage -> {
                // Page views are sent by calling AnalyticsManager directly with pageName set, not
                // through the injected trackHandler used for clicks.
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "view_page_summary",
                        pageName = "summary"
                    )
                )
                current
            }
        }
    }
}
