/*
 * Drives a one-time kitchen cleaning reservation flow: the screen keeps its own state that mirrors
 * a shared global reservation state held by globalStateContainer. Every emission of the global
 * state becomes an UpdateUiState action. reduceState copies those fields into screen state and
 * starts a price fetch when a price-relevant field changed. Most user actions write to the global
 * state through updateState, and the init collector feeds the result back as another
 * UpdateUiState. fetchPrice keeps one price request in flight, stores the price globally,
 * refreshes the coupon count and records which cart was priced. Navigation changes drive step
 * tooltips and progress, and one-shot effects leave through emitViewEvent.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.cleaning.CleaningType
import app.common.DateUtils
import app.coupon.HouseCouponParams
import app.coupon2.CouponRepository
import app.di.kitchen.HouseKitchenReservationGlobalState
import app.di.kitchen.HouseKitchenReservationMainState
import app.di.kitchen.HouseKitchenReservationMainViewModel
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType
import app.house.manager.getId
import app.locationtype.ServiceTypes
import app.res2.StringResources
import app.res2.ViewIds
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.time.LocalDateTime
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.store.toOrderSheets
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState

/**
 * Screen state starts from a default HouseKitchenReservationMainState; KitchenMainEvent is the
 * action type fed to reduceState, and KitchenEvent is the one-shot view event type.
 */
class HouseKitchenViewModel(
    private val reservationRepository: ReservationRepository,
    private val couponRepository: CouponRepository,
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val globalStateContainer: HouseKitchenReservationMainViewModel,
    private val reservationTrackDataManager: ServiceTypes,
    private val trackHandler: AnalyticsTracker,
) :
    BaseViewModel<HouseKitchenReservationMainState, KitchenMainEvent, KitchenEvent>(
        HouseKitchenReservationMainState()
    ) {

    /**
     * Read once from saved state under "EXTRA_CLEANING_TYPE"; it is null when the key is absent.
     */
    val cleaningType = savedStateHandle.get<CleaningType>(
        "EXTRA_CLEANING_TYPE"
    )

    init {
        // This collection lives as long as the view model's scope, so global state changes made
        // anywhere in the flow reach this screen only through UpdateUiState.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(KitchenMainEvent.UpdateUiState(it))
            }
        }
        // Tags analytics for this flow as a partial house kitchen reservation; onCleared calls
        // cleanUp on the same object.
        reservationTrackDataManager.setTypes(
            businessType = BusinessType.HOUSE,
            scheduleType = ReservationType.PARTIAL,
            cleaningType = CleaningType.KITCHEN,
        )
    }

    /**
     * True as soon as any one of visitTime, visitDate or a VisitedManager selection is present,
     * and false only when all three are absent; for example, a date with no time and no manager
     * gives true.
     */
    val hasSelectedManagerAndDate: Boolean
        get() {
            return !(state.value.visitTime == null &&
                    state.value.visitDate == null &&
                    state.value.managerUi !is ManagerSelection.VisitedManager)
        }

    /**
     * Builds coupon params from the latest screen state and posts the list size as
     * UpdateRemainCouponSize; with no addressId it returns before calling the repository, so the
     * count keeps its old value.
     */
    private fun fetchCouponCount() {
        cleaningScopeLaunch {
            val req = buildReservationRequest(state.value) ?: return@cleaningScopeLaunch

            val res = couponRepository.getHouseCouponList(req)
            submitViewModelAction(KitchenMainEvent.UpdateRemainCouponSize(res.couponList.size))
        }
    }

    /**
     * Holds the single in-flight price request, so a newer request or onCleared can cancel it.
     */
    private var pendingJob: Job? = null
    private fun fetchPrice(
        currentState: HouseKitchenReservationMainState,
        withCoupon: Boolean,
        showDetailDialog: Boolean
    ) {
        val tokenData = currentState.reservationToken
        // Without a reservation token or an addressId no price is requested and the previous price
        // stays in place.
        if (tokenData != null) {
            val id = currentState.addressId ?: return

            // Only the latest price request is kept running.
            pendingJob?.cancel()
            pendingJob = cleaningScopeLaunch {
                // Uses the state passed in, not state.value, so the request matches the snapshot
                // that triggered it.
                val coupon = reservationRepository.getPrice(
                    id,
                    true,
                    "KITCHEN",
                    currentState.visitDate,
                    currentState.visitTime,
                    workTimeUser = currentState.workTimeUser,
                    couponId = currentState.couponUi.getId(),
                    paidWorkTypes = null,
                    orderSheets = currentState.reservationFlowCart.toOrderSheets(),
                    hoodYn = currentState.hoodYn,
                    reservationToken = tokenData.token
                )
                // withCoupon becomes forcedAnimation, so the price roll runs only when the coupon
                // changed.
                applyPrice(
                    coupon,
                    withCoupon,
                )
                // Runs after the price is stored and starts its own coroutine, so the coupon count
                // is refreshed after every successful price fetch.
                fetchCouponCount()
                // Records the cart that was actually priced; OnClickPriceDetail compares the live
                // cart with this value to decide whether to price again.
                submitViewModelAction(KitchenMainEvent.UpdateServerCart(currentState.reservationFlowCart))

                // The detail dialog is shown only after the new price has been applied, so it
                // never opens with the price of an older cart.
                if (showDetailDialog) {
                    emitViewEvent(KitchenEvent.ShowPriceDetailDialog)
                }
            }
        }
    }

    /**
     * Writes workTime and price into the global state; they come back via UpdateUiState, and since
     * neither is in the re-fetch condition this does not trigger another fetch.
     */
    private fun applyPrice(
        reservationPrice: ReservationPrice,
        forcedAnimation: Boolean,
    ) {
        globalStateContainer.updateState {
            it.copy(
                workTime = reservationPrice.workTime,
                reservationPrice = reservationPrice
            )
        }
        if (forcedAnimation) {
            emitViewEvent(KitchenEvent.RollPrice(reservationPrice.totalPrice))
        }
    }

    /**
     * startAt is the visit date and time formatted as "yyyy-MM-dd HH:mm" when both are set, or an
     * empty string when either is missing; the whole request is null when there is no addressId.
     */
    private fun buildReservationRequest(currentState: HouseKitchenReservationMainState): HouseCouponParams? {
        val dateTime = if (currentState.visitDate != null && currentState.visitTime != null) {
            LocalDateTime.of(
                currentState.visitDate,
                currentState.visitTime
            )
        } else {
            null
        }
        return currentState.addressId?.let {
            HouseCouponParams(
                serviceType = "KITCHEN",
                onetimeYn = true,
                addressId = it,
                startAt = dateTime?.format(DateUtils.getDateFormatter("yyyy-MM-dd HH:mm")) ?: "",
                serviceCount = 0,
                workTimeUser = currentState.workTimeUser,
                paidWorkTypes = null,
                isHood = currentState.hoodYn
            )
        }
    }

    /**
     * Returns the state to keep after a navigation change; the first-entry flags make each tooltip
     * appear once until ClearReservationMainState re-arms them.
     */
    private fun handleDestination(
        current: HouseKitchenReservationMainState,
        currentDestinationId: Int
    ): HouseKitchenReservationMainState {
        when (currentDestinationId) {
            ViewIds.houseKitchenGarbageFragment -> {
                // On the first visit to the garbage step, the tooltip and half-way progress are
                // shown and the flag is cleared; later visits hide both instead.
                if (current.isFirstGarbageScreenEntry) {
                    val tooltipText = context.getString(
                        StringResources.txt_tooltip_how_many_steps_left_house_partial,
                    )
                    emitViewEvent(KitchenEvent.ShowStepToolTip(tooltipText))
                    emitViewEvent(KitchenEvent.ShowStepProgress(0.5F))
                    val newState = current.copy(
                        isFirstGarbageScreenEntry = false
                    )
                    return newState
                }
                emitViewEvent(KitchenEvent.HideStepTooltip)
                emitViewEvent(KitchenEvent.HideStepProgress)
                return current
            }

            ViewIds.houseKitchenAddressInfoFragment -> {
                // The address tooltip needs both a first visit and an unconfirmed address;
                // otherwise the state is returned unchanged and, unlike the other branches,
                // nothing is hidden.
                if (current.isFirstAddressInfoScreenEntry && !current.addressFirstConfirmYn) {
                    trackOneTimeTooltip()
                    val tooltipText = context.getString(
                        StringResources.txt_input_only_first_time,
                    )
                    emitViewEvent(KitchenEvent.ShowStepToolTip(tooltipText))
                    val newState = current.copy(
                        isFirstAddressInfoScreenEntry = false
                    )
                    return newState
                }
                return current
            }

            else -> {
                // Any other destination hides the step tooltip and the progress indicator.
                emitViewEvent(KitchenEvent.HideStepTooltip)
                emitViewEvent(KitchenEvent.HideStepProgress)
                return current
            }
        }
    }

    /**
     * Logs the impression through AnalyticsManager directly rather than through trackHandler.
     */
    private fun trackOneTimeTooltip() {
        val trackData = TrackData(
            eventName = "impression_tooltip_oneTime",
            pageName = "addressInformation",
            paramMap = mapOf("tool_tip_msg" to "최초1회만입력하면돼요.")
        )
        AnalyticsManager.addEvent(trackData)
    }

    /**
     * Helper for updateState; the cast throws if it gets any other action, so it is only called
     * from the matching reduceState branch.
     */
    private fun applyRemainCouponSize(
        action: KitchenMainEvent,
        state: HouseKitchenReservationGlobalState
    ): HouseKitchenReservationGlobalState {
        val action = action as KitchenMainEvent.UpdateRemainCouponSize
        return state.copy(remainCouponSize = action.remainCouponSize)
    }

    /**
     * Returns the container's initial state, keeping only hoodYn from the current global state.
     */
    private fun resetToInitialState(state: HouseKitchenReservationGlobalState): HouseKitchenReservationGlobalState {
        return globalStateContainer.initialState.copy(hoodYn = state.hoodYn)
    }

    private fun applyCouponUpdate(
        action: KitchenMainEvent,
        state: HouseKitchenReservationGlobalState
    ): HouseKitchenReservationGlobalState {
        // The non-null assertion holds because the AddCoupon branch calls this only after checking
        // baseCoupon != null.
        val action = action as KitchenMainEvent.AddCoupon
        return state.copy(
            couponUi = CouponSelection.SelectedCoupon(action.baseCoupon!!),
        )
    }

    private fun applyAddress(
        action: KitchenMainEvent,
        state: HouseKitchenReservationGlobalState
    ): HouseKitchenReservationGlobalState {
        val action = action as KitchenMainEvent.SuccessAddAddress
        return state.copy(addressId = action.addressId)
    }

    private fun applyCouponSelection(
        action: KitchenMainEvent,
        state: HouseKitchenReservationGlobalState
    ): HouseKitchenReservationGlobalState {
        val action = action as KitchenMainEvent.SelectCoupon
        return state.copy(couponUi = CouponSelection.SelectedCoupon(action.baseCoupon))
    }

    private fun clearCoupon(state: HouseKitchenReservationGlobalState): HouseKitchenReservationGlobalState {
        return state.copy(couponUi = CouponSelection.NoCoupon)
    }

    /**
     * Only leaves edit mode; no other selection field is touched.
     */
    private fun clearSelection(state: HouseKitchenReservationGlobalState): HouseKitchenReservationGlobalState {
        return state.copy(isEditMode = false)
    }

    /**
     * Undoes the analytics types set in init and cancels any price request still running.
     */
    override fun onCleared() {
        super.onCleared()
        reservationTrackDataManager.cleanUp()
        pendingJob?.cancel()
        pendingJob = null
    }

    /**
     * Branches that do not return fall through to the final return current, leaving the state
     * unchanged.
     */
    override suspend fun reduceState(
        current: HouseKitchenReservationMainState,
        action: KitchenMainEvent
    ): HouseKitchenReservationMainState {
        when (action) {
            is KitchenMainEvent.UpdateUiState -> {
                // The bottom bar price comes from the global reservationPrice total, and is 0 when
                // no price has been fetched yet.
                val new = current.copy(
                    hoodYn = action.state.hoodYn,
                    addressId = action.state.addressId,
                    managerUi = action.state.managerUi,
                    workTimeUser = action.state.workTimeUser,
                    visitDate = action.state.visitDate,
                    visitTime = action.state.visitTime,
                    couponUi = action.state.couponUi,
                    reservationPrice = action.state.reservationPrice,
                    reservationFlowCart = action.state.reservationFlowCart,
                    remainCouponSize = action.state.remainCouponSize,
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        price = action.state.reservationPrice?.totalPrice ?: 0,
                    ),
                    addressFirstConfirmYn = action.state.addressFirstConfirmYn,
                    reservationToken = action.state.reservationToken,
                    isEditMode = action.state.isEditMode
                )
                // Computed before the check so the same comparison decides the price roll; for
                // example, a new visitTime alone re-prices without animation, while a new coupon
                // re-prices with RollPrice.
                val isCouponChanged = current.couponUi != new.couponUi
                // The price is re-fetched only when a price-relevant field changed.
                if (
                    current.hoodYn != new.hoodYn
                    || current.workTimeUser != new.workTimeUser
                    || current.visitDate != new.visitDate
                    || current.visitTime != new.visitTime
                    || current.couponUi != new.couponUi
                    || current.reservationToken != new.reservationToken
                ) {
                    fetchPrice(
                        new,
                        isCouponChanged,
                        showDetailDialog = false
                    )
                }
                return new
            }

            is KitchenMainEvent.OnClickOptions -> {
                return current.copy(showOptionDisplays = true)
            }

            KitchenMainEvent.OnClickPriceDetail -> {
                // If the live cart differs from the last priced cart, the price is fetched first
                // and the dialog opens after it arrives; otherwise the dialog opens at once.
                if (current.reservationFlowCart != current.serverCart) {
                    fetchPrice(
                        current,
                        withCoupon = false,
                        showDetailDialog = true
                    )
                    return current
                } else {
                    emitViewEvent(KitchenEvent.ShowPriceDetailDialog)
                    return current
                }
            }

            is KitchenMainEvent.UpdateServerCart -> {
                // Stored as an immutable map so that later comparison with reservationFlowCart
                // works on a snapshot.
                return current.copy(serverCart = action.serverCart.toImmutableMap())
            }

            is KitchenMainEvent.UpdateRemainCouponSize -> {
                // The count is written to both states; the global write also returns later through
                // UpdateUiState with the same value.
                globalStateContainer.updateState {
                    applyRemainCouponSize(action, it)
                }
                return current.copy(remainCouponSize = action.remainCouponSize)
            }

            KitchenMainEvent.OnClickCouponChange -> {
                // With no coupons left the add-coupon screen opens; otherwise the coupon list
                // opens with the current coupon, if any. In both cases req is null when there is
                // no address.
                if (current.remainCouponSize == 0) {
                    val req = buildReservationRequest(current)
                    emitViewEvent(
                        KitchenEvent.ShowCouponAddScreen(
                            req,
                            serviceType = "KITCHEN",
                        )
                    )
                } else {
                    val req = buildReservationRequest(current)
                    emitViewEvent(
                        KitchenEvent.ShowCouponListDialog(
                            houseCouponParams = req,
                            coupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                            callType = CallType.ONETIME
                        )
                    )
                }
                // The price detail dialog is hidden in both cases so it does not stay open under
                // the coupon screen.
                emitViewEvent(KitchenEvent.HidePriceDetailDialog)
                return current
            }

            KitchenMainEvent.ClearReservationMainState -> {
                // Resets the shared flow state while keeping hoodYn, and re-arms both first-entry
                // tooltips on this screen.
                globalStateContainer.updateState {
                    resetToInitialState(it)
                }

                return current.copy(
                    isFirstGarbageScreenEntry = true,
                    isFirstAddressInfoScreenEntry = true
                )
            }

            is KitchenMainEvent.CheckAddedToStorage -> {
                // A snackbar is shown only when the item was added; both paths leave the state
                // unchanged.
                if (action.added) {
                    val title = context.getString(
                        StringResources.txt_snackbar_reservation_store_add,
                    )
                    emitViewEvent(KitchenEvent.ShowSnackbar(title))
                } else {
                    return current
                }
            }

            is KitchenMainEvent.ShowManagerWarning -> {
                return current.copy(managerWarning = true)
            }

            is KitchenMainEvent.HideManagerWarning -> {
                return current.copy(managerWarning = false)
            }

            KitchenMainEvent.ShowBottomButton -> {
                // The bottom bar appears only outside edit mode, and the edit button is hidden
                // either way.
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        isVisible = !current.isEditMode,
                    ),
                    editButtonUi = current.editButtonUi.copy(isVisible = false),
                )
            }

            KitchenMainEvent.HideBottomButton -> {
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        isVisible = false,
                    )
                )
            }

            KitchenMainEvent.ShowDetailButton -> {
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        isDetailVisible = true
                    )
                )
            }

            KitchenMainEvent.HideDetailButton -> {
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        isDetailVisible = false
                    )
                )
            }

            // Swaps the bottom bar for the edit button.
            KitchenMainEvent.ShowEditButton -> {
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        isVisible = false,
                    ),
                    editButtonUi = current.editButtonUi.copy(isVisible = true)
                )
            }

            KitchenMainEvent.HideEditButton -> {
                return current.copy(
                    editButtonUi = current.editButtonUi.copy(isVisible = false)
                )
            }

            KitchenMainEvent.HideAllButton -> {
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(isVisible = false),
                    editButtonUi = current.editButtonUi.copy(isVisible = false)
                )
            }

            KitchenMainEvent.HideFilledButton -> {
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        isFilledButton = false
                    )
                )
            }

            is KitchenMainEvent.ShowFilledButton -> {
                // The filled button's enabled state and label come from the action, replacing any
                // earlier values.
                return current.copy(
                    houseReservationBottomUi = current.houseReservationBottomUi.copy(
                        isFilledButton = true,
                        isFilledButtonEnabled = action.isEnabled,
                        filledButtonLabel = action.buttonLabel,
                    )
                )
            }

            KitchenMainEvent.AddedUnavailableCoupon -> {
                val text = context.getString(
                    StringResources.msg_just_one_coupon_added
                )
                emitViewEvent(KitchenEvent.ShowSnackbar(text))
                return current
            }

            KitchenMainEvent.ShowCouponSnackBar -> {
                // The snackbar is shown only after a coupon change armed the flag; its text
                // depends on whether a coupon is selected. The flag is cleared either way, so each
                // change gives at most one snackbar.
                if (current.showCouponSnackbar) {
                    val text = when (val couponState = current.couponUi) {
                        is CouponSelection.SelectedCoupon -> {
                            val discount = couponState.coupon.discountLabel
                            context.getString(
                                StringResources.snack_coupon_use,
                                discount
                            )
                        }

                        else -> {
                            context.getString(
                                StringResources.snack_coupon_not_use
                            )
                        }
                    }
                    emitViewEvent(KitchenEvent.ShowSnackbar(text))
                }

                return current.copy(showCouponSnackbar = false)
            }

            is KitchenMainEvent.AddCoupon -> {
                // A new non-null coupon different from the current one is written globally, arms
                // the snackbar and hides the dialog; the same coupon just hides the dialog, and a
                // null coupon shows it.
                val newState = if (
                    action.baseCoupon != null &&
                    current.couponUi != CouponSelection.SelectedCoupon(action.baseCoupon)
                ) {
                    globalStateContainer.updateState {
                        applyCouponUpdate(action, it)
                    }

                    current.copy(
                        showCouponSnackbar = true,
                        couponDialogState = HouseScheduleSheetState.Hide
                    )
                } else {
                    current.copy(
                        couponDialogState = if (action.baseCoupon != null) {
                            HouseScheduleSheetState.Hide
                        } else {
                            HouseScheduleSheetState.Show
                        }
                    )
                }
                // The coupon count is refreshed on every AddCoupon, whichever branch ran.
                fetchCouponCount()
                return newState
            }

            is KitchenMainEvent.SuccessAddAddress -> {
                // Reports the Branch COMPLETE_STREAM event before storing the new address.
                val branchEvent = BranchEvent(
                    BRANCH_STANDARD_EVENT.COMPLETE_STREAM,
                )
                trackHandler.addBranchEvent(context, branchEvent)

                globalStateContainer.updateState {
                    applyAddress(action, it)
                }

                return current.copy(addressId = action.addressId)
            }

            is KitchenMainEvent.ChangedNavDestination -> {
                // Clearing the manager warning is queued as its own action, so it is applied after
                // this reduction returns.
                submitViewModelAction(KitchenMainEvent.HideManagerWarning)

                return handleDestination(current, action.destinationId)
            }

            is KitchenMainEvent.SelectCoupon -> {
                // The current selection is compared with a freshly built SelectedCoupon, so this
                // check relies on that type's equality; an equal coupon falls through and changes
                // nothing.
                if (current.couponUi != CouponSelection.SelectedCoupon(action.baseCoupon)) {
                    globalStateContainer.updateState {
                        applyCouponSelection(action, it)
                    }
                    return current.copy(showCouponSnackbar = true)
                }
            }

            KitchenMainEvent.UnselectCoupon -> {
                // Clears the coupon only if one is selected; with no coupon the branch falls
                // through and the snackbar is not armed.
                if (current.couponUi != CouponSelection.NoCoupon) {
                    globalStateContainer.updateState {
                        clearCoupon(it)
                    }

                    return current.copy(showCouponSnackbar = true)
                }
            }

            KitchenMainEvent.UpdateEditMode -> {
                // Edit mode is turned off in the global state only; this screen's isEditMode
                // follows through the next UpdateUiState.
                globalStateContainer.updateState {
                    clearSelection(it)
                }
                return current
            }

            KitchenMainEvent.ClickCouponAddedDialog -> {
                // Opens the coupon list with the current coupon and closes the coupon-added sheet
                // in the same step.
                val req = buildReservationRequest(current)
                emitViewEvent(
                    KitchenEvent.ShowCouponListDialog(
                        houseCouponParams = req,
                        coupon = (current.couponUi as? CouponSelection.SelectedCoupon)?.coupon,
                        callType = CallType.ONETIME
                    )
                )
                return current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            KitchenMainEvent.HideCouponAddedDialog -> {
                return current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }
        }
        // Fallback for branches that do not return on every path, such as CheckAddedToStorage,
        // SelectCoupon and UnselectCoupon.
        return current
    }
}
