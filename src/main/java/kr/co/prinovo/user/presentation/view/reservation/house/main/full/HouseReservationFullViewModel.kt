/*
 * Drives the full house cleaning reservation screen by mirroring a shared GlobalStateContainer
 * into its own ReservationMainState and reducing UI actions against it. On creation it seeds the
 * shared schedule type from the saved "call_type" argument, then collects the shared state and
 * feeds every emission back in as UpdateState. reduceState copies the shared fields and, when a
 * price-relevant field changes and a token exists, requests a new price. That price is written
 * back into the shared container and returns through the same collector. Coupon actions write the
 * selection to the shared container and refetch the remaining coupon count. Navigation changes
 * show or hide step tooltips and progress, using first-entry flags that ClearReservationMainState
 * re-arms.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.full

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import app.button2.ButtonUi
import app.cleaning.CleaningType
import app.common.DateUtils
import app.coupon.HouseCouponParams
import app.coupon2.CouponRepository
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationMainState
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType
import app.house.manager.ScheduleTypeConverter
import app.house.manager.getId
import app.locationtype.ServiceTypes
import app.res2.StringResources
import app.res2.ViewIds
import java.time.LocalDateTime
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.api.commonmodel.onetimeYn
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

/**
 * Most actions both update the shared container and return a local copy, because other screens
 * read the container while this view model's own state also holds local-only fields such as
 * dialog, button and first-entry state.
 */
class HouseReservationFullViewModel(
    private val reservationRepository: ReservationRepository,
    private val couponRepository: CouponRepository,
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer,
    private val reservationTrackDataManager: ServiceTypes,
    private val trackHandler: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReservationMainState, ReservationMainAction, MainScreenEvent>(
    ReservationMainState()
) {

    /**
     * Holds only the most recent price request, so a new fetch can cancel one that is still
     * running before starting its own.
     */
    private var priceJob: Job? = null

    init {
        // When "call_type" is missing, scheduleType becomes null, which hasSelectedManagerAndDate
        // treats like a regular reservation and the period getter maps to null.
        globalStateContainer.updateState {
            val callType = savedStateHandle.get<CallType>("call_type")
            it.copy(
                scheduleType = callType?.let { ScheduleTypeConverter.getScheduleType(it) }
            )
        }
        // Runs for the lifetime of the view model scope without a loading indicator; any
        // updateState call anywhere, including those made in reduceState, reaches this view model
        // only through this collector.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(
                    ReservationMainAction.UpdateState(it)
                )
            }
        }
        // The schedule type is left null here and filled in later by UpdateScheduleType.
        reservationTrackDataManager.setTypes(
            BusinessType.HOUSE,
            scheduleType = null,
            CleaningType.FULL
        )
    }

    /**
     * Cancels any in-flight price request so its result is not written to the shared state after
     * the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        reservationTrackDataManager.cleanUp()
        priceJob?.cancel()
        priceJob = null
    }

    /**
     * True as soon as any one listed field differs from its empty value; a visited manager counts
     * as a selection even with no date or time chosen.
     */
    val hasSelectedManagerAndDate: Boolean
        get() {
            val currentState = state.value
            return when (currentState.scheduleType) {
                ReservationType.ONETIME, ReservationType.PARTIAL, ReservationType.OFFICE_ONETIME -> {
                    !(currentState.visitTime == null &&
                            currentState.visitDate == null &&
                            currentState.managerUi !is ManagerSelection.VisitedManager)
                }

                // In the regular branch, choosing one weekday or a period other than EVERY_WEEK is
                // also enough. For example, empty daysOfWeek, EVERY_WEEK, no date or time and no
                // visited manager gives false, and picking one weekday turns it true.
                ReservationType.REGULAR, ReservationType.OFFICE_REGULAR, null -> {
                    // scheduleType 이 null 이면 정기와 같이 처리
                    !(currentState.visitTime == null &&
                            currentState.visitDate == null &&
                            currentState.daysOfWeek.isEmpty() &&
                            currentState.period == Period.EVERY_WEEK &&
                            currentState.managerUi !is ManagerSelection.VisitedManager)
                }
            }
        }

    /**
     * Partial and office reservation types also fall into the else branch and give null, the same
     * as a missing schedule type.
     */
    val period: CallType?
        get() {
            val currentState = state.value
            return when (currentState.scheduleType) {
                ReservationType.ONETIME -> CallType.ONETIME
                ReservationType.REGULAR -> CallType.REGULAR
                null -> null

                // ONETIME, REGULAR 외 다른 예약타입은 null
                else -> null
            }
        }

    /**
     * Side effects such as view events, shared-state updates and network launches are started from
     * inside the reducer, alongside computing the next state.
     */
    override suspend fun reduceState(
        currentState: ReservationMainState,
        action: ReservationMainAction
    ): ReservationMainState = when (action) {
        is ReservationMainAction.UpdateState -> {
            // Only the listed fields come from the shared state. serverCart, managerWarning, the
            // first-entry flags, the bottom button, couponDialogState and showCouponSnackbar are
            // local and survive each sync.
            val newState = action.state
            val updated = currentState.copy(
                addressId = newState.addressId,
                scheduleType = newState.scheduleType,
                period = newState.period,
                managerUi = newState.managerUi,
                daysOfWeek = newState.daysOfWeek,
                workTimeUser = newState.workTimeUser,
                visitDate = newState.visitDate,
                visitTime = newState.visitTime,
                reservationFlowCart = newState.reservationFlowCart,
                paidWorkTypes = newState.paidWorkTypes,
                couponUi = newState.couponUi,
                reservationPrice = newState.reservationPrice,
                remainCouponSize = newState.remainCouponSize,
                addressFirstConfirmYn = newState.addressFirstConfirmYn,
                reservationToken = newState.reservationToken
            )
            // 주기, 날짜, 시간, 작업 시간, 옵션, 쿠폰, 토큰이 바뀌는 경우에만 가격 재조회
            if (currentState.period != updated.period ||
                currentState.visitDate != updated.visitDate ||
                currentState.visitTime != updated.visitTime ||
                currentState.workTimeUser != updated.workTimeUser ||
                currentState.paidWorkTypes != updated.paidWorkTypes ||
                currentState.couponUi != updated.couponUi ||
                currentState.reservationToken != updated.reservationToken
            ) {
                // reservationPrice is not among the compared fields, so writing a fetched price
                // back to the shared state does not start another fetch. forcedAnimation is true
                // only when the coupon changed. For example, going from NoCoupon to a selected
                // coupon makes the next price emit RollPrice. A change to the cart, address or
                // manager alone does not refetch here.
                if (newState.reservationToken != null) {
                    fetchReservationPrice(
                        updated,
                        forcedAnimation = currentState.couponUi != updated.couponUi,
                        showPriceDetail = false
                    )
                } else {
                    Unit
                }
            } else {
                Unit
            }
            updated
        }

        is ReservationMainAction.UpdateScheduleType -> {
            // Resets the whole shared state to its initial value with only the new schedule type,
            // which drops address, dates, coupon and price. The local fields are overwritten once
            // the collector delivers that reset.
            globalStateContainer.updateState {
                globalStateContainer.initialState.copy(scheduleType = action.scheduleType)
            }
            reservationTrackDataManager.setTypes(
                BusinessType.HOUSE,
                action.scheduleType,
                CleaningType.FULL
            )
            currentState.copy(scheduleType = action.scheduleType)
        }

        is ReservationMainAction.OnClickPriceDetail -> {
            // serverCart is the cart sent with the last successful price request. If the cart has
            // changed since then, the price is refetched with showPriceDetail set, so the dialog
            // opens only after the new price arrives. Without a token, nothing happens.
            if (currentState.reservationToken != null) {
                if (currentState.reservationFlowCart != currentState.serverCart) {
                    fetchReservationPrice(currentState, false, true)
                } else {
                    emitViewEvent(MainScreenEvent.ShowPriceDetailDialog)
                }
            }
            currentState
        }

        is ReservationMainAction.UpdateServerCart -> {
            currentState.copy(serverCart = action.serverCart.toImmutableMap())
        }

        is ReservationMainAction.UpdateRemainCouponSize -> {
            // Written to the shared state as well, so the next UpdateState from the collector
            // carries the same count instead of reverting it.
            globalStateContainer.updateState { it.copy(remainCouponSize = action.remainCouponSize) }
            currentState.copy(
                remainCouponSize = action.remainCouponSize
            )
        }

        is ReservationMainAction.ShowTooltip -> {
            emitViewEvent(MainScreenEvent.ShowTooltip(action.tooltipText))
            currentState
        }

        ReservationMainAction.OnClickCouponChange -> {
            // With no remaining coupons the add-coupon screen opens, and otherwise the coupon list
            // opens, preselecting the current coupon. params is null when there is no convertible
            // schedule type or no address. The price detail dialog is hidden in both cases.
            if (currentState.remainCouponSize == 0) {
                val params = buildReservationRequest(currentState)
                val type = currentState.scheduleType?.let { ScheduleTypeConverter.convertToCallType(it) }
                emitViewEvent(MainScreenEvent.ShowCouponAddScreen(params, type))
            } else {
                val params = buildReservationRequest(currentState)
                val type = currentState.scheduleType?.let { ScheduleTypeConverter.convertToCallType(it) }
                val baseCoupon = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon
                emitViewEvent(MainScreenEvent.ShowCouponListDialog(params, baseCoupon, type))
            }
            emitViewEvent(MainScreenEvent.HidePriceDetailDialog)
            currentState
        }

        // Keeps the current schedule type while clearing everything else in the shared state. It
        // re-arms both first-entry flags so the step tooltips appear again on the next visit.
        ReservationMainAction.ClearReservationMainState -> {
            emitViewEvent(MainScreenEvent.HideTooltip)
            globalStateContainer.updateState { state ->
                globalStateContainer.initialState.copy(scheduleType = state.scheduleType)
            }
            currentState.copy(
                isFirstGarbageScreenEntry = true,
                isFirstAddressInfoScreenEntry = true
            )
        }

        is ReservationMainAction.CheckAddedToStorage -> {
            if (action.added) {
                emitViewEvent(
                    MainScreenEvent.ShowSnackbar(
                        context.getString(StringResources.txt_snackbar_reservation_store_add)
                    )
                )
            }
            currentState
        }

        ReservationMainAction.ShowManagerWarning -> {
            currentState.copy(managerWarning = true)
        }

        ReservationMainAction.HideManagerWarning -> {
            currentState.copy(managerWarning = false)
        }

        ReservationMainAction.HidePriceDetailButton -> {
            // Only a PriceDetailButtonUi has its visibility toggled; any other button UI is kept
            // unchanged. The same applies in ShowPriceDetailButton.
            val processedUi = (currentState.houseReservationBottomUi as? ButtonUi.PriceDetailButtonUi)?.let {
                it.copy(isVisible = false)
            } ?: currentState.houseReservationBottomUi
            currentState.copy(
                houseReservationBottomUi = processedUi
            )
        }

        ReservationMainAction.ShowPriceDetailButton -> {
            val processedUi = (currentState.houseReservationBottomUi as? ButtonUi.PriceDetailButtonUi)?.let {
                it.copy(isVisible = true)
            } ?: currentState.houseReservationBottomUi
            currentState.copy(
                houseReservationBottomUi = processedUi
            )
        }

        is ReservationMainAction.AddCoupon -> {
            // A null baseCoupon opens the coupon dialog. A different coupon is stored in the
            // shared state and flags a snackbar. The same coupon only closes the dialog. In every
            // branch the remaining coupon count is refetched.
            val copy = if (action.baseCoupon != null) {
                if (currentState.couponUi != CouponSelection.SelectedCoupon(action.baseCoupon)) {
                    globalStateContainer.updateState {
                        it.copy(
                            couponUi = CouponSelection.SelectedCoupon(
                                action.baseCoupon
                            )
                        )
                    }
                    // 쿠폰 추가/변경 시 스낵바 띄우기
                    currentState.copy(
                        showCouponSnackbar = true,
                        couponDialogState = HouseScheduleSheetState.Hide
                    )
                } else {
                    // 기존과 같은 쿠폰이면 다이얼로그만 닫기
                    currentState.copy(
                        couponDialogState = HouseScheduleSheetState.Hide
                    )
                }
            } else {
                currentState.copy(
                    couponDialogState = HouseScheduleSheetState.Show
                )
            }
            fetchHouseCouponCount()
            copy
        }

        ReservationMainAction.ShowCouponSnackBar -> {
            // The message reflects whatever coupon is selected when this runs, and the flag is
            // always cleared so each change produces at most one snackbar.
            if (currentState.showCouponSnackbar) {
                val message = when (val coupon = currentState.couponUi) {
                    is CouponSelection.SelectedCoupon -> {
                        context.getString(
                            StringResources.snack_coupon_use,
                            coupon.coupon.discountLabel
                        )
                    }

                    else -> context.getString(StringResources.snack_coupon_not_use)
                }
                emitViewEvent(MainScreenEvent.ShowSnackbar(message))

            }
            currentState.copy(
                showCouponSnackbar = false
            )
        }

        is ReservationMainAction.ChangedNavDestination -> {
            // The warning is hidden by submitting a separate action, not by changing the state
            // returned here.
            submitViewModelAction(ReservationMainAction.HideManagerWarning)
            handleDestinationChange(
                currentState,
                action.destinationId
            )
        }

        // Opens the coupon list for the current request, preselecting the selected coupon if any,
        // and closes the coupon-added dialog.
        ReservationMainAction.ClickCouponAddedDialog -> {
            val params = buildReservationRequest(currentState)
            val type = currentState.scheduleType?.let { ScheduleTypeConverter.convertToCallType(it) }
            val baseCoupon = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon
            emitViewEvent(MainScreenEvent.ShowCouponListDialog(params, baseCoupon, type))
            currentState.copy(
                couponDialogState = HouseScheduleSheetState.Hide
            )
        }

        is ReservationMainAction.SuccessAddAddress -> {
            // Sends a Branch COMPLETE_STREAM event before storing the new address in both the
            // shared and the local state.
            trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_STREAM))
            globalStateContainer.updateState { it.copy(addressId = action.addressId) }
            currentState.copy(addressId = action.addressId)
        }

        ReservationMainAction.AddedUnavailableCoupon -> {
            emitViewEvent(MainScreenEvent.ShowSnackbar(context.getString(StringResources.msg_just_one_coupon_added)))
            currentState
        }

        ReservationMainAction.HideCouponAddedDialog -> {
            currentState.copy(
                couponDialogState = HouseScheduleSheetState.Hide
            )
        }

        ReservationMainAction.HideToolTip -> {
            emitViewEvent(MainScreenEvent.HideTooltip)
            currentState
        }

        is ReservationMainAction.SelectCoupon -> {
            // The check uses equality on SelectedCoupon, so choosing the coupon that is already
            // selected changes nothing and shows no snackbar. A new selection reaches the price
            // fetch through the collector's couponUi comparison.
            if (currentState.couponUi != CouponSelection.SelectedCoupon(action.baseCoupon)) {
                globalStateContainer.updateState {
                    it.copy(
                        couponUi = CouponSelection.SelectedCoupon(
                            action.baseCoupon
                        )
                    )
                }
                currentState.copy(
                    showCouponSnackbar = true
                )
            } else {
                currentState
            }
        }

        is ReservationMainAction.UpdateReservationButton -> {
            currentState.copy(
                houseReservationBottomUi = action.reservationButtonUi
            )
        }

        ReservationMainAction.UnselectCoupon -> {
            // Unselecting when there is already no coupon is a no-op, so no snackbar is raised.
            if (currentState.couponUi != CouponSelection.NoCoupon) {
                globalStateContainer.updateState {
                    it.copy(
                        couponUi = CouponSelection.NoCoupon
                    )
                }
                currentState.copy(
                    showCouponSnackbar = true
                )
            } else {
                currentState
            }
        }

    }

    /**
     * Returns quietly when the request cannot be built. The list size goes back through
     * UpdateRemainCouponSize, which stores it in both the shared and the local state.
     */
    private fun fetchHouseCouponCount() {
        cleaningScopeLaunch {
            val params = buildReservationRequest(state.value) ?: return@cleaningScopeLaunch
            val model = couponRepository.getHouseCouponList(
                params
            )
            submitViewModelAction(
                ReservationMainAction.UpdateRemainCouponSize(
                    model.couponList.size
                )
            )
        }
    }

    /**
     * Makes no request unless a token, an address and a schedule type convertible to a call type
     * are all present. Selected paid work types are sent in index order. The state is a snapshot
     * taken by the caller, so the request and the later UpdateServerCart both use that snapshot's
     * cart.
     */
    private fun fetchReservationPrice(
        reservationState: ReservationMainState,
        forcedAnimation: Boolean,
        showPriceDetail: Boolean
    ) {
        val token = reservationState.reservationToken ?: return
        val addressId = reservationState.addressId ?: return
        val scheduleType = reservationState.scheduleType ?: return
        val type = ScheduleTypeConverter.convertToCallType(scheduleType) ?: return
        val homeTime = reservationState.workTimeUser
        val partialDays = reservationState.paidWorkTypes
            .filter { it.selectedYn }
            .sortedBy { it.index }
        val couponId = reservationState.couponUi.getId()

        // 방문 시간만 있고 날짜가 없는 경우에는 가격을 조회하지 않음
        if (!(reservationState.visitTime != null && reservationState.visitDate == null)) {
            // The request is skipped only when a time is set without a date. Both missing, or a
            // date without a time, still fetch a price, with null passed for whichever value is
            // missing.
            priceJob?.cancel()
            priceJob = cleaningScopeLaunch {
                val price = reservationRepository.getPrice(
                    reservationToken = token.token,
                    addressId = addressId,
                    oneTimeYn = type == CallType.ONETIME,
                    serviceType = "FULL",
                    date = reservationState.visitDate,
                    time = reservationState.visitTime,
                    workTimeUser = homeTime,
                    couponId = couponId,
                    paidWorkTypes = partialDays.map { it.optionType },
                    orderSheets = reservationState.reservationFlowCart.toOrderSheets(),
                )
                // After a successful response, the price goes to the shared state, the coupon
                // count is refreshed, and serverCart records the cart this request used. The
                // detail dialog opens only when requested through OnClickPriceDetail.
                applyReservationPrice(
                    reservationPrice = price,
                    forcedAnimation = forcedAnimation,
                )
                fetchHouseCouponCount()
                submitViewModelAction(
                    ReservationMainAction.UpdateServerCart(
                        reservationState.reservationFlowCart
                    )
                )
                if (showPriceDetail) {
                    emitViewEvent(MainScreenEvent.ShowPriceDetailDialog)
                }
            }
        }
    }

    /**
     * Writes the price and its workTime into the shared state, from where they reach the local
     * state through the collector. RollPrice carries totalPrice and is emitted only when forced.
     */
    private fun applyReservationPrice(
        reservationPrice: ReservationPrice,
        forcedAnimation: Boolean
    ) {
        globalStateContainer.updateState { it.copy(reservationPrice = reservationPrice, workTime = reservationPrice.workTime) }
        if (forcedAnimation) {
            emitViewEvent(MainScreenEvent.RollPrice(reservationPrice.totalPrice))
        }
    }

    /**
     * Returns null when the schedule type cannot be converted or there is no address. startAt uses
     * the yyyy-MM-dd HH:mm pattern only when both date and time are set, and is an empty string
     * otherwise.
     */
    private fun buildReservationRequest(
        currentState: ReservationMainState
    ): HouseCouponParams? {
        val date = currentState.visitDate
        val time = currentState.visitTime
        val dateTime =
            if (date != null && time != null) LocalDateTime.of(date, time) else null
        val type =
            currentState.scheduleType?.let { ScheduleTypeConverter.convertToCallType(it) } ?: return null
        val onetimeYn = type.onetimeYn
        val addressId = currentState.addressId ?: return null
        val reservationDate =
            dateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: ""
        val homeTime = currentState.workTimeUser
        val partialDays = currentState.paidWorkTypes
            .filter { it.selectedYn }
            .sortedBy { it.index }
            .map { it.optionType }

        return HouseCouponParams(
            serviceType = "FULL",
            onetimeYn = onetimeYn,
            addressId = addressId,
            startAt = reservationDate,
            0,
            workTimeUser = homeTime,
            paidWorkTypes = partialDays,
            oneRoomYn = false
        )
    }

    /**
     * Garbage and address-info screens show their tooltip only while their first-entry flag is
     * set, and clear the flag when they do. Every other destination hides the step tooltip and
     * progress.
     */
    private fun handleDestinationChange(
        current: ReservationMainState,
        currentDestinationId: Int
    ): ReservationMainState =
        when (currentDestinationId) {
            ViewIds.houseOnetimeGarbageFragment, ViewIds.houseRegularGarbageFragment -> {
                // The first entry shows the step tooltip and sets progress to 0.5. Later entries
                // hide both instead of showing them again.
                if (current.isFirstGarbageScreenEntry) {
                    // 최초 진입 시 단계 안내 툴팁과 진행률 표시
                    emitViewEvent(
                        MainScreenEvent.ShowStepToolTip(
                            context.getString(
                                StringResources.txt_tooltip_how_many_steps_left_house_full
                            )
                        )
                    )
                    emitViewEvent(MainScreenEvent.ShowStepProgress(0.5F))
                    current.copy(isFirstGarbageScreenEntry = false)
                } else {
                    emitViewEvent(MainScreenEvent.HideStepTooltip)
                    emitViewEvent(MainScreenEvent.HideStepProgress)
                    current
                }
            }

            ViewIds.houseOneTimeAddressInfoFragment, ViewIds.houseRegularAddressInfoFragment -> {
                // The tooltip and its impression event appear only if the address was never
                // confirmed before. When addressFirstConfirmYn is true the flag is left set, and
                // this branch never hides a tooltip that is already showing.
                if (current.isFirstAddressInfoScreenEntry && !current.addressFirstConfirmYn) {
                    // 최초1회만입력하면돼요
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "impression_tooltip_oneTime",
                            pageName = "addressInformation",
                            paramMap = mapOf("tool_tip_msg" to "최초1회만입력하면돼요.")
                        )
                    )
                    emitViewEvent(
                        MainScreenEvent.ShowStepToolTip(
                            context.getString(
                                StringResources.txt_input_only_first_time
                            )
                        )
                    )
                    current.copy(isFirstAddressInfoScreenEntry = false)
                } else {
                    // 주소 정보 확인창을 2번째 이상 보면 팁이 안보여야함.
                    current
                }
            }

            // 다른 화면으로 이동하면 기존에 보여준 안내팁화면 감추기
            else -> {
                emitViewEvent(MainScreenEvent.HideStepTooltip)
                emitViewEvent(MainScreenEvent.HideStepProgress)
                current
            }
        }

}
