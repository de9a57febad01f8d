/*
 * Drives the payment step of a one-time office reservation: it mirrors the shared reservation
 * state from OfficeReservationStateHolder into its own screen state and fetches, on demand, the
 * price, saved cards, coupons and warning message that are still missing. Each UI action and each
 * finished load comes through reduceState as an OfficePaymentEvent, and reduceState returns the
 * next state. It also launches coroutines whose results come back as further actions, and emits
 * OfficeOneTimePayEvent view events for navigation, dialogs and snackbars. The coupon selection is
 * shared state: it is written back to the holder so that later holder emissions carry it.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import app.coupon.model.isNullOrNotAvailable
import app.coupon2.CouponRepository
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import visit.access.type.GateType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.model.coupon.mapperToBaseCoupon
import kr.co.prinovo.user.network.model.office.OfficeOnetimeReservationCallInfo
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import app.office.repository.OfficeRepository
import presentation.officepay.OfficeOneTimePayState
import app.office.OfficeCouponParams
import app.office.OfficeReservationStateHolder
import app.res2.StringResources
import app.house.manager.CouponSelection
import app.house.manager.OfficeCardSelection
import app.house.manager.getId

/**
 * Context is used only to resolve snackbar strings and for the branch analytics call; the
 * repositories supply all network data.
 */
class OnetimePayViewModel(
    private val officeRepository: OfficeRepository,
    private val couponRepository: CouponRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val userWebViewUrlManager: WebUrlProvider,
    private val trackHandler: AnalyticsTracker,
    private val context: Context
) : BaseViewModel<OfficeOneTimePayState, OfficePaymentEvent, OfficeOneTimePayEvent>(OfficeOneTimePayState()) {

    init {
        // Observation starts at construction, so the first holder emission triggers the initial
        // loads in the UpdateState branch.
        observeGlobalState()
    }

    /**
     * Every holder emission becomes an UpdateState action for as long as this scope lives; loading
     * is off because the collection never finishes and a loader would stay visible.
     */
    private fun observeGlobalState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collect { state ->
            submitViewModelAction(OfficePaymentEvent.UpdateState(globalState = state))
        }
    }

    /**
     * The coupon selection is reduced to an id by getId before the request; the price comes back
     * as UpdatePayment, which sets priceInfo.
     */
    private fun loadPrice(
        addressId: Int,
        workTime: Int,
        couponUi: CouponSelection
    ) = cleaningScopeLaunch {
        val result =
            officeRepository.getOfficeOnetimePaymentPrice(addressId, workTime, couponUi.getId())
        submitViewModelAction(OfficePaymentEvent.UpdatePayment(result = result))
    }

    /**
     * Results are mapped to the base coupon type and stored as couponList, whose emptiness later
     * decides whether ClickCoupon opens the add screen or the picker dialog.
     */
    private fun loadCouponList(couponParams: OfficeCouponParams) = cleaningScopeLaunch {
        val coupon = couponRepository.getOfficeCouponList(couponParams).mapperToBaseCoupon()
        submitViewModelAction(OfficePaymentEvent.UpdateCouponList(list = coupon))
    }

    /**
     * The reducer keeps only the warningMessage field of this result.
     */
    private fun loadWarningMessage() = cleaningScopeLaunch {
        val result = officeRepository.getOfficePaymentWarningMessage(CallType.ONETIME)
        submitViewModelAction(OfficePaymentEvent.UpdateWarningMessage(result = result))
    }

    /**
     * The URL goes straight out as a view event instead of passing through an action, so no state
     * changes.
     */
    private fun loadPayDateInfoUrl() = cleaningScopeLaunch(showLoading = false) {
        val url = userWebViewUrlManager.getOfficePayDateInfoUrl()
        emitViewEvent(OfficeOneTimePayEvent.OpenWeb(url = url))
    }

    /**
     * Takes the first card in list order, whatever its flags; for example three cards give
     * SelectedCard(list[0], count = 3) and an empty list gives NoSelectedCard.
     */
    private fun loadPaymentList() = cleaningScopeLaunch {
        val list = officeRepository.getOfficeReservationPaymentList(CallType.ONETIME)
        submitViewModelAction(
            OfficePaymentEvent.UpdateCardUi(
                if (list.isNotEmpty()) {
                    OfficeCardSelection.SelectedCard(officeCard = list[0], count = list.size)
                } else {
                    OfficeCardSelection.NoSelectedCard
                }
            )
        )
    }

    /**
     * Unlike loadPaymentList, this picks the first card flagged isMainPayment; with two cards and
     * neither flagged the result is NoSelectedCard, although count would still be the full list
     * size.
     */
    private fun refreshCard() = cleaningScopeLaunch {
        val list = officeRepository.getOfficeReservationPaymentList(CallType.ONETIME)
        val size = list.size
        val defaultCard = list.filter { it.isMainPayment }

        submitViewModelAction(
            OfficePaymentEvent.UpdateCardUi(
                if (defaultCard.isNotEmpty()) {
                    OfficeCardSelection.SelectedCard(
                        officeCard = defaultCard[0],
                        count = size
                    )
                } else {
                    OfficeCardSelection.NoSelectedCard
                }
            )
        )
    }

    // Returns null when the gate type or the matching exit type is not set
    private fun createCallInfo(state: OfficeOneTimePayState): OfficeOnetimeReservationCallInfo? {
        // Date text and time text joined by one space form the single visit value sent to the
        // server.
        val visitDate =
            state.visitDate.getDateTextForReservation() + " " + state.visitTime.getTimeTextForReservation()
        // A missing address is sent as 0 rather than stopping the call.
        val addressId = state.addressId ?: 0
        // NoCoupon and any other non-selected state give a null coupon id.
        val couponId = (state.couponUi as? CouponSelection.SelectedCoupon)?.getId()
        val guideOfDisposeGarbage = state.guideOfDisposeGarbage ?: ""
        val guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom ?: ""
        val guideOfDalroTor = state.guideOfDalroTor ?: ""
        // Only garbage options with runYn set are sent, as their type strings.
        val desiredGarbageList: List<String> =
            state.optionsOfGarbage.filter { it.runYn }.map { it.type }

        val gateTypeNoNull = state.officeAddressEntranceData.gateType?.name ?: return null
        // The open entrance type and meeting message are sent only for an OPEN gate; every other
        // gate type sends null for both.
        val openEntranceTypeNullable = when (state.officeAddressEntranceData.gateType) {
            GateType.OPEN -> state.officeAddressEntranceData.openEntranceType?.name
            else -> null
        }
        val openMeetingMessage = when (state.officeAddressEntranceData.gateType) {
            GateType.OPEN -> state.officeAddressEntranceData.openEntranceMeetingMessage
            else -> null
        }
        val openEntranceGuide = state.officeAddressEntranceData.openEntranceGuide
        // An OPEN gate reads openExitType; any other gate, PASSWORD included, reads pwdExitType.
        val openOrPwdExitTypeNullable = when (state.officeAddressEntranceData.gateType) {
            GateType.OPEN -> state.officeAddressEntranceData.openExitType?.name ?: return null
            else -> state.officeAddressEntranceData.pwdExitType?.name ?: return null
        }
        // For non-OPEN gates the guide is taken from pwdExitGuide's text and turned into a String.
        val openOrPwdExitGuide = when (state.officeAddressEntranceData.gateType) {
            GateType.OPEN -> state.officeAddressEntranceData.openExitGuide
            else -> state.officeAddressEntranceData.pwdExitGuide.text.toString()
        }
        // Both passwords are sent only for a PASSWORD gate; OPEN and any other gate send null.
        val publicPwdNullable = when (state.officeAddressEntranceData.gateType) {
            GateType.PASSWORD -> state.officeAddressEntranceData.publicPwd
            else -> null
        }
        val privatePwdNullable = when (state.officeAddressEntranceData.gateType) {
            GateType.PASSWORD -> state.officeAddressEntranceData.privatePwd
            else -> null
        }
        // A null cctvExist is sent as false, and a null parking type as the string "UNKNOWN".
        val cctvExistNotNull = state.officeAddressExtraInfoData.cctvExist?.toBoolean() ?: false
        val freeParkingTypeNotNull = state.officeAddressExtraInfoData.freeParkingType?.name ?: "UNKNOWN"
        // The parking guide and memo stay null when their text holder is absent.
        val parkingGuideNotNull = state.officeAddressExtraInfoData.freeParkingGuide?.text?.toString()
        val etcMemoNotNull = state.officeAddressExtraInfoData.etcMemo?.text?.toString()
        // Arguments are positional, so their order must match the constructor's; the fourth is
        // passed as null.
        return OfficeOnetimeReservationCallInfo(
            visitDate,
            addressId,
            couponId,
            null,
            state.workTime,
            desiredGarbageList,
            guideOfDisposeGarbage,
            guideAfterEnteringTheRoom,
            guideOfDalroTor,
            gateTypeNoNull,
            openEntranceTypeNullable,
            openMeetingMessage,
            openEntranceGuide,
            openOrPwdExitTypeNullable,
            openOrPwdExitGuide,
            publicPwdNullable,
            privatePwdNullable,
            cctvExistNotNull,
            freeParkingTypeNotNull,
            parkingGuideNotNull,
            etcMemoNotNull
        )
    }

    private fun createReservation(state: OfficeOneTimePayState) = cleaningScopeLaunch {
        // When createCallInfo gives null, no request is made and no CompletedReservation action
        // follows.
        val callInfo = createCallInfo(state = state) ?: return@cleaningScopeLaunch
        val result = officeRepository.createOfficeOnetimeReservationCall(callInfo)
        submitViewModelAction(OfficePaymentEvent.CompletedReservation(result))
    }
    /**
     * Returns the next state; side effects are started here but finish later, feeding their
     * results back as actions.
     */
    override suspend fun reduceState(
        state: OfficeOneTimePayState,
        action: OfficePaymentEvent
    ): OfficeOneTimePayState {
        return when (action) {
            is OfficePaymentEvent.UpdateState -> {
                val globalState = action.globalState
                val addressId = globalState.addressId
                val workTime = globalState.workTime
                val visitDate = globalState.visitDate
                val visitTime = globalState.visitTime
                val couponUi = globalState.couponUi
                val optionsOfGarbage = globalState.optionsOfGarbage
                val guideOfDisposeGarbage = globalState.guideOfDisposeGarbage
                val guideAfterEnteringTheRoom = globalState.guideAfterEnteringTheRoom
                val guideOfDalroTor = globalState.guideOfDalroTor
                val officeAddressEntranceData = globalState.officeAddressEntranceData
                val officeAddressExtraInfoData = globalState.officeAddressExtraInfoData

                // Coupon params exist only once the address is known; startAt carries the date
                // text alone, without the time.
                val couponParams = if(addressId != null) {
                    OfficeCouponParams(
                        oneTimeYn = true,
                        addressId = addressId,
                        startAt = globalState.visitDate.getDateTextForReservation(),
                        workTime = globalState.workTime
                    )
                } else {
                    null
                }

                // Fields not listed (priceInfo, payment, couponList, warningMessage,
                // couponDialogState) carry over, which is what lets the checks below load each
                // value only once.
                val nextState = state.copy(
                    addressId = addressId,
                    workTime = workTime,
                    visitDate = visitDate,
                    visitTime = visitTime,
                    optionsOfGarbage = optionsOfGarbage,
                    guideOfDisposeGarbage = guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = guideAfterEnteringTheRoom,
                    guideOfDalroTor = guideOfDalroTor,
                    officeAddressEntranceData = officeAddressEntranceData,
                    officeAddressExtraInfoData = officeAddressExtraInfoData,
                    couponUi = couponUi,
                    couponParams = couponParams
                )

                // The price loads only while priceInfo is null, so a later UpdateState with a
                // different workTime does not reload it here; price reloads after that come from
                // the coupon branches.
                if(nextState.priceInfo == null && nextState.addressId != null && nextState.visitDate != null) {
                    loadPrice(
                        addressId = nextState.addressId,
                        workTime = nextState.workTime,
                        couponUi = nextState.couponUi
                    )
                }

                if(nextState.payment == null) {
                    loadPaymentList()
                }

                // Coupons need params, so they wait until an emission carries an address.
                if(nextState.couponList == null && nextState.couponParams != null) {
                    loadCouponList(nextState.couponParams)
                }

                if(nextState.warningMessage == null) {
                    loadWarningMessage()
                }

                nextState
            }

            is OfficePaymentEvent.UpdatePayment -> {
                state.copy(priceInfo = action.result)
            }

            is OfficePaymentEvent.UpdateCardUi -> {
                state.copy(payment = action.officePaymentUi)
            }

            is OfficePaymentEvent.UpdateCouponList -> {
                state.copy(couponList = action.list)
            }

            is OfficePaymentEvent.UpdateWarningMessage -> {
                // The rest of the warning result is dropped.
                state.copy(warningMessage = action.result.warningMessage)
            }

            OfficePaymentEvent.ClickWarningMark -> {
                loadPayDateInfoUrl()
                state
            }

            is OfficePaymentEvent.OpenWeb -> {
                emitViewEvent(OfficeOneTimePayEvent.OpenWeb(action.url))
                state
            }

            // Nothing happens without coupon params; with a null or empty list the user is sent to
            // add a coupon, otherwise the picker opens with the current selection, if any,
            // preselected.
            OfficePaymentEvent.ClickCoupon -> {
                state.couponParams?.let { params ->
                    if(state.couponList.isNullOrEmpty()) {
                        emitViewEvent(OfficeOneTimePayEvent.AddCoupon(params))
                    } else {
                        emitViewEvent(OfficeOneTimePayEvent.ShowCouponDialog(
                            params,
                            (state.couponUi as? CouponSelection.SelectedCoupon)?.coupon
                        ))
                    }
                }
                state
            }

            is OfficePaymentEvent.AddCoupon -> {
                // A null or unavailable coupon reloads the list and the price and shows the coupon
                // sheet; a usable one is applied through UpdateCoupon and the sheet is hidden.
                if(action.coupon.isNullOrNotAvailable()) {
                    state.couponParams?.let { loadCouponList(it) }
                    state.addressId?.let {
                        loadPrice(
                            addressId = it,
                            workTime = state.workTime,
                            couponUi = state.couponUi
                        )
                    }
                    state.copy(couponDialogState = HouseScheduleSheetState.Show)
                } else {
                    // Applying the coupon as a separate action keeps the snackbar, holder write
                    // and reloads in one place.
                    submitViewModelAction(OfficePaymentEvent.UpdateCoupon(action.coupon))
                    state.copy(couponDialogState = HouseScheduleSheetState.Hide)
                }
            }

            is OfficePaymentEvent.UpdateCoupon -> {
                // The snackbar tells the user whether the coupon was dropped or applied, the
                // latter with its discount label.
                if(action.coupon.isNullOrNotAvailable()) {
                    emitViewEvent(OfficeOneTimePayEvent.ShowSnackbar(context.getString(StringResources.snack_coupon_not_use)))
                }

                if(!action.coupon.isNullOrNotAvailable()) {
                    emitViewEvent(OfficeOneTimePayEvent.ShowSnackbar(context.getString(StringResources.snack_coupon_use, action.coupon.discountLabel)))
                }
                val couponUi = if (action.coupon.isNullOrNotAvailable()) {
                    CouponSelection.NoCoupon
                } else {
                    CouponSelection.SelectedCoupon(action.coupon)
                }

                val nextState = state.copy(couponUi = couponUi)

                // UpdateState copies couponUi from the holder, so without this write the next
                // holder emission would overwrite the local selection.
                globalStateContainer.updateState {
                    it.copy(couponUi = nextState.couponUi)
                }

                state.couponParams?.let { loadCouponList(it) }

                state.addressId?.let {
                    // nextState's selection is used, so the new price reflects the coupon just
                    // chosen and not the previous one.
                    loadPrice(
                        addressId = it,
                        workTime = nextState.workTime,
                        couponUi = nextState.couponUi
                    )
                }

                nextState
            }

            OfficePaymentEvent.ClickPayment -> {
                // With a selected card the user goes to the card list; a null or NoSelectedCard
                // payment opens the camera to register a card.
                if(state.payment is OfficeCardSelection.SelectedCard) {
                    emitViewEvent(OfficeOneTimePayEvent.ShowCardListScreen(payment = state.payment))
                } else {
                    emitViewEvent(OfficeOneTimePayEvent.ShowCameraForCardRegistration)
                }
                state
            }

            OfficePaymentEvent.RefreshCard -> {
                // Used after returning from card screens; the state is replaced only when the
                // reload finishes.
                refreshCard()
                state
            }

            is OfficePaymentEvent.ShowSnackbar -> {
                emitViewEvent(OfficeOneTimePayEvent.ShowSnackbar(action.message))
                state
            }

            OfficePaymentEvent.ClickCompleteReservation -> {
                // The click is logged before validation, so it is recorded even when the card
                // check fails.
                AnalyticsManager.addEvent(
                    TrackData(
                        "click_btn_reservationComplete",
                        "payment",
                        objectName = "예약완료하기"
                    )
                )
                // Checked in order: no payment loaded, no card selected, or a selected card whose
                // validYn is false all give ErrorWithCard; only a valid selected card reaches
                // createReservation.
                when {
                    state.payment == null -> {
                        emitViewEvent(OfficeOneTimePayEvent.ErrorWithCard)
                    }

                    state.payment is OfficeCardSelection.NoSelectedCard -> {
                        emitViewEvent(OfficeOneTimePayEvent.ErrorWithCard)
                    }

                    state.payment is OfficeCardSelection.SelectedCard && !state.payment.officeCard.validYn -> {
                        emitViewEvent(OfficeOneTimePayEvent.ErrorWithCard)
                    }

                    else -> {
                        createReservation(state = state)
                    }
                }
                state
            }

            is OfficePaymentEvent.CompletedReservation -> {
                // Success is reported to three analytics calls before the screen is told to finish
                // with the result.
                AnalyticsManager.addBranchEvent(
                    context,
                    "office_onetime_reserve_complete"
                )
                AnalyticsManager.addEvent("사무실_1회_예약완료_성공")
                AnalyticsManager.addEvent(TrackData("completed_reservation", "reservationCompleted"))
                emitViewEvent(OfficeOneTimePayEvent.PaymentCompleted(action.result))
                state
            }

            OfficePaymentEvent.ClickCouponAddedDialog -> {
                // Opens the coupon picker from the added-coupon sheet and hides that sheet in the
                // same step.
                state.couponParams?.let { params ->
                    emitViewEvent(OfficeOneTimePayEvent.ShowCouponDialog(params, (state.couponUi as? CouponSelection.SelectedCoupon)?.coupon))
                }
                state.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            OfficePaymentEvent.HideCouponAddedDialog -> {
                state.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            is OfficePaymentEvent.LogViewPage -> {
                // Page views go through the injected tracker, not the static AnalyticsManager used
                // elsewhere here.
                val data = mapOf("page_name" to "payment")
                trackHandler.addTrackEvent(TrackData("view_page_payment", data))
                state
            }
        }
    }


}
