/*
 * Drives the office cleaning reservation screens. It keeps a local screen state that copies the
 * reservation fields held in a shared OfficeReservationStateHolder. Changes to reservation details
 * are written to that holder. Each new holder state comes back as an UpdateState action, and
 * reduceState applies it. When a price-relevant field changes, reduceState starts a price request.
 * The request stores its result in the holder and submits the actions that update the button label
 * and the price dialog. Tracking types are set in init and released in onCleared.
 */
package kr.co.prinovo.user.presentation.view.reservation.office

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.address.Existence
import app.address.OfficeAddressEntranceData
import app.address.OfficeAddressExtraInfoData
import app.cleaning.CleaningType
import app.common.ifNotNull
import app.house.manager.CouponSelection
import app.house.manager.ReservationType
import app.house.manager.convertToCallType
import app.house.manager.getId
import app.house.manager.toOfficeContractType
import app.locationtype.ServiceTypes
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import app.office.OfficeCouponParams
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationMainState
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.ViewIds
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.api.commonmodel.onetimeYn
import kr.co.prinovo.common.api.commonmodel.toFreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.office.OfficeOnetimeWorkTimeResponse
import kr.co.prinovo.user.network.model.reservation.OfficeRebookData
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import visit.access.type.EntranceType
import visit.access.type.GateType
import visit.access.type.toExitType
import visit.access.type.toOfficeGateType

class OfficeReservationViewModel(
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    savedStateHandle: SavedStateHandle,
    private val reservationTrackDataManager: ServiceTypes
) : BaseViewModel<OfficeReservationMainState, OfficeReservationAction, OfficeReservationEffect>(OfficeReservationMainState()) {

    /**
     * Read once at construction; a non-null value puts the screen into the rebooking path in init.
     */
    val officeRebookData = savedStateHandle.get<OfficeRebookData>("EXTRA_OFFICE_RESERVATION_REBOOK")

    /**
     * Evaluated once from the initial state, so it does not follow later scheduleType changes.
     */
    val getPeriod = state.value.scheduleType.takeIf { it != null}?.let { it ->
        it.convertToCallType()
    }

    init {
        if (officeRebookData != null) {
            // Submitted before the holder collection starts, so the rebook data is queued as the
            // first action.
            submitViewModelAction(OfficeReservationAction.Rebook(officeRebookData))
        }

        // Runs for the ViewModel's lifetime and turns every holder emission into UpdateState,
        // making the holder the source of truth for the reservation fields.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(OfficeReservationAction.UpdateState(it))
            }
        }

        // Paired with cleanUp in onCleared; UpdateState later adds the schedule type to these same
        // tracking types.
        reservationTrackDataManager.setTypes(
            businessType = BusinessType.OFFICE,
            cleaningType = CleaningType.FULL
        )
    }

    override fun onCleared() {
        super.onCleared()
        reservationTrackDataManager.cleanUp()
    }

    /**
     * One-time types need either a visit time or a visit date. Regular types, and a missing type,
     * count as selected unless time, date and weekdays are all empty and the period is still
     * EVERY_WEEK. For example, an empty selection with the period changed to another value already
     * returns true.
     */
    val hasSelectedManagerAndDate: Boolean
        get() {
            return when (state.value.scheduleType) {
                ReservationType.ONETIME, ReservationType.PARTIAL, ReservationType.OFFICE_ONETIME -> state.value.visitTime != null || state.value.visitDate != null
                ReservationType.REGULAR, ReservationType.OFFICE_REGULAR, null -> !(state.value.visitTime == null && state.value.visitDate == null && state.value.daysOfWeek.isEmpty() && state.value.period == Period.EVERY_WEEK)
            }
        }

    /**
     * Returns null when there is no schedule type or no address id. The return inside let leaves
     * the whole function, not just the lambda.
     */
    fun newOfficeCouponParams(): OfficeCouponParams? {
        return state.value.scheduleType?.let {
            it.convertToCallType().let { callType ->
                val addressId = state.value.addressId ?: return null
                val dateText = getDateTextForReservation(state.value.visitDate)

                val timeText = getTimeTextForReservation(state.value.visitTime)
                // Date and time texts are joined with one space into the single visit string that
                // the coupon request takes.
                val visitDateText = dateText + " " + timeText
                val workTime = state.value.workTime

                OfficeCouponParams(callType.onetimeYn, addressId, visitDateText, workTime)
            }
        }
    }

    /**
     * Actions that only emit an effect or write to the holder return current unchanged. Holder
     * writes reach this state later as UpdateState.
     */
    override suspend fun reduceState(current: OfficeReservationMainState, action: OfficeReservationAction): OfficeReservationMainState {
        return when (action) {
            is OfficeReservationAction.UpdateState -> {
                // Only these seven fields decide a price reload. A change to addressId or
                // scheduleType alone does not reload; reservationPrice is not compared either, so
                // storing a fetched price in the holder does not start another fetch.
                val shouldTriggerPriceRefresh = !(
                    (current.visitDate == action.state.visitDate
                        && current.period == action.state.period
                        && current.daysOfWeek == action.state.daysOfWeek
                        && current.visitTime == action.state.visitTime
                        && current.workTime == action.state.workTime
                        && current.couponUi == action.state.couponUi
                        && current.isEditMode == action.state.isEditMode)
                )

                // Updated on every holder emission, whether or not anything changed.
                reservationTrackDataManager.setTypes(
                    scheduleType = action.state.scheduleType
                )

                // Fields outside the holder, such as the button UI, price dialog, coupon dialog
                // state and first-entry flag, are kept from current.
                val nextState = current.copy(
                    addressId = action.state.addressId,
                    scheduleType = action.state.scheduleType,
                    period = action.state.period,
                    daysOfWeek = action.state.daysOfWeek,
                    visitDate = action.state.visitDate,
                    visitTime = action.state.visitTime,
                    workTime = action.state.workTime,
                    couponUi = action.state.couponUi,
                    isEditMode = action.state.isEditMode
                )

                if (shouldTriggerPriceRefresh) {
                    // Uses nextState so the request sees the new values. The request runs in its
                    // own coroutine, and its result arrives through later actions.
                    reloadPriceForState(nextState)
                }

                nextState
            }

            OfficeReservationAction.OnClickPriceDetail -> {
                emitViewEvent(OfficeReservationEffect.ShowPriceDetailDialog)
                current
            }

            is OfficeReservationAction.UpdatePriceLabel -> {
                current.copy(
                    reservationButtonUi = current.reservationButtonUi.copy(price = action.totalPrice)
                )
            }

            is OfficeReservationAction.ShowFilledButton -> {
                current.copy(
                    reservationButtonUi = current.reservationButtonUi.copy(
                        isFilledButton = true,
                        isFilledButtonEnabled = action.isEnabled,
                        filledButtonLabel = action.buttonLabel,
                    )
                )
            }

            OfficeReservationAction.HideFilledButton -> {
                current.copy(
                    reservationButtonUi = current.reservationButtonUi.copy(isFilledButton = false)
                )
            }

            OfficeReservationAction.HideDetailButton ->
                current.copy(
                    reservationButtonUi = current.reservationButtonUi.copy(isDetailVisible = false)
                )

            OfficeReservationAction.HideToolTip -> {
                emitViewEvent(OfficeReservationEffect.HideTooltip)
                current
            }

            is OfficeReservationAction.UpdateOfficePriceDialog -> {
                current.copy(officePriceDialog = action.officeReservationPrice)
            }

            is OfficeReservationAction.ClearReservationMainState -> {
                emitViewEvent(OfficeReservationEffect.HideTooltip)
                globalStateContainer.updateState {
                    resetReservationState(it)
                }
                current
            }

            OfficeReservationAction.InitReservationFlow -> {
                // Starts a price request whenever address id is set, whatever the schedule type.
                // Call info additionally needs both address id and schedule type.
                reloadPriceForState(current)
                ifNotNull(current.addressId, current.scheduleType) { addressId, scheduleType ->
                    loadCallInfoForScheduleType(addressId, scheduleType)
                }
                current
            }

            OfficeReservationAction.ShowCouponAddScreen -> {
                // let is called without a safe call, so callType is null when there is no schedule
                // type, and the effect is still emitted.
                current.scheduleType?.convertToCallType().let { callType ->
                    val couponParams = newOfficeCouponParams()
                    emitViewEvent(OfficeReservationEffect.ShowCouponAddScreen(couponParams, callType))
                }

                current
            }

            OfficeReservationAction.ShowCouponListDialog -> {
                val couponUi = current.couponUi
                val couponParams = newOfficeCouponParams()

                emitViewEvent(OfficeReservationEffect.ShowCouponDialog(couponParams, couponUi))

                current
            }

            is OfficeReservationAction.SelectedCoupon -> {
                // The changed couponUi comes back through UpdateState, which then reloads the
                // price with the new coupon.
                globalStateContainer.updateState {
                    applyCouponSelection(action, it)
                }

                current
            }

            is OfficeReservationAction.UpdateCallInfo -> {
                globalStateContainer.updateState {
                    applyCallInfoToState(action, it)
                }

                current
            }

            is OfficeReservationAction.UpdateReservationBottomButtonVisibility -> {
                // In edit mode the bottom button stays hidden whatever visibility is requested.
                current.copy(
                    reservationButtonUi = current.reservationButtonUi.copy(
                        isVisible = if (current.isEditMode) false else action.visible
                    )
                )
            }

            is OfficeReservationAction.Rebook -> {
                // The local state gets the address and OFFICE_REGULAR at once, without waiting for
                // the holder to emit the same values.
                globalStateContainer.updateState {
                    applyRebookData(action, it)
                }
                current.copy(
                    addressId = action.rebookData.addressId,
                    scheduleType = ReservationType.OFFICE_REGULAR
                )
            }

            is OfficeReservationAction.SuccessAddAddress -> {
                globalStateContainer.updateState {
                    applyAddressSelection(action, it)
                }

                current.copy(
                    addressId = action.addressId
                )
            }

            is OfficeReservationAction.ShowToolTip -> {
                emitViewEvent(OfficeReservationEffect.ShowTooltip(action.message))
                current
            }

            is OfficeReservationAction.ChangedNavDestination -> {
                handleDestinationChange(current, action.id)
            }

            OfficeReservationAction.CheckRaldeNix -> {
                routeByOfficeRegistration()
                current
            }

            // Only isEditMode is set to false in the holder. When that comes back as UpdateState,
            // the changed edit flag also triggers a price reload.
            OfficeReservationAction.UpdateEditMode -> {
                globalStateContainer.updateState { clearReservationDetails(it) }
                current
            }

            OfficeReservationAction.ShowCouponAddedDialog ->
                current.copy(couponDialogState = HouseScheduleSheetState.Show)

            OfficeReservationAction.ClickCouponAddedDialog -> {
                val couponUi = current.couponUi
                val couponParams = newOfficeCouponParams()
                emitViewEvent(OfficeReservationEffect.ShowCouponDialog(couponParams, couponUi))
                // Opens the coupon list with the same parameters as ShowCouponListDialog and hides
                // the coupon-added sheet in the same step.
                current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            OfficeReservationAction.HideCouponAddedDialog ->
                current.copy(couponDialogState = HouseScheduleSheetState.Hide)
        }
    }

    private fun handleDestinationChange(
        current: OfficeReservationMainState,
        currentDestinationId: Int
    ): OfficeReservationMainState {
        // On the first arrival at either cleaning-tool destination, the step tooltip and the step
        // progress (0.5) show, and the flag is cleared. Every later change, on those destinations
        // or any other, hides the step tooltip and the step progress.
        return if (
            currentDestinationId == ViewIds.garleLiaDalroTorFragment
            || currentDestinationId == ViewIds.officeOneTimeDalroTorFragment
        ) {
            if (current.isFirstDalroTorScreenEntry) {
                emitViewEvent(OfficeReservationEffect.ShowStepToolTip)
                emitViewEvent(OfficeReservationEffect.ShowStepProgress(0.5f))

                current.copy(isFirstDalroTorScreenEntry = false)
            } else {
                emitViewEvent(OfficeReservationEffect.HideStepTooltip)
                emitViewEvent(OfficeReservationEffect.HideStepProgress)

                current
            }
        } else {
            emitViewEvent(OfficeReservationEffect.HideStepTooltip)
            emitViewEvent(OfficeReservationEffect.HideStepProgress)
            current
        }
    }

    /**
     * Builds a fresh holder state, so every field except scheduleType falls back to its
     * constructor default.
     */
    private fun resetReservationState(state: OfficeReservationGlobalState): OfficeReservationGlobalState {
        return OfficeReservationGlobalState(
            scheduleType = state.scheduleType
        )
    }

    private fun loadCallInfoForScheduleType(
        addressId: Int,
        scheduleType: ReservationType
    ) = loadLastReservationCallInfo(addressId, scheduleType)

    private fun applyCouponSelection(
        action: OfficeReservationAction.SelectedCoupon,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        return state.copy(
            couponUi = action.couponUi
        )
    }

    /**
     * A null callInfo gives empty memos, null entrance and parking values and empty text fields.
     * The !! uses are reached only when the gate type is OPEN or PASSWORD. That gate type comes
     * from callInfo, so callInfo is non-null there.
     */
    private fun applyCallInfoToState(
        action: OfficeReservationAction.UpdateCallInfo,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        val callInfo = action.callInfo
        val officeGateType = callInfo?.gateType?.toOfficeGateType()

        return state.copy(
            guideOfDisposeGarbage = callInfo?.garbageMemo ?: "",
            guideAfterEnteringTheRoom = callInfo?.cautionMemo ?: "",
            guideOfDalroTor = callInfo?.dalroTorMemo ?: "",
            officeAddressEntranceData = OfficeAddressEntranceData(
                gateType = officeGateType,
                openEntranceType = callInfo?.entranceType?.let { EntranceType.toEntranceType(it) },
                openEntranceGuide = callInfo?.entranceEtcMemo,
                openEntranceMeetingMessage = callInfo?.entranceMeetingMemo,
                openExitType = if (officeGateType == GateType.OPEN) callInfo!!.exitType.toExitType() else null,
                openExitGuide = if (officeGateType == GateType.OPEN) callInfo!!.exitDesc else null,
                pwdExitType = if (officeGateType == GateType.PASSWORD) callInfo!!.exitType.toExitType() else null,
                pwdExitGuide = if (officeGateType == GateType.PASSWORD) TextFieldState(callInfo!!.exitDesc) else TextFieldState()
            ),
            officeAddressExtraInfoData = OfficeAddressExtraInfoData(
                cctvExist = Existence.getExistByBoolean(callInfo?.cctvYn),
                freeParkingType = callInfo?.freeParkingType?.toFreeParkingType(),
                freeParkingGuide = TextFieldState(callInfo?.parkMemo ?: ""),
                etcMemo = TextFieldState(callInfo?.etcMemo ?: "")
            )
        )
    }

    /**
     * Entrance and exit fields are kept only for the matching gate type. Private and public door
     * guides are copied for every gate type. isRebooking marks the holder state as rebooked.
     */
    private fun applyRebookData(
        action: OfficeReservationAction.Rebook,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        val rebookData = action.rebookData

        return state.copy(
            addressId = rebookData.addressId,
            scheduleType = ReservationType.OFFICE_REGULAR,
            optionsOfGarbage = rebookData.garbageOptionList.toImmutableList(),
            guideOfDisposeGarbage = rebookData.garbageMemo,
            guideAfterEnteringTheRoom = rebookData.cautionMemo,
            guideOfDalroTor = rebookData.dalroTorMemo,
            officeAddressEntranceData = OfficeAddressEntranceData(
                gateType = rebookData.gateType,
                openEntranceType = if (rebookData.gateType == GateType.OPEN) rebookData.entranceType else null,
                openEntranceGuide = if (rebookData.gateType == GateType.OPEN) rebookData.entranceEtcMemo else null,
                openEntranceMeetingMessage = if (rebookData.gateType == GateType.OPEN) rebookData.entranceMeetingMemo else null,
                openExitType = if (rebookData.gateType == GateType.OPEN) rebookData.exitType else null,
                openExitGuide = if (rebookData.gateType == GateType.OPEN) rebookData.exitEtcMemo else null,
                privatePwd = rebookData.doorGuide,
                publicPwd = rebookData.publicDoorGuide,
                pwdExitType = if (rebookData.gateType == GateType.PASSWORD) rebookData.exitType else null,
                pwdExitGuide = if (rebookData.gateType == GateType.PASSWORD) TextFieldState(rebookData.exitEtcMemo ?: "") else TextFieldState()
            ),
            officeAddressExtraInfoData = OfficeAddressExtraInfoData(
                cctvExist = Existence.getExistByBoolean(rebookData.cctvYn),
                freeParkingType = rebookData.freeParkingType,
                freeParkingGuide = TextFieldState(rebookData.freeParkingMemo ?: ""),
                etcMemo = TextFieldState(rebookData.etcMemo ?: "")
            ),
            isRebooking = true
        )
    }

    private fun applyAddressSelection(
        action: OfficeReservationAction.SuccessAddAddress,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        return state.copy(
            addressId = action.addressId
        )
    }

    /**
     * Touches only the edit flag; every other reservation detail in the holder is kept.
     */
    private fun clearReservationDetails(state: OfficeReservationGlobalState): OfficeReservationGlobalState {
        return state.copy(
            isEditMode = false
        )
    }

    /**
     * Does nothing without an address id. OFFICE_ONETIME uses the one-time price. Every other
     * type, including a null schedule type, uses the regular price.
     */
    private fun reloadPriceForState(state: OfficeReservationMainState) {
        state.addressId.takeIf { it != null }?.let { id ->
            if (state.scheduleType == ReservationType.OFFICE_ONETIME) {
                loadOnetimePrice(id, state.workTime, state.couponUi)
            } else {
                loadRegularPrice(id, state.workTime, state.couponUi)
            }
        }
    }

    /**
     * An unregistered office account is sent to make one, and a registered one starts the
     * reservation navigation.
     */
    private fun routeByOfficeRegistration() = cleaningScopeLaunch(showLoading = false) {
        // Reads the stored registration flag inside a coroutine and emits exactly one of the two
        // effects.
        if (!GlobalSettings.getOfficeRegistration()) {
            emitViewEvent(OfficeReservationEffect.ShowMakingRaldeNix)
        } else {
            emitViewEvent(OfficeReservationEffect.InitNavigation)
        }
    }

    /**
     * 정기 청소 예약
     */
    private fun loadRegularPrice(
        addressId: Int,
        workTime: Int,
        selectedCouponUi: CouponSelection?,
    ) = cleaningScopeLaunch {
        // No selected coupon gives a null coupon id, and the price is requested without a discount
        // id.
        val couponId = selectedCouponUi?.getId()
        val officeReservationPrice = officeRepository.getRegularPrice(addressId, workTime, couponId)
        // The price is stored in the holder first, then the label and the dialog get the same
        // response through two separate actions.
        globalStateContainer.updateState {
            it.copy(reservationPrice = officeReservationPrice)
        }
        submitViewModelAction(OfficeReservationAction.UpdatePriceLabel(totalPrice = officeReservationPrice.totalPrice))
        submitViewModelAction(OfficeReservationAction.UpdateOfficePriceDialog(officeReservationPrice = officeReservationPrice))
    }

    private fun loadLastReservationCallInfo(
        addressId: Int,
        type: ReservationType
    ) = cleaningScopeLaunch {
        // A schedule type with no office contract type ends the coroutine without a request or an
        // action.
        val contractType = type.toOfficeContractType() ?: return@cleaningScopeLaunch
        val officeLastReservationCallInfo = officeRepository.getOfficeLastReservationCallInfo(
            officeAddressId = addressId,
            contractType = contractType
        )

        submitViewModelAction(OfficeReservationAction.UpdateCallInfo(officeLastReservationCallInfo))
    }

    /**
     * 단건 청소 예약
     */
    private fun loadOnetimePrice(
        addressId: Int,
        workTime: Int,
        selectedCouponUi: CouponSelection?
    ) = cleaningScopeLaunch {
        // 작업 시간이 없으면 기본 작업 시간을 조회
        val safeWorkTime = if (workTime == 0) {
            loadOnetimeDefaultWorkTime(addressId)
        } else {
            workTime
        }

        val couponId = selectedCouponUi?.getId()

        // Uses the resolved work time, so the request never sends 0 unless the default itself is
        // 0.
        val officeReservationPrice = officeRepository.getOfficeOnetimePrice(addressId, safeWorkTime, couponId)
        globalStateContainer.updateState {
            it.copy(reservationPrice = officeReservationPrice)
        }
        submitViewModelAction(OfficeReservationAction.UpdatePriceLabel(totalPrice = officeReservationPrice.totalPrice))
        submitViewModelAction(OfficeReservationAction.UpdateOfficePriceDialog(officeReservationPrice = officeReservationPrice))
    }

    /**
     * Suspends inside the caller's coroutine, so the price request waits until the default work
     * time is stored and returned.
     */
    private suspend fun loadOnetimeDefaultWorkTime(
        addressId: Int
    ): Int {
        val workTime = officeRepository.getOfficeOnetimeDefaultWorkTime(addressId)
        globalStateContainer.updateState {
            applyOnetimeWorkTime(workTime, it)
        }
        // Returns the same value that was just written to the holder, so the caller and the shared
        // state agree.
        return workTime.workTime
    }

    private fun applyOnetimeWorkTime(
        response: OfficeOnetimeWorkTimeResponse,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        return state.copy(
            workTime = response.workTime
        )
    }
}
