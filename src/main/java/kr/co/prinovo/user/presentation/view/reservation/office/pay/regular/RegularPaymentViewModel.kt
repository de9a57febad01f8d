/*
 * Drives the payment step of a regular office reservation: it mirrors the shared reservation state
 * from OfficeReservationStateHolder and adds payment cards, coupons, price and a warning message
 * to GarleLiaPayState. Loaders run inside cleaningScopeLaunch and send their results back as
 * GarleLiaPayAction values, so every state change goes through reduceState. observeState starts in
 * init, and each global emission becomes UpdateState, which copies the reservation fields and
 * starts the loaders whose results are still null. A coupon choice is written back into the global
 * holder. ClickCompleteReservation checks the card before buildCallInfo builds the request for
 * createReservation.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.regular

import android.content.Context
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import app.coupon.model.isNullOrNotAvailable
import app.coupon2.CouponRepository
import app.house.manager.CouponSelection
import app.house.manager.OfficeCardSelection
import app.house.manager.getId
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import app.office.OfficeCouponParams
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.garlelia.GarleLiaPayState
import app.res2.StringResources
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.model.coupon.mapperToBaseCoupon
import kr.co.prinovo.user.network.model.office.GarleLiaReservationCallInfo
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import visit.access.type.GateType

/**
 * Context is used only to resolve snackbar strings and for the branch analytics event.
 * trackHandler is used only for the page-view event, while the other events go through the static
 * AnalyticsManager.
 */
class RegularPaymentViewModel(
    private val officeRepository: OfficeRepository,
    private val couponRepository: CouponRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val userWebViewUrlManager: WebUrlProvider,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<GarleLiaPayState, GarleLiaPayAction, GarleLiaPayEffect>(
    initialState = GarleLiaPayState()
) {

    init {
        // Collection starts at construction, so the first global state emission fills the screen
        // and starts the initial loads without any call from the view.
        observeState()
    }

    /**
     * Selects the first card the repository returns and pairs it with the total count. For
     * example, three cards give SelectedCard(cards[0], 3) and an empty list gives NoSelectedCard.
     * The result is stored as payment through an UpdateCardUi action.
     */
    private fun loadOfficePaymentList() = cleaningScopeLaunch {
        val paymentList = officeRepository.getOfficeReservationPaymentList(CallType.REGULAR)

        val officePaymentUi = if (paymentList.isNotEmpty()) {
            OfficeCardSelection.SelectedCard(paymentList[0], paymentList.size)
        } else {
            OfficeCardSelection.NoSelectedCard
        }

        submitViewModelAction(
            GarleLiaPayAction.UpdateCardUi(officePaymentUi)
        )
    }

    /**
     * Fetches coupons for the given params, maps them to base coupons and stores them as
     * couponList. Once couponList is non-null, UpdateState stops refetching it, so only the coupon
     * actions refresh it after that.
     */
    private fun loadCouponList(couponParams: OfficeCouponParams) = cleaningScopeLaunch {
        val couponResponse = couponRepository.getOfficeCouponList(couponParams)
        val baseCouponResponse = couponResponse.mapperToBaseCoupon()

        submitViewModelAction(
            GarleLiaPayAction.UpdateCouponList(baseCouponResponse)
        )
    }

    /**
     * The URL goes straight out as an OpenWeb effect and is never stored in state. showLoading is
     * passed as false, unlike the other loaders.
     */
    private fun loadPayDateInfoUrl() = cleaningScopeLaunch(showLoading = false) {
        val url = userWebViewUrlManager.getOfficePayDateInfoUrl()
        emitViewEvent(GarleLiaPayEffect.OpenWeb(url))
    }

    /**
     * Requests the recurring price for the given schedule. The coupon is passed as its id via
     * getId, and the days of week are converted to an array for the repository call.
     */
    private fun loadRegularPaymentPrice(
        addressId: Int,
        workTime: Int,
        visitDate: LocalDate,
        daysOfWeek: List<Int>,
        period: Period,
        couponUi: CouponSelection
    ) = cleaningScopeLaunch {
        val visitDateString = visitDate.getDateTextForReservation()

        // If the date cannot be formatted, startAt falls back to an empty string instead of
        // aborting the request.
        val officeReservationPrice = officeRepository.getRegularPaymentPrice(
            officeAddressId = addressId,
            monthlyHours = workTime,
            couponId = couponUi.getId(),
            startAt = visitDateString ?: "",
            dayOfWeeks = daysOfWeek.toTypedArray(),
            period = period
        )

        // Stored as priceInfo. Because UpdateState only loads the price while priceInfo is null,
        // later recalculations come only from the coupon branches.
        submitViewModelAction(
            GarleLiaPayAction.UpdatePayment(officeReservationPrice)
        )
    }

    /**
     * Fetches the REGULAR warning text, and reduceState keeps only its warningMessage field.
     */
    private fun loadPaymentWarningMessage() {
        cleaningScopeLaunch {
            val officeWarningMessageWithHighlightResponse =
                officeRepository.getOfficePaymentWarningMessage(CallType.REGULAR)

            submitViewModelAction(
                GarleLiaPayAction.UpdateWarningMessage(
                    officeWarningMessageWithHighlightResponse
                )
            )
        }
    }

    /**
     * Builds the reservation request from screen state. It returns null, and so cancels the
     * reservation without any effect, when daysOfWeek is null, when gateType is null, or when an
     * OPEN gate has no openExitType. A missing addressId is sent as 0 instead of aborting.
     */
    private fun buildCallInfo(state: GarleLiaPayState): GarleLiaReservationCallInfo? {
        val visitDateStr = "${state.visitDate.getDateTextForReservation()} ${
            state.visitTime.getTimeTextForReservation()
        }"

        val addressId = state.addressId ?: 0

        // Only a SelectedCoupon contributes an id. Any other selection sends couponId as null.
        val couponIssueId = if (state.couponUi is CouponSelection.SelectedCoupon) {
            state.couponUi.getId()
        } else {
            null
        }

        val workTime = state.workTime

        val daysOfWeek = state.daysOfWeek ?: return null

        // Keeps the types of the options whose runYn is true. For example, options with runYn
        // true, false, true give a list of two types.
        val optionsOfGarbageList =
            state.optionsOfGarbage
                .filter { it.runYn }
                .map { it.type }

        // These three guides are sent as empty strings when absent, while parkMemo and etcMemo
        // further down stay nullable.
        val guideOfDisposeGarbage = state.guideOfDisposeGarbage ?: ""
        val guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom ?: ""
        val guideOfDalroTor = state.guideOfDalroTor ?: ""

        val officeAddressEntranceData =
            state.officeAddressEntranceData

        // The gate type is required, and its enum name is what gets sent.
        val gateType = officeAddressEntranceData.gateType ?: return null
        val gateTypeStr = gateType.name

        // The entrance type and meeting message apply only to an OPEN gate and are null for any
        // other gate. openEntranceGuide, in contrast, is sent whatever the gate type.
        val openEntranceType = if (gateType == GateType.OPEN) {
            officeAddressEntranceData.openEntranceType?.name
        } else {
            null
        }

        val openEntranceMeetingMessage = if (gateType == GateType.OPEN) {
            officeAddressEntranceData.openEntranceMeetingMessage
        } else {
            null
        }

        val openEntranceGuide = officeAddressEntranceData.openEntranceGuide

        // For an OPEN gate the exit type is mandatory and the whole request is dropped without it.
        // For other gates a missing pwdExitType becomes an empty string.
        val exitTypeStr = if (gateType == GateType.OPEN) {
            officeAddressEntranceData.openExitType?.name ?: return null
        } else {
            officeAddressEntranceData.pwdExitType?.name ?: ""
        }

        // An OPEN gate uses openExitGuide as is. Otherwise the text of pwdExitGuide is converted
        // to a String.
        val exitGuideStr = if (gateType == GateType.OPEN) {
            officeAddressEntranceData.openExitGuide
        } else {
            officeAddressEntranceData.pwdExitGuide.text.toString()
        }

        // Both passwords are sent only for a PASSWORD gate and are null for every other gate type.
        val publicPwd = if (gateType == GateType.PASSWORD) {
            officeAddressEntranceData.publicPwd
        } else {
            null
        }

        val privatePwd = if (gateType == GateType.PASSWORD) {
            officeAddressEntranceData.privatePwd
        } else {
            null
        }

        val officeAddressExtraInfoData = state.officeAddressExtraInfoData

        // A missing CCTV flag counts as false, and a missing parking type is sent as the literal
        // "UNKNOWN".
        val cctvExist = officeAddressExtraInfoData.cctvExist?.toBoolean() ?: false
        val freeParkingType = officeAddressExtraInfoData.freeParkingType?.name ?: "UNKNOWN"
        val freeParkingGuide = officeAddressExtraInfoData.freeParkingGuide?.text?.toString()
        val etcMemo = officeAddressExtraInfoData.etcMemo?.text?.toString()

        // A missing period is sent as Period.NONE instead of aborting, unlike daysOfWeek.
        val period = state.period ?: Period.NONE

        // managerId is always null from this screen.
        return GarleLiaReservationCallInfo(
            officeAddressId = addressId,
            startAt = visitDateStr,
            workTime = workTime,
            dayOfWeek = daysOfWeek,
            garbageTypes = optionsOfGarbageList,
            garbageMemo = guideOfDisposeGarbage,
            cautionMemo = guideAfterEnteringTheRoom,
            dalroTorMemo = guideOfDalroTor,
            gateType = gateTypeStr,
            entranceType = openEntranceType,
            entranceMeetingMemo = openEntranceMeetingMessage,
            entranceEtcMemo = openEntranceGuide,
            exitType = exitTypeStr,
            exitDesc = exitGuideStr,
            commonEntrancePw = publicPwd,
            officeEntrancePw = privatePwd,
            cctvYn = cctvExist,
            freeParkingType = freeParkingType,
            parkMemo = freeParkingGuide,
            etcMemo = etcMemo,
            period = period,
            managerId = null,
            couponId = couponIssueId
        )
    }


    /**
     * Keeps collecting the holder's state for as long as the launched coroutine lives. Each value
     * is only wrapped in UpdateState, so all merging happens in reduceState.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collect(
            object : FlowCollector<OfficeReservationGlobalState> {
                override suspend fun emit(rawState: OfficeReservationGlobalState) {
                    submitViewModelAction(
                        GarleLiaPayAction.UpdateState(
                            rawState
                        )
                    )
                }
            }
        )
    }

    /**
     * Copies only the coupon selection into the global state and leaves every other field as it
     * was. This write-back is needed because UpdateState overwrites couponUi from the global
     * state; without it, the next emission would reset the selection.
     */
    private fun applyCouponToState(
        state: GarleLiaPayState,
        rawState: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        return rawState.copy(couponUi = state.couponUi)
    }

    /**
     * Unlike loadOfficePaymentList, this selects the first card flagged isMainPayment but still
     * reports the total count of all cards. For example, four cards with only cards[2] as main
     * give SelectedCard(cards[2], 4). If cards exist but none is main, the result is
     * NoSelectedCard.
     */
    private fun loadMainPaymentCard() = cleaningScopeLaunch {
        val cards = officeRepository.getOfficeReservationPaymentList(CallType.REGULAR)
        val totalCount = cards.size
        val mainPaymentCards = cards.filter { it.isMainPayment }

        submitViewModelAction(
            GarleLiaPayAction.UpdateCardUi(
                if (mainPaymentCards.isNotEmpty()) {
                    OfficeCardSelection.SelectedCard(
                        mainPaymentCards[0],
                        totalCount
                    )
                } else {
                    OfficeCardSelection.NoSelectedCard
                }
            )
        )
    }

    /**
     * When buildCallInfo returns null the coroutine just ends: no effect is emitted and no
     * CompletedReservation follows.
     */
    private fun createReservation(state: GarleLiaPayState) = cleaningScopeLaunch {
        val callInfo = buildCallInfo(state) ?: return@cleaningScopeLaunch
        val result = officeRepository.createGarleLiaReservationCall(callInfo)

        submitViewModelAction(GarleLiaPayAction.CompletedReservation(result))
    }

    /**
     * Returns the next state for each action. Some branches also launch loaders or emit effects as
     * side effects, and the loaders report back later as new actions handled here.
     */
    override suspend fun reduceState(
        current: GarleLiaPayState,
        action: GarleLiaPayAction
    ): GarleLiaPayState {
        return when (action) {
            is GarleLiaPayAction.UpdateCardUi -> {
                current.copy(payment = action.officePaymentUi)
            }

            is GarleLiaPayAction.UpdatePayment -> {
                current.copy(priceInfo = action.result)
            }

            is GarleLiaPayAction.UpdateWarningMessage -> {
                current.copy(warningMessage = action.result.warningMessage)
            }

            is GarleLiaPayAction.AddCoupon -> {
                // A null or unavailable coupon refreshes the coupon list and the price (the price
                // still uses the current couponUi) and shows the added-coupon sheet. A usable
                // coupon is handed on to UpdateCoupon and the sheet is hidden.
                if (action.coupon.isNullOrNotAvailable()) {
                    current.couponParams?.let { loadCouponList(it) }

                    // The price needs address, date, days and period. workTime is not checked
                    // because it is read as a plain value.
                    if (current.addressId != null &&
                        current.visitDate != null &&
                        current.daysOfWeek != null &&
                        current.period != null
                    ) {
                        loadRegularPaymentPrice(
                            addressId = current.addressId,
                            workTime = current.workTime,
                            visitDate = current.visitDate,
                            daysOfWeek = current.daysOfWeek,
                            period = current.period,
                            couponUi = current.couponUi
                        )
                    }

                    current.copy(couponDialogState = HouseScheduleSheetState.Show)
                } else {
                    // The selection itself is applied later by the separate UpdateCoupon action.
                    // This branch only changes couponDialogState.
                    submitViewModelAction(
                        GarleLiaPayAction.UpdateCoupon(action.coupon)
                    )
                    current.copy(couponDialogState = HouseScheduleSheetState.Hide)
                }
            }

            is GarleLiaPayAction.UpdateCouponList -> {
                current.copy(couponList = action.list)
            }

            is GarleLiaPayAction.UpdateCoupon -> {
                // A null or unavailable coupon clears the selection, and a usable one becomes
                // SelectedCoupon. Each path shows its own snackbar, and the usable path includes
                // the coupon's discountLabel.
                val coupon = action.coupon
                val couponUi: CouponSelection

                if (coupon.isNullOrNotAvailable()) {
                    emitViewEvent(
                        GarleLiaPayEffect.ShowSnackbar(
                            context.getString(StringResources.snack_coupon_not_use)
                        )
                    )
                    couponUi = CouponSelection.NoCoupon
                } else {
                    emitViewEvent(
                        GarleLiaPayEffect.ShowSnackbar(
                            context.getString(
                                StringResources.snack_coupon_use,
                                coupon.discountLabel
                            )
                        )
                    )
                    couponUi = CouponSelection.SelectedCoupon(coupon)
                }

                val newState = current.copy(couponUi = couponUi)

                // Written back to the holder so the choice is kept in the shared reservation state
                // and survives the next UpdateState.
                globalStateContainer.updateState { old ->
                    applyCouponToState(newState, old)
                }

                // Both the list and the price are reloaded with the new selection. workTime from
                // current equals newState's, since only couponUi changed.
                newState.couponParams?.let { loadCouponList(it) }

                if (newState.addressId != null &&
                    newState.visitDate != null &&
                    newState.daysOfWeek != null &&
                    newState.period != null
                ) {
                    loadRegularPaymentPrice(
                        addressId = newState.addressId,
                        workTime = current.workTime,
                        visitDate = newState.visitDate,
                        daysOfWeek = newState.daysOfWeek,
                        period = newState.period,
                        couponUi = newState.couponUi
                    )
                }

                newState
            }

            is GarleLiaPayAction.UpdateState -> {
                // Copies every reservation field from the global state. payment, priceInfo,
                // couponList, warningMessage and couponDialogState belong only to this screen and
                // are kept from current.
                val raw = action.globalState

                val newState =
                    current.copy(
                        addressId = raw.addressId,
                        workTime = raw.workTime,
                        visitDate = raw.visitDate,
                        visitTime = raw.visitTime,
                        daysOfWeek = raw.daysOfWeek,
                        period = raw.period,
                        optionsOfGarbage = raw.optionsOfGarbage,
                        guideOfDisposeGarbage = raw.guideOfDisposeGarbage,
                        guideAfterEnteringTheRoom = raw.guideAfterEnteringTheRoom,
                        guideOfDalroTor = raw.guideOfDalroTor,
                        officeAddressEntranceData = raw.officeAddressEntranceData,
                        officeAddressExtraInfoData = raw.officeAddressExtraInfoData,
                        couponUi = raw.couponUi,
                        couponParams = raw.addressId?.let {
                            // Coupon params exist only once an address is known. They are rebuilt
                            // on every emission, with oneTimeYn always false.
                            OfficeCouponParams(
                                oneTimeYn = false,
                                addressId = it,
                                startAt = raw.visitDate.getDateTextForReservation(),
                                workTime = raw.workTime
                            )
                        },
                        nextGarleLiaReservationPaymentDate = raw.nextGarleLiaReservationPaymentDate,
                        isRebooking = raw.isRebooking
                    )

                // The price is fetched only while none is stored and all required fields are
                // present, so later emissions do not recalculate it.
                if (newState.priceInfo == null &&
                    newState.addressId != null &&
                    newState.visitDate != null &&
                    newState.daysOfWeek != null &&
                    newState.period != null
                ) {
                    loadRegularPaymentPrice(
                        addressId = newState.addressId,
                        workTime = newState.workTime,
                        visitDate = newState.visitDate,
                        daysOfWeek = newState.daysOfWeek,
                        period = newState.period,
                        couponUi = newState.couponUi
                    )
                }

                // No card selection yet means the card list has not been loaded, so this loads it
                // and selects the first card.
                if (newState.payment == null) {
                    loadOfficePaymentList()
                }

                // The coupon list loads only once couponParams exists, which requires an
                // addressId.
                if (newState.couponList == null && newState.couponParams != null) {
                    loadCouponList(newState.couponParams)
                }

                if (newState.warningMessage == null) {
                    loadPaymentWarningMessage()
                }

                return newState
            }

            // An INVOICE card cannot be swapped from here, so a snackbar is shown instead of the
            // card list. State is never changed.
            GarleLiaPayAction.ClickPayment -> {
                val payment = current.payment

                if (payment is OfficeCardSelection.SelectedCard && payment.officeCard.pgType == "INVOICE") {
                    emitViewEvent(
                        GarleLiaPayEffect.ShowSnackbar(
                            context.getString(StringResources.txt_snackbar_change_from_office_invoice)
                        )
                    )
                } else {
                    emitViewEvent(GarleLiaPayEffect.ShowCardListScreen)
                }

                current
            }

            GarleLiaPayAction.RefreshCard -> {
                // Reselects the main card rather than the first card.
                loadMainPaymentCard()
                current
            }

            is GarleLiaPayAction.ShowSnackbar -> {
                // Relays a message submitted as an action to the view unchanged.
                emitViewEvent(GarleLiaPayEffect.ShowSnackbar(action.message))
                current
            }

            // The click is logged before any check, so it is recorded even when the reservation
            // does not proceed. State is never changed here.
            GarleLiaPayAction.ClickCompleteReservation -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_reservationComplete",
                        pageName = "payment",
                        objectName = "예약완료하기",
                    ),
                )
                // A null payment means the card load has not finished, and it is reported like a
                // missing card.
                if (current.payment == null) {
                    emitViewEvent(GarleLiaPayEffect.ErrorWithCard)
                    return current
                }

                // 결제 수단이 없는 경우
                if (current.payment is OfficeCardSelection.NoSelectedCard) {
                    emitViewEvent(GarleLiaPayEffect.ErrorWithCard)
                    return current
                }

                if (current.payment is OfficeCardSelection.SelectedCard) {
                    // 결제 수단은 있으나 유효하지 않은 경우
                    if (!current.payment.officeCard.validYn) {
                        emitViewEvent(GarleLiaPayEffect.ErrorWithCard)
                        return current
                    }
                }

                // The request is built from this snapshot of state. A null from buildCallInfo ends
                // the attempt with no error effect.
                createReservation(current)

                current
            }

            is GarleLiaPayAction.CompletedReservation -> {
                // 브랜치 이벤트 OFFICE_REGULAR_RESERVE_COMPLETE
                AnalyticsManager.addBranchEvent(
                    context = context,
                    branchAction = "office_regular_reserve_complete"
                )

                // Both events are logged before the completion effect is emitted.
                AnalyticsManager.addEvent(
                    "사무실_정기_예약완료_성공"
                )

                // 예약 완료 이벤트
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "completed_reservation",
                        pageName = "reservationCompleted",
                    )
                )

                // isInvoicePayment is true exactly when the selected card is an INVOICE
                // card.
                emitViewEvent(
                    GarleLiaPayEffect.CompletedPayment(
                        result = action.result,
                        nextGarleLiaReservationPaymentDate = current.nextGarleLiaReservationPaymentDate,
                        isRebooking = current.isRebooking,
                        isInvoicePayment = current.payment is OfficeCardSelection.SelectedCard &&
                                current.payment.officeCard.pgType == "INVOICE"
                    )
                )

                // Completion does not change state, and the view acts on the CompletedPayment
                // effect.
                current
            }

            // Does nothing until couponParams exists. A non-empty list opens the selection dialog
            // with the current coupon preselected, and a null or empty list opens the add-coupon
            // flow instead.
            GarleLiaPayAction.ClickCoupon -> {
                val couponParams = current.couponParams
                if (couponParams != null) {
                    if (!current.couponList.isNullOrEmpty()) {
                        val selectedCoupon = current.couponUi.let {
                            if (it is CouponSelection.SelectedCoupon) {
                                it.coupon
                            } else {
                                null
                            }
                        }

                        emitViewEvent(
                            GarleLiaPayEffect.ShowCouponDialog(
                                officeCouponParams = couponParams,
                                selectedCoupon = selectedCoupon
                            )
                        )
                    } else {
                        emitViewEvent(
                            GarleLiaPayEffect.AddCoupon(
                                officeCouponParams = couponParams
                            )
                        )
                    }
                }

                current
            }

            // Only closes the added-coupon sheet and leaves the selection untouched.
            GarleLiaPayAction.HideCouponAddedDialog -> {
                current.copy(
                    couponDialogState = HouseScheduleSheetState.Hide
                )
            }

            GarleLiaPayAction.ClickWarningMark -> {
                // The URL is fetched asynchronously, and its loader emits OpenWeb directly.
                loadPayDateInfoUrl()
                current
            }

            is GarleLiaPayAction.OpenWeb -> {
                emitViewEvent(GarleLiaPayEffect.OpenWeb(action.url))
                current
            }

            is GarleLiaPayAction.LogViewPage -> {
                // This is the only event sent through the injected trackHandler. The page name is
                // passed in eventParam, not in the pageName field.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_payment",
                        eventParam = mapOf(
                            "page_name" to "payment"
                        )
                    )
                )
                current
            }

            // Unlike ClickCoupon, this opens the selection dialog even when the coupon list is
            // empty. The sheet is hidden even when couponParams is null.
            GarleLiaPayAction.ClickCouponAddedDialog -> {
                val couponParams = current.couponParams
                if (couponParams != null) {
                    val selectedCoupon = current.couponUi.let {
                        if (it is CouponSelection.SelectedCoupon) {
                            it.coupon
                        } else {
                            null
                        }
                    }

                    emitViewEvent(
                        GarleLiaPayEffect.ShowCouponDialog(
                            officeCouponParams = couponParams,
                            selectedCoupon = selectedCoupon
                        )
                    )
                }

                current.copy(
                    couponDialogState = HouseScheduleSheetState.Hide
                )

            }
        }
    }
}
