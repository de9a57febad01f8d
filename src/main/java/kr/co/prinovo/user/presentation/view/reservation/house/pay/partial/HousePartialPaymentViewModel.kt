/*
 * Runs the payment step of a partial house reservation as a reducer: reduceState folds each
 * PaymentAction into a new HousePartialPayState. Work that needs the network runs in coroutines
 * that report back by submitting further actions. Input comes from GlobalStateContainer, whose
 * state observeState turns into UpdatePayState, while coupon, cart and token changes are written
 * back into that container. The coroutines load the house card, owned points, the coupon count and
 * the price breakdown, and send the final partial reservation request; results and errors return
 * as actions. Snackbars, dialogs and navigation go out as PayUiEvent values and are never stored
 * in state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.partial

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import store.edit
import landavo.repository.LandaVoRepository
import app.coupon2.CouponRepository
import app.coupon.model.isNullOrNotAvailable
import common.error.ErrorMessageExtractor
import house.reservation.GlobalStateContainer
import app.coupon.HouseCouponParams
import belsazo.HousePartialPayState
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import app.util.toCommaString
import app.locationtype.ServiceTypes
import app.locationtype.extractReloadPhrase
import app.locationtype.getManager
import app.house.manager.CouponSelection
import app.house.manager.PointUi
import app.house.manager.ReservationData
import app.house.manager.ReservationToken
import app.house.manager.getId
import app.res2.StringResources
import user.home.repository.UserHomeRepository
import app.common.DateUtils
import app.common.runSuspendCatching

/**
 * lazyRepository is used only to save the automatic-point setting, context only to resolve
 * snackbar strings, and reservationTrackDataManager only to supply cleaningType to the success
 * popup.
 */
class HousePartialPaymentViewModel(
    private val lazyRepository: UserHomeRepository,
    private val reservationRepository: ReservationRepository,
    private val landaVoRepository: LandaVoRepository,
    private val couponRepository: CouponRepository,
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
    private val reservationTrackDataManager: ServiceTypes
) : BaseViewModel<HousePartialPayState, PaymentAction, PayUiEvent>(HousePartialPayState()) {

    /**
     * observeState starts before the card load, so the shared reservation data begins flowing in
     * at once. The Branch INITIATE_PURCHASE event is sent once per ViewModel instance, not on
     * every recomposition or state change.
     */
    init {
        observeState()
        loadHousePayment()
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE))
    }

    /**
     * Returns null when partialOptionData, its type or addressId is missing, and the coupon
     * lookups that depend on it are then skipped silently. The visit date-time is optional: if
     * either date or time is absent the formatted string becomes empty. The remaining positional
     * arguments are fixed constants.
     */
    private fun buildPartialOption(currentState: HousePartialPayState): HouseCouponParams? {
        val visitDateTime = if (currentState.visitDate != null && currentState.visitTime != null) {
            LocalDateTime.of(currentState.visitDate, currentState.visitTime)
        } else null
        val partialOptionData = currentState.partialOptionData ?: return null
        val quickPartialOptionData = partialOptionData.type ?: return null
        val addressId = currentState.addressId ?: return null
        return HouseCouponParams(
            quickPartialOptionData,
            true,
            addressId,
            visitDateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")).orEmpty(),
            partialOptionData.count,
            0,
            null,
            false,
        )
    }

    /**
     * The size of the returned coupon list goes back as UpdateRemainCouponSize.
     * CouponChangeClicked later uses that count to choose between the add-coupon screen and the
     * coupon list dialog.
     */
    private fun loadCouponCount(currentState: HousePartialPayState) {
        cleaningScopeLaunch {
            val couponParams = buildPartialOption(currentState) ?: return@cleaningScopeLaunch
            val response = couponRepository.getHouseCouponList(couponParams)
            submitViewModelAction(PaymentAction.UpdateRemainCouponSize(response.couponList.size))
        }
    }

    /**
     * Picks the first payment method whose mainBadges contain HOUSE_MAIN. If none matches, null is
     * stored and ReservationClicked then reports NotRegisterCardError. RefreshCard reruns this
     * after the user changes cards.
     */
    private fun loadHousePayment(): Job = cleaningScopeLaunch {
        val wallet = landaVoRepository.getReservationFlowPaymentList(businessType = "HOUSE")
        val housePayment = wallet.paymentList.firstOrNull { it.mainBadges.contains("HOUSE_MAIN") }
        submitViewModelAction(PaymentAction.UpdatePayment(housePayment))
    }

    /**
     * Owned points are fetched lazily, only through RequestPointOwn, which UpdatePayState submits
     * while pointUi is still null.
     */
    private fun loadPointOwn(): Job = cleaningScopeLaunch {
        val pointInfo = reservationRepository.getPointOwn()
        submitViewModelAction(PaymentAction.FetchPointOwn(pointInfo))
    }

    /**
     * Failures skip the generic path and go to handlePaymentError, so a price-reload response can
     * be told apart from a real failure. The price passed on is totalPrice as a Double, or null
     * when no reservationPrice is known.
     */
    private fun requestPartialReservation(currentState: HousePartialPayState): Job = cleaningScopeLaunch(
        onError = { e -> handlePaymentError(e) }
    ) {
        currentState.addressId ?: return@cleaningScopeLaunch
        val requestBody = buildReservationRequest(currentState) ?: return@cleaningScopeLaunch
        val callId = reservationRepository.requestPartial(requestBody)
        submitViewModelAction(PaymentAction.ReservationSuccess(callId, currentState.reservationPrice?.totalPrice?.toDouble()))
    }

    /**
     * Code 2002 asks the user to reload the price, but only when a phrase can be extracted; with
     * no phrase nothing is emitted. Every other throwable, including other ResponseException
     * codes, becomes ReservationFailed.
     */
    private fun handlePaymentError(throwable: Throwable) {
        if (throwable is ResponseException && throwable.code == 2002) {
            extractReloadPhrase(throwable)?.let {
                submitViewModelAction(PaymentAction.ShowReloadPriceDialog(it))
            }
        } else {
            submitViewModelAction(PaymentAction.ReservationFailed(throwable))
        }
    }

    /**
     * Recomputes the server-side price breakdown from the whole state passed in. Callers therefore
     * pass the freshly copied state, not the old one, or the detail would reflect stale coupon,
     * point or cart values. A coupon id is sent only for SelectedCoupon, applied points default to
     * 0, and the cart goes as order sheets.
     */
    private fun fetchPaymentDetail(currentState: HousePartialPayState): Job = cleaningScopeLaunch {
        val addressId = currentState.addressId ?: return@cleaningScopeLaunch
        val dateTime = if(currentState.visitDate != null && currentState.visitTime != null) {
            LocalDateTime.of(currentState.visitDate, currentState.visitTime)
        } else null
        val partialOptionData = currentState.partialOptionData ?: return@cleaningScopeLaunch
        val quickPartialOptionData = partialOptionData.type ?: return@cleaningScopeLaunch
        val paymentDetail = reservationRepository.getReservationPaymentDetail(
            addressId = addressId,
            oneTimeYn = true,
            serviceType = quickPartialOptionData,
            startAt = dateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")),
            serviceCount = partialOptionData.count,
            couponId = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon?.id,
            orderSheets = currentState.reservationFlowCart.toOrderSheets(),
            pointAmount = currentState.pointUi?.appliedPoint ?: 0,
            reservationToken = currentState.reservationToken?.token ?: ""
        )
        submitViewModelAction(PaymentAction.UpdatePaymentDetail(paymentDetail))
    }

    /**
     * Sends the inverse of the current automaticYn. For example, false sends true, and on success
     * UpdatePointAutoUse(true) follows. A failure is caught by runSuspendCatching and leaves the
     * state untouched, without any event. With no pointUi nothing happens.
     */
    private fun setPointAutomatic(currentState: HousePartialPayState): Job = cleaningScopeLaunch {
        val pointUi = currentState.pointUi ?: return@cleaningScopeLaunch
        val autoUse = !pointUi.automaticYn
        runSuspendCatching {
            lazyRepository.setPointAutomatic(isAuto = autoUse)
        }.onSuccess {
            submitViewModelAction(PaymentAction.UpdatePointAutoUse(autoUse))
        }
    }

    /**
     * Every branch returns the next state synchronously. Network work is only launched from here,
     * and its outcome re-enters as another action.
     */
    override suspend fun reduceState(
        current: HousePartialPayState,
        action: PaymentAction,
    ): HousePartialPayState {
        return when (action) {
            is PaymentAction.UpdatePayState -> {
                // With no pointUi yet, owned points are requested and pointUi stays null until
                // FetchPointOwn builds it. Otherwise the existing point choice is recalculated
                // against the new total, with 0 used when no price is known.
                val newPointUi = if (current.pointUi == null) {
                    submitViewModelAction(PaymentAction.RequestPointOwn)
                    null
                } else {
                    PointUi.calculatePointUiWithCouponAndFinalPrice(
                        pointUi = current.pointUi,
                        finalPrice = action.state.reservationPrice?.totalPrice ?: 0,
                    )
                }
                // Only the shared fields are copied. payment, couponDialogState and
                // reservationPaymentDetail are owned by this screen and survive the update.
                current.copy(
                    addressId = action.state.addressId,
                    partialOptionData = action.state.partialOptionData,
                    visitDate = action.state.visitDate,
                    visitTime = action.state.visitTime,
                    managerUi = action.state.managerUi,
                    guideOfDisposeGarbage = action.state.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom,
                    couponUi = action.state.couponUi,
                    remainCouponSize = action.state.remainCouponSize,
                    pointUi = newPointUi,
                    reservationPrice = action.state.reservationPrice,
                    reservationFlowCart = action.state.reservationFlowCart,
                    reservationToken = action.state.reservationToken,
                ).also {
                    fetchPaymentDetail(it)
                    // An error dialog is emitted when the merged state reports
                    // isUnexpectedStateError, but the state is still returned and the detail fetch
                    // above has already been launched.
                    if (it.isUnexpectedStateError()) {
                        emitViewEvent(PayUiEvent.ReservationErrorDialog)
                    }
                }
            }

            is PaymentAction.UpdatePayment -> {
                current.copy(payment = action.payment)
            }

            is PaymentAction.FetchPointOwn -> {
                // Builds the first PointUi from the owned points and the current total price, with
                // 0 if none, then refreshes the price detail because points may now apply.
                current.copy(
                    pointUi = PointUi.createBy(action.pointOwn, current.reservationPrice?.totalPrice ?: 0)
                ).also {
                    fetchPaymentDetail(it)
                }
            }

            // The state stays as it is here; the flag only changes once the server call succeeds
            // and UpdatePointAutoUse arrives.
            PaymentAction.PointAutoUseClicked -> {
                setPointAutomatic(current)
                current
            }

            is PaymentAction.UpdatePointAutoUse -> {
                current.pointUi?.let {
                    // Turning auto-use on applies the maximum usable amount, so a maxUsablePoint
                    // of 5000 sets appliedPoint to 5000. Turning it off keeps the amount already
                    // applied and only clears the flag. If pointUi is null the action is ignored.
                    val newPointValue = if (action.autoUse) {
                        emitViewEvent(PayUiEvent.Snackbar2(context.getString(StringResources.snackbar_point_first_use)))
                        it.maxUsablePoint
                    } else {
                        it.appliedPoint
                    }
                    current.copy(
                        pointUi = it.copy(
                            appliedPoint = newPointValue,
                            automaticYn = action.autoUse
                        )
                    ).also { state ->
                        fetchPaymentDetail(state)
                    }
                } ?: current
            }

            is PaymentAction.UpdatePointUi -> {
                // A snackbar appears only when the applied amount actually changed. It shows the
                // removal text for 0, or the comma-formatted amount otherwise. The new pointUi is
                // stored either way.
                if (current.pointUi?.appliedPoint != action.pointUi.appliedPoint) {
                    if (action.pointUi.appliedPoint == 0) {
                        emitViewEvent(PayUiEvent.Snackbar2(context.getString(StringResources.txt_remove_point_use)))
                    } else {
                        emitViewEvent(
                            PayUiEvent.Snackbar2(
                                context.getString(
                                    StringResources.snack_point_use, action.pointUi.appliedPoint.toCommaString()
                                )
                            )
                        )
                    }
                }
                current.copy(pointUi = action.pointUi).also {
                    fetchPaymentDetail(it)
                }
            }

            // The card list is reloaded in the background, and the change snackbar shows
            // immediately, before that load finishes.
            PaymentAction.RefreshCard -> {
                loadHousePayment()
                emitViewEvent(PayUiEvent.Snackbar2(context.getString(StringResources.snack_bar_change_payment)))
                current
            }

            PaymentAction.CardChangeClicked -> {
                emitViewEvent(PayUiEvent.CardListScreen(current.payment))
                current
            }

            // Reserving requires a non-null, non-zero addressId, loaded points and both visit date
            // and time; otherwise the user is asked to request again. The card checks come next,
            // and the early returns leave reduceState with the state unchanged.
            PaymentAction.ReservationClicked -> {
                if (
                    (current.addressId != null && current.addressId != 0)
                    && current.pointUi != null
                    && current.visitDate != null
                    && current.visitTime != null
                ) {
                    if (current.payment == null) {
                        emitViewEvent(PayUiEvent.NotRegisterCardError)
                        return current
                    } else if (!current.payment.isValid) {
                        emitViewEvent(PayUiEvent.CardNotValidError)
                        return current
                    }

                    requestPartialReservation(current)
                } else {
                    emitViewEvent(PayUiEvent.Snackbar2(context.getString(StringResources.txt_request_reservation_again)))
                }
                current
            }

            is PaymentAction.ReservationSuccess -> {
                // The success popup is emitted only when the partial option type is known; with no
                // type, a successful reservation produces no event.
                current.partialOptionData?.type?.also { partialOption ->
                    emitViewEvent(PayUiEvent.ReservationSuccessPopup(action.callId, action.price, partialOption, reservationTrackDataManager.cleaningType))
                }
                current
            }

            is PaymentAction.ReservationFailed -> {
                // Code 889 maps to a coupon and payment-gateway mismatch message. A
                // ResponseException carrying a Map payload gets its title and message extracted
                // into a custom dialog. Everything else goes to the shared handleError.
                when(action.throwable) {
                    is ResponseException -> {
                        if (action.throwable.code == 889) {
                            emitViewEvent(PayUiEvent.CouponPgMismatchError(action.throwable.message))
                        } else if (action.throwable.data is Map<*, *>) {
                            val (title, message) = ErrorMessageExtractor.extractErrorMessage(action.throwable)
                            val errorMessage = PayUiEvent.CustomError(title, message)
                            emitViewEvent(errorMessage)
                        } else handleError(action.throwable)
                    }

                    else -> handleError(action.throwable)
                }
                current
            }

            is PaymentAction.UpdatePaymentDetail -> {
                current.copy(reservationPaymentDetail = action.paymentDetail)
            }

            is PaymentAction.ChangePointClicked -> {
                emitViewEvent(PayUiEvent.ChangePointScreen(action.pointUi))
                current
            }

            PaymentAction.ChargePointClicked -> {
                emitViewEvent(PayUiEvent.ChargePointScreen)
                current
            }

            is PaymentAction.DeleteItem -> {
                // The edited cart, with one item removed by setId and displayId, is written to
                // both the shared container and this screen's state so the two agree.
                val deletedReservationCart = current.reservationFlowCart.edit(action.setId, action.displayId)
                emitViewEvent(PayUiEvent.Snackbar2(context.getString(StringResources.txt_remove_from_cart)))
                globalStateContainer.updateState {
                    it.copy(reservationFlowCart = deletedReservationCart)
                }
                current.copy(reservationFlowCart = deletedReservationCart)
            }

            is PaymentAction.AddCoupon -> {
                // An available coupon is selected, the add-coupon sheet is hidden, the choice is
                // pushed to the shared container and the coupon count is refreshed. A null or
                // unavailable coupon only refreshes the count and shows the sheet.
                if (!action.coupon.isNullOrNotAvailable()) {
                    emitViewEvent(
                        event = PayUiEvent.Snackbar2(
                            context.getString(StringResources.snack_coupon_use, action.coupon.discountLabel)
                        )
                    )
                    val newCouponUi = if (action.coupon.isNullOrNotAvailable()) current.couponUi
                    else CouponSelection.SelectedCoupon(action.coupon)
                    val result = current.copy(
                        couponUi = newCouponUi,
                        couponDialogState = HouseScheduleSheetState.Hide
                    )
                    globalStateContainer.updateState { state ->
                        state.copy(
                            couponUi = result.couponUi,
                        )
                    }
                    loadCouponCount(result)
                    result
                } else {
                    loadCouponCount(current)
                    current.copy(
                        couponDialogState = HouseScheduleSheetState.Show
                    )
                }
            }

            is PaymentAction.UpdateCoupon -> {
                // An unusable coupon clears the selection to NoCoupon, syncs the shared container
                // and returns early without refreshing the coupon count.
                if (action.coupon.isNullOrNotAvailable()) {
                    emitViewEvent(PayUiEvent.Snackbar2(context.getString(StringResources.snack_coupon_not_use)))
                    val result = current.copy(
                        couponUi = CouponSelection.NoCoupon
                    )
                    globalStateContainer.updateState { state -> state.copy(couponUi = result.couponUi) }
                    return result
                }
                emitViewEvent(
                    PayUiEvent.Snackbar2(
                        context.getString(StringResources.snack_coupon_use, action.coupon.discountLabel)
                    )
                )
                val newCouponUi = if (action.coupon.isNullOrNotAvailable()) CouponSelection.NoCoupon
                else CouponSelection.SelectedCoupon(action.coupon)
                val result = current.copy(
                    couponUi = newCouponUi
                )
                globalStateContainer.updateState { state -> state.copy(couponUi = result.couponUi) }
                loadCouponCount(result)
                result
            }

            is PaymentAction.UpdateRemainCouponSize -> {
                // The count is kept in both the shared container and local state, so
                // UpdatePayState copying it back does not undo it.
                globalStateContainer.updateState { it.copy(remainCouponSize = action.remainCouponSize) }
                current.copy(remainCouponSize = action.remainCouponSize)
            }

            is PaymentAction.ShowReloadPriceDialog -> {
                emitViewEvent(PayUiEvent.ReloadPriceDialog(action.dialogPhrase))
                current
            }

            // The shared token becomes NoNeed and the price detail is refetched with a copy
            // carrying NoNeed. The local state returned here keeps its old token.
            PaymentAction.ReloadPrice -> {
                globalStateContainer.updateState { state ->
                    state.copy(reservationToken = ReservationToken.NoNeed)
                }
                fetchPaymentDetail(current.copy(reservationToken = ReservationToken.NoNeed))
                current
            }

            is PaymentAction.RequestPointOwn -> {
                loadPointOwn()
                current
            }

            // Opens the coupon list with the current selection when coupon params can be built.
            // The added-coupon sheet is hidden in every case.
            PaymentAction.ClickCouponAddedDialog -> {
                buildPartialOption(current)?.let {
                    emitViewEvent(
                        event = PayUiEvent.CouponListDialog(
                            selectedCoupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                            houseCouponParams = it
                        )
                    )
                }
                current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            PaymentAction.HideCouponAddedDialog -> {
                current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            // A remainCouponSize of 0 leads to the add-coupon screen; any other count, for example
            // 3, opens the list dialog with the current selection. Nothing is emitted when the
            // params cannot be built.
            PaymentAction.CouponChangeClicked -> {
                buildPartialOption(current)?.let {
                    emitViewEvent(
                        when (current.remainCouponSize) {
                            0 -> PayUiEvent.AddCouponScreen(houseCouponParams = it)
                            else -> PayUiEvent.CouponListDialog(
                                selectedCoupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                                houseCouponParams = it
                            )
                        }
                    )
                }
                current
            }

            is PaymentAction.LogViewPage -> {
                // Records a page view for the payment page with the analytics tracker; the state
                // is untouched.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_payment",
                        eventParam = mapOf("page_name" to "payment")
                    )
                )
                current
            }
        }
    }

    /**
     * The elvis returns inside the constructor arguments make the whole request null when
     * addressId or the option type is missing. The manager id and after-visit type both come from
     * managerUi.getManager(), and pointAutomaticYn falls back to false.
     */
    private fun buildReservationRequest(currentState: HousePartialPayState): ReservationData.PartialReservationData? {
        val visitDateTime = if (currentState.visitDate != null && currentState.visitTime != null) {
            LocalDateTime.of(currentState.visitDate, currentState.visitTime)
        } else null
        return ReservationData.PartialReservationData(
            addressId = currentState.addressId ?: return null,
            startAt = visitDateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")).orEmpty(),
            serviceType = currentState.partialOptionData?.type ?: return null,
            serviceCount = currentState.partialOptionData.count,
            couponId = currentState.couponUi.getId(),
            usePoint = currentState.pointUi?.appliedPoint,
            managerId = currentState.managerUi.getManager()?.id,
            messageToManager = currentState.guideAfterEnteringTheRoom,
            garbageMemo = currentState.guideOfDisposeGarbage,
            managerTargetedAction = currentState.managerUi.getManager()?.managerAfterType,
            pointAutomaticYn = currentState.pointUi?.automaticYn ?: false,
            orderSheets = currentState.reservationFlowCart.toOrderSheets(),
            reservationToken = currentState.reservationToken?.token ?: ""
        )
    }

    /**
     * Every emission of the shared reservation state becomes UpdatePayState. The loading indicator
     * is turned off because this collector stays active for the ViewModel's lifetime.
     */
    private fun observeState(): Job = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collectLatest { state ->
            submitViewModelAction(PaymentAction.UpdatePayState(state))
        }
    }
}
