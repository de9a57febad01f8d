/*
 * Drives a screen for changing the options of a regular cleaning schedule. It works as a reducer
 * over ZendeVioRegularOptionState, turning RegularOptionIntent actions into new states and
 * RegularScheduleOptionEvent view events. Arguments read from SavedStateHandle fix the schedule,
 * address, prior free type, paid types and matching flag for the ViewModel's life. On creation it
 * fetches the address's options through ReservationRepository, clears every selection, and then
 * submits updates that reselect the options passed in. Clicks either toggle an option in state or
 * open a detail screen, and saving sends the chosen free option to the repository before a finish
 * event is emitted.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import zendevio.ZendeVioRegularOptionState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * The three type arguments give the state, action and event types of BaseViewModel, and the state
 * starts from a default ZendeVioRegularOptionState.
 */
class RegularOptionViewModel(
    private val reservationRepository: ReservationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ZendeVioRegularOptionState, RegularOptionIntent, RegularScheduleOptionEvent>(ZendeVioRegularOptionState()) {

    /**
     * Each argument below is null when its key is absent, and each branch that reads one then does
     * nothing.
     */
    private val scheduleId: Int? = savedStateHandle["EXTRA_SCHEDULE_ID"]
    private val addressId: Int? = savedStateHandle["EXTRA_ADDRESS_ID"]
    private val freeType: WorkType.FreeType? = savedStateHandle["EXTRA_FREE_TYPE"]
    private val paidTypes: Array<WorkType.PaidType>? = savedStateHandle["EXTRA_PAID_TYPES"]
    private val regularMatched: Boolean? = savedStateHandle["EXTRA_REGULAR_MATCHED_YN"]

    init {
        // Starts the option fetch as soon as the ViewModel exists, but the reducer only loads when
        // addressId is present.
        submitViewModelAction(RegularOptionIntent.FetchHouseRegularOptionState)
    }

    /**
     * Requests the REGULAR options for the address and resets selectedYn to false on every free
     * and paid type, so InitHouseRegularOptionState starts from a list with nothing selected.
     */
    private fun loadReservationOptions(addressId: Int) = cleaningScopeLaunch {
        val reservationOption = reservationRepository.getReservationOption(addressId, CallType.REGULAR)
        submitViewModelAction(
            RegularOptionIntent.InitHouseRegularOptionState(
                freeWorkList = reservationOption.freeType.map { it.copy(selectedYn = false) },
                paidWorkList = reservationOption.paidType.map { it.copy(selectedYn = false) },
                serviceUrl = reservationOption.serviceCoverageUrl,
            )
        )
    }

    /**
     * Sends the chosen option to the repository and emits FinishWithChange with the response's
     * editableAlertBoxDetail; if the call throws, no event is emitted from this block.
     */
    private fun updateServiceOptions(
        scheduleId: Int,
        allScheduleYn: Boolean,
        type: String,
        guide: String?,
        location: String?,
    ) = cleaningScopeLaunch {
        val response = reservationRepository.updateServiceOptions(scheduleId, allScheduleYn, type, guide, location)
        emitViewEvent(
            RegularScheduleOptionEvent.FinishWithChange(
                response.editableAlertBoxDetail
            )
        )
    }

    /**
     * Every branch returns a state, and branches that only emit events or submit further actions
     * return current unchanged.
     */
    override suspend fun reduceState(
        current: ZendeVioRegularOptionState,
        action: RegularOptionIntent
    ): ZendeVioRegularOptionState {
        return when (action) {
            is RegularOptionIntent.FetchHouseRegularOptionState -> {
                // also starts the load and passes addressId through, so addressId is stored in
                // state only when it exists; without it the state is returned untouched.
                addressId?.also { loadReservationOptions(it) }?.let {
                    current.copy(addressId = it)
                } ?: current
            }

            is RegularOptionIntent.InitHouseRegularOptionState -> {
                val freeList = action.freeWorkList.toImmutableList()
                // Paid types also get dimYn cleared here, while free types are kept exactly as
                // received.
                val paidList = action.paidWorkList.map { it.copy(dimYn = false) }
                    .toImmutableList()
                val newState = current.copy(
                    paidWorkList = paidList,
                    freeWorkList = freeList,
                    serviceUrl = action.serviceUrl
                )

                // Re-selects the free type passed in as an argument; isToggle false makes the
                // matching entry end up selected whatever its current value.
                if (freeType?.selectedYn == true) {
                    submitViewModelAction(RegularOptionIntent.UpdateFreeWork(freeType, false))
                }

                // Each paid argument marked selected is re-selected in the same way, and
                // unselected ones are skipped.
                paidTypes?.filter { it.selectedYn }?.forEach { paidType ->
                    submitViewModelAction(RegularOptionIntent.UpdatePaidWork(paidType, false))
                }
                newState
            }

            is RegularOptionIntent.UpdateFreeWork -> {
                // Free options allow a single selection: the matching entry is set and every other
                // entry is cleared. Example: A selected, then UpdateFreeWork(B, true) with B
                // unselected gives B true and A false; toggling an already selected B instead
                // leaves none selected.
                val works = current.freeWorkList.map { type ->
                    if (type.optionType == action.updatedFreeType.optionType) {
                        // guide and location are copied from the action onto the matching entry
                        // only.
                        type.copy(
                            selectedYn = if (action.isToggle && type.selectedYn) false else true,
                            guide = action.updatedFreeType.guide,
                            location = action.updatedFreeType.location
                        )
                    } else {
                        type.copy(selectedYn = false)
                    }
                }.toImmutableList()

                current.copy(freeWorkList = works)
            }

            is RegularOptionIntent.UpdatePaidWork -> {
                // Paid options allow several selections, so entries that do not match are left as
                // they are.
                val works = current.paidWorkList.map { type ->
                    if (type.optionType == action.updatedPaidType.optionType) {
                        val selectedYn = if (action.isToggle && type.selectedYn) false else true
                        // The updated paid work is moved after the current highest index
                        val maxIndex = current.paidWorkList.maxOfOrNull { it.index } ?: 0
                        // Example: with indices 1, 2 and 3 the updated entry gets index 4; this
                        // happens whether it becomes selected or deselected, and an empty list
                        // yields no entries to update.
                        type.copy(index = maxIndex + 1, selectedYn = selectedYn)
                    } else type
                }.toImmutableList()

                current.copy(paidWorkList = works)
            }

            RegularOptionIntent.ClickMenu -> {
                // The scope screen opens only when the options response supplied a serviceUrl.
                current.serviceUrl?.let {
                    emitViewEvent(
                        RegularScheduleOptionEvent.ShowCleaningScope(it)
                    )
                }

                current
            }

            is RegularOptionIntent.OnClickEditLaundryGuide -> {
                // Both edit intents open the detail screen with the selected paid types, differing
                // only in focusType: guide here, location below.
                current.addressId?.let {
                    emitViewEvent(
                        RegularScheduleOptionEvent.ShowOptionDetail(
                            addressId = it.toInt(),
                            workTimeUser = current.workTimeUser,
                            paidWorkTypes = current.paidWorkList.filter { type -> type.selectedYn },
                            visitDate = current.visitDate,
                            workType = action.workType,
                            focusType = "guide",
                        )
                    )
                }
                current
            }

            is RegularOptionIntent.OnClickEditLaundryLocation -> {
                current.addressId?.let {
                    emitViewEvent(
                        RegularScheduleOptionEvent.ShowOptionDetail(
                            addressId = it.toInt(),
                            workTimeUser = current.workTimeUser,
                            paidWorkTypes = current.paidWorkList.filter { type -> type.selectedYn },
                            visitDate = current.visitDate,
                            workType = action.workType,
                            focusType = "location"
                        )
                    )
                }
                current
            }

            is RegularOptionIntent.OnClickFreeOption -> {
                // selectedYn comes from the clicked item as sent by the view: an already selected
                // option is toggled off and logged to analytics under a name ending in its
                // optionType in lowercase.
                if (action.workType.selectedYn) {
                    submitViewModelAction(RegularOptionIntent.UpdateFreeWork(action.workType, true))

                    AnalyticsManager.addEvent(
                        "가사_옵션선택_화면_${
                            action.workType.optionType.lowercase()
                        }"
                    )

                } else {
                    // An unselected option opens the detail screen without a focusType, so the
                    // choice returns through a later update.
                    current.addressId?.let {
                        emitViewEvent(
                            RegularScheduleOptionEvent.ShowOptionDetail(
                                addressId = it.toInt(),
                                workTimeUser = current.workTimeUser,
                                paidWorkTypes = current.paidWorkList.filter { type -> type.selectedYn },
                                visitDate = current.visitDate,
                                workType = action.workType
                            )
                        )
                    }
                }

                current
            }

            is RegularOptionIntent.OnClickPaidOption -> {
                if (action.workType.selectedYn) {
                    submitViewModelAction(RegularOptionIntent.UpdatePaidWork(action.workType, true))

                    AnalyticsManager.addEvent(
                        "가사_옵션선택_화면_${
                            action.workType.optionType.lowercase()
                        }"
                    )
                } else {
                    current.addressId?.let {
                        emitViewEvent(
                            RegularScheduleOptionEvent.ShowOptionDetail(
                                addressId = it.toInt(),
                                workTimeUser = current.workTimeUser,
                                paidWorkTypes = current.paidWorkList.filter { type -> type.selectedYn },
                                visitDate = current.visitDate,
                                workType = action.workType
                            )
                        )
                    }
                }
                current
            }

            RegularOptionIntent.OnBackPressed -> {
                // Compares the freeType argument with the first selected free entry using ==. When
                // both are null they match as well, and only a mismatch shows the exit dialog.
                if (freeType == current.freeWorkList.find { type -> type.selectedYn }) {
                    emitViewEvent(RegularScheduleOptionEvent.Finish)
                } else {
                    emitViewEvent(RegularScheduleOptionEvent.ShowExitDialog)
                }
                current
            }

            RegularOptionIntent.SaveOption -> {
                // findLast may give null. Then the type sent becomes the string "null", and guide
                // and location are null.
                current.freeWorkList.findLast { it.selectedYn }.let { selectedFreeType ->
                    scheduleId?.let {
                        // For a matched regular schedule the user chooses in a popup: one callback
                        // applies the option to all schedules and the other to this schedule only.
                        // Otherwise it is sent at once for this schedule only.
                        if (regularMatched == true) {
                            emitViewEvent(
                                RegularScheduleOptionEvent.ShowAskApplyAllRegularSchedulePopup(
                                    onChangeAllSchedule = { selectFreeOption(this, it, selectedFreeType) },
                                    onChangeOnlyOneSchedule = {
                                        deselectFreeOption(
                                            this,
                                            it,
                                            selectedFreeType
                                        )
                                    }
                                )
                            )
                        } else {
                            updateServiceOptions(
                                it,
                                false,
                                selectedFreeType?.optionType.toString(),
                                selectedFreeType?.guide,
                                selectedFreeType?.location
                            )
                        }
                    }
                }
                current
            }
        }
    }

    /**
     * These helpers take the ViewModel explicitly and differ only in the allScheduleYn value they
     * pass to updateServiceOptions.
     */
    companion object {
        private fun selectFreeOption(
            viewModel: RegularOptionViewModel,
            scheduleId: Int,
            freeType: WorkType.FreeType?
        ) {
            viewModel.updateServiceOptions(
                scheduleId = scheduleId,
                allScheduleYn = true,
                type = freeType?.optionType.toString(),
                guide = freeType?.guide,
                location = freeType?.location
            )
        }

        private fun deselectFreeOption(
            viewModel: RegularOptionViewModel,
            scheduleId: Int,
            freeType: WorkType.FreeType?
        ) {
            viewModel.updateServiceOptions(
                scheduleId = scheduleId,
                allScheduleYn = false,
                type = freeType?.optionType.toString(),
                guide = freeType?.guide,
                location = freeType?.location
            )
        }
    }
}
