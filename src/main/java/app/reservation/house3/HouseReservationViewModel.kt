/*
 * Drives a one-room house-cleaning booking by turning each ReservationIntent into a new
 * OneRoomMainState in reduceState, and sends one-shot OneRoomMainSideEffect events for navigation,
 * snackbars and dialogs. Much of the booking data is mirrored in the shared GlobalStateHolder.
 * Init starts observeState, which feeds every global change back in as UpdatedGlobalState, and
 * many branches write to the holder as well as returning a copied local state. Network calls for
 * the address, the price and the coupon count run in cleaningScopeLaunch blocks. Their results
 * come back as further intents rather than changing state directly, so every state change still
 * passes through reduceState.
 */
package app.reservation.house3

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.address.mapperToAddressEntranceData
import app.address.mapperToAddressExtraData
import app.address.mapperToAddressInformation
import app.address4.AddressRepository
import app.cleaning.CleaningType
import app.common.DateUtils
import app.coupon.HouseCouponParams
import app.coupon.model.isNullOrNotAvailable
import app.coupon2.CouponRepository
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.reservation.house3.ReservationIntent.*
import app.res2.StringResources
import app.locationtype.ServiceTypes
import java.time.LocalDateTime
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.NavScreen
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState

class HouseReservationViewModel(
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val couponRepository: CouponRepository,
    private val globalStateHolder: GlobalStateHolder,
    private val context: Context,
    private val reservationTrackDataManager: ServiceTypes,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<OneRoomMainState, ReservationIntent, OneRoomMainSideEffect>(
    initialState = OneRoomMainState()
) {
    /**
     * Side effects go out through emitViewEvent instead of being kept in state, so a dialog or
     * snackbar event is not part of OneRoomMainState.
     */
    private fun sendEvent(event: OneRoomMainSideEffect) = emitViewEvent(event)

    companion object {
        /** The one-room booking's steps in order; next and back move along this list. */
        val oneRoomMainSteps = listOf(NavScreen.FLOW, NavScreen.SUMMARY, NavScreen.CLEANING_TOOL, NavScreen.PAYMENT)
    }

    init {
        // If the saved state has no "call_type" entry, get returns null and callType stays null,
        // which makes fetchPrice skip every request until a call type is set.
        globalStateHolder.updateState {
            it.copy(
                callType = savedStateHandle.get<CallType>("call_type")
            )
        }
        // Collection starts only after the call type has been written, and it runs for the life of
        // the view model's scope.
        observeState()

        // The booking is tagged as a HOUSE business with the ONEROOM cleaning type here, and
        // onCleared undoes this with cleanUp.
        reservationTrackDataManager.setTypes(
            BusinessType.HOUSE, null, CleaningType.ONEROOM
        )
    }

    /**
     * Works on the state snapshot it is given, not on the latest state. With no address,
     * toPriceRequest returns null and no request is made. The count is routed through
     * UpdateRemainCouponSize so that both the global and the local state receive it.
     */
    private fun fetchHouseCoupons(currentState: OneRoomMainState) {
        cleaningScopeLaunch {
            val priceRequest = currentState.toPriceRequest() ?: return@cleaningScopeLaunch
            val result = couponRepository.getHouseCouponList(priceRequest)
            val size = result.couponList.size
            submitViewModelAction(ReservationIntent.UpdateRemainCouponSize(size))
        }
    }

    private fun fetchPrice(
        token: ReservationToken,
        currentState: OneRoomMainState,
        showDialog: Boolean = false
    ) {
        // 주소, 호출 타입이 없거나 방문 시간만 있고 방문 날짜가 없는 경우엔 가격 요청하지 않음
        if (currentState.addressId == null || currentState.callType == null) return
        // A visit time without a visit date cannot form a valid request, but a state with neither
        // is still priced.
        if (currentState.visitTime != null && currentState.visitDate == null) return

        cleaningScopeLaunch {
            currentState.run {
                // The request reuses the work time from the previous price result, and it sends a
                // coupon id only when a coupon is actually selected, so NoCoupon yields a null
                // couponId.
                val price = reservationRepository.getPrice(
                    addressId = currentState.addressId,
                    oneTimeYn = callType == CallType.ONETIME,
                    serviceType = "FULL",
                    date = visitDate,
                    time = visitTime,
                    serviceCount = 0,
                    workTimeUser = reservationPrice?.workTime,
                    couponId = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon?.id,
                    oneRoomYn = true,
                    orderSheets = reservationFlowCart.toOrderSheets(),
                    reservationToken = token.token
                )
                submitViewModelAction(ReservationIntent.UpdateReservationPrice(price))
                // Records the cart that was just priced as serverCart. ShowPriceDetailDialog
                // compares it with reservationFlowCart later to tell whether the shown price is
                // stale.
                submitViewModelAction(ReservationIntent.UpdateServerCart(currentState.reservationFlowCart))
                // The dialog event is sent only after the price has arrived, so the dialog opens
                // with the refreshed amount.
                if (showDialog) {
                    sendEvent(OneRoomMainSideEffect.ShowPriceDetailDialog)
                }
            }
        }
    }

    private fun loadAddress(addressId: Int) {
        // An id of 0 is treated the same as having no address, so no request is made.
        if (addressId == 0) return
        cleaningScopeLaunch {
            val addressSummary = addressRepository.getAddress(addressId)
            submitViewModelAction(
                ReservationIntent.UpdateAddressSummary(addressSummary)
            )
        }
    }

    /**
     * Builds the coupon query from this state. It returns null when addressId is null, which makes
     * callers skip coupon requests and coupon dialogs. startAt is an empty string unless both the
     * visit date and the visit time are set, and then it uses the "yyyy-MM-dd HH:mm" pattern.
     */
    private fun OneRoomMainState.toPriceRequest(): HouseCouponParams? {
        val finalVisitDateTime =
            if (this.visitDate == null || this.visitTime == null) null else LocalDateTime.of(
                this.visitDate,
                this.visitTime
            )
        return addressId?.let { addressId ->
            HouseCouponParams(
                serviceType = "FULL",
                onetimeYn = this.callType == CallType.ONETIME,
                addressId = addressId,
                startAt = finalVisitDateTime?.format(
                    DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")
                ) ?: "",
                0,
                reservationPrice?.workTime ?: 0,
                null,
                true
            )
        }
    }

    /**
     * Used by ClearData as a method reference. It empties every schedule, price, coupon, manager
     * and cart field in the global state and puts the period back to EVERY_WEEK with no chosen
     * days.
     */
    private fun resetScheduleDefaults(currentGlobalState: OneRoomGlobalState): OneRoomGlobalState {
        return currentGlobalState.copy(
            addressId = null,
            visitDate = null,
            visitTime = null,
            period = Period.EVERY_WEEK,
            daysOfWeek = persistentListOf(),
            reservationToken = null,
            reservationPrice = null,
            couponUi = CouponSelection.NoCoupon,
            remainCouponSize = 0,
            manager = ManagerSelection.NoneManager,
            reservationFlowCart = persistentMapOf()
        )
    }

    /**
     * collectLatest cancels a still-running collector block when a newer global state arrives, so
     * only the most recent value is certain to be submitted.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateHolder.state.collectLatest {
            submitViewModelAction(ReservationIntent.UpdatedGlobalState(it))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the type tags set in init, so they do not outlive this screen.
        reservationTrackDataManager.cleanUp()
    }

    /**
     * Branches that do not return fall through to the final return, which keeps the state
     * unchanged. Side effects and global writes happen inside the reducer itself, so calling it
     * has effects beyond the returned value.
     */
    override suspend fun reduceState(
        currentState: OneRoomMainState,
        action: ReservationIntent
    ): OneRoomMainState {
        when (action) {
            CheckAddressChanged -> {
                // The address counts as changed when the chosen addressId differs from the id of
                // the loaded address summary. In that case the summary is reloaded, and price,
                // token, coupon and carts are reset in both the global and the local state.
                val changedState = if (currentState.addressId == null) currentState
                else if (currentState.addressId != currentState.addressSummary.houseAddress.id) {
                    loadAddress(currentState.addressId)
                    globalStateHolder.updateState {
                        it.copy(
                            addressId = currentState.addressId,
                            reservationToken = null,
                            reservationPrice = null,
                            couponUi = CouponSelection.NoCoupon,
                            remainCouponSize = 0,
                            manager = ManagerSelection.NoneManager,
                            reservationFlowCart = persistentMapOf()
                        )
                    }
                    currentState.copy(
                        reservationPrice = null,
                        reservationToken = null,
                        addressId = currentState.addressId,
                        couponUi = CouponSelection.NoCoupon,
                        remainCouponSize = 0,
                        reservationFlowCart = persistentMapOf(),
                        serverCart = persistentMapOf()
                    )
                } else currentState

                // The coupon count is refreshed whether or not the address changed. Because a
                // change clears the token, the price is refetched only when the address stayed the
                // same and a token already exists.
                fetchHouseCoupons(changedState)
                changedState.reservationToken?.let {
                    fetchPrice(it, changedState)
                }
                return changedState
            }

            MoveToEditGuideScreenClicked -> {
                sendEvent(OneRoomMainSideEffect.MoveToGuideEditScreen)
            }

            MoveToFullCleaningCallClicked -> {
                sendEvent(OneRoomMainSideEffect.MoveToFullCleaningCall)
            }

            ClearData -> {
                // Resets the global state and clears the matching local fields in the same step,
                // so the screen does not show stale data before the observer delivers the reset.
                globalStateHolder.updateState(::resetScheduleDefaults)
                return currentState.copy(
                    reservationPrice = null,
                    addressId = null,
                    couponUi = CouponSelection.NoCoupon,
                    remainCouponSize = 0,
                    visitDate = null,
                    visitTime = null,
                    reservationFlowCart = persistentMapOf(),
                    serverCart = persistentMapOf()
                )
            }

            is AddCoupon -> {
                // The price dialog is hidden first. A null or unavailable coupon refreshes the
                // count and reopens the coupon sheet. An available coupon is selected and
                // announced with a snackbar showing its discount label.
                sendEvent(OneRoomMainSideEffect.HidePriceDetailDialog)
                val newState = if (action.coupon.isNullOrNotAvailable()) {
                    fetchHouseCoupons(currentState)
                    currentState.copy(
                        couponDialogState = HouseScheduleSheetState.Show
                    )
                } else {
                    val snackbarMessage = context.getString(
                        StringResources.snack_coupon_use,
                        action.coupon.discountLabel
                    )
                    sendEvent(
                        OneRoomMainSideEffect.ShowSnackbarEvent(
                            snackbarMessage,
                            currentState.currentScreen
                        )
                    )
                    val couponSelection = if (action.coupon.isNullOrNotAvailable()) {
                        currentState.couponUi
                    } else {
                        CouponSelection.SelectedCoupon(action.coupon)
                    }
                    currentState.copy(
                        couponUi = couponSelection,
                        couponDialogState = HouseScheduleSheetState.Hide
                    ).also {
                        // The selection is pushed to the global state, then the coupon count is
                        // refreshed and the price is refetched with the new coupon id, but only if
                        // a token exists.
                        globalStateHolder.updateState { state -> state.copy(couponUi = it.couponUi) }
                        fetchHouseCoupons(it)
                        if (!action.coupon.isNullOrNotAvailable()) {
                            it.reservationToken?.let { token ->
                                fetchPrice(token, it)
                            }
                        }
                    }
                }

                return newState
            }

            is UpdateCoupon -> {
                // A null or unavailable coupon clears the selection and refetches the price
                // without a coupon. Unlike the other branch, it does not refresh the coupon count.
                val newState = if (action.coupon.isNullOrNotAvailable()) {
                    sendEvent(
                        OneRoomMainSideEffect.ShowSnackbarEvent(
                            context.getString(StringResources.snack_coupon_not_use),
                            currentState.currentScreen
                        )
                    )
                    sendEvent(OneRoomMainSideEffect.HidePriceDetailDialog)
                    // Inside apply, this is the new copy, so the global state and fetchPrice both
                    // see NoCoupon rather than the old selection.
                    currentState.copy(couponUi = CouponSelection.NoCoupon).apply {
                        globalStateHolder.updateState { state -> state.copy(couponUi = this.couponUi) }
                        reservationToken?.let { fetchPrice(it, this) }
                    }
                } else {
                    val snackbarMessage = context.getString(
                        StringResources.snack_coupon_use,
                        action.coupon.discountLabel
                    )
                    sendEvent(
                        OneRoomMainSideEffect.ShowSnackbarEvent(
                            snackbarMessage,
                            currentState.currentScreen
                        )
                    )
                    sendEvent(OneRoomMainSideEffect.HidePriceDetailDialog)
                    val couponSelection = if (action.coupon.isNullOrNotAvailable()) {
                        CouponSelection.NoCoupon
                    } else {
                        CouponSelection.SelectedCoupon(action.coupon)
                    }
                    currentState.copy(
                        couponUi = couponSelection,
                        couponDialogState = HouseScheduleSheetState.Hide
                    ).apply {
                        globalStateHolder.updateState { state -> state.copy(couponUi = this.couponUi) }
                        fetchHouseCoupons(this)
                        reservationToken?.let { token -> fetchPrice(token, this) }
                    }
                }
                return newState
            }

            is UpdateServerCart -> {
                // Converted to an immutable map so that later changes to the caller's map cannot
                // change the stored snapshot.
                return currentState.copy(
                    serverCart = action.serverCart.toImmutableMap()
                )
            }

            is UpdateAddressId -> {
                // globalState 에 주소 Id를 업데이트 해준다
                globalStateHolder.updateState {
                    it.copy(
                        addressAvailable = action.isOneRoomAvailable,
                        addressId = action.addressId
                    )
                }

                // Set locally at once, even though the global observer will also deliver this
                // addressId through UpdatedGlobalState.
                return currentState.copy(
                    addressId = action.addressId
                )
            }

            is ShowNextScreen -> {
                // indexOf returns -1 for a screen that is not in the steps list, so such a screen
                // moves to FLOW. From PAYMENT at index 3, nextIndex is 4, which is not less than
                // the list size of 4, so Exit is sent instead.
                val nextIndex = oneRoomMainSteps.indexOf(currentState.currentScreen) + 1
                if (nextIndex >= oneRoomMainSteps.size) {
                    sendEvent(OneRoomMainSideEffect.Exit)
                    return currentState
                } else {
                    return currentState.copy(
                        currentScreen = oneRoomMainSteps[nextIndex]
                    )
                }
            }

            is ShowBackScreen -> {
                // 가이드 수정 스크린 내에서 뒤로가기 > 서머리 스크린으로 이동
                if (currentState.currentScreen == NavScreen.EDIT_GUIDE) {
                    return currentState.copy(
                        currentScreen = NavScreen.SUMMARY
                    )
                }
                // From FLOW at index 0, nextIndex is -1 and the screen exits. A screen outside the
                // list gives -2 and also exits, except EDIT_GUIDE, which the check above handles.
                val nextIndex = oneRoomMainSteps.indexOf(currentState.currentScreen) - 1
                if (nextIndex < 0) {
                    sendEvent(OneRoomMainSideEffect.Exit)
                    return currentState
                } else {
                    return currentState.copy(
                        currentScreen = oneRoomMainSteps[nextIndex]
                    )
                }
            }

            is UpdateCurrentScreen -> {
                return currentState.copy(
                    currentScreen = action.currentScreen
                )
            }

            is OnDismissStoreDetailDialog -> {
                // The snackbar is shown only when the dialog actually added an item; otherwise
                // dismissing it changes nothing.
                if (action.added) {
                    sendEvent(
                        OneRoomMainSideEffect.ShowSnackbarEvent(
                            context.getString(StringResources.txt_snackbar_reservation_store_add),
                            currentState.currentScreen
                        )
                    )
                }
            }

            RefreshAddress -> {
                // Only the loaded summary is refreshed here, and nothing else is reset, unlike
                // CheckAddressChanged.
                if (currentState.addressId != null) {
                    loadAddress(currentState.addressId)
                }
            }

            is UpdateAddressSummary -> {
                val addressInformation = action.addressSummary.mapperToAddressInformation()
                // The warning texts come from the repository inside the reducer and are merged
                // into the address information that is kept in the global state.
                val petWarningText = addressRepository.getPetWarningText()
                val babyWarningText = addressRepository.getBabyWarningText()
                val addressInformationData = addressInformation.copy(
                    petWarningText = petWarningText,
                    babyWarningText = babyWarningText
                )
                val newState = currentState.copy(
                    addressSummary = action.addressSummary
                )
                // Only the raw summary is kept locally. The mapped information, entrance and extra
                // data are written only to the global state.
                globalStateHolder.updateState {
                    it.copy(
                        addressSummary = newState.addressSummary,
                        addressInformationData = addressInformationData,
                        addressEntranceData = action.addressSummary.mapperToAddressEntranceData(
                            context
                        ),
                        addressExtraData = action.addressSummary.mapperToAddressExtraData()
                    )
                }
                return newState
            }

            is UpdateRemainCouponSize -> {
                // The count is written to both the global and the local state, so
                // CouponChangeClicked can read it locally without waiting for the observer.
                globalStateHolder.updateState {
                    it.copy(
                        remainCouponSize = action.size
                    )
                }
                return currentState.copy(
                    remainCouponSize = action.size
                )
            }

            is UpdateReservationPrice -> {
                // Written to both states. The local copy also lets fetchPrice reuse the returned
                // workTime in the next request.
                globalStateHolder.updateState {
                    it.copy(
                        reservationPrice = action.reservationPrice
                    )
                }
                return currentState.copy(
                    reservationPrice = action.reservationPrice
                )
            }

            is UpdatedGlobalState -> {
                // Copies only these seven fields from the global state. couponUi and
                // addressSummary are kept locally and are set by their own intents.
                val newState = currentState.copy(
                    remainCouponSize = action.globalState.remainCouponSize,
                    callType = action.globalState.callType,
                    visitDate = action.globalState.visitDate,
                    visitTime = action.globalState.visitTime,
                    reservationToken = action.globalState.reservationToken,
                    addressId = action.globalState.addressId,
                    reservationFlowCart = action.globalState.reservationFlowCart
                )

                // Only the call type, visit date, visit time and token trigger a new price
                // request. A change of addressId or cart alone does not trigger one, and neither
                // does a change with no token.
                val conditionChanged = currentState.callType != action.globalState.callType ||
                        currentState.visitDate != action.globalState.visitDate ||
                        currentState.visitTime != action.globalState.visitTime ||
                        currentState.reservationToken != action.globalState.reservationToken

                if (conditionChanged) {
                    action.globalState.reservationToken?.let { token ->
                        fetchPrice(token, newState)
                    }
                }
                return newState
            }

            ClickCouponAddedDialog -> {
                // The coupon list opens only when an address exists. The add-coupon sheet is
                // hidden in either case.
                currentState.toPriceRequest()?.let { params ->
                    val coupon = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon
                    sendEvent(
                        OneRoomMainSideEffect.ShowCouponListDialog(
                            selectedCoupon = coupon,
                            couponParam = params
                        )
                    )
                }
                return currentState.copy(
                    couponDialogState = HouseScheduleSheetState.Hide
                )
            }

            is CouponChangeClicked -> {
                // With no remaining coupons the user is sent to the add-coupon screen. Otherwise
                // the list opens with the current selection marked. No state changes in this
                // branch.
                currentState.toPriceRequest()?.let { params ->
                    sendEvent(
                        if (currentState.remainCouponSize == 0) {
                            OneRoomMainSideEffect.ShowAddCouponScreen(couponParam = params)
                        } else {
                            val coupon = (currentState.couponUi as? CouponSelection.SelectedCoupon)?.coupon
                            OneRoomMainSideEffect.ShowCouponListDialog(
                                selectedCoupon = coupon,
                                couponParam = params
                            )
                        }
                    )
                }
            }

            HideCouponAddedDialog -> {
                return currentState.copy(
                    couponDialogState = HouseScheduleSheetState.Hide
                )
            }

            // Accepted and ignored; the state is returned unchanged.
            RequestCartSync -> {}

            ShowPriceDetailDialog -> {
                // 서버 장바구니와 다른 경우엔 price 요청 후 dialog 를 띄워주고
                // 동일한 경우엔 그대로 dialog 를 띄워줌.
                val token = currentState.reservationToken
                // Without a reservation token neither a price request nor the dialog happens.
                if (token != null) {
                    if (currentState.reservationFlowCart != currentState.serverCart) {
                        fetchPrice(token, currentState, true)
                    } else {
                        sendEvent(OneRoomMainSideEffect.ShowPriceDetailDialog)
                    }
                }
            }

            MoveToOneCallClicked -> {
                // Leaves without an event when no address is chosen, because the period intro
                // needs an address id.
                if (currentState.addressId == null) return currentState

                sendEvent(
                    OneRoomMainSideEffect.MoveToPeriodIntro(
                        addressId = currentState.addressId
                    )
                )
            }
        }
        return currentState
    }
}
