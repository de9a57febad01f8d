/*
 * Runs the partial house-cleaning reservation screen as a reducer. reduceState turns each
 * HousePartialAction into a new HousePartialReservationMainState, and view-only effects go out as
 * HouseMainEvent. Selections that outlive the screen are kept in GlobalStateContainer; many
 * actions write there through the private copy helpers, and the collector started in init feeds
 * every global change back in as UpdateUiState. When that update changes the option count, visit
 * date or time, coupon or token, requestPrice fetches a new price and stores it globally. It then
 * refreshes the remaining coupon count, which comes back through the same loop.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.partial

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import app.cleaning.CleaningType
import app.common.DateUtils
import app.coupon.HouseCouponParams
import app.coupon2.CouponRepository
import kotlinx.coroutines.Job
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType
import app.house.manager.getId
import app.locationtype.ServiceTypes
import app.res2.StringResources
import app.res2.ViewIds
import house.reservation.GlobalStateContainer
import house.reservation.HousePartialReservationGlobalState
import house.reservation.HousePartialReservationMainState
import java.time.LocalDateTime
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kotlinx.collections.immutable.toImmutableMap
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

/**
 * reservationTrackDataManager gets its types in init and is cleaned up in onCleared, so the
 * tracking types stay set for the ViewModel's lifetime.
 */
class HousePartialReservationViewModel(
    private val reservationRepository: ReservationRepository,
    private val couponRepository: CouponRepository,
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val globalStateContainer: GlobalStateContainer,
    private val reservationTrackDataManager: ServiceTypes,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<HousePartialReservationMainState, HousePartialAction, HouseMainEvent>(
    HousePartialReservationMainState()
) {

    /**
     * Holds the latest price request. requestPrice cancels it before starting a new one, so an
     * older request does not keep running alongside a newer selection, and onCleared cancels it
     * too.
     */
    private var cleaningJob: Job? = null
    /**
     * Read once from the saved arguments under EXTRA_CLEANING_TYPE. It is null when the key is
     * absent and is passed as it is to the tracking types in init.
     */
    val cleaningType: CleaningType? =
        savedStateHandle["EXTRA_CLEANING_TYPE"]

    /**
     * Recomputed from the current state on each read. It is false only when visitDate and
     * visitTime are both null and the manager is not a VisitedManager. For example, a date with no
     * time already gives true, and so does a VisitedManager with no date.
     */
    val hasSelectedManagerAndDate: Boolean
        get() = state.value.let { currentState ->
            when (currentState.visitTime == null && currentState.visitDate == null && currentState.managerUi !is ManagerSelection.VisitedManager) {
                true -> false
                false -> true
            }
        }

    init {
        // The collector lives as long as the ViewModel's scope. It turns each global state
        // emission into an UpdateUiState action, so the global writes below reach this screen only
        // through reduceState.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { globalState ->
                submitViewModelAction(HousePartialAction.UpdateUiState(globalState))
            }
        }
        // Tags later tracking with the house business, partial schedule and the cleaning type from
        // the arguments.
        reservationTrackDataManager.setTypes(
            businessType = BusinessType.HOUSE,
            scheduleType = ReservationType.PARTIAL,
            cleaningType = cleaningType
        )

    }

    /**
     * Each branch returns the next screen state. Side effects happen in three ways: events are
     * emitted, global state is written, or coroutines are launched that later submit more actions.
     */
    override suspend fun reduceState(
        current: HousePartialReservationMainState,
        action: HousePartialAction,
    ): HousePartialReservationMainState = when (action) {
        is HousePartialAction.UpdateUiState -> {
            // Mirrors the global fields into screen state. The bottom bar price follows
            // reservationPrice.totalPrice and falls back to 0 while no price has been fetched.
            val newState = current.copy(
                addressId = action.state.addressId,
                partialOptionData = action.state.partialOptionData,
                managerUi = action.state.managerUi,
                visitDate = action.state.visitDate,
                visitTime = action.state.visitTime,
                couponUi = action.state.couponUi,
                reservationPrice = action.state.reservationPrice,
                reservationFlowCart = action.state.reservationFlowCart,
                remainCouponSize = action.state.remainCouponSize,
                houseReservationBottomUi = current.houseReservationBottomUi.copy(
                    price = action.state.reservationPrice?.totalPrice ?: 0
                ),
                addressFirstConfirmYn = action.state.addressFirstConfirmYn,
                reservationToken = action.state.reservationToken,
                isEditMode = action.state.isEditMode
            )
            // reservationPrice, addressId and the cart are not part of this check. So the global
            // write from applyPrice comes back as an update that matches and does not start
            // another request. Example: if only visitTime moves from 10:00 to 14:00, the check is
            // false, and a price is requested without the roll animation.
            when (
                current.partialOptionData?.count == newState.partialOptionData?.count
                        && current.visitDate == newState.visitDate
                        && current.visitTime == newState.visitTime
                        && current.couponUi == newState.couponUi
                        && current.reservationToken == newState.reservationToken
            ) {

                true -> newState
                false -> {
                    // The roll animation is forced only when the coupon changed, which makes
                    // applyPrice emit RollPrice with the new total.
                    requestPrice(
                        state = newState,
                        forcedAnimation = current.couponUi != newState.couponUi,
                        showPriceDetail = false
                    )
                    // Returned at once; the fetched price arrives later through the global state
                    // and a further UpdateUiState.
                    newState
                }
            }
        }

        is HousePartialAction.OnClickOptions -> {
            current.copy(showOptionDisplays = true)
        }

        HousePartialAction.OnClickPriceDetail -> {
            // serverCart is the cart sent with the last completed price request. If the current
            // cart equals it, the price on screen belongs to this cart and the dialog opens at
            // once. Otherwise a new price is requested, and the dialog opens only after that
            // response.
            when (current.reservationFlowCart == current.serverCart) {
                true -> emitViewEvent(HouseMainEvent.ShowPriceDetailDialog)
                false -> requestPrice(
                    state = current,
                    forcedAnimation = false,
                    showPriceDetail = true
                )
            }
            current
        }

        is HousePartialAction.UpdateServerCart -> {
            // Records which cart the latest fetched price belongs to; OnClickPriceDetail compares
            // against it.
            current.copy(
                serverCart = action.serverCart.toImmutableMap()
            )
        }

        is HousePartialAction.UpdateRemainCouponSize -> {
            // Written to global state as well as locally. The global write comes back as
            // UpdateUiState, where the count alone does not start a price request.
            globalStateContainer.updateState {
                it.applyRemainCouponSize(action)
            }
            current.copy(
                remainCouponSize = action.remainCouponSize
            )
        }

        HousePartialAction.OnClickCouponChange -> {
            // With no remaining coupons the user is sent to add one, which needs the option type,
            // so nothing opens while no option is chosen. Otherwise the coupon list opens with the
            // current coupon passed in. buildCouponRequest can be null here when the address, type
            // or count is missing.
            when (current.remainCouponSize == 0) {
                true -> current.partialOptionData?.type?.let {
                    emitViewEvent(
                        HouseMainEvent.ShowCouponAddScreen(
                            houseCouponParams = buildCouponRequest(current),
                            serviceType = it
                        )
                    )
                }

                false -> emitViewEvent(
                    HouseMainEvent.ShowCouponListDialog(
                        houseCouponParams = buildCouponRequest(current),
                        coupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                        callType = CallType.ONETIME
                    )
                )
            }
            // Emitted in both cases, after the coupon event.
            emitViewEvent(HouseMainEvent.HidePriceDetailDialog)
            current
        }

        HousePartialAction.ClearReservationMainState -> {
            // The global state is rebuilt keeping only the chosen option. Both first-entry flags
            // are set again so that handleDestination shows the step tooltips on the next visit.
            globalStateContainer.updateState { it.resetSelectionKeepOption() }
            current.copy(
                isFirstGarbageScreenEntry = true,
                isFirstAddressInfoScreenEntry = true
            )
        }

        is HousePartialAction.CheckAddedToStorage -> {
            // The snackbar appears only when the action reports that the item was added; otherwise
            // state and events are untouched.
            if (action.added) {
                emitViewEvent(
                    HouseMainEvent.ShowSnackbar(
                        context.getString(
                            StringResources.txt_snackbar_reservation_store_add
                        )
                    )
                )
            }
            current
        }

        HousePartialAction.ShowManagerWarning -> {
            current.copy(
                managerWarning = true
            )
        }

        HousePartialAction.HideManagerWarning -> {
            current.copy(
                managerWarning = false
            )
        }

        HousePartialAction.ShowBottomButton -> {
            // The reservation bar stays hidden in edit mode. The edit button is hidden either way,
            // so this action never leaves both visible.
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(isVisible = current.isEditMode.not()),
                editButtonUi = current.editButtonUi.copy(isVisible = false)
            )
        }

        HousePartialAction.HideBottomButton -> {
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(isVisible = false)
            )
        }

        HousePartialAction.ShowDetailButton -> {
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(isDetailVisible = true)
            )
        }

        HousePartialAction.HideDetailButton -> {
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(isDetailVisible = false)
            )
        }

        HousePartialAction.ShowEditButton -> {
            // The reverse of ShowBottomButton: the edit button turns on and the reservation bar
            // turns off.
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(isVisible = false),
                editButtonUi = current.editButtonUi.copy(isVisible = true)
            )
        }

        HousePartialAction.HideEditButton -> {
            current.copy(
                editButtonUi = current.editButtonUi.copy(isVisible = false)
            )
        }

        HousePartialAction.HideAllButton -> {
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(isVisible = false),
                editButtonUi = current.editButtonUi.copy(isVisible = false)
            )
        }

        HousePartialAction.HideFilledButton -> {
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(isFilledButton = false)
            )
        }

        is HousePartialAction.ShowFilledButton -> {
            // Enabled state and label come from the action, so callers choose both each time the
            // filled button is shown.
            current.copy(
                houseReservationBottomUi = current.houseReservationBottomUi.copy(
                    isFilledButton = true,
                    isFilledButtonEnabled = action.isEnabled,
                    filledButtonLabel = action.buttonLabel
                )
            )
        }

        HousePartialAction.AddedUnavailableCoupon -> {
            emitViewEvent(
                HouseMainEvent.ShowSnackbar(
                    context.getString(StringResources.msg_just_one_coupon_added)
                )
            )

            current
        }

        HousePartialAction.ShowCouponSnackBar -> {
            // The message shows only when a coupon change set showCouponSnackbar. The flag is
            // cleared in both cases, so one change gives at most one snackbar.
            when {
                current.showCouponSnackbar.not() -> Unit
                else -> emitViewEvent(
                    HouseMainEvent.ShowSnackbar(
                        message = when (val couponUi = current.couponUi) {
                            is CouponSelection.SelectedCoupon -> context.getString(
                                StringResources.snack_coupon_use,
                                couponUi.coupon.discountLabel
                            )

                            CouponSelection.NoCoupon -> context.getString(
                                StringResources.snack_coupon_not_use
                            )
                        }
                    )
                )
            }
            current.copy(showCouponSnackbar = false)
        }

        is HousePartialAction.AddCoupon -> {
            // A null coupon opens the coupon-added sheet. A coupon different from the current one
            // is written to global state, turns on the snackbar flag and hides the sheet. The same
            // coupon leaves the state unchanged.
            val newState: HousePartialReservationMainState = when (action.baseCoupon) {
                null -> current.copy(
                    couponDialogState = HouseScheduleSheetState.Show
                )

                else -> when (current.couponUi != CouponSelection.SelectedCoupon(action.baseCoupon)) {
                    false -> current
                    true -> {
                        globalStateContainer.updateState {
                            it.applyBaseCoupon(action)
                        }
                        current.copy(
                            showCouponSnackbar = true,
                            couponDialogState = HouseScheduleSheetState.Hide
                        )
                    }
                }
            }
            // Runs in every case, so the remaining coupon count is fetched again after any coupon
            // is added.
            fetchHouseCoupons()
            newState
        }

        is HousePartialAction.SuccessAddAddress -> {
            // The Branch event is sent before the new address is written to global state.
            trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_STREAM))
            globalStateContainer.updateState {
                // The global write comes back through UpdateUiState, and the local copy already
                // holds the same address.
                it.applyAddressId(action)
            }
            current.copy(addressId = action.addressId)
        }

        is HousePartialAction.ChangedNavDestination -> {
            // Submitted as a separate action, so the warning is cleared in a later reduce pass
            // than the destination handling below.
            submitViewModelAction(HousePartialAction.HideManagerWarning)
            handleDestination(current, action.destinationId)
        }

        is HousePartialAction.SelectCoupon -> {
            when {
                // Only a different coupon is written. The change then reaches UpdateUiState, where
                // the coupon check fails and a price is requested with the roll animation.
                current.couponUi != CouponSelection.SelectedCoupon(action.baseCoupon) -> {
                    globalStateContainer.updateState { it.applyCouponSelection(action) }
                    current.copy(showCouponSnackbar = true)
                }

                else -> current
            }
        }

        HousePartialAction.UnselectCoupon -> {
            // Clearing an already empty selection is a no-op; otherwise the cleared coupon
            // reprices through the same UpdateUiState path.
            when (current.couponUi) {
                CouponSelection.NoCoupon -> current
                else -> {
                    globalStateContainer.updateState { it.clearCoupon() }
                    current.copy(showCouponSnackbar = true)
                }
            }
        }

        HousePartialAction.UpdateEditMode -> {
            // Only global edit mode is turned off here; the screen's isEditMode follows when the
            // change flows back through UpdateUiState.
            globalStateContainer.updateState {
                it.resetSelection()
            }
            current
        }

        HousePartialAction.ClickCouponAddedDialog -> {
            emitViewEvent(
                HouseMainEvent.ShowCouponListDialog(
                    houseCouponParams = buildCouponRequest(current),
                    coupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                    callType = CallType.ONETIME
                )
            )
            // The sheet is hidden in the same pass that opens the coupon list.
            current.copy(couponDialogState = HouseScheduleSheetState.Hide)
        }

        HousePartialAction.HideCouponAddedDialog -> {
            current.copy(couponDialogState = HouseScheduleSheetState.Hide)
        }
    }

    private fun fetchHouseCoupons() {
        // Reads state.value when the coroutine runs, not when it is scheduled, and stops if
        // buildCouponRequest returns null. The size of the fetched list becomes an
        // UpdateRemainCouponSize action.
        cleaningScopeLaunch {
            val couponRequest = buildCouponRequest(state.value)
                ?: return@cleaningScopeLaunch
            val response = couponRepository.getHouseCouponList(couponInfo = couponRequest)
            submitViewModelAction(HousePartialAction.UpdateRemainCouponSize(response.couponList.size))
        }
    }

    private fun requestPrice(
        state: HousePartialReservationMainState,
        forcedAnimation: Boolean,
        showPriceDetail: Boolean,
    ) {
        // A price is requested only when both an address and a reservation token exist. Otherwise
        // the call does nothing, and any running job is left alone. A missing option falls back to
        // type FULL with count 0.
        state.addressId?.let { addressId ->
            state.reservationToken?.let { token ->
                val type = state.partialOptionData?.type ?: "FULL"
                val count = state.partialOptionData?.count ?: 0
                val couponId = state.couponUi.getId()
                // The earlier request is cancelled before the new job is launched.
                cleaningJob?.cancel()
                cleaningJob = cleaningScopeLaunch {
                    // Uses the state passed in, not state.value, so the request matches the
                    // snapshot that triggered it. The same cart is then recorded as serverCart.
                    val orderSheets = state.reservationFlowCart.toOrderSheets()
                    val price = reservationRepository.getPrice(
                        addressId = addressId,
                        oneTimeYn = true,
                        serviceType = type,
                        date = state.visitDate,
                        time = state.visitTime,
                        serviceCount = count,
                        couponId = couponId,
                        orderSheets = orderSheets,
                        reservationToken = token.token
                    )
                    // The price is applied before the coupon count is refreshed, so the coupon
                    // fetch reads state after this price request.
                    applyPrice(
                        reservationPrice = price,
                        forcedAnimation = forcedAnimation
                    )
                    fetchHouseCoupons()
                    submitViewModelAction(HousePartialAction.UpdateServerCart(state.reservationFlowCart))
                    // The detail dialog opens only when OnClickPriceDetail asked for it, after the
                    // price has been stored.
                    when (showPriceDetail) {
                        true -> emitViewEvent(HouseMainEvent.ShowPriceDetailDialog)
                        false -> Unit
                    }
                }
            }
        }
    }

    /**
     * The price goes through global state, not directly into screen state; it reaches the screen
     * through the init collector.
     */
    private fun applyPrice(reservationPrice: ReservationPrice, forcedAnimation: Boolean) {
        globalStateContainer.updateState { it.applyReservationPrice(reservationPrice) }
        when (forcedAnimation) {
            true -> emitViewEvent(HouseMainEvent.RollPrice(reservationPrice.totalPrice))
            false -> Unit
        }
    }

    /**
     * workTime is taken from the same price response, so both always change together.
     */
    private fun HousePartialReservationGlobalState.applyReservationPrice(
        reservationPrice: ReservationPrice,
    ): HousePartialReservationGlobalState {
        return this.copy(
            workTime = reservationPrice.workTime,
            reservationPrice = reservationPrice
        )
    }

    /**
     * Returns null when the option type, address or count is missing. startAt uses the yyyy-MM-dd
     * HH:mm pattern only when both date and time are set; if either is missing, it is sent as an
     * empty string.
     */
    private fun buildCouponRequest(currentState: HousePartialReservationMainState): HouseCouponParams? {
        val date = when (currentState.visitDate == null || currentState.visitTime == null) {
            true -> null

            false -> LocalDateTime.of(
                currentState.visitDate,
                currentState.visitTime
            )
        }
        val type = currentState.partialOptionData?.type ?: return null
        val address = currentState.addressId ?: return null
        return HouseCouponParams(
            serviceType = type,
            onetimeYn = true,
            addressId = address,
            startAt = date?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm"))
                ?: "",
            serviceCount = currentState.partialOptionData?.count ?: return null,
            0,
            null,
            false
        )
    }

    /**
     * Only the two first-entry flags change here. The value of each inner when is discarded, so
     * the result comes from an early return or the final return of current.
     */
    private fun handleDestination(
        current: HousePartialReservationMainState,
        currentDestinationId: Int,
    ): HousePartialReservationMainState {
        when (currentDestinationId) {
            ViewIds.housePartialGarbageFragment -> {
                // On the first garbage-screen entry, the step tooltip and half-full progress are
                // shown and the flag is cleared. Later entries hide both.
                when (current.isFirstGarbageScreenEntry) {
                    true -> {
                        emitViewEvent(
                            HouseMainEvent.ShowStepToolTip(
                                context.getString(StringResources.txt_tooltip_how_many_steps_left_house_partial)
                            )
                        )
                        emitViewEvent(HouseMainEvent.ShowStepProgress(0.5f))
                        return current.copy(isFirstGarbageScreenEntry = false)
                    }

                    false -> {
                        emitViewEvent(HouseMainEvent.HideStepTooltip)
                        emitViewEvent(HouseMainEvent.HideStepProgress)
                    }
                }
            }

            ViewIds.housePartialAddressInfoFragment -> {
                when (current.isFirstAddressInfoScreenEntry) {
                    false -> current
                    // The address tooltip shows only on the first entry, and only when the address
                    // has not been confirmed before. The impression is logged to analytics with a
                    // fixed message before the tooltip is shown.
                    true -> when (current.addressFirstConfirmYn) {
                        true -> current
                        false -> {
                            AnalyticsManager.addEvent(
                                TrackData(
                                    eventName = "impression_tooltip_oneTime",
                                    pageName = "addressInformation",
                                    paramMap = mapOf("tool_tip_msg" to "최초1회만입력하면돼요.")
                                )
                            )
                            emitViewEvent(
                                HouseMainEvent.ShowStepToolTip(
                                    context.getString(StringResources.txt_input_only_first_time)
                                )
                            )
                            return current.copy(isFirstAddressInfoScreenEntry = false)
                        }
                    }
                }
            }

            else -> {
                // Any other destination hides the step tooltip and progress.
                emitViewEvent(HouseMainEvent.HideStepTooltip)
                emitViewEvent(HouseMainEvent.HideStepProgress)
            }
        }
        return current
    }

    private fun HousePartialReservationGlobalState.applyAddressId(action: HousePartialAction.SuccessAddAddress): HousePartialReservationGlobalState {
        return this.copy(
            addressId = action.addressId
        )
    }

    private fun HousePartialReservationGlobalState.applyCouponSelection(action: HousePartialAction.SelectCoupon): HousePartialReservationGlobalState {
        // Builds the selected coupon from the action's coupon for the global state.
        return this.copy(
            couponUi = CouponSelection.SelectedCoupon(action.baseCoupon!!)
        )
    }

    private fun HousePartialReservationGlobalState.clearCoupon(): HousePartialReservationGlobalState {
        // Sets the global coupon to NoCoupon; UpdateUiState then sees the coupon change and
        // requests a price.
        return this.copy(
            couponUi = CouponSelection.NoCoupon
        )
    }

    private fun HousePartialReservationGlobalState.resetSelection(): HousePartialReservationGlobalState {
        // Only isEditMode is cleared. Every other selection is kept.
        return this.copy(
            isEditMode = false
        )
    }

    private fun HousePartialReservationGlobalState.applyRemainCouponSize(action: HousePartialAction.UpdateRemainCouponSize): HousePartialReservationGlobalState {
        // Mirrors the fetched coupon count into global state so it survives the screen's
        // UpdateUiState copy.
        return this.copy(
            remainCouponSize = action.remainCouponSize
        )
    }

    private fun HousePartialReservationGlobalState.resetSelectionKeepOption(): HousePartialReservationGlobalState {
        // Builds a fresh global state from the constructor defaults and carries over only
        // partialOptionData. Address, schedule, manager, coupon, price and token all return to
        // their defaults.
        return HousePartialReservationGlobalState(
            partialOptionData = this.partialOptionData
        )
    }

    private fun HousePartialReservationGlobalState.applyBaseCoupon(action: HousePartialAction.AddCoupon): HousePartialReservationGlobalState {
        // Same result as applyCouponSelection, but built from an AddCoupon action.
        return this.copy(
            couponUi = CouponSelection.SelectedCoupon(action.baseCoupon!!)
        )
    }

    override fun onCleared() {
        // Cleans up the tracking types set in init and cancels any price request still running.
        super.onCleared()
        reservationTrackDataManager.cleanUp()
        cleaningJob?.cancel()
        cleaningJob = null
    }

}
