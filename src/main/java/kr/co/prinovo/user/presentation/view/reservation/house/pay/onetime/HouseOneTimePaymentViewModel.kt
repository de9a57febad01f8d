/*
 * A view model for a one-time house reservation payment screen that mirrors a shared reservation
 * state, loads the main payment card, owned points, the remaining coupon count and a price
 * breakdown, and submits the reservation. Every input, whether a user click, a network result or a
 * shared-state emission, arrives as an action in reduceState. That method returns the next state
 * and starts coroutine work through cleaningScopeLaunch, and the results come back as further
 * actions. The shared GlobalStateContainer is both collected from and written to: coupon choice,
 * cart, remaining coupon count and reservation token are pushed back so other screens see them.
 * Points must load first: the price detail is only fetched once pointUi exists.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import store.FavoriteEditor.edit
import landavo.repository.LandaVoRepository
import app.coupon.model.isNullOrNotAvailable
import app.coupon.HouseCouponParams
import app.coupon2.CouponRepository
import common.error.ErrorMessageExtractor
import app.di.reservation.GlobalStateContainer
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import app.util.toCommaString
import reservation.onetimepay.HouseOneTimePayState
import app.house.manager.CouponSelection
import app.house.manager.PointUi
import app.house.manager.ReservationData
import app.house.manager.ReservationToken
import app.house.manager.getId
import app.locationtype.extractReloadPhrase
import app.locationtype.getManager
import app.res2.StringResources
import user.home.repository.UserHomeRepository
import app.common.DateUtils
import app.common.runSuspendCatching

/**
 * lazyRepository is used only to store the automatic point-use setting, and context is used only
 * for string lookups and the Branch event.
 */
class HouseOneTimePaymentViewModel(
    private val lazyRepository: UserHomeRepository,
    private val reservationRepository: ReservationRepository,
    private val landaVoRepository: LandaVoRepository,
    private val couponRepository: CouponRepository,
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseOneTimePayState, OneTimePayAction, OneTimePayEvent>(HouseOneTimePayState()) {
    /**
     * Runs once per view model: global-state collection starts before the payment card load, and a
     * Branch INITIATE_PURCHASE event is logged at creation rather than at reservation time.
     */
    init {
        observeGlobalState()
        loadMainPayment()
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)
        trackHandler.addBranchEvent(context, branchEvent)
    }

    private fun observeGlobalState() = cleaningScopeLaunch(showLoading = false) {
        // Each shared-state emission becomes an UpdatePayState action; collectLatest cancels a
        // still-running submission when a newer state arrives, so only the latest state is
        // reduced.
        globalStateContainer.state.collectLatest { submitViewModelAction(OneTimePayAction.UpdatePayState(it)) }
    }

    /**
     * If createCouponParams yields null because there is no address, no request is made and the
     * count stays as it was; otherwise the list size becomes remainCouponSize, which is mirrored
     * to global state.
     */
    private fun loadCouponCount(current: HouseOneTimePayState) {
        cleaningScopeLaunch {
            createCouponParams(current)?.run {
                val couponResponse = couponRepository.getHouseCouponList(this)
                submitViewModelAction(
                    OneTimePayAction.UpdateRemainCouponSize(
                        couponResponse.couponList.size
                    )
                )
            }
        }
    }

    private fun loadMainPayment() = cleaningScopeLaunch {
        val res = landaVoRepository.getReservationFlowPaymentList("HOUSE")
        // Picks the first payment carrying the "HOUSE_MAIN" badge; if none has it, null is stored,
        // and ReservationClicked later reports that as CardNotRegisteredError.
        val payment = res.paymentList.find { it.mainBadges.contains("HOUSE_MAIN") }
        submitViewModelAction(OneTimePayAction.UpdatePayment(payment))
    }

    private fun loadPointOwn() = cleaningScopeLaunch {
        val pointOwn = reservationRepository.getPointOwn()
        submitViewModelAction(OneTimePayAction.FetchPointOwn(pointOwn))
    }

    /**
     * Error code 2002 opens the reload-price dialog only when a phrase can be extracted, and
     * otherwise shows nothing; every other error goes to ReservationFailed for mapping to a view
     * event.
     */
    private fun requestOneTimePayment(current: HouseOneTimePayState) = cleaningScopeLaunch(
        onError = { throwable ->
            if (throwable is ResponseException && throwable.code == 2002) {
                val reloadPhrase = extractReloadPhrase(throwable)
                if (reloadPhrase != null) {
                    submitViewModelAction(OneTimePayAction.ShowReloadPriceDialog(reloadPhrase))
                }
            } else {
                submitViewModelAction(OneTimePayAction.ReservationFailed(throwable))
            }
        }
    ) {
        // Without an address no request is made and no success or failure event is sent.
        current.addressId ?: return@cleaningScopeLaunch
        val reservationData: ReservationData.OneTimeReservationData =
            createReservationData(current) ?: return@cleaningScopeLaunch
        // The returned call id and the total price, as a Double or null when no price is known, go
        // to the success popup.
        val callId = reservationRepository.requestOneTime(reservationData)
        submitViewModelAction(
            OneTimePayAction.ReservationSuccess(
                callId = callId,
                price = current.reservationPrice?.totalPrice?.toDouble()
            )
        )
    }

    /**
     * Builds the price-breakdown request from the given state snapshot, not from the latest state,
     * so callers pass the already-updated copy.
     */
    private fun fetchPaymentDetail(current: HouseOneTimePayState) = cleaningScopeLaunch {
        val addressId = current.addressId ?: return@cleaningScopeLaunch
        // Date and time are combined only when both exist, then formatted as "yyyy-MM-dd HH:mm";
        // if either is missing, startAt is sent as null.
        val reservationDateAndTime = if (current.visitDate != null && current.visitTime != null) {
            LocalDateTime.of(current.visitDate, current.visitTime)
        } else {
            null
        }

        // Only an explicit SelectedCoupon contributes an id; any other selection sends no coupon.
        val couponId = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon?.id

        val workTimeUser = current.workTimeUser
        val order = current.reservationFlowCart.toOrderSheets()
        val pointToUse = current.pointUi?.appliedPoint ?: 0
        // Only selected paid works are sent, ordered by index; selected items with index 2 and 0
        // are sent as [type of 0, type of 2].
        val workTypeList = current.paidWorks.filter { it.selectedYn }
            .sortedBy { it.index }
            .map { it.optionType }
        val reservationToken = current.reservationToken
        // These fixed flags (one-time, "FULL", count 0, not one-room) match createCouponParams, so
        // the coupon list and the price detail describe the same request.
        val detail = reservationRepository.getReservationPaymentDetail(
            addressId = addressId,
            oneTimeYn = true,
            serviceType = "FULL",
            startAt = reservationDateAndTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")),
            serviceCount = 0,
            workTimeUser = workTimeUser,
            couponId = couponId,
            paidWorkTypes = workTypeList,
            oneRoomYn = false,
            orderSheets = order,
            pointAmount = pointToUse,
            reservationToken = reservationToken?.token
        )

        submitViewModelAction(OneTimePayAction.UpdatePaymentDetail(detail))
    }

    /**
     * The pointUi captured before the call decides both the value sent and the value applied, so
     * the server setting and local state flip together; on failure the local state is left
     * unchanged.
     */
    private fun updatePointAutomatic(current: HouseOneTimePayState) = cleaningScopeLaunch {
        val pointUi = current.pointUi ?: return@cleaningScopeLaunch
        runSuspendCatching {
            lazyRepository.setPointAutomatic(!pointUi.automaticYn)
        }.onSuccess {
            submitViewModelAction(OneTimePayAction.UpdatePointAutoUse(!pointUi.automaticYn))
        }
    }

    /**
     * Returns null without an address, which suppresses coupon count loading and coupon screens; a
     * missing date or time gives an empty startAt rather than null.
     */
    private fun createCouponParams(current: HouseOneTimePayState): HouseCouponParams? {
        val reservationDateAndTime = if (current.visitDate != null && current.visitTime != null) {
            LocalDateTime.of(current.visitDate, current.visitTime)
        } else {
            null
        }

        val addressId = current.addressId ?: return null
        val date = reservationDateAndTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: ""
        val workTimeType = current.workTimeUser
        val workTypeList = current.paidWorks.filter { it.selectedYn }
            .sortedBy { it.index }
            .map { it.optionType }

        return HouseCouponParams(
            serviceType = "FULL",
            onetimeYn = true,
            addressId = addressId,
            startAt = date,
            serviceCount = 0,
            workTimeUser = workTimeType,
            paidWorkTypes = workTypeList,
            oneRoomYn = false

        )
    }

    /**
     * Returns null without an address; unlike the price request, paid types go as an unordered
     * set, the date and token fall back to "", and usePoint may be null.
     */
    private fun createReservationData(state: HouseOneTimePayState): ReservationData.OneTimeReservationData?{
        val reservationDateAndTime = if (state.visitDate != null && state.visitTime != null) {
            LocalDateTime.of(state.visitDate, state.visitTime)
        } else {
            null
        }
        val addressId = state.addressId ?: return null
        val future = reservationDateAndTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: ""
        val workType = state.paidWorks.filter { w -> w.selectedYn }.map { w -> w.optionType }.toSet()
        val workTimeType = state.workTimeUser
        val couponId = state.couponUi.getId()
        val point = state.pointUi?.appliedPoint
        // Only the last selected free work is sent, so if several are selected only one option
        // type reaches the request.
        val airconer = state.freeWorks.findLast { it.selectedYn }?.optionType
        val managerId = state.managerUi.getManager()?.id
        val entranceGuide = state.guideAfterEnteringTheRoom
        // Laundry guide and location come from the last "LAUNDRY" free work whether or not it is
        // selected; the location defaults to "".
        val washerGuide = state.freeWorks.findLast { it.optionType == "LAUNDRY" }?.guide
        val washerLocation = state.freeWorks.findLast { it.optionType == "LAUNDRY" }?.location ?: ""
        val garbageGuide = state.guideOfDisposeGarbage
        // Only garbage options with runYn set are sent, as their types.
        val garbage = state.optionsOfGarbage.filter { w -> w.runYn }.map { g -> g.type }.toSet()
        val afterClean = state.managerUi.getManager()?.managerAfterType
        val pointAuto = state.pointUi?.automaticYn ?: false
        val order = state.reservationFlowCart.toOrderSheets()
        val reservationToken = state.reservationToken?.token ?: ""
        return ReservationData.OneTimeReservationData(
            addressId = addressId,
            startAt = future,
            paidTypes = workType,
            workTimeUser = workTimeType,
            couponId = couponId,
            usePoint = point,
            freeType = airconer,
            managerId = managerId,
            messageToManager = entranceGuide,
            laundryGuide = washerGuide,
            laundryLocation = washerLocation,
            garbageGuide = garbageGuide,
            garbageTypes = garbage,
            managerAfterType = afterClean,
            pointAutomaticYn = pointAuto,
            orderSheets = order,
            reservationToken = reservationToken

        )
    }

    /**
     * Each branch returns the next state; side effects launched here work on the state they are
     * handed and report back through new actions rather than mutating state directly.
     */
    override suspend fun reduceState(
        current: HouseOneTimePayState,
        action: OneTimePayAction
    ): HouseOneTimePayState = when (action) {
        is OneTimePayAction.UpdatePayState -> {
            // On the first shared-state update there is no pointUi yet, so owned points are
            // requested and pointUi stays null; later updates recompute it against the new total,
            // or 0 when no price is known.
            val pointUi = if (current.pointUi == null) {
                submitViewModelAction(OneTimePayAction.RequestPointOwn)
                null
            } else {
                PointUi.calculatePointUiWithCouponAndFinalPrice(
                    current.pointUi,
                    action.state.reservationPrice?.totalPrice ?: 0
                )
            }
            // The copy takes every field from the shared state except pointUi and payment data;
            // the price detail is refetched only when pointUi existed before, because
            // FetchPointOwn does the first fetch itself.
            current.copy(
                addressId = action.state.addressId,
                visitDate = action.state.visitDate,
                visitTime = action.state.visitTime,
                managerUi = action.state.managerUi,
                workTimeUser = action.state.workTimeUser,
                freeWorks = action.state.freeWorkTypes,
                paidWorks = action.state.paidWorkTypes,
                optionsOfGarbage = action.state.optionsOfGarbage,
                guideOfDisposeGarbage = action.state.guideOfDisposeGarbage,
                guideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom,
                couponUi = action.state.couponUi,
                remainCouponSize = action.state.remainCouponSize,
                pointUi = pointUi,
                reservationPrice = action.state.reservationPrice,
                reservationFlowCart = action.state.reservationFlowCart,
                reservationToken = action.state.reservationToken
            ).also { if (current.pointUi != null) fetchPaymentDetail(it) }
        }

        is OneTimePayAction.UpdatePayment -> {
            current.copy(payment = action.payment)
        }

        is OneTimePayAction.FetchPointOwn -> {
            // Creates the point UI from the owned amount and the current total, using 0 when no
            // price is loaded, and then triggers the first price-detail fetch.
            val pointUi = PointUi.createBy(action.pointOwn, current.reservationPrice?.totalPrice ?: 0)
            current.copy(pointUi = pointUi)
                .also { fetchPaymentDetail(it) }
        }

        OneTimePayAction.PointAutoUseClicked -> {
            // Only starts the server toggle; the visible state changes later, in
            // UpdatePointAutoUse.
            updatePointAutomatic(current)
            current
        }

        is OneTimePayAction.UpdatePointAutoUse -> {
            current.pointUi?.let { pointUi ->
                if (action.autoUse) {
                    val snackString = context.getString(StringResources.snackbar_point_first_use)
                    emitViewEvent(OneTimePayEvent.Snackbar2(snackString))
                    val newPointUi = pointUi.copy(
                        appliedPoint = pointUi.maxUsablePoint,
                        automaticYn = true
                    )
                    current.copy(pointUi = newPointUi)
                        .also { fetchPaymentDetail(it) }
                } else {
                    val newPointUi = pointUi.copy(
                        appliedPoint = pointUi.appliedPoint,
                        automaticYn = false
                    )
                    current.copy(pointUi = newPointUi)
                        .also { fetchPaymentDetail(it) }
                }
            } ?: current
        }

        is OneTimePayAction.UpdatePointUi -> {
            // A snackbar appears only when the applied amount differs from the current one, or
            // when there was no pointUi: 0 shows the removal text, and 12000 shows the amount
            // formatted with toCommaString. The state and price are updated in every case.
            if (current.pointUi == null || current.pointUi.appliedPoint != action.pointUi.appliedPoint) {
                if (action.pointUi.appliedPoint == 0) {
                    val txtRemovePointUse = context.getString(StringResources.txt_remove_point_use)
                    emitViewEvent(OneTimePayEvent.Snackbar2(txtRemovePointUse))
                } else {
                    val snackPointUseFormated = context.getString(
                        StringResources.snack_point_use,
                        action.pointUi.appliedPoint.toCommaString()
                    )
                    emitViewEvent(OneTimePayEvent.Snackbar2(snackPointUseFormated))
                }
            }
            current.copy(pointUi = action.pointUi)
                .also { fetchPaymentDetail(it) }
        }

        OneTimePayAction.RefreshCard -> {
            // The snackbar is emitted right away, before the reloaded payment arrives.
            loadMainPayment()
            emitViewEvent(OneTimePayEvent.Snackbar2(context.getString(StringResources.snack_bar_change_payment)))
            current
        }

        OneTimePayAction.CardChangeClicked -> {
            emitViewEvent(OneTimePayEvent.CardListScreen(payment = current.payment))
            current
        }

        OneTimePayAction.ReservationClicked -> run {
            // A null or 0 addressId, a missing pointUi, or a missing visit date or time blocks the
            // request before the card checks.
            if (current.addressId == null || current.addressId == 0 || current.pointUi == null || (current.visitDate == null || current.visitTime == null)) {
                emitViewEvent(OneTimePayEvent.Snackbar2(context.getString(StringResources.txt_request_reservation_again)))
                return@run current
            }
            when {
                // Card checks run in order: no card leads to the registration error, then an
                // invalid card to the validity error, and only then is the request launched.
                current.payment == null -> {
                    emitViewEvent(OneTimePayEvent.CardNotRegisteredError)
                    current
                }
                current.payment.isValid.not() -> {
                    emitViewEvent(OneTimePayEvent.CardNotValidError)
                    current
                }
                else -> {
                    requestOneTimePayment(current)
                    current
                }
            }
        }

        is OneTimePayAction.ReservationSuccess -> {
            emitViewEvent(OneTimePayEvent.ReservationSuccessPopup(action.callId, action.price))
            current
        }

        is OneTimePayAction.ReservationFailed -> run {
            val throwable = action.throwable
            // Mapping: a ResponseException with code 889 gives the coupon/PG mismatch error with
            // its message; one whose data is a Map gives the extracted message and path; anything
            // else goes to handleError.
            if (throwable is ResponseException) {
                if (throwable.code == 889) {
                    emitViewEvent(OneTimePayEvent.CouponPgMismatchError(throwable.message))
                } else {
                    if (throwable.data is Map<*, *>) {
                        val (errorMessage, errorPath) = ErrorMessageExtractor.extractErrorMessage(throwable)
                        emitViewEvent(OneTimePayEvent.CustomError(errorMessage, errorPath))
                    } else {
                        handleError(throwable)
                    }
                }
            } else {
                handleError(throwable)
            }
            current
        }

        is OneTimePayAction.UpdatePaymentDetail -> current.copy(
            reservationPaymentDetail = action.paymentDetail
        )

        is OneTimePayAction.ChangePointClicked -> {
            emitViewEvent(OneTimePayEvent.ChangePointScreen(pointUi = action.pointUi))
            current
        }

        OneTimePayAction.ChargePointClicked -> {
            emitViewEvent(OneTimePayEvent.ChargePointScreen)
            current
        }

        OneTimePayAction.CouponChangeClicked -> {
            // Without an address no screen opens; with zero remaining coupons the add-coupon
            // screen opens, otherwise the list dialog opens with the current selection.
            createCouponParams(current)?.let {
                emitViewEvent(
                    if (current.remainCouponSize == 0) OneTimePayEvent.AddCouponScreen(it)
                    else OneTimePayEvent.CouponListDialog(
                        selectedCoupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                        houseCouponParams = it
                    )
                )
            }
            current
        }

        is OneTimePayAction.DeleteItem -> {
            // The edited cart is written both locally and to global state, and the global write
            // comes back later through UpdatePayState.
            val edited = edit(
                current.reservationFlowCart,
                action.setId,
                action.displayId
            )
            val txtRemoveFromCart = context.getString(StringResources.txt_remove_from_cart)
            emitViewEvent(OneTimePayEvent.Snackbar2(txtRemoveFromCart))
            globalStateContainer.updateState { it.copy(reservationFlowCart = edited) }
            current.copy(reservationFlowCart = edited)
        }

        is OneTimePayAction.AddCoupon -> {
            // A null or unavailable coupon refreshes the count and shows the coupon-added sheet
            // instead of changing the selection.
            if (isNullOrNotAvailable(action.coupon)) {
                loadCouponCount(current)
                current.copy(couponDialogState = HouseScheduleSheetState.Show)
            } else {
                val snackString =
                    context.getString(StringResources.snack_coupon_use, action.coupon.discountLabel)
                emitViewEvent(OneTimePayEvent.Snackbar2(snackString))

                val couponUi = if (isNullOrNotAvailable(action.coupon)) {
                    current.couponUi
                } else {
                    CouponSelection.SelectedCoupon(action.coupon)
                }
                current.copy(couponUi = couponUi).also {
                    globalStateContainer.updateState { state ->
                        state.copy(couponUi = it.couponUi)
                    }
                    loadCouponCount(it)
                }
            }
        }

        is OneTimePayAction.UpdateCoupon -> {
            // A null or unavailable coupon clears the selection to NoCoupon without recounting; a
            // usable one is selected, shared and followed by a recount.
            if (isNullOrNotAvailable(action.coupon)) {
                val snackString = context.getString(StringResources.snack_coupon_not_use)
                emitViewEvent(OneTimePayEvent.Snackbar2(snackString))

                current.copy(couponUi = CouponSelection.NoCoupon).also {
                    globalStateContainer.updateState { state ->
                        state.copy(couponUi = it.couponUi)
                    }
                }
            } else {
                val snackString =
                    context.getString(StringResources.snack_coupon_use, action.coupon.discountLabel)
                emitViewEvent(OneTimePayEvent.Snackbar2(snackString))

                val couponUi = if (isNullOrNotAvailable(action.coupon)) {
                    CouponSelection.NoCoupon
                } else {
                    CouponSelection.SelectedCoupon(action.coupon)
                }
                current.copy(couponUi = couponUi).also {
                    globalStateContainer.updateState { state ->
                        state.copy(couponUi = it.couponUi)
                    }
                    loadCouponCount(it)
                }
            }
        }

        is OneTimePayAction.UpdateRemainCouponSize -> {
            // The count is mirrored to global state so that the next UpdatePayState carries the
            // same value.
            current.copy(remainCouponSize = action.remainCouponSize).also {
                globalStateContainer.updateState { state ->
                    state.copy(remainCouponSize = it.remainCouponSize)
                }
            }
        }

        is OneTimePayAction.ShowReloadPriceDialog -> {
            emitViewEvent(OneTimePayEvent.ReloadPriceDialog(action.dialogPhrase))
            current
        }

        OneTimePayAction.ReloadPrice -> {
            // The new token reaches this state through the global state update
            globalStateContainer.updateState { state ->
                state.copy(reservationToken = ReservationToken.NoNeed)
            }
            // The price is fetched immediately with NoNeed, without waiting for the shared-state
            // round trip.
            fetchPaymentDetail(current.copy(reservationToken = ReservationToken.NoNeed))
            current
        }

        OneTimePayAction.RequestPointOwn -> {
            loadPointOwn()
            current
        }

        OneTimePayAction.ClickCouponAddedDialog -> {
            // The sheet is hidden even when no coupon params can be built and so no dialog opens.
            createCouponParams(current)?.let {
                emitViewEvent(
                    OneTimePayEvent.CouponListDialog(
                        selectedCoupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                        houseCouponParams = it
                    )
                )
            }
            current.copy(couponDialogState = HouseScheduleSheetState.Hide)
        }

        OneTimePayAction.HideCouponAddedDialog -> {
            current.copy(couponDialogState = HouseScheduleSheetState.Hide)
        }

        OneTimePayAction.LogViewPage -> {
            // Logs a "view_page_payment" event with page_name "payment"; state is unchanged.
            trackHandler.addTrackEvent(TrackData("view_page_payment", mapOf(
                "page_name" to "payment"
            )))
            current
        }
    }
}
