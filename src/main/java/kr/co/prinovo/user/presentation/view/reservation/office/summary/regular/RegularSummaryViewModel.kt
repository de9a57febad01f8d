/*
 * Drives the regular-reservation summary screen. It mirrors the shared
 * OfficeReservationStateHolder into its own GarleLiaSummaryState, loads the payment summary,
 * address info and caution notices from OfficeRepository, and turns clicks into analytics events
 * plus RegularSummaryEffect requests. Every change goes through submitViewModelAction and is
 * folded in reduceState. Loaders never touch state directly: they report back as Update* events.
 * The summary branch also writes a derived payment date back into the shared holder, so this class
 * both reads and writes that holder.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.regular

import app.address.BringIntoOfficeInfoType
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import java.time.LocalDate
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.office.OfficeReservationStateHolder
import app.office.getNextPurchaseDate
import app.inject.regularsummary.GarleLiaSummaryState
import app.office.repository.OfficeRepository

/**
 * Starts from a default GarleLiaSummaryState, so every field stays empty until UpdateState copies
 * in the shared reservation data.
 */
class RegularSummaryViewModel(
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<GarleLiaSummaryState, GarleLiaSummaryEvent, RegularSummaryEffect>(
    GarleLiaSummaryState()
) {

    /**
     * The observer is started before the caution request, so shared reservation data and notices
     * are loaded independently of each other.
     */
    init {
        observeGlobalState()
        submitViewModelAction(GarleLiaSummaryEvent.FetchSummaryCaution)
    }

    /**
     * Called when UpdateState finds no address info, and again on ChangedAddressBasicInfo to
     * refresh it; the result arrives as UpdateAddressBasicInfo.
     */
    private fun loadAddressInfo(addressId: Int) = cleaningScopeLaunch {
        val result = officeRepository.getOfficeAddressBasicInfo(
            addressId
        )

        submitViewModelAction(GarleLiaSummaryEvent.UpdateAddressBasicInfo(result))
    }
    private fun loadRegularPaymentSummary(
        addressId: Int,
        visitDate: LocalDate,
        daysOfWeek: Array<Int>,
        period: Period,
        workTime: Int
    ) = cleaningScopeLaunch {
        // visitDate goes out in LocalDate's ISO year-month-day text form, and workTime is passed
        // as monthlyHours.
        val result = officeRepository.getRegularPaymentSummary(
            officeAddressId = addressId,
            monthlyHours = workTime,
            startAt = visitDate.toString(),
            dayOfWeeks = daysOfWeek,
            period = period
        )

        submitViewModelAction(GarleLiaSummaryEvent.UpdateGarleLiaSummary(result))
    }
    /**
     * The call type is fixed to REGULAR, and the three notice fields are forwarded unchanged for
     * the reducer to store.
     */
    private fun loadSummaryCautions() = cleaningScopeLaunch {
        val result = officeRepository.getOfficeReservationSummaryCautions(
            CallType.REGULAR
        )

        submitViewModelAction(
            GarleLiaSummaryEvent.UpdateReservationNotice(
                result.reservationNoticeHtml,
                result.reservationNoticeLinkText,
                result.reservationNoticePopupUrl
            )
        )
    }

    /**
     * Each value the holder's state emits becomes an UpdateState event. The collection stays
     * suspended while the flow keeps emitting, which is why it is launched without the loading
     * indicator.
     */
    private fun observeGlobalState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collect {
            submitViewModelAction(
                GarleLiaSummaryEvent.UpdateState(it)
            )
        }
    }

    /**
     * Each event either returns a new copy of the state or returns current unchanged. Loads,
     * tracking and effects are started from inside this reducer, so adding a branch means deciding
     * both the next state and its side effects.
     */
    override suspend fun reduceState(
        current: GarleLiaSummaryState,
        action: GarleLiaSummaryEvent
    ): GarleLiaSummaryState {
        return when(action) {
            is GarleLiaSummaryEvent.UpdateState -> {
                // Only the global fields are overwritten, and fetched data such as garleLiaSummary
                // and officeAddressInfo is carried over from current. The price falls back to 0
                // when reservationPrice is null.
                current.copy(
                    addressId = action.state.addressId,
                    workTime = action.state.workTime,
                    visitTime = action.state.visitTime,
                    visitDate = action.state.visitDate,
                    period = action.state.period,
                    daysOfWeek = action.state.daysOfWeek.toImmutableList(),
                    optionsOfGarbage = action.state.optionsOfGarbage.toImmutableList(),
                    guideOfDisposeGarbage = action.state.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom,
                    guideOfDalroTor = action.state.guideOfDalroTor,
                    officeAddressEntranceData = action.state.officeAddressEntranceData,
                    officeAddressExtraInfoData = action.state.officeAddressExtraInfoData,
                    price = action.state.reservationPrice?.totalPrice ?: 0
                ).apply {
                    // Load whatever is still missing for the new state
                    if (garleLiaSummary == null && addressId != null && visitDate != null) {
                        loadRegularPaymentSummary(
                            addressId, visitDate, daysOfWeek.toTypedArray(), period, workTime = workTime
                        )
                    }

                    if (officeAddressInfo == null && addressId != null) {
                        loadAddressInfo(addressId)
                    }
                }

            }
            is GarleLiaSummaryEvent.UpdateGarleLiaSummary -> {
                // Writes the next payment date, derived from the new summary by
                // getNextPurchaseDate, into the shared holder. The holder may then emit, and that
                // comes back here as another UpdateState.
                globalStateContainer.updateState {
                    it.copy(
                        nextGarleLiaReservationPaymentDate = action.summary.getNextPurchaseDate()
                    )
                }
                current.copy(
                    garleLiaSummary = action.summary
                )
            }
            // Only starts the load; the state changes later, when UpdateReservationNotice arrives.
            GarleLiaSummaryEvent.FetchSummaryCaution -> {
                loadSummaryCautions()
                current
            }
            is GarleLiaSummaryEvent.UpdateReservationNotice -> {
                current.copy(
                    reservationNotices = action.noticesHtmlList.toImmutableList(),
                    reservationLinkText = action.noticeLinkedText,
                    reservationNoticeUrl = action.noticeUrl,
                )
            }
            is GarleLiaSummaryEvent.UpdateAddressBasicInfo -> {
                current.copy(
                    officeAddressInfo = action.info
                )
            }
            // Reloads address info even when it is already present, and returns the same state
            // object. It does nothing when addressId is null.
            GarleLiaSummaryEvent.ChangedAddressBasicInfo -> {
                current.apply {
                    if (current.addressId != null) {
                        loadAddressInfo(current.addressId)
                    }
                }
            }
            GarleLiaSummaryEvent.AddressEditClicked ->{
                // The click is tracked before the addressId check, so it is logged even when no
                // screen opens.
                trackHandler.addTrackEvent(TrackData("click_btn_change", mapOf(
                    "page_name" to "summary",
                    "object_info" to mapOf(
                        "name" to "주소변경"
                    )
                )))
                if (current.addressId != null) {
                    emitViewEvent(RegularSummaryEffect.ShowAddressEditScreen(current.addressId, BringIntoOfficeInfoType.OFFICE_ADDRESS))
                }
                current
            }
            GarleLiaSummaryEvent.AliasEditClicked -> {
                // The alias edit is not tracked, and like the address edit it is ignored when
                // addressId is null.
                if (current.addressId != null) {
                    emitViewEvent(RegularSummaryEffect.ShowAddressEditScreen(current.addressId, BringIntoOfficeInfoType.OFFICE_ALIAS))
                }
                current
            }
            GarleLiaSummaryEvent.CleaningGuideEditClicked -> {
                trackHandler.addTrackEvent(TrackData("click_btn_change", mapOf(
                    "page_name" to "summary",
                    "object_info" to mapOf(
                        "name" to "청소도구위치변경"
                    )
                )))
                emitViewEvent(RegularSummaryEffect.ShowCleaningGuideEditScreen)
                current
            }
            GarleLiaSummaryEvent.EntranceEditClicked -> {
                trackHandler.addTrackEvent(TrackData("click_btn_change", mapOf(
                    "page_name" to "summary",
                    "object_info" to mapOf(
                        "name" to "출입방법변경"
                    )
                )))
                emitViewEvent(RegularSummaryEffect.ShowEntranceEditScreen)
                current
            }
            GarleLiaSummaryEvent.EtcMemoEditClicked -> {
                emitViewEvent(RegularSummaryEffect.ShowEtcMemoEditScreen)
                current
            }
            GarleLiaSummaryEvent.ExitEditClicked -> {
                trackHandler.addTrackEvent(TrackData("click_btn_change", mapOf(
                    "page_name" to "summary",
                    "object_info" to mapOf(
                        "name" to "출입방법변경"
                    )
                )))
                emitViewEvent(RegularSummaryEffect.ShowExitEditScreen)
                current
            }
            GarleLiaSummaryEvent.ExtraInfoEditClicked -> {
                trackHandler.addTrackEvent(TrackData("click_btn_change", mapOf(
                    "page_name" to "summary",
                    "object_info" to mapOf(
                        "name" to "부가정보변경"
                    )
                )))
                emitViewEvent(RegularSummaryEffect.ShowExtraInfoEditScreen)
                current
            }
            GarleLiaSummaryEvent.ObsaZaClicked -> {
                trackHandler.addTrackEvent(TrackData("click_btn_change", mapOf(
                    "page_name" to "summary",
                    "object_info" to mapOf(
                        "name" to "쓰레기배출및전달사항변경"
                    )
                )))
                emitViewEvent(RegularSummaryEffect.ShowObsaZaScreen)
                current
            }
            GarleLiaSummaryEvent.NoticeLinkClicked -> {
                // Without a notice URL the click has no effect.
                if (current.reservationNoticeUrl != null) {
                    emitViewEvent(RegularSummaryEffect.ShowNoticeLinkScreen(url = current.reservationNoticeUrl))
                }
                current
            }
            GarleLiaSummaryEvent.OnNextButtonClicked -> {
                // Emitted without any check on the loaded state.
                emitViewEvent(RegularSummaryEffect.MoveToNextScreen)
                current
            }
            GarleLiaSummaryEvent.LogViewPage -> {
                // Logs through the static AnalyticsManager rather than the injected trackHandler
                // used by the click branches.
                AnalyticsManager.addEvent(TrackData(
                    eventName = "view_page_summary",
                    pageName = "summary"
                ))
                current
            }
        }
    }
}
