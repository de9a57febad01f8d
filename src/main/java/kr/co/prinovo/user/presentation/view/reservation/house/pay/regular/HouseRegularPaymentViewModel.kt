/*
 * Drives the payment step of a regular (recurring) house reservation. It mirrors a shared
 * reservation state from GlobalStateContainer into its own HouseRegularPayState, loads the house
 * payment method, owned points and coupon counts, and finally sends the regular reservation
 * request. Every change passes through submitViewModelAction into reduceState, which returns the
 * next state and may launch background work. That work posts its result back as another
 * RegularPayIntent instead of editing state directly. Coupon and cart edits are also written back
 * to the global container so that other screens of the flow see them, and most state changes
 * launch fetchPaymentDetail to re-price the order.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.regular

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import app.common.DateUtils
import app.common.runSuspendCatching
import landavo.repository.LandaVoRepository
import app.coupon.HouseCouponParams
import app.coupon.model.isNullOrNotAvailable
import app.coupon2.CouponRepository
import common.error.ErrorMessageExtractor
import store.FavoriteEditor
import app.di.reservation.GlobalStateContainer
import app.house.manager.CouponSelection
import app.house.manager.PointUi
import app.house.manager.ReservationData
import app.house.manager.getId
import obvivan.HouseRegularPayState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import app.locationtype.getManager
import app.res2.StringResources
import user.home.repository.UserHomeRepository
import app.util.toCommaString

/**
 * Besides the repositories, context supplies snackbar strings and the purchase event, and
 * lazyRepository is only used to persist the automatic-point flag.
 */
class HouseRegularPaymentViewModel(
    private val lazyRepository: UserHomeRepository,
    private val reservationRepository: ReservationRepository,
    private val landaVoRepository: LandaVoRepository,
    private val couponRepository: CouponRepository,
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer, // 전역 상태 저장소
    private val trackHandler: AnalyticsTracker,
) :
    BaseViewModel<HouseRegularPayState, RegularPayIntent, BelsaZoScreenAction>(HouseRegularPayState()) {

    /**
     * Collection of the shared state starts first, and the payment-method load runs alongside it.
     * The purchase-initiation event is sent once for each instance of this view model.
     */
    init {
        observeState()
        loadPaymentMethod()

        // 브랜치 이벤트 추가
        trackHandler.addBranchEvent(
            context,
            io.branch.referral.util.BranchEvent(io.branch.referral.util.BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)
        )
    }

    /**
     * Uses the state it is given rather than the latest reduced state, so the count matches a
     * coupon choice that was just applied. Nothing is fetched when createPreviewRequest returns
     * null for a missing addressId.
     */
    private fun loadCouponCount(state: HouseRegularPayState) {
        cleaningScopeLaunch {
            createPreviewRequest(state)?.let { params ->
                val couponContainer = couponRepository.getHouseCouponList(params)
                // The count travels as an intent, so reduceState also copies it into the global
                // container.
                submitViewModelAction(RegularPayIntent.UpdateRemainCouponSize(couponContainer.couponList.size))
            }
        }
    }

    /**
     * Runs at startup and again on RefreshCard.
     */
    private fun loadPaymentMethod() = cleaningScopeLaunch {
        val model = landaVoRepository.getReservationFlowPaymentList("HOUSE")
        // Takes the first payment whose badges include "HOUSE_MAIN". When none matches, null is
        // posted, and ReservationClicked then reports that no card is registered.
        val payment = model.paymentList.find {
            it.mainBadges.contains("HOUSE_MAIN")
        }
        submitViewModelAction(RegularPayIntent.UpdatePayment(payment))
    }

    /**
     * Triggered only by RequestPointOwn. The result becomes a pointUi in the FetchPointOwn branch.
     */
    private fun loadPoint() = cleaningScopeLaunch {
        val pointOwn = reservationRepository.getPointOwn()
        submitViewModelAction(RegularPayIntent.FetchPointOwn(pointOwn))
    }

    /**
     * Failures go to onCallError instead of the default handler, so the ReservationFailed branch
     * decides which error UI to show.
     */
    private fun submitRegularCall(currentState: HouseRegularPayState) = cleaningScopeLaunch(
        onError = ::onCallError
    ) {
        // Returns without any event. ReservationClicked has already checked addressId before
        // calling this.
        currentState.addressId ?: return@cleaningScopeLaunch
        val request =
            currentState.toReservationRequest() ?: return@cleaningScopeLaunch

         // The price passed to the success popup is the total as a Double, or null when no
         // reservationPrice is loaded.
         reservationRepository.requestRegularCall(request).also { callId ->
            submitViewModelAction(RegularPayIntent.ReservationSuccess(callId, currentState.reservationPrice?.totalPrice?.toDouble()))
        }
    }


    // 정기요청 Error handling
    private fun onCallError(throwable: Throwable) {
        // Sending the error as an intent keeps all error-to-UI mapping inside reduceState.
        submitViewModelAction(RegularPayIntent.ReservationFailed(throwable))
    }


    /**
     * Asks the server for the price breakdown of the given state, including coupon, points and
     * cart. Nothing is fetched while addressId is null.
     */
    private fun fetchPaymentDetail(state: HouseRegularPayState) = cleaningScopeLaunch() {
        val addressId = state.addressId ?: return@cleaningScopeLaunch

        // A start time is sent only when both date and time are set. Otherwise startAt is null,
        // whereas createPreviewRequest sends an empty string.
        val callDateTime =
            if (state.visitDate != null && state.visitTime != null)
                LocalDateTime.of(state.visitDate, state.visitTime)
            else null

        // Only a SelectedCoupon contributes an id. Every other CouponSelection sends no coupon.
        val couponId = (state.couponUi as? CouponSelection.SelectedCoupon)?.coupon?.id

        // Here the selected paid works are ordered by index, while toReservationRequest keeps list
        // order and sends a set. With no pointUi, the point amount is 0.
        val detail = reservationRepository.getReservationPaymentDetail(
            addressId = addressId,
            oneTimeYn = false,
            serviceType = "FULL",
            startAt = callDateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")),
            serviceCount = 0,
            workTimeUser = state.workTimeUser,
            couponId = couponId,
            paidWorkTypes = state.paidWorks.filter { it.selectedYn }.sortedBy { it.index }.map { it.optionType },
            oneRoomYn = false,
            orderSheets = state.reservationFlowCart.toOrderSheets(),
            pointAmount = state.pointUi?.appliedPoint ?: 0,
            reservationToken = null,
        )
        submitViewModelAction(RegularPayIntent.UpdatePaymentDetail(detail))
    }

    /**
     * Sends the opposite of the current automatic flag to the server.
     */
    private fun updatePointAutomatic(currentState: HouseRegularPayState) = cleaningScopeLaunch {
        val pointUi = currentState.pointUi ?: return@cleaningScopeLaunch
        // The new flag is posted only when the server call succeeds. A failure leaves the state
        // untouched and shows nothing.
        runSuspendCatching {
            lazyRepository.setPointAutomatic(!pointUi.automaticYn)
        }.onSuccess {
            submitViewModelAction(RegularPayIntent.UpdatePointAutoUse(!pointUi.automaticYn))
        }
    }

    /**
     * Builds the coupon-query parameters shared by the coupon count, the coupon list dialog and
     * the add-coupon screen. A null result, caused by a missing addressId, makes each of those
     * callers do nothing.
     */
    private fun createPreviewRequest(currentState: HouseRegularPayState): HouseCouponParams? {
        val addressId = currentState.addressId ?: return null
        val callDateTime =
            if (currentState.visitDate != null && currentState.visitTime != null)
                LocalDateTime.of(currentState.visitDate, currentState.visitTime)
            else null
        // A missing date or time is sent as an empty string rather than null.
        val callDate = callDateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: ""
        return HouseCouponParams(
            onetimeYn = false,
            addressId = addressId,
            startAt = callDate,
            serviceCount = 0,
            workTimeUser = currentState.workTimeUser,
            paidWorkTypes = currentState.paidWorks.filter { it.selectedYn }.sortedBy { it.index }.map { it.optionType },
            oneRoomYn = false,
            serviceType = "FULL"
        )
    }

    /**
     * Maps the screen state to the request body for the regular reservation. It returns null
     * without an addressId, and submitRegularCall then stops silently.
     */
    private fun HouseRegularPayState.toReservationRequest(): ReservationData.RegularReservationData? {
        val addressId = addressId ?: return null

        val callDateTime =
            if (visitDate != null && visitTime != null) LocalDateTime.of(
                visitDate,
                visitTime
            ) else null

        // Only the last selected free work becomes freeType, even if several are selected. Laundry
        // guide and location come from the last "LAUNDRY" entry whether or not it is selected,
        // with the location defaulting to an empty string. Garbage types are only those with runYn
        // set, and period is sent by its enum name.
        return ReservationData.RegularReservationData(
            addressId = addressId,
            startAt = callDateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: "",
            freeType = freeWorks.lastOrNull { it.selectedYn }?.optionType,
            paidTypes = paidWorks.filter { it.selectedYn }.map { it.optionType }
                .toSet(), // set 으로 바꿔야 중복을 피할 수 있음
            managerId = getManager(managerUi)?.id,
            daysOfWeek = daysOfWeek,
            period = period.name,
            messageToManager = guideAfterEnteringTheRoom,
            laundryGuide = freeWorks.lastOrNull { it.optionType == "LAUNDRY" }?.guide,
            laundryLocation = freeWorks.lastOrNull { it.optionType == "LAUNDRY" }?.location
                ?: "",
            garbageTypes = optionsOfGarbage.filter { it.runYn }.map { it.type }.toSet(),
            garbageGuide = guideOfDisposeGarbage,
            managerAfterType = getManager(managerUi)?.managerAfterType,

            workTimeUser = workTimeUser,
            couponId = couponUi.getId(), // 쿠폰
            usePoint = pointUi?.appliedPoint, // 포인트
            pointAutomaticYn = pointUi?.automaticYn ?: false,
            orderSheets = reservationFlowCart.toOrderSheets(),
        )
    }

    /**
     * Collects the shared reservation state for the life of the view model, with no loading
     * indicator. Each emission becomes UpdatePayState. collectLatest drops the handling of an
     * older emission once a newer one arrives.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collectLatest { state ->
            submitViewModelAction(RegularPayIntent.UpdatePayState(state))
        }
    }

    /**
     * Any background work started here runs after this function returns the new state. For that
     * reason, helpers receive the state they should act on as an argument.
     */
    override suspend fun reduceState(
        current: HouseRegularPayState,
        action: RegularPayIntent
    ): HouseRegularPayState {

        return when (action) {
            // 기존 상태를 모두 교체해야할때 사용
            is RegularPayIntent.UpdatePayState -> {
                // On the first emission there is no pointUi yet, so the owned points are requested
                // and pointUi stays null until FetchPointOwn arrives. On later emissions the
                // existing pointUi is recalculated against the new total, which is 0 if no price
                // is known.
                val pointUi = if (current.pointUi == null) {
                    submitViewModelAction(RegularPayIntent.RequestPointOwn)
                    null
                } else {
                    val pointUi = PointUi.calculatePointUiWithCouponAndFinalPrice(
                        current.pointUi,
                        action.state.reservationPrice?.totalPrice ?: 0
                    )
                    pointUi
                }

                // Overwrites the fields that the global state owns. Fields it lacks, such as
                // payment, reservationPaymentDetail and couponDialogState, keep their local
                // values. The global freeWorkTypes and paidWorkTypes map to freeWorks and
                // paidWorks.
                val newState = with(action.state) {
                    current.copy(
                        addressId = addressId,
                        daysOfWeek = daysOfWeek,
                        period = period,
                        visitDate = visitDate,
                        visitTime = visitTime,
                        managerUi = managerUi,
                        workTimeUser = workTimeUser,
                        freeWorks = freeWorkTypes,
                        paidWorks = paidWorkTypes,
                        optionsOfGarbage = optionsOfGarbage,
                        guideOfDisposeGarbage = guideOfDisposeGarbage,
                        guideAfterEnteringTheRoom = guideAfterEnteringTheRoom,
                        couponUi = couponUi,
                        remainCouponSize = remainCouponSize,
                        pointUi = pointUi,
                        reservationPrice = reservationPrice,
                        reservationFlowCart = reservationFlowCart
                    )
                }
                // Each shared-state change re-prices the order with the merged state.
                fetchPaymentDetail(newState)
                newState
            }

            is RegularPayIntent.UpdatePayment -> {
                current.copy(payment = action.payment)
            }

            is RegularPayIntent.FetchPointOwn -> {
                // Builds pointUi from the owned points and the current total price, then re-prices
                // with the new point amount.
                current.copy(pointUi = PointUi.createBy(action.pointOwn, current.reservationPrice?.totalPrice ?: 0)).also { fetchPaymentDetail(it) }
            }

            RegularPayIntent.PointAutoUseClicked -> {
                // automatic true 로 바뀌면 최대한으로 포인트 사용이 되어야함
                updatePointAutomatic(current)
                // The state is unchanged here. The new flag arrives later as UpdatePointAutoUse,
                // once the server accepts it.
                current
            }

            is RegularPayIntent.UpdatePointAutoUse -> {
                // Ignored until points have been loaded.
                val pointUi = current.pointUi ?: return current
                // Turning automatic use on applies maxUsablePoint and shows the first-use
                // snackbar. Turning it off keeps the amount already applied.
                if (action.autoUse) {
                    emitViewEvent(BelsaZoScreenAction.ShowSnackbar(context.getString(StringResources.snackbar_point_first_use)))
                    pointUi.copy(
                        appliedPoint = pointUi.maxUsablePoint, // 사용하려는 포인트만큼 보여줌
                        automaticYn = true
                    )
                } else {
                    pointUi.copy(
                        appliedPoint = pointUi.appliedPoint,
                        automaticYn = false
                    )
                }.let {
                    // Re-prices with the new point settings.
                    current.copy(
                        pointUi = it, // 사용하려는 포인트만큼 보여줌
                    ).also { state -> fetchPaymentDetail(state) }

                }
            }

            is RegularPayIntent.UpdatePointUi -> {
                // A snackbar appears only when no pointUi existed yet or the applied amount
                // differs from the current one. An amount of 0 shows the removal message, and any
                // other amount shows that amount.
                with(current.pointUi) {
                    if (this == null || this.appliedPoint != action.pointUi.appliedPoint) {
                        if (action.pointUi.appliedPoint == 0) {
                            emitViewEvent(
                                BelsaZoScreenAction.ShowSnackbar(
                                    context.getString(StringResources.txt_remove_point_use)
                                )
                            )
                        } else {
                            emitViewEvent(
                                BelsaZoScreenAction.ShowSnackbar(
                                    context.getString(
                                        StringResources.snack_point_use,
                                        action.pointUi.appliedPoint.toCommaString()
                                    )
                                )
                            )
                        }
                    }
                }
                     // The incoming pointUi replaces the current one and the order is re-priced,
                     // even when the amount has not changed.
                     current.copy(
                        pointUi = action.pointUi, // 사용하려는 포인트만큼 보여줌
                    ).also { fetchPaymentDetail(it) }
            }

            // The changed-payment snackbar is shown straight away, before the reload finishes.
            RegularPayIntent.RefreshCard -> {
                loadPaymentMethod()
                emitViewEvent(BelsaZoScreenAction.ShowSnackbar(context.getString(StringResources.snack_bar_change_payment)))
                current
            }

            RegularPayIntent.CardChangeClicked -> {
                // The current payment, which may be null, is passed so the card list can reflect
                // it.
                emitViewEvent(BelsaZoScreenAction.ShowCardListScreen(current.payment))
                current
            }

            RegularPayIntent.ReservationClicked -> {
                // Required fields are checked before the card, so a missing date, time, point info
                // or a null or 0 addressId always asks the user to reserve again, even when no card is
                // registered.
                if (current.addressId == null || current.addressId == 0 || current.pointUi == null || current.visitDate == null || current.visitTime == null) {
                    emitViewEvent(
                        BelsaZoScreenAction.ShowSnackbar(
                            context.getString(
                                StringResources.txt_request_reservation_again
                            )
                        )
                    )
                } else {
                    // Card checks run in order: no card, then an invalid card, and only after both
                    // pass is the request sent.
                    if (current.payment == null) {
                        emitViewEvent(BelsaZoScreenAction.ShowErrorOfNotRegisterCard)
                    } else if (current.payment.isValid.not()) {
                        emitViewEvent(BelsaZoScreenAction.ShowErrorOfCardNotValid)
                    } else {
                        submitRegularCall(current)
                    }
                }
                // The state stays the same. The outcome comes back as ReservationSuccess or
                // ReservationFailed.
                current
            }

            is RegularPayIntent.ReservationSuccess -> {
                emitViewEvent(
                    BelsaZoScreenAction.ShowReservationSuccessPopup(
                        action.callId,
                        action.price
                    )
                )
                current
            }

            is RegularPayIntent.ReservationFailed -> {
                // Server code 889 shows the coupon/PG mismatch error with the server message.
                // Other ResponseExceptions whose data is a Map show an extracted title and
                // message. Everything else goes to the default handleError.
                when (val throwable = action.throwable) {
                    is ResponseException -> {
                        when (throwable.code) {
                            889 -> {
                                emitViewEvent(
                                    BelsaZoScreenAction.ShowErrorOfCouponPgNotMatched(
                                        throwable.message,
                                    )
                                )
                            }
                            else -> {
                                if (throwable.data is Map<*, *>) {
                                    val (title, msg) = ErrorMessageExtractor.extractErrorMessage(
                                        throwable
                                    )
                                    emitViewEvent(
                                        BelsaZoScreenAction.ShowCustomError(
                                            title,
                                            msg,
                                        )
                                    )
                                } else {
                                    handleError(throwable)
                                }
                            }
                        }
                    }
                    else -> {
                        handleError(throwable)
                    }
                }
                current
            }

            is RegularPayIntent.UpdatePaymentDetail -> {
                // Stores the breakdown fetched by fetchPaymentDetail.
                current.copy(reservationPaymentDetail = action.paymentDetail)
            }

            is RegularPayIntent.ChangePointClicked -> {
                emitViewEvent(BelsaZoScreenAction.ShowChangePointScreen(action.pointUi))
                current
            }

            RegularPayIntent.ChargePointClicked -> {
                emitViewEvent(BelsaZoScreenAction.ShowChargePointScreen)
                current
            }

            is RegularPayIntent.DeleteItem -> {
                // Removes the item identified by setId and displayId from the cart.
                val cart = current.reservationFlowCart
                // The new cart goes to both the global container and this screen's state, so other
                // screens of the flow see the removal and this screen shows it at once.
                val newCart = FavoriteEditor.edit(cart, action.setId, action.displayId)

                // view side effect
                emitViewEvent(BelsaZoScreenAction.ShowSnackbar(context.getString(StringResources.txt_remove_from_cart)))

                // 전역으로 공유
                globalStateContainer.updateState { state ->
                    state.copy(reservationFlowCart = newCart)
                }
                // 현재 페이지에서 업데이트
                current.copy(reservationFlowCart = newCart)
            }


            is RegularPayIntent.AddCoupon -> {
                // A usable coupon is selected, the coupon dialog is hidden, the choice is shared
                // globally and the coupon count is refreshed from the new state.
                if (action.coupon.isNullOrNotAvailable().not()) {
                    emitViewEvent(
                        BelsaZoScreenAction.ShowSnackbar(
                            message = context.getString(
                                StringResources.snack_coupon_use,
                                action.coupon.discountLabel
                            )
                        )
                    )
                    current.copy(
                        couponUi = if (action.coupon.isNullOrNotAvailable()) {
                            current.couponUi
                        } else {
                            CouponSelection.SelectedCoupon(action.coupon)
                        },
                        couponDialogState = HouseScheduleSheetState.Hide,
                    ).also {
                        // 전역으로 공유
                        globalStateContainer.updateState { state ->
                            state.copy(couponUi = it.couponUi)
                        }
                        loadCouponCount(it)
                    }
                } else {
                    // A null or unusable coupon leaves the selection as it is, refreshes the count
                    // and opens the coupon dialog.
                    loadCouponCount(current)
                    current.copy(couponDialogState = HouseScheduleSheetState.Show)
                }

            }

            is RegularPayIntent.UpdateCoupon -> {
                // A null or unusable coupon clears the selection to NoCoupon and shares that.
                // Unlike the selecting branch, it does not reload the coupon count.
                if (action.coupon.isNullOrNotAvailable()) {
                    emitViewEvent(
                        BelsaZoScreenAction.ShowSnackbar(
                            message = context.getString(
                                StringResources.snack_coupon_not_use,
                            )
                        )
                    )

                    current.copy(
                        couponUi = CouponSelection.NoCoupon,
                    ).also {
                        // 전역으로 공유
                        globalStateContainer.updateState { state ->
                            state.copy(couponUi = it.couponUi)
                        }
                    }

                } else {
                    emitViewEvent(
                        BelsaZoScreenAction.ShowSnackbar(
                            message = context.getString(
                                StringResources.snack_coupon_use,
                                action.coupon.discountLabel
                            )
                        )
                    )

                    // A usable coupon is selected, shared globally and followed by a coupon-count
                    // reload based on the new state.
                    current.copy(
                        couponUi = CouponSelection.SelectedCoupon(action.coupon),
                    ).also {
                        // 전역으로 공유
                        globalStateContainer.updateState { state ->
                            state.copy(couponUi = it.couponUi)
                        }
                        loadCouponCount(it)
                    }
                }
            }

            is RegularPayIntent.UpdateRemainCouponSize -> {
                // 전역으로 공유
                globalStateContainer.updateState { state ->
                    state.copy(remainCouponSize = action.remainCouponSize)
                }
                // The count is stored both globally and locally.
                current.copy(remainCouponSize = action.remainCouponSize)
            }

            is RegularPayIntent.RequestPointOwn -> {
                // Only starts the load. The state changes when FetchPointOwn arrives.
                loadPoint()
                current
            }

            RegularPayIntent.ClickCouponAddedDialog -> {
                // The selected coupon is passed so the list can mark it. The list opens only if
                // preview parameters can be built, but the added-coupon dialog is hidden in every
                // case.
                val selectedCouponId = current.couponUi as? CouponSelection.SelectedCoupon
                createPreviewRequest(current)?.let {
                    emitViewEvent(
                        BelsaZoScreenAction.ShowCouponListDialog(
                            selectedCouponId?.coupon, it
                        )
                    )
                }
                current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            // Hides the coupon dialog without opening the list.
            RegularPayIntent.HideCouponAddedDialog -> {
                current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            is RegularPayIntent.LogViewPage -> {
                // Records a "view_page_payment" event with page_name "payment". The state is
                // unchanged.
                val trackData = TrackData(
                    eventName = "view_page_payment",
                    eventParam = mapOf("page_name" to "payment")
                )
                trackHandler.addTrackEvent(trackData) // 이벤트 추적 추가
                current
            }

            // With no remaining coupons this opens the add-coupon screen, and otherwise the coupon
            // list with the current selection. Nothing opens when there is no addressId.
            RegularPayIntent.CouponChangeClicked -> {
                createPreviewRequest(current)?.let { params ->
                    val action = if (current.remainCouponSize == 0) {
                        BelsaZoScreenAction.ShowAddCouponScreen(params)
                    } else {
                        val selectedCouponId = current.couponUi as? CouponSelection.SelectedCoupon
                        BelsaZoScreenAction.ShowCouponListDialog(selectedCouponId?.coupon, params)
                    }
                    emitViewEvent(action)
                }

                current
            }
        }
    }
}
