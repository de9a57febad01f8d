/*
 * Runs the kitchen-cleaning payment screen. It mirrors the shared reservation state from
 * HouseKitchenReservationMainViewModel and also keeps fields local to this screen: the payment
 * card, the point state, the coupon dialog and the price detail. reduceState turns each
 * PaymentIntent into a copy of the state plus one-off view events. Network work (card list, point
 * balance, price detail, coupon count, reservation request) runs in cleaningScopeLaunch blocks
 * that report back by submitting more intents, so every result re-enters through the reducer.
 * Coupon, cart, token and coupon-count changes are written both locally and into the shared
 * container, and changes that can move the price call fetchPaymentDetail.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import store.edit
import landavo.repository.LandaVoRepository
import app.coupon2.CouponRepository
import app.coupon.model.isNullOrNotAvailable
import app.coupon.HouseCouponParams
import common.error.ErrorMessageExtractor
import app.locationtype.extractReloadPhrase
import app.locationtype.getManager
import app.util.toCommaString
import dratetec.DrateTecState
import app.house.manager.CouponSelection
import app.house.manager.PointUi
import app.house.manager.ReservationData
import app.house.manager.ReservationToken
import app.house.manager.getId
import app.di.kitchen.HouseKitchenReservationMainViewModel
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import app.res2.StringResources
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import user.home.repository.UserHomeRepository
import app.common.DateUtils
import app.common.runSuspendCatching
import java.time.LocalDateTime

/**
 * context is used for snackbar strings and the Branch event. trackHandler is not stored and is
 * only used once in init.
 */
class KitchenPayViewModel(
    private val lazyRepository: UserHomeRepository,
    private val reservationRepository: ReservationRepository,
    private val landaVoRepository: LandaVoRepository,
    private val couponRepository: CouponRepository,
    private val context: Context,
    private val globalStateContainer: HouseKitchenReservationMainViewModel,
    trackHandler: AnalyticsTracker,
) : BaseViewModel<DrateTecState, PaymentIntent, PaymentScreenAction>(DrateTecState()) {

    /**
     * The shared-state collection starts before the card list load. The INITIATE_PURCHASE Branch
     * event is sent once for each ViewModel instance.
     */
    init {
        observeState()
        loadHousePayment()
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE))
    }

    /**
     * showLoading is false because this collection runs for the ViewModel's lifetime. Each
     * shared-state emission becomes an UpdatePayState intent, so shared changes pass through
     * reduceState like any other action.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collectLatest { submitViewModelAction(PaymentIntent.UpdatePayState(it)) }
    }

    /**
     * Returns the next state at once. Side effects such as fetchPaymentDetail are launched and not
     * awaited, and they feed results back later as new intents.
     */
    override suspend fun reduceState(currentState: DrateTecState, action: PaymentIntent): DrateTecState {
        return when (action) {
            is PaymentIntent.UpdatePayState -> {
                // On the first shared update there is no pointUi yet, so the point balance is
                // requested and pointUi stays null until FetchPointOwn arrives. While it is null,
                // ReservationClicked fails its input check.
                val pointUi = if (currentState.pointUi == null) {
                    submitViewModelAction(PaymentIntent.RequestPointOwn)
                    null
                } else {
                    // Re-derives the point limits against the new total. A missing price counts as
                    // 0.
                    PointUi.calculatePointUiWithCouponAndFinalPrice(
                        pointUi = currentState.pointUi,
                        finalPrice = action.state.reservationPrice?.totalPrice ?: 0
                    )
                }

                // Only the shared fields are copied. payment, reservationPaymentDetail and couponDialogState
                // are local and keep their values.
                currentState.copy(
                    hoodYn = action.state.hoodYn,
                    addressId = action.state.addressId,
                    addressSquare = action.state.addressSquare,
                    workTimeUser = action.state.workTimeUser,
                    visitDate = action.state.visitDate,
                    visitTime = action.state.visitTime,
                    managerUi = action.state.managerUi,
                    optionsOfGarbage = action.state.optionsOfGarbage,
                    guideOfDisposeGarbage = action.state.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom,
                    couponUi = action.state.couponUi,
                    remainCouponSize = action.state.remainCouponSize,
                    pointUi = pointUi,
                    reservationPrice = action.state.reservationPrice,
                    reservationToken = action.state.reservationToken,
                    reservationFlowCart = action.state.reservationFlowCart
                )
                    .also { newState -> fetchPaymentDetail(newState) }
                    .also { newState ->
                        if (newState.isUnexpectedStateError()) {
                            // The merged state is still returned; the error dialog is only emitted
                            // alongside it.
                            emitViewEvent(PaymentScreenAction.ReservationErrorDialog)
                        }
                    }
            }

            // Logs a page-view event and leaves the state unchanged.
            PaymentIntent.LogViewPage -> currentState.also {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "view_page_payment",
                        pageName = "payment"
                    )
                )
            }

            is PaymentIntent.UpdatePayment -> currentState.copy(payment = action.payment)
            is PaymentIntent.FetchPointOwn -> currentState.copy(pointUi = PointUi.createBy(action.pointOwn, currentState.reservationPrice?.totalPrice ?: 0))
                .also { fetchPaymentDetail(it) }

            // The state does not change here. togglePointAutomatic stores the flipped flag on the
            // server, and only its success submits UpdatePointAutoUse.
            PaymentIntent.PointAutoUseClicked -> currentState.also { togglePointAutomatic(it) }

            is PaymentIntent.UpdatePointAutoUse -> currentState.pointUi?.let {
                // Turning auto-use on applies the full maxUsablePoint; for example, maxUsablePoint
                // 3000 sets appliedPoint to 3000. Turning it off keeps the applied amount. With no
                // pointUi the state is returned unchanged.
                if (action.autoUse) {
                    val snackBarMessage = context.getString(StringResources.snackbar_point_first_use)
                    emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                    currentState.copy(pointUi = it.copy(appliedPoint = it.maxUsablePoint, automaticYn = true))
                        .also { newState -> fetchPaymentDetail(newState) }
                } else {
                    // Both branches re-fetch the price detail, because the applied point amount is
                    // part of that request.
                    currentState.copy(pointUi = it.copy(automaticYn = false, appliedPoint = it.appliedPoint))
                        .also { newState -> fetchPaymentDetail(newState) }
                }
            } ?: currentState

            is PaymentIntent.UpdatePointUi -> {
                // A snackbar appears only when there was no pointUi or the applied amount differs,
                // so resubmitting the same amount is silent. An amount of 0 shows the removal
                // message; any other amount is passed through toCommaString into the message.
                if (currentState.pointUi == null || currentState.pointUi.appliedPoint != action.pointUi.appliedPoint) {
                    if (action.pointUi.appliedPoint == 0) {
                        val snackBarMessage = context.getString(StringResources.txt_remove_point_use)
                        emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                    } else {
                        val snackBarMessage = context.getString(StringResources.snack_point_use, action.pointUi.appliedPoint.toCommaString())
                        emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                    }
                }
                // The new pointUi is always taken, whether or not a snackbar was shown.
                currentState.copy(pointUi = action.pointUi)
                    .also { newState -> fetchPaymentDetail(newState) }
            }

            // The snackbar is emitted at once, before the relaunched card-list load finishes.
            PaymentIntent.RefreshCard -> currentState.also {
                loadHousePayment()
                val snackBarMessage = context.getString(StringResources.snack_bar_change_payment)
                emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
            }

            // The current payment can be null here, and it is passed to the card list screen as
            // is.
            PaymentIntent.CardChangeClicked -> currentState.also {
                emitViewEvent(PaymentScreenAction.CardListScreen(currentState.payment))
            }

            PaymentIntent.ReservationClicked -> {
                // A null addressId fails this check, so the retry message is shown instead.
                val isValidInputs =
                    currentState.addressId != null
                        && currentState.addressId != 0
                        && currentState.pointUi != null
                        && currentState.visitDate != null
                        && currentState.visitTime != null

                // Checks run in this order: inputs, then card presence, then card validity. Only
                // when all pass is requestKitchen launched. The state itself is never changed by
                // this intent.
                if (isValidInputs) {
                    if (currentState.payment == null) {
                        emitViewEvent(PaymentScreenAction.NotRegisterCardError)
                    } else if (!currentState.payment.isValid) {
                        emitViewEvent(PaymentScreenAction.CardNotValidError)
                    } else {
                        requestKitchen(currentState)
                    }
                } else {
                    val snackBarMessage = context.getString(StringResources.txt_request_reservation_again)
                    emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                }

                currentState
            }

            is PaymentIntent.ReservationSuccess -> {
                // price is the total price as a Double, or null when no reservationPrice was known
                // at request time.
                emitViewEvent(PaymentScreenAction.ShowReservationSuccessPopup(action.callId, action.price))
                currentState
            }

            is PaymentIntent.ReservationFailed -> {
                // A throwable that is not a ResponseException gives a null code and falls to the
                // else branch. Code 889 shows CouponPgNotMatchedError with the exception's own
                // message.
                when ((action.throwable as? ResponseException)?.code) {
                    889 -> {
                        emitViewEvent(PaymentScreenAction.CouponPgNotMatchedError(action.throwable.message))
                    }

                    else -> {
                        // Only ResponseExceptions whose data is a Map go through
                        // ErrorMessageExtractor for a title and description. Everything else falls
                        // back to the base handleError.
                        if (action.throwable is ResponseException && action.throwable.data is Map<*, *>) {
                            val (title, description) = ErrorMessageExtractor.extractErrorMessage(action.throwable)
                            emitViewEvent(PaymentScreenAction.CustomError(title = title, description = description))
                        } else {
                            handleError(action.throwable)
                        }
                    }
                }
                currentState
            }

            is PaymentIntent.UpdatePaymentDetail -> {
                // The detail is stored without calling fetchPaymentDetail again, which keeps fetch
                // results from starting another fetch.
                currentState.copy(reservationPaymentDetail = action.paymentDetail)
            }

            is PaymentIntent.ChangePointClicked -> currentState.also {
                emitViewEvent(PaymentScreenAction.ChangePointScreen(action.pointUi))
            }

            PaymentIntent.ChargePointClicked -> currentState.also {
                emitViewEvent(PaymentScreenAction.ChargePointScreen)
            }

            is PaymentIntent.DeleteItem -> {
                // edit with setId and displayId produces the new cart. This branch does not
                // re-fetch the price itself. The shared-container update is what can come back
                // through observeState as UpdatePayState, and that path calls fetchPaymentDetail.
                val newFlowCart = currentState.reservationFlowCart.edit(action.setId, action.displayId)

                val snackBarMessage = context.getString(StringResources.txt_remove_from_cart)
                emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                globalStateContainer.updateState {
                    it.copy(reservationFlowCart = newFlowCart)
                }
                currentState.copy(reservationFlowCart = newFlowCart)
            }

            is PaymentIntent.AddCoupon -> {
                // Available coupon: it is selected, the dialog is hidden, the shared container is
                // updated and the coupon count is reloaded. Null or unavailable coupon: only the
                // count is reloaded, and the coupon-added dialog is shown.
                if (!isNullOrNotAvailable(action.coupon)) {
                    val snackBarMessage = context.getString(StringResources.snack_coupon_use, action.coupon.discountLabel)
                    emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                    val couponUi = if (isNullOrNotAvailable(action.coupon)) {
                        currentState.couponUi
                    } else {
                        CouponSelection.SelectedCoupon(action.coupon)
                    }

                    val newState = currentState.copy(
                        couponUi = couponUi,
                        couponDialogState = HouseScheduleSheetState.Hide,
                    )
                    // Only couponUi is pushed to the shared container; couponDialogState stays
                    // local.
                    globalStateContainer.updateState { it.copy(couponUi = newState.couponUi) }
                    loadCouponCount(newState)
                    newState
                } else {
                    loadCouponCount(currentState)
                    currentState.copy(couponDialogState = HouseScheduleSheetState.Show)
                }
            }

            is PaymentIntent.UpdateCoupon -> {
                // A null or unavailable coupon clears the selection to NoCoupon. Only the
                // selected-coupon branch reloads the coupon count.
                if (isNullOrNotAvailable(action.coupon)) {
                    val snackBarMessage = context.getString(StringResources.snack_coupon_not_use)
                    emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                    val newState = currentState.copy(couponUi = CouponSelection.NoCoupon)
                    globalStateContainer.updateState {
                        it.copy(couponUi = newState.couponUi)
                    }
                    newState
                } else {
                    val snackBarMessage = context.getString(StringResources.snack_coupon_use, action.coupon.discountLabel)
                    emitViewEvent(PaymentScreenAction.Snackbar2(snackBarMessage))
                    val newState = currentState.copy(couponUi = CouponSelection.SelectedCoupon(action.coupon))
                    globalStateContainer.updateState {
                        it.copy(couponUi = newState.couponUi)
                    }
                    loadCouponCount(newState)
                    newState
                }
            }

            is PaymentIntent.UpdateRemainCouponSize -> {
                // Stored in both places. CouponChangeClicked reads the local copy to choose
                // between the add screen and the list dialog.
                globalStateContainer.updateState {
                    it.copy(remainCouponSize = action.remainCouponSize)
                }
                currentState.copy(remainCouponSize = action.remainCouponSize)
            }

            is PaymentIntent.ShowDialog -> {
                // Carries the phrase taken from a 2002 error into a dialog, and leaves the state
                // unchanged.
                emitViewEvent(PaymentScreenAction.ReloadPriceDialog(action.dialogPhrase))
                currentState
            }

            is PaymentIntent.ReloadPrice -> {
                // The token becomes NoNeed in both places, and the price detail is re-fetched with
                // that token.
                globalStateContainer.updateState {
                    it.copy(reservationToken = ReservationToken.NoNeed)
                }
                currentState.copy(reservationToken = ReservationToken.NoNeed)
                    .also { newState -> fetchPaymentDetail(newState) }
            }

            is PaymentIntent.RequestPointOwn -> {
                // Loading runs in the background; FetchPointOwn later builds pointUi against the
                // current total price.
                loadPointOwn()
                currentState
            }

            PaymentIntent.CouponChangeClicked -> {
                // buildKitchenRequest returns null without an addressId, and then nothing is
                // emitted. A remainCouponSize of 0 opens the add-coupon screen. Otherwise the list
                // dialog opens with the selected coupon, or null when none is selected.
                buildKitchenRequest(currentState)?.let {
                    val event = if (currentState.remainCouponSize == 0) {
                        PaymentScreenAction.AddCouponScreen(it)
                    } else {
                        val selectedCoupon = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon
                        PaymentScreenAction.CouponListDialog(selectedCoupon, it)
                    }
                    emitViewEvent(event)
                }
                currentState
            }

            // The dialog is hidden even when no request could be built and no list dialog is
            // emitted.
            PaymentIntent.ClickCouponAddedDialog -> {
                buildKitchenRequest(currentState)?.let {
                    val selectedCoupon = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon
                    emitViewEvent(PaymentScreenAction.CouponListDialog(selectedCoupon, it))
                }
                currentState.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            PaymentIntent.HideCouponAddedDialog -> {
                currentState.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }
        }
    }

    /**
     * Picks the first payment whose mainBadges contain "HOUSE_MAIN". If none matches, payment
     * becomes null, and a later ReservationClicked emits NotRegisterCardError.
     */
    private fun loadHousePayment() = cleaningScopeLaunch {
        val payments = landaVoRepository.getReservationFlowPaymentList("HOUSE")
        val housePayment = payments.paymentList.firstOrNull { it.mainBadges.contains("HOUSE_MAIN") }
        submitViewModelAction(PaymentIntent.UpdatePayment(housePayment))
    }

    /**
     * Fetches the point balance and hands it to the reducer as FetchPointOwn.
     */
    private fun loadPointOwn() = cleaningScopeLaunch {
        val pointOwn = reservationRepository.getPointOwn()
        submitViewModelAction(PaymentIntent.FetchPointOwn(pointOwn))
    }

    /**
     * Uses the state captured at click time. Failures go to handleRequestError instead of the
     * default error handling.
     */
    private fun requestKitchen(currentState: DrateTecState) = cleaningScopeLaunch(
        onError = ::handleRequestError
    ) {
        // A missing addressId ends the request silently. ReservationClicked has already rejected
        // that case before launching.
        if (currentState.addressId == null) return@cleaningScopeLaunch

        // buildReservationDraft returns null only when addressId is null, which the line above has
        // already excluded.
        val reservationData = buildReservationDraft(currentState) ?: return@cleaningScopeLaunch
        val callIdModel = reservationRepository.requestKitchen(reservationData)
        // The success intent carries the returned call id model and the total price captured at
        // click time.
        submitViewModelAction(PaymentIntent.ReservationSuccess(callIdModel, currentState.reservationPrice?.totalPrice?.toDouble()))
    }

    private fun handleRequestError(throwable: Throwable) {
        // 2002: the server asks for the price to be reloaded
        if (throwable is ResponseException && throwable.code == 2002) {
            // When no reload phrase can be extracted from a 2002 error, no intent is submitted and
            // the user sees nothing.
            val reloadPhrase = extractReloadPhrase(throwable)
            if (reloadPhrase != null) {
                submitViewModelAction(PaymentIntent.ShowDialog(reloadPhrase))
            }
        } else {
            submitViewModelAction(PaymentIntent.ReservationFailed(throwable))
        }
    }

    /**
     * Works on a snapshot of the state. Without an addressId no request is made, and the previous
     * detail stays.
     */
    private fun fetchPaymentDetail(currentState: DrateTecState) = cleaningScopeLaunch {
        val addressId = currentState.addressId ?: return@cleaningScopeLaunch
        // visitAt exists only when both date and time are set; otherwise startAt is sent as null.
        val visitAt = currentState.visitDate?.let { visitDate ->
            currentState.visitTime?.let { visitTime ->
                LocalDateTime.of(visitDate, visitTime)
            }
        }

        // A coupon id is sent only for an explicit SelectedCoupon; any other couponUi sends null.
        val couponId = if (currentState.couponUi is CouponSelection.SelectedCoupon) {
            currentState.couponUi.coupon?.id
        } else {
            null
        }
        val paymentDetail: ReservationPaymentDetail = reservationRepository.getReservationPaymentDetail(
            addressId = addressId,
            oneTimeYn = true,
            serviceType = "KITCHEN",
            startAt = visitAt?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")),
            workTimeUser = currentState.workTimeUser,
            couponId = couponId,
            oneRoomYn = false,
            orderSheets = currentState.reservationFlowCart.toOrderSheets(),
            pointAmount = currentState.pointUi?.appliedPoint ?: 0,
            hoodYn = currentState.hoodYn,
            reservationToken = currentState.reservationToken?.token,
        )
        // The result goes through the reducer, which only stores it.
        submitViewModelAction(PaymentIntent.UpdatePaymentDetail(paymentDetail))
    }

    /**
     * The request sends the inverse of the snapshot's automaticYn. If the call fails, nothing is
     * submitted and the state keeps its old flag.
     */
    private fun togglePointAutomatic(currentState: DrateTecState) = cleaningScopeLaunch {
        if (currentState.pointUi == null) return@cleaningScopeLaunch

        runSuspendCatching { lazyRepository.setPointAutomatic(!currentState.pointUi.automaticYn) }
            .onSuccess { submitViewModelAction(PaymentIntent.UpdatePointAutoUse(autoUse = !currentState.pointUi.automaticYn)) }
    }

    /**
     * Launches and returns immediately. The count is the size of the coupon list the server
     * returns for this reservation's parameters.
     */
    private fun loadCouponCount(currentState: DrateTecState) {
        cleaningScopeLaunch {
            val request = buildKitchenRequest(currentState) ?: return@cleaningScopeLaunch

            val remainCouponSize = couponRepository.getHouseCouponList(request).couponList.size
            submitViewModelAction(PaymentIntent.UpdateRemainCouponSize(remainCouponSize = remainCouponSize))
        }
    }

    /**
     * Returns null when addressId is missing. A missing date or time gives an empty start string,
     * and the request still goes out.
     */
    private fun buildKitchenRequest(currentState: DrateTecState): HouseCouponParams? {
        val visitAt = currentState.visitDate?.let { visitDate ->
            currentState.visitTime?.let { visitTime ->
                LocalDateTime.of(visitDate, visitTime)
            }
        }

        return HouseCouponParams(
            "KITCHEN",
            true,
            currentState.addressId ?: return null,
            visitAt?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: "",
            0,
            currentState.workTimeUser,
            null,
            false,
            currentState.hoodYn
        )
    }

    /**
     * Builds the reservation payload and returns null only when addressId is null. Missing visit
     * values give an empty startAt, a missing token gives an empty reservationToken, and
     * pointAutomaticYn is false when no pointUi exists.
     */
    private fun buildReservationDraft(state: DrateTecState): ReservationData.KitchenReservationData? {
        val visitAt: LocalDateTime? = if (state.visitDate != null && state.visitTime != null) {
            LocalDateTime.of(state.visitDate, state.visitTime)
        } else {
            null
        }
        val hoodYn = state.hoodYn
        val addressId = state.addressId ?: return null
        val workingTime = state.workTimeUser
        val visitAtFormatted = visitAt?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: ""

        val couponId = state.couponUi.getId()
        val usePoint = state.pointUi?.appliedPoint
        val managerId = state.managerUi.getManager()?.id
        val guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom
        // Keeps only the garbage options with runYn set and sends their types as a set, so
        // duplicate types collapse into one.
        val optionsOfGarbage = state.optionsOfGarbage
            .filter { it.runYn }
            .map { it.type }
            .toSet()
        val guideOfDisposeGarbage = state.guideOfDisposeGarbage
        val managerAfterType = state.managerUi.getManager()?.managerAfterType
        val refundUsePoint = state.pointUi?.automaticYn ?: false
        val orderSheets = state.reservationFlowCart.toOrderSheets()
        val zenUuid = state.reservationToken?.token ?: ""

        return ReservationData.KitchenReservationData(
            hoodYn = hoodYn,
            addressId = addressId,
            workTimeUser = workingTime,
            startAt = visitAtFormatted,
            couponId = couponId,
            usePoint = usePoint,
            managerId = managerId,
            garbageTypes = optionsOfGarbage,
            garbageMemo = guideOfDisposeGarbage,
            messageToManager = guideAfterEnteringTheRoom,
            managerTargetedAction = managerAfterType,
            pointAutomaticYn = refundUsePoint,
            orderSheets = orderSheets,
            reservationToken = zenUuid,
        )
    }
}
