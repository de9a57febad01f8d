/*
 * Runs the payment step of a one-room house reservation: it mirrors a shared reservation state,
 * picks the payment card, manages point usage and submits the booking. Every change to the global
 * state and every user action becomes a BelsaZoEvent that reduceState folds into a new
 * AldaNoState. Several branches launch coroutines that post further events back into reduceState,
 * and each state change that affects the price calls fetchPaymentDetail with the new state.
 * One-shot UI effects such as snackbars, dialogs and navigation go out as PaymentEvent values
 * through emitViewEvent.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import app.house.cart.ReservationFlowCart
import app.common.DateUtils
import app.common.runSuspendCatching
import landavo.repository.LandaVoRepository
import app.util.toCommaString
import app.reservation.house3.GlobalStateHolder
import app.reservation.house3.OneRoomGlobalState
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import java.time.LocalDateTime
import app.locationtype.extractReloadPhrase
import app.locationtype.getManager
import aldano.AldaNoState
import app.res2.StringResources
import store.FavoriteEditor.edit
import app.house.manager.CouponSelection
import app.house.manager.PointUi
import app.house.manager.ReservationToken
import app.house.manager.getId
import user.home.repository.UserHomeRepository

class AldaNoViewModel(
    private val lazyRepository: UserHomeRepository,
    private val reservationRepository: ReservationRepository,
    private val landaVoRepository: LandaVoRepository,
    private val context: Context,
    private val globalStateHolder: GlobalStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<AldaNoState, BelsaZoEvent, PaymentEvent>(AldaNoState()) {

    /**
     * Order matters: the global-state collector starts before the card list loads, so the first
     * UpdatePayState can also trigger point and price loading. A purchase-start event goes to the
     * tracker once per view model.
     */
    init {
        observeState()
        loadHousePayment()
        trackHandler.addBranchEvent(
            context,
            BranchEvent(
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE
            )
        )
    }

    /**
     * Recomputes the point cap from the balance and the price, then fits the applied amount under
     * it. Example: myPoint 5000, finalPrice 3000 gives maxUsablePoint 3000; applied 4000 drops to
     * 3000; automatic use with 1000 applied rises to 3000; manual 1000 stays 1000.
     */
    private fun clampPoints(pointUi: PointUi, finalPrice: Int): PointUi {
        var updated = pointUi.copy(
            maxUsablePoint = minOf(pointUi.myPoint, finalPrice)
        )
        val newApplied = when {
            // 적용 포인트가 사용 가능 포인트를 넘으면 최대치로 제한
            updated.appliedPoint > updated.maxUsablePoint-> updated.maxUsablePoint
            // 자동 사용 중이면 사용 가능한 최대치까지 적용
            updated.automaticYn && updated.maxUsablePoint > updated.appliedPoint->updated.maxUsablePoint
            else -> updated.appliedPoint // 사용자가 입력한 값 유지
        }
        // When the applied amount does not change, the recomputed copy is returned with its
        // applied amount kept.
        return if (pointUi.appliedPoint != newApplied)return updated.copy(appliedPoint = newApplied) else updated
    }
    /**
     * Each new global state becomes an UpdatePayState action, so edits made in earlier screens or
     * through globalStateHolder.updateState here show up on this screen. collectLatest cancels an
     * unfinished block for an older value when a newer one arrives.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateHolder.state.collectLatest {
            submitViewModelAction(
                BelsaZoEvent.UpdatePayState(it)
            )
        }
    }
    /**
     * Keeps everything but the token, which becomes ReservationToken.NoNeed, so the next price
     * request is sent with that token instead of the old one.
     */
    private fun resetGlobalState(state: OneRoomGlobalState): OneRoomGlobalState {
        return state.copy(
            reservationToken = ReservationToken.NoNeed
        )
    }

    /**
     * Writes the edited cart back into the shared state, which makes the observer emit it again as
     * UpdatePayState.
     */
    private fun withFlowCart(cart: ReservationFlowCart, state: OneRoomGlobalState): OneRoomGlobalState {
        return state.copy(
            reservationFlowCart = cart
        )
    }

    /**
     * Picks the first payment method whose mainBadges contain "HOUSE_MAIN". If none matches, a
     * null payment is posted, and a later reservation attempt then shows the not-registered-card
     * error.
     */
    private fun loadHousePayment() = cleaningScopeLaunch {

        landaVoRepository.getReservationFlowPaymentList("HOUSE")
            .let { res ->
                val filter = res.paymentList.firstOrNull {
                    it.mainBadges.contains("HOUSE_MAIN")
                }
                submitViewModelAction(
                    BelsaZoEvent.UpdatePaymentUi(
                        filter
                    )
                )
            }
    }
    /**
     * Fetches the user's point balance and posts FetchPointOwn. It is only called when the state
     * has no PointUi yet.
     */
    private fun loadPointOwn() = cleaningScopeLaunch {
        reservationRepository.getPointOwn().let {
            submitViewModelAction(
                BelsaZoEvent.FetchPointOwn(
                    it
                )
            )
        }
    }
    /**
     * Maps a failed reservation call to an event. Response code 2002 asks for a price-reload
     * dialog, but only when extractReloadPhrase yields a phrase; otherwise nothing is posted.
     * Every other failure becomes ReservationFailed and is handled in reduceState.
     */
    private fun handleReservationError(throwable: Throwable) {
        if (throwable is ResponseException) {
            when (throwable.code) {
                2002 -> { extractReloadPhrase(throwable)?.let {
                    submitViewModelAction(
                        BelsaZoEvent.ShowReloadPriceDialog(
                            it
                        )
                    )
                } }
                else -> submitViewModelAction(
                    BelsaZoEvent.ReservationFailed(
                        throwable
                    )
                )
            }
        } else submitViewModelAction(
            BelsaZoEvent.ReservationFailed(
                throwable
            )
        )
    }
    /**
     * Asks the server for the price breakdown of the current selection and stores it through
     * UpdatePaymentDetail. It takes the state as a parameter because reduceState calls it before
     * the new state is committed.
     */
    @Suppress("LongMethod")
    private fun fetchPaymentDetail(
        current: AldaNoState
    ) = cleaningScopeLaunch {
        // Without an address no request is made and the previous detail stays in place.
        val addressId = current.addressId ?: return@cleaningScopeLaunch
        // The start time is sent only when both date and time are chosen; otherwise startAt is
        // null.
        val reservationDateTime =
            if (current.visitDate != null && current.visitTime != null) {
                LocalDateTime.of(
                    current.visitDate,
                    current.visitTime
                )
            } else {
                null
            }
        // Only a SelectedCoupon contributes a coupon id. Missing points count as 0 and a missing
        // token is sent as an empty string. The service type "FULL", the count 0 and oneRoomYn
        // true are fixed for this screen.
        val paymentList = reservationRepository.getReservationPaymentDetail(
            addressId = addressId,
            oneTimeYn = current.callType == CallType.ONETIME,
            serviceType = "FULL",
            startAt = reservationDateTime?.format(
                DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")
            ),
            serviceCount = 0,
            workTimeUser = current.reservationPrice?.workTime,
            couponId = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon?.id,
            oneRoomYn = true,
            orderSheets = current.reservationFlowCart.toOrderSheets(),
            pointAmount = current.pointUi?.appliedPoint ?: 0,
            reservationToken = current.reservationToken?.token ?: ""
        )
        submitViewModelAction(
            BelsaZoEvent.UpdatePaymentDetail(
                paymentList
            )
        )
    }

    /**
     * Sends the actual booking. Any exception is routed to handleReservationError, and a returned
     * call id becomes ReservationSuccess.
     */
    @Suppress("LongMethod")
    private fun submitReservation(
        current: AldaNoState
    ) = cleaningScopeLaunch (
        onError = ::handleReservationError
    ) {
        // A missing address ends the submit silently, with no error event.
        val addressId = current.addressId ?: return@cleaningScopeLaunch
        // Unlike the price request, a missing date or time is sent here as an empty string rather
        // than null.
        val reservationDateTime =
            if (current.visitDate != null && current.visitTime != null) {
                LocalDateTime.of(
                    current.visitDate,
                    current.visitTime
                )
            } else {
                null
            }
                ?.format(
                    DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")
                )
                .orEmpty()

        val manager = getManager(current.managerUi)
        val managerId = manager?.id
        val guideAfterEntering = current.guideAfterEnteringTheRoom

        // The coupon id comes from getId on the coupon selection, not from the SelectedCoupon cast
        // used for pricing.
        val couponId = current.couponUi.getId()

        // payPoint carries the applied amount, while usePoint below carries only the automatic-use
        // flag; both are sent.
        val payPoint = current.pointUi?.appliedPoint ?: 0

        // Only garbage options with runYn set are sent, as their type values.
        val selectedGarbage =
            current.optionsOfGarbage.filter {
                it.runYn
            }.map {
                it.type
            }
        val guideOfExpose = current.guideOfExposeGarbage
        val managerAfterType = getManager(current.managerUi)?.managerAfterType
        val usePoint = (current.pointUi?.automaticYn ?: false)
        val callId = when (current.callType) {
            CallType.ONETIME ->
                reservationRepository.requestOneRoomOnetimeCall(
                    addressId = addressId,
                    reservationDateTime = reservationDateTime,
                    managerId = managerId,
                    guideAfterEntering = guideAfterEntering,
                    couponId = couponId,
                    payPoint = payPoint,
                    selectedGarbage = selectedGarbage,
                    guideBeforeTakeout = guideOfExpose,
                    managerAfterType = managerAfterType,
                    usePoint = usePoint,
                    orderSheets = current.reservationFlowCart.toOrderSheets(),
                    payToken = current.reservationToken?.token ?: ""
                )

            // A regular booking needs a period and at least one weekday; without them the submit
            // ends with no event.
            CallType.REGULAR -> {
                val period = current.period
                val dayOfWeeks = current.daysOfWeek
                if (period == null || dayOfWeeks.isEmpty()) return@cleaningScopeLaunch
                reservationRepository.requestOneRoomRegularCall(
                    addressId = addressId,
                    reservationDateTime = reservationDateTime,
                    managerId = managerId,
                    period = period,
                    dayOfWeeks = dayOfWeeks,
                    guideAfterEntering = guideAfterEntering,
                    couponId = couponId,
                    payPoint = payPoint,
                    selectedGarbage = selectedGarbage,
                    guideBeforeTakeout = guideOfExpose,
                    managerAfterType = managerAfterType,
                    usePoint = usePoint,
                    orderSheets = current.reservationFlowCart.toOrderSheets(),
                    payToken = current.reservationToken?.token ?: ""
                )
            }

            else -> null
        }
        // Without a call id no success event is posted.
        if (callId == null) return@cleaningScopeLaunch
        submitViewModelAction(BelsaZoEvent.ReservationSuccess(callId))
    }

    /**
     * Flips the server-side automatic-point setting, using the pointUi captured when the click was
     * reduced.
     */
    private fun togglePointAutomatic(current: AldaNoState) =
        cleaningScopeLaunch {
            val pointUi = current.pointUi ?: return@cleaningScopeLaunch
            // Failures are swallowed, and the UI changes only when the server call succeeds.
            val isCheckSuccess = runSuspendCatching {
                lazyRepository.setPointAutomatic(isAuto = !pointUi.automaticYn)
            }.isSuccess
            // The posted value is the negation of the captured flag, which matches what was sent
            // to the server.
            if (isCheckSuccess) submitViewModelAction(
                BelsaZoEvent.UpdatePointAutoUse(
                    !pointUi.automaticYn
                )
            )
        }

    /**
     * Pure copies are returned for data events. Branches that need network or side effects launch
     * them and return the state that those launches will later update through further actions.
     */
    override suspend fun reduceState(current: AldaNoState, action: BelsaZoEvent): AldaNoState {
        with(current) {
            when (action) {
                is BelsaZoEvent.UpdatePayState -> {
                    // The first global state arrives before any PointUi exists, so the balance is
                    // loaded and pointUi stays null until FetchPointOwn builds it. Later states
                    // re-clamp the existing points against the new total price, with 0 when there
                    // is no price.
                    val currentPointUi = pointUi
                    val pointUi = if (currentPointUi == null) {
                        loadPointOwn()
                        null
                    } else {
                        clampPoints(currentPointUi, action.globalState.reservationPrice?.totalPrice ?: 0)
                    }
                    val updated = copy(
                        addressId = action.globalState.addressId,
                        callType = action.globalState.callType,
                        period = action.globalState.period,
                        daysOfWeek = action.globalState.daysOfWeek,
                        couponUi = action.globalState.couponUi,
                        visitDate = action.globalState.visitDate,
                        visitTime = action.globalState.visitTime,
                        managerUi = action.globalState.manager,
                        optionsOfGarbage = action.globalState.optionsOfGarbage,
                        guideOfExposeGarbage = action.globalState.guideOfDisposeGarbage,
                        guideAfterEnteringTheRoom = action.globalState.guideAfterEnteringTheRoom,
                        remainCouponSize = action.globalState.remainCouponSize,
                        pointUi = pointUi,
                        reservationPrice = action.globalState.reservationPrice,
                        reservationFlowCart = action.globalState.reservationFlowCart,
                        reservationToken = action.globalState.reservationToken
                    )
                    // Every global change reprices with the merged state, including the clamped
                    // points.
                    fetchPaymentDetail(updated)
                    return updated
                }

                is BelsaZoEvent.UpdatePaymentUi ->
                    return copy(
                        payment = action.payment
                    )
                is BelsaZoEvent.FetchPointOwn -> {
                    // PointUi.createBy builds the point state from the balance and the current
                    // total, 0 if no price is known yet, and the price is then refetched with it.
                    val updated = copy(
                        pointUi = PointUi.createBy(
                            action.pointOwn,
                            this.reservationPrice?.totalPrice ?: 0
                        )
                    )
                    fetchPaymentDetail(updated)
                    return updated
                }
                BelsaZoEvent.PointAutoUseClicked -> {
                    // The state is left unchanged here; the flag changes only when
                    // UpdatePointAutoUse arrives after a successful server call.
                    togglePointAutomatic(this)
                    return this
                }
                is BelsaZoEvent.UpdatePointAutoUse -> {
                    // With no PointUi loaded, the auto-use result is ignored.
                    pointUi?.let { pointUi ->
                        if (action.autoUse) {
                            context.getString(StringResources.snackbar_point_first_use).let {
                                emitViewEvent(PaymentEvent.ShowSnackbarEvent(it))
                            }
                            // Turning automatic use on applies the full usable amount at once and
                            // shows a first-use snackbar.
                            val updated = this.copy(
                                pointUi = pointUi.copy(
                                    appliedPoint = pointUi.maxUsablePoint,
                                    automaticYn = true
                                )
                            )
                            fetchPaymentDetail(updated)
                            return updated
                        } else {
                            // Turning it off keeps the amount already applied and only clears the
                            // flag.
                            val updated = this.copy(
                                pointUi = pointUi.copy(
                                    appliedPoint = pointUi.appliedPoint,
                                    automaticYn = false
                                )
                            )
                            fetchPaymentDetail(updated)
                            return updated
                        }
                    }
                    return this
                }

                is BelsaZoEvent.UpdatePointUi -> {
                    // The snackbar appears only when the applied amount actually changes. A value
                    // of 0 reads as removing points; any other value shows the amount formatted
                    // with toCommaString.
                    if (pointUi?.appliedPoint != action.pointUi.appliedPoint) {
                        if (action.pointUi.appliedPoint == 0) {
                            context.getString(StringResources.txt_remove_point_use)
                                .let {
                                    emitViewEvent(PaymentEvent.ShowSnackbarEvent(it))
                                }
                        } else {
                            context.getString(
                                StringResources.snack_point_use,
                                action.pointUi.appliedPoint.toCommaString()
                            ).let {
                                emitViewEvent(PaymentEvent.ShowSnackbarEvent(it))
                            }
                        }
                    }
                    val updated = copy(
                        pointUi = action.pointUi
                    )
                    fetchPaymentDetail(updated)
                    return updated
                }
                BelsaZoEvent.RefreshCard -> {
                    // Reloads the card list after a card change, for example after returning from
                    // the card list, and tells the user.
                    loadHousePayment()
                    context.getString(StringResources.snack_bar_change_payment).let {
                        emitViewEvent(PaymentEvent.ShowSnackbarEvent(it))
                    }
                    return this
                }

                BelsaZoEvent.CardChangeClicked -> {
                    emitViewEvent(PaymentEvent.ShowCardListScreenEvent)
                    return this
                }
                // Every branch emits exactly one view event, with NoneEvent when the submit goes
                // ahead.
                BelsaZoEvent.ReservationClicked -> {
                    emitViewEvent(
                        when {
                            (addressId?.let { it != 0 } ?: false) && pointUi != null && visitDate != null && visitTime != null -> {
                                when (payment) {
                                    null -> PaymentEvent.ShowErrorOfNotRegisterCardEvent
                                    else -> {
                                        // A card that exists but is not valid blocks the submit;
                                        // only a valid card launches submitReservation.
                                        if (payment.isValid.not())
                                            PaymentEvent.ShowErrorOfCardNotValidEvent else {
                                            submitReservation(this)
                                            PaymentEvent.NoneEvent
                                        }
                                    }
                                }
                            }
                            else -> {
                                context.getString(StringResources.txt_request_reservation_again)
                                    .let {
                                        PaymentEvent.ShowSnackbarEvent(it)
                                    }
                            }
                        }
                    )
                    return this
                }
                is BelsaZoEvent.ReservationSuccess -> {
                    // The success popup needs a call type. The price passed is the total as a
                    // Double, or null when no price is known.
                    callType?.let {
                        emitViewEvent(PaymentEvent.ShowReservationSuccessPopup(action.callId, reservationPrice?.totalPrice?.toDouble(), it))
                    }
                    return this
                }
                is BelsaZoEvent.ReservationFailed -> {
                    when (val throwable = action.throwable) {
                        is ResponseException -> {

                            emitViewEvent(
                                when(throwable.code) {
                                    // Response code 889 gets its own coupon/PG mismatch event
                                    // carrying the server message.
                                    889 -> PaymentEvent.ShowErrorOfCouponPgNotMatchedEvent(
                                        throwable.message
                                    )
                                    else -> if (throwable.data is Map<*, *>) {
                                        val customError = throwable.data as? Map<*, *>
                                        val title = customError?.get("title") as? String
                                        val message = customError?.get("description") as? String
                                        PaymentEvent.ShowCustomErrorEvent(
                                            title,
                                            message
                                        )
                                    } else {
                                        // Other response errors go to the base error handling and
                                        // emit NoneEvent.
                                        handleError(throwable)
                                        PaymentEvent.NoneEvent
                                    }
                                }
                            )
                        }
                        else -> {
                            // Non-response exceptions are handled by the base class without a view
                            // event.
                            handleError(throwable)
                        }
                    }
                    return this
                }
                BelsaZoEvent.BackButtonClicked -> {
                    emitViewEvent(PaymentEvent.ShowBackScreenEvent)
                    return this
                }

                is BelsaZoEvent.UpdatePaymentDetail -> {
                    return this.copy(
                        reservationPaymentDetail = action.paymentDetail
                    )
                }
                is BelsaZoEvent.DeleteItem -> {
                    // Removes the item identified by setId and displayId from the cart. The result
                    // is stored both locally and in the shared state, and the shared write
                    // re-emits and reprices through UpdatePayState.
                    val rs = edit(reservationFlowCart, action.setId, action.displayId)
                    context.getString(StringResources.txt_remove_from_cart).let {
                        emitViewEvent(PaymentEvent.ShowSnackbarEvent(it))
                    }
                    globalStateHolder.updateState {
                        withFlowCart(rs, it)
                    }
                    return copy(
                        reservationFlowCart = rs
                    )
                }
                is BelsaZoEvent.ShowReloadPriceDialog -> {
                    val dialogPhrase = action.dialogPhrase
                    emitViewEvent(PaymentEvent.ShowReloadPriceDialogEvent(dialogPhrase))
                    return this
                }
                BelsaZoEvent.ReloadPrice -> {
                    // Clears the token in the shared state and reprices right away with a NoNeed
                    // token. The local state keeps its old token until the shared state emits it
                    // back.
                    globalStateHolder.updateState {
                        resetGlobalState(it)
                    }
                    fetchPaymentDetail(
                        current = copy(
                            reservationToken = ReservationToken.NoNeed
                        )
                    )
                    return this
                }
                is BelsaZoEvent.LogViewPage -> {
                    // Logs the payment page view with a fixed page_name property.
                    mapOf(
                        "page_name" to "payment"
                    ).let {
                        trackHandler.addTrackEvent(TrackData("view_page_payment", it))
                    }
                    return this
                }
            }
        }
    }
}
